/*
 * Shows the voice call screen for the caller model passed in through navigation and starts its
 * motion layout transition as soon as the view exists. On accept, it moves to the accepted state
 * and swaps the caller name for a running counter.
 */
package com.calmezo.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.calmezo.R
import com.calmezo.model.FakeCallerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceCallScreenFragment : BaseCallScreenFragment() {

    private val args: VoiceCallScreenFragmentArgs by navArgs()
    private lateinit var imageSound: ImageView

    private lateinit var rootMotion: MotionLayout

    override fun getCurModel(): FakeCallerModel {
        return args.model
    }

    override fun getLayout(): Int {
        return R.layout.fragment_voice_call_screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageSound = view.findViewById(R.id.image_sound)
        rootMotion = view.findViewById(R.id.root_voice_motion)
        rootMotion.transitionToEnd()

        imageAccept.setOnClickListener {
            rootMotion.transitionToState(R.id.call_accepted)
            // Disabling and hiding the button stops a second tap from launching another counter
            // coroutine alongside the first.
            imageAccept.isEnabled = false
            imageAccept.visibility = View.GONE
            stopRinging()
            textCallerName.visibility = View.GONE
            textCounter.visibility = View.VISIBLE
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so
            // the counter does not outlive the screen.
            lifecycleScope.launch(Dispatchers.Main) {
                updateCounter()
            }
        }
    }
}
