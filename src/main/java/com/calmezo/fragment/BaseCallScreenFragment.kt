/*
 * Base fragment for a simulated incoming-call screen. Subclasses supply the layout and the caller
 * model, and onViewCreated binds views shared by every layout, shows a calling message, starts the
 * ringtone and fills in the caller's images and name. Declining stops the ringtone, passes -1 to
 * both call starters on the shared view model, and navigates back. Callers can later tint the
 * counter and run updateCounter in a coroutine to show elapsed time.
 */
package com.calmezo.fragment

import android.annotation.SuppressLint
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.calmezo.R
import com.calmezo.model.FakeCallerModel
import com.calmezo.viewmodel.FakeShareViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import com.bumptech.glide.load.resource.bitmap.CircleCrop

abstract class BaseCallScreenFragment : Fragment() {
    /**
     * Scoped to the activity, so call state set here is seen by other fragments of the same
     * activity.
     */
    val shareViewModel: FakeShareViewModel by activityViewModels()
    /**
     * These views are assigned in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageBg: ImageView
    lateinit var imageCaller: ImageView
    lateinit var imageDecline: ImageView
    lateinit var imageAccept: ImageView
    lateinit var textCallerName: TextView
    lateinit var textCounter: TextView
    // Formatted in UTC, so a zone with a half-hour offset does not shift the minutes.
    private val counterFormat by lazy {
        SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
    /**
     * Elapsed milliseconds. For example, 65000 formats as "01:05".
     */
    private var curCounterTime = 0;
    private var ringtone: Ringtone? = null

    abstract fun getCurModel(): FakeCallerModel
    abstract fun getLayout(): Int

    @SuppressLint("SetTextI18n")
    private fun fillCaller(view: View, model: FakeCallerModel) {
        Glide.with(view).load(model.bgUrl).into(imageBg)
        Glide.with(view).load(model.profileUrl)
            .transform(CircleCrop())
            .into(imageCaller)
        textCallerName.text = "${model.firstName}\n${model.lastName}"
    }

    // Plays the default ringtone, falling back to the bundled one
    private fun startRinging() {
        // Nothing plays while the fragment is detached from an activity.
        activity?.let { activity ->
            val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                ?: Uri.parse("${android.content.ContentResolver.SCHEME_ANDROID_RESOURCE}://${activity.packageName}${File.separator}${R.raw.default_ringtone}")
            ringtone = RingtoneManager.getRingtone(activity, defaultUri)
            // If the default cannot be opened, the bundled raw resource is tried next.
            if (ringtone == null) {
                ringtone = RingtoneManager.getRingtone(
                    activity,
                    Uri.parse("${android.content.ContentResolver.SCHEME_ANDROID_RESOURCE}://${activity.packageName}${File.separator}${R.raw.default_ringtone}")
                )
            }
            ringtone?.play()
        }
    }

    fun stopRinging() {
        // A null ringtone is ignored, and stop is only called while it is playing.
        if (ringtone?.isPlaying == true) {
            ringtone?.stop()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageBg = view.findViewById(R.id.image_bg)
        imageCaller = view.findViewById(R.id.image_caller)
        imageDecline = view.findViewById(R.id.image_decline)
        imageAccept = view.findViewById(R.id.image_accept)
        textCallerName = view.findViewById(R.id.text_caller_name)
        textCounter = view.findViewById(R.id.text_counter)

        textCounter.setText(R.string.fake_is_calling_from_messenger)

        // Ringing starts before the caller details are filled in.
        startRinging()

        val model: FakeCallerModel = getCurModel()
        fillCaller(view, model)
        imageDecline.setOnClickListener {
            Log.d("XXXX", "onViewCreated: imageDecline clicked")
            stopRinging()
            // Both the voice and the video call starters receive -1.
            shareViewModel.startVoiceCall(-1)
            shareViewModel.startVideoCall(-1)
            findNavController().navigateUp()
        }
    }

    /**
     * Returns null and leaves the background unchanged when no context is attached.
     */
    fun setCounterTextBg(): Unit? = context?.let {
        textCounter.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent_black))
    }

    // Shows the elapsed time, then ticks again one second later
    suspend fun updateCounter() {
        // The Int goes to DateFormat.format as a Number of epoch milliseconds.
        textCounter.setText(counterFormat.format(curCounterTime))
        delay(1000L)
        curCounterTime += 1000
        // Each call suspends in delay, so the loop runs until its coroutine is cancelled.
        updateCounter()
    }
}
