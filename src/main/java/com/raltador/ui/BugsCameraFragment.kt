/*
 * Shows the bugs in a web view over a preview from the front camera. onCreateView inflates the
 * binding and keeps it for onViewCreated. onViewCreated starts the bugs with the delaySec
 * argument, then asks CameraX for its provider. The listener runs on the main thread once the
 * provider is ready, and binds a preview that draws into the binding's preview view.
 */
package com.raltador.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.raltador.databinding.BugsFragmentCameraBinding

/** The bugs over the front camera's preview; opened once CAMERA is granted. */
class BugsCameraFragment : Fragment() {
    private lateinit var binding: BugsFragmentCameraBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BugsFragmentCameraBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was opened without arguments;
        // BugsMainFragmentDirections writes the delaySec key that is read here.
        binding.bugsWebView.showBugs(requireArguments().getInt("delaySec"))

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // When CameraX fails to start, the bugs run without the camera behind them.
            val cameraProvider = try { cameraProviderFuture.get() } catch (e: Exception) { return@addListener }
            val selector = CameraSelector.DEFAULT_FRONT_CAMERA
            // On a device without a front camera nothing is bound, and only the bugs are shown.
            if (cameraProvider.hasCamera(selector)) {
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.preview.surfaceProvider)
                // Binding to viewLifecycleOwner ties the camera to the fragment's view, so the
                // preview stops when that view is destroyed.
                cameraProvider.bindToLifecycle(viewLifecycleOwner, selector, preview)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }
}
