/*
 * Runs a two-page, full-screen tutorial as a non-cancelable dialog, moving between pages by button
 * taps or swipes, and calls the listener's onFinished after dismissing from the last page.
 * curTutor holds the page as 1 or 2, while showTutor takes a 0-based index, so every page change
 * updates both. The shared view model's tutorIntersLoaded flag decides when the last page may be
 * left: a text label shows until the flag turns true, and then the start button shows.
 */
package uk.co.peldaria.prank.hairclipper.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import listener.OnSwipeTouchListener
import uk.co.peldaria.prank.hairclipper.PrankApp
import uk.co.peldaria.prank.hairclipper.R
import uk.co.peldaria.prank.hairclipper.databinding.DialogTutorBinding
import uk.co.peldaria.prank.hairclipper.viewmodel.ShareViewModel

class TutorDialog : DialogFragment() {

    interface TutorListener {
        fun onFinished()
    }

    companion object {
        /**
         * Attaches the listener before showing, since setTutorListener is private and this is the
         * only place it is set.
         */
        fun show(activity: FragmentActivity, onTutorListener: TutorListener) {
            val tutorDialog = TutorDialog()
            tutorDialog.setTutorListener(onTutorListener)
            tutorDialog.show(activity.supportFragmentManager, tutorDialog.tag)
        }
    }

    private var _binding: DialogTutorBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var onTutorListener: TutorListener? = null

    private fun setTutorListener(onTutorListener: TutorListener) {
        this.onTutorListener = onTutorListener
    }

    /**
     * 1-based page number: 1 is the first page and 2 the last.
     */
    private var curTutor = 1

    private val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Set once the flag arrives true and never reset, so a later false value leaves the start
     * button shown.
     */
    private var intersLoadingFinished: Boolean = false

    private val tutorImageList =
        listOf(
            R.drawable.tutor_image_ad,
            R.drawable.tutor_image_first
        )
    private val tutorTitleList =
        listOf(
            R.string.tutorial_title_1,
            R.string.tutorial_title_2
        )
    private val tutorTextList =
        listOf(
            R.string.tutorial_desc_1,
            R.string.tutorial_desc_2
        )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogTutorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility", "MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            PrankApp.tutorNative?.load(activity, binding.layoutNative)
        }
        // Back presses and outside taps can't close the dialog, so the only way out is the button
        // or a swipe on the last page.
        isCancelable = false
        showTutor(0)
        binding.imageNextStart.setOnClickListener {
            if (curTutor == 1) {
                curTutor = 2
                showTutor(1)
            } else {
                dismissAllowingStateLoss()
                onTutorListener?.onFinished()
            }
        }
        shareViewModel.tutorIntersLoaded.observe(this.viewLifecycleOwner, { isLoaded ->
            if (isLoaded) {
                intersLoadingFinished = true
                // Swaps the waiting label for the start button as soon as loading finishes,
                // whichever page is showing.
                binding.imageNextStart.isVisible = intersLoadingFinished
                binding.textNextStart.isVisible = !intersLoadingFinished
            }
        })
        context?.let { context ->
            binding.mainLayout.setOnTouchListener(TutorSwipeListener(context, this))
        }
    }

    fun showTutor(index: Int) {
        // Last page: the start button only shows once the interstitial has loaded
        if (index == 1) {
            binding.imageNextStart.isVisible = intersLoadingFinished
            binding.textNextStart.isVisible = !intersLoadingFinished
        }
        binding.tutorImage.setImageResource(tutorImageList[index])
        // Index 0 marks the first dot red and the second white; index 1 does the reverse.
        binding.imageIndicator1.setImageResource(
            if (index == 0) {
                R.drawable.dot_red
            } else {
                R.drawable.dot_white
            }
        )
        binding.imageIndicator2.setImageResource(
            if (index == 1) {
                R.drawable.dot_red
            } else {
                R.drawable.dot_white
            }
        )
        binding.tutorTitle.text = getString(tutorTitleList[index])
        binding.tutorDesc.text = getString(tutorTextList[index])

    }

    override fun getTheme(): Int {
        return R.style.AppDialogFull
    }

    internal class TutorSwipeListener(
        context: Context,
        private val dialog: TutorDialog
    ) : OnSwipeTouchListener(context) {

        override fun onPrevious() {
            // Swiping back only acts on page 2; on page 1 it does nothing.
            if (dialog.curTutor == 2) {
                dialog.curTutor = 1
                dialog.showTutor(0)
            }
        }

        override fun onNext() {

            if (dialog.curTutor == 1) {
                dialog.curTutor = 2
                dialog.showTutor(1)
            } else {
                // Unlike the button, a swipe on the last page checks the flag itself, so swiping
                // can't finish the tutorial before loading ends.
                if (dialog.intersLoadingFinished) {
                    dialog.dismissAllowingStateLoss()
                    dialog.onTutorListener?.onFinished()
                }
            }
        }
    }
}
