/*
 * Plays a looping tool sound with a matching Lottie animation, over an optional back-camera
 * preview. onViewCreated takes the tool category from the host activity and builds a SoundPlayer
 * whose playingState callback drives the on/off icon, the animation and the vibration. It then
 * asks for camera permission and resolves the current SoundModel, either from saved settings or
 * from a list it first writes into SoundSettings. After that, the view model's selected-tool and
 * double-speed LiveData set the animation file, the speed and the sound. Clicks may pass through
 * an ad before redirect runs, onPause releases sound, animation and camera, and onResume rebinds
 * only the preview.
 */
package com.renbevio.ui.home

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renbevio.HairMainActivity
import com.renbevio.R
import com.renbevio.databinding.HairFragmentHomeBinding
import com.renbevio.model.SoundModel
import app.sound.LottieAnimationController
import app.sound.SoundCategory
import app.sound.SoundPlayer
import app.sound.SoundSettings
import app.util2.AppLog
import app.util2.SoundCatalog
import utils2.AdHelper

class HairHomeFragment : Fragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * span, so code that may run later reads _binding or checks isFragmentAlive first.
     */
    private var _binding: HairFragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Created from the context in onViewCreated; holds the chosen sound name and source for each
     * of the four categories, plus the vibration switch and the saved sound list.
     */
    private var prefManager: SoundSettings? = null
    private val viewModel: HairHomeViewModel by viewModels()
    /**
     * Decides which tool's animation switchLottieViews loads; set from the activity's curCategory
     * and again by the view model observer.
     */
    private var selectedHairTools = SoundCategory.CLIPPER
    /**
     * Picks between the "_1" and "_2" animation file of each tool; flipped by the switch button.
     */
    private var isFirstToolSelected = true
    /**
     * Mirrors the last state SoundPlayer reported through playingState, not the last click; used
     * to restart sound and animation after a tool or animation change.
     */
    private var isNowPlaying = false
    private var isDoubleFastSelected = false
    /**
     * Sound handed to SoundPlayer.play; while it is null the on/off button does nothing.
     */
    private var curSoundModel: SoundModel? = null
    private lateinit var soundPlayerManager: SoundPlayer
    private lateinit var lottieHelper: LottieAnimationController
    /**
     * A single Preview use case reused on every bind; bindPreview only gives it a new surface
     * provider.
     */
    private val preview: Preview = Preview.Builder().build()
    /**
     * Stays null when permission is denied, no camera exists or the future fails, which makes
     * bindPreview and onPause's unbindAll do nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var cameraSelector: CameraSelector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = HairFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefManager =
            context?.let {
                SoundSettings(it)
            }

        if (prefManager == null) {
            (activity as HairMainActivity).finish()
        }
        // Maps the activity's folder string to its enum; a value matching none of the four keeps
        // CLIPPER locally and leaves the view model untouched.
        when ((activity as HairMainActivity).curCategory) {
            SoundCategory.CLIPPER.folder -> {
                selectedHairTools = SoundCategory.CLIPPER
                viewModel.selectHairEnum(SoundCategory.CLIPPER)
            }

            SoundCategory.SHOCK.folder -> {
                selectedHairTools = SoundCategory.SHOCK
                viewModel.selectHairEnum(SoundCategory.SHOCK)
            }

            SoundCategory.SCISSOR.folder -> {
                selectedHairTools = SoundCategory.SCISSOR
                viewModel.selectHairEnum(SoundCategory.SCISSOR)
            }

            SoundCategory.DRYER.folder -> {
                selectedHairTools = SoundCategory.DRYER
                viewModel.selectHairEnum(SoundCategory.DRYER)
            }
        }

        val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The callback is the only writer of isNowPlaying and is ignored once the fragment is no
        // longer alive.
        soundPlayerManager = SoundPlayer(
            context = context,
            looping = true,
            playingState = { isVisible: Boolean ->
                if (AdHelper.isFragmentAlive(this)) {

                    isNowPlaying = isVisible

                    if (isNowPlaying) {
                        binding.imageOnOff.setImageResource(R.drawable.hair_closed_btn)
                        // lottieHelper is assigned further down, so this callback must not fire
                        // before that assignment.
                        lottieHelper.play()
                    } else {
                        binding.imageOnOff.setImageResource(R.drawable.hair_opened_btn)
                        lottieHelper.pause()
                    }
                    if (isNowPlaying) {
                        if (prefManager?.isVibrationEnabled == true) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // 0 ms delay, 100 ms on, 10 ms off; repeat index 0 loops the whole
                                // pattern until vibrator.cancel.
                                val pattern = longArrayOf(0, 100, 10)
                                val effect = VibrationEffect.createWaveform(pattern, 0)
                                vibrator.vibrate(effect)
                            } else {
                                //deprecated in API 26
                                vibrator.vibrate(longArrayOf(0, 100, 10), 0)
                            }
                        }
                    } else {
                        // Stopping always cancels vibration, whether or not the vibration setting
                        // is on.
                        vibrator.cancel()
                    }
                }
            }
        )

        // Double speed needs API 23; redirect shows a toast for the same case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.image2x.isEnabled = false
        }

        lottieHelper = LottieAnimationController(binding.hairLottieView)

        // Registered in onViewCreated, before the fragment is started, as
        // registerForActivityResult requires. A grant on a device with any camera leads to the
        // provider future.
        val cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    if (activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true) {
                        val cameraProviderFuture =
                            ProcessCameraProvider.getInstance(activity as HairMainActivity)

                        // The listener runs on the main executor, so cameraProvider is written and
                        // bindPreview touches views on the UI thread; bindPreview itself returns
                        // early if the view was destroyed before the future completed. When CameraX
                        // fails to start, the tool works on without a preview.
                        cameraProviderFuture.addListener({
                            cameraProvider = try { cameraProviderFuture.get() } catch (e: Exception) { return@addListener }
                            bindPreview()
                        }, ContextCompat.getMainExecutor(requireContext()))
                    }
                }
            }

        // Runs on every view creation; once the permission is held, the callback gets true without
        // a dialog.
        cameraResultLauncher.launch(android.Manifest.permission.CAMERA)

        binding.imageOnOff.setOnClickListener(this)
        binding.image2x.setOnClickListener(this)
        binding.imageSwitch.setOnClickListener(this)
        binding.imageSettings.setOnClickListener(this)

        // Seeds the view model with false so the isDoubleFast observer sets the 2x icon and normal
        // speed as soon as it subscribes.
        viewModel.setDouble(isDoubleFastSelected)
        setSwitchImage()

        // Example: a saved list with no clipper name goes through configureList with that list,
        // and a saved list with a name only subscribes. No list and no name uses the built
        // catalog, and no list with a name builds the clipper model straight from settings.
        when {
            prefManager?.allSounds?.isNullOrEmpty() == false ->
                if (prefManager?.hairClipperSoundName.isNullOrEmpty()) {
                    configureList(prefManager?.allSounds!!)
                } else {
                    subscribeObservers()
                }

            prefManager?.hairClipperSoundName.isNullOrEmpty() -> {
                configureList(SoundCatalog.buildSoundList(view.context))
            }

            else -> {
                AppLog.log("prefManager values are not null")
                curSoundModel = SoundModel(
                    category = SoundCategory.CLIPPER.folder,
                    name = prefManager?.hairClipperSoundName!!,
                    source = prefManager?.hairClipperSoundSource!!
                )
                AppLog.log("curSoundModel:$curSoundModel")
                subscribeObservers()
            }
        }
    }

    /**
     * Every button click asks the activity's configure object to show an ad and acts in its
     * callback; without configure the click acts at once.
     */
    override fun onClick(view: View?) {
        view?.let { currentView ->

            if ((activity as HairMainActivity).configure != null) {
                (activity as HairMainActivity).configure?.showAd(
                    (activity as HairMainActivity).configure?.getAdKey(),
                ) {
                    redirect(currentView)
                }
            } else {
                redirect(currentView)
            }

        }
    }

    private fun redirect(view: View) {
        when (view.id) {
            R.id.image_on_off -> {
                startStop()
            }

            R.id.image_2x -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Toast.makeText(
                        view.context,
                        getString(R.string.hair_does_not_support),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    isDoubleFastSelected = !isDoubleFastSelected
                    viewModel.setDouble(isDoubleFastSelected)
                }
            }

            R.id.image_switch -> {
                // Switching the variant reloads only the animation; the sound and the selected
                // tool stay the same.
                isFirstToolSelected = !isFirstToolSelected
                setSwitchImage()
                switchLottieViews()
            }

            R.id.image_settings -> {
                navigateToSettings()
            }

        }
    }

    private fun setSwitchImage() {
        binding.imageSwitch.setImageResource(
            if (isFirstToolSelected) R.drawable.new_hair_switch_renbevio_deactive
            else R.drawable.new_hair_switch_renbevio_active
        )
    }

    private fun navigateToSettings() {
        // The player is released before any early return, so leaving this screen always stops the
        // sound.
        soundPlayerManager.release()

        if (activity == null) {
            return
        }

        if (AdHelper.isFragmentAlive(this)) {

            val navController = findNavController()
            val currentDestinationId = navController.currentDestination?.id ?: return

            // Navigates only while this fragment is the current destination, so a second tap after
            // navigation has started does not fire the action from another destination.
            if (currentDestinationId == R.id.hairHomeFragment) {

                val action = HairHomeFragmentDirections.actionHairHomeFragmentToSoundListFragment(
                    (activity as HairMainActivity).curCategory ?: return
                )
                navController.navigate(action)
            }
        }
    }

    /**
     * The resulting on or off state reaches the UI only through the playingState callback.
     */
    private fun startStop() {
        curSoundModel?.let {
            soundPlayerManager.play(it)
        }
    }

    /**
     * Keeps the first model of each category and stores its name and source; first throws
     * NoSuchElementException if any of the four categories is absent. Example: a list holding two
     * CLIPPER entries keeps the earlier one as curSoundModel.
     */
    private fun configureList(list: List<SoundModel>) {

        val soundModel = list.first { it.category == SoundCategory.CLIPPER.folder }
        AppLog.log("soundModel:$soundModel")
        this.curSoundModel = soundModel
        prefManager?.hairClipperSoundName = soundModel.name
        prefManager?.hairClipperSoundSource = soundModel.source

        val shockModel = list.first { it.category == SoundCategory.SHOCK.folder }
        prefManager?.shockSoundName = shockModel.name
        prefManager?.shockSoundSource = shockModel.source

        val scissorModel = list.first { it.category == SoundCategory.SCISSOR.folder }
        prefManager?.scissorSoundName = scissorModel.name
        prefManager?.scissorSoundSource = scissorModel.source

        val dryerModel = list.first { it.category == SoundCategory.DRYER.folder }
        prefManager?.dryerSoundName = dryerModel.name
        prefManager?.dryerSoundSource = dryerModel.source

        subscribeObservers()
    }

    private fun subscribeObservers() {

        // LiveData delivers the current value on subscribe, so the tool, animation and
        // curSoundModel are set at once. The !! reads throw if the settings for that category were
        // never written.
        viewModel.selectedHairTool.observe(viewLifecycleOwner) { hairTool ->
            hairTool?.let {
                selectedHairTools = it
                switchLottieViews()
                AppLog.log("enum.category:$it")

                curSoundModel = when (it) {
                    SoundCategory.CLIPPER -> SoundModel(
                        category = SoundCategory.CLIPPER.folder,
                        name = prefManager?.hairClipperSoundName!!,
                        source = prefManager?.hairClipperSoundSource!!

                    )

                    SoundCategory.SHOCK -> SoundModel(
                        category = SoundCategory.SHOCK.folder,
                        name = prefManager?.shockSoundName!!,
                        source = prefManager?.shockSoundSource!!
                    )

                    SoundCategory.SCISSOR -> SoundModel(
                        category = SoundCategory.SCISSOR.folder,
                        name = prefManager?.scissorSoundName!!,
                        source = prefManager?.scissorSoundSource!!
                    )

                    SoundCategory.DRYER -> SoundModel(
                        category = SoundCategory.DRYER.folder,
                        name = prefManager?.dryerSoundName!!,
                        source = prefManager?.dryerSoundSource!!
                    )

                    else -> SoundModel(
                        category = SoundCategory.CLIPPER.folder,
                        name = prefManager?.hairClipperSoundName!!,
                        source = prefManager?.hairClipperSoundSource!!
                    )
                }
                // While playing, the sound is played again with the new tool's model.
                if (isNowPlaying) {
                    startStop()
                }
            }
        }

        viewModel.isDoubleFast.observe(viewLifecycleOwner) { isDouble ->
            isDouble?.let {
                // Skipped when the view is already gone; otherwise both animation and player get
                // the same speed flag as the icon.
                _binding?.let { binding ->
                    lottieHelper.setDoubleSpeed(it)
                    soundPlayerManager.setDoubleSpeed(it)
                    binding.image2x.setImageResource(
                        if (it) R.drawable.new_hair_two_x_active else R.drawable.new_hair_two_x_deactive
                    )
                }
            }
        }
    }

    /**
     * Nothing here is restarted in onResume except the camera, so sound and animation stay off
     * until the user taps on/off again.
     */
    override fun onPause() {
        super.onPause()
        with(lottieHelper) {
            cancel()
        }
        with(soundPlayerManager) {
            release()
        }
        cameraProvider?.unbindAll()
    }

    /**
     * Compares enum names as strings; only the four known categories load an animation.
     */
    private fun switchLottieViews() {
        when (selectedHairTools.name) {
            SoundCategory.CLIPPER.name -> {
                lottieHelper.loadAnimation(if (isFirstToolSelected) "renbevio_1.json" else "renbevio_2.json")
            }

            SoundCategory.SHOCK.name -> {
                lottieHelper.loadAnimation(if (isFirstToolSelected) "elektro_1.json" else "elektro_2.json")
            }

            SoundCategory.SCISSOR.name -> {
                lottieHelper.loadAnimation(if (isFirstToolSelected) "scissor_1.json" else "scissor_2.json")
            }

            SoundCategory.DRYER.name -> {
                lottieHelper.loadAnimation(if (isFirstToolSelected) "hair_dryer_1.json" else "hair_dryer_2.json")
            }
        }

        // A freshly loaded animation is started again only if the sound is currently playing.
        if (isNowPlaying) {
            lottieHelper.play()
        }
    }

    /**
     * Called from onResume and from the provider listener; it returns early until both the view
     * and the provider exist, so whichever of the two runs last does the bind.
     */
    private fun bindPreview() {
        val binding = _binding ?: return
        val provider = cameraProvider ?: return

        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        try {
            // The preview only becomes visible when a back lens exists. The catch covers hasCamera
            // and bindToLifecycle failures, which leave the tool working without a preview.
            if (provider.hasCamera(cameraSelector)) {
                binding.previewView.visibility = View.VISIBLE
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                // Bound to the fragment's lifecycle rather than the view's; onPause's unbindAll
                // undoes this each time.
                provider.bindToLifecycle(this, cameraSelector, preview)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        bindPreview()
    }
}
