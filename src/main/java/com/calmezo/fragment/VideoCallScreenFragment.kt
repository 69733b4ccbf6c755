/*
 * Runs a fake incoming video call screen for the caller in the navigation argument. Accepting
 * starts the caller's video on a loop, stops the ringing, starts the counter and asks for the
 * camera permission. When the permission is granted, the callback registered in onCreate loads the
 * CameraX provider asynchronously and binds a self-view preview. onStart and onStop then rebind
 * and unbind that preview as the fragment is shown and hidden. Declining stops playback, passes -1
 * to shareViewModel.startVideoCall, stops the ringing and navigates up.
 */
package com.calmezo.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calmezo.R
import com.calmezo.model.FakeCallerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoCallScreenFragment : BaseCallScreenFragment() {
  /**
   * Read lazily from the fragment's arguments, so args.model is only valid once the fragment has
   * been created with its navigation arguments.
   */
  private val args: VideoCallScreenFragmentArgs by navArgs()
  private lateinit var videoView: VideoView
  private lateinit var cameraContainer: ConstraintLayout
  private lateinit var layoutVideoCallStart: LinearLayout
  private lateinit var layoutVideoCall: LinearLayout
  private lateinit var layoutTop: LinearLayout
  private lateinit var imageTransparent: ImageView
  private lateinit var imageDecline2: ImageView
  /**
   * Set only in the permission listener, so it stays null when permission is denied, the device
   * reports no camera, or the provider fails to load; onStart and onStop then do nothing.
   */
  private var cameraProvider: ProcessCameraProvider? = null
  private var cameraPermission: ActivityResultLauncher<String>? = null
  private lateinit var preview: Preview
  private lateinit var viewFinder: PreviewView
  private lateinit var container: ConstraintLayout
  private lateinit var cameraSelector: CameraSelector

  override fun getLayout(): Int = R.layout.fragment_video_call_screen

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (context != null) {
      // Registration must happen in onCreate, before the fragment reaches STARTED, or the Activity
      // Result API throws; the launcher is only fired later from the accept button.
      cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), { isPermissionGranted ->
        if (!isPermissionGranted) {
          // The accept handler has already made the container visible, so a denial has to hide it
          // again.
          cameraContainer.visibility = View.GONE
          viewFinder.visibility = View.GONE
          return@registerForActivityResult
        }
        // Returning here leaves the container visible but never loads a provider.
        if (activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) != true) {
          return@registerForActivityResult
        }
        activity?.let {
          val cameraProviderFuture = ProcessCameraProvider.getInstance(it)
          // The main executor keeps bindPreview's view changes and binding on the UI thread.
          cameraProviderFuture.addListener({
            // When CameraX fails to start, the call goes on without the preview.
            cameraProvider = try { cameraProviderFuture.get() } catch (e: Exception) { return@addListener }
            bindPreview()
          }, ContextCompat.getMainExecutor(requireContext()))
        }
      })
    }
  }

  override fun getCurModel(): FakeCallerModel = args.model

  /**
   * Bind cameraProvider and preview to a lifecycle
   */
  private fun bindPreview() {
    val localCameraProvider = cameraProvider ?: return
    // Lens facing 0 is required; the selector is kept in a field so onStart can rebind with it.
    cameraSelector = CameraSelector.Builder().requireLensFacing(0).build()
    try {
      // If no camera matches the selector, return before any views are shown or a preview is
      // built.
      if (!localCameraProvider.hasCamera(cameraSelector)) {
        return
      }
      cameraContainer.visibility = View.VISIBLE
      viewFinder.visibility = View.VISIBLE
      preview = Preview.Builder().build()
      preview.setSurfaceProvider(viewFinder.surfaceProvider)
      viewFinder.scaleType = PreviewView.ScaleType.FIT_CENTER
      // Bound to the fragment's lifecycle rather than the view's, so CameraX also stops the camera
      // when the fragment is destroyed.
      localCameraProvider.bindToLifecycle(this, cameraSelector, preview)
    } catch (t: Throwable) {
      t.printStackTrace()
    }
  }

  override fun onStart() {
    super.onStart()
    // cameraProvider stays null until the first grant, so before that this is a no-op and the
    // lateinit preview and selector are never read. Without a front camera bindPreview returns
    // before it builds a preview, and there is nothing to bind.
    if (::preview.isInitialized) cameraProvider?.bindToLifecycle(this, cameraSelector, preview)
  }

  override fun onStop() {
    super.onStop()
    // This releases every bound use case; onStart binds the same preview again when the fragment
    // returns.
    cameraProvider?.unbindAll()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    videoView = view.findViewById(R.id.video_view)
    imageTransparent = view.findViewById(R.id.image_transparent)
    imageDecline2 = view.findViewById(R.id.image_decline_2)
    viewFinder = view.findViewById(R.id.view_finder)
    cameraContainer = view.findViewById(R.id.camera_container)
    layoutVideoCallStart = view.findViewById(R.id.layout_video_call_start)
    layoutVideoCall = view.findViewById(R.id.layout_video_call)
    layoutTop = view.findViewById(R.id.layout_top)

    // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
    // otherwise.
    container = view as ConstraintLayout
    viewFinder = container.findViewById(R.id.view_finder)

    layoutVideoCallStart.animate().alpha(1f).duration = 1000
    layoutTop.animate().alpha(1f).duration = 1000

    imageAccept.setOnClickListener {
      // Disabling the button stops a second tap from relaunching the permission request,
      // restarting the video or starting another counter coroutine.
      imageAccept.isEnabled = false
      imageTransparent.visibility = View.GONE
      cameraContainer.visibility = View.VISIBLE
      textCallerName.visibility = View.GONE
      imageBg.visibility = View.GONE
      imageCaller.visibility = View.GONE
      cameraPermission?.launch(Manifest.permission.CAMERA)
      stopRinging()
      setCounterTextBg()
      startVideo()
      layoutVideoCallStart.animate().alpha(0f).duration = 500
      layoutVideoCall.animate().alpha(
        1f
      ).duration = 500
      // Running in lifecycleScope cancels the counter when the fragment is destroyed.
      lifecycleScope.launch(Dispatchers.Main) {
        updateCounter()
      }
    }

    imageDecline2.setOnClickListener {
      videoView.stopPlayback()
      shareViewModel.startVideoCall(-1)
      stopRinging()
      findNavController().navigateUp()
    }
  }


  private fun startVideo() {
    // Builds the URI from the model's videoUrl, the same model that getCurModel returns.
    val uri: Uri = Uri.parse(args.model.videoUrl)
    videoView.setVideoURI(uri)
    videoView.requestFocus()
    videoView.start()
    // Looping is switched on once the media is prepared, so the clip repeats until the call is
    // declined.
    videoView.setOnPreparedListener { mediaPlayer -> mediaPlayer.isLooping = true }
  }
}
