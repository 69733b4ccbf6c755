/*
 * Collects a fake caller's name, number, gender, profile image, optional background image and
 * video, then stores them as an AddedCallerModel through FakeAddCallerViewModel. Tapping a media
 * button records which slot is targeted and requests read-storage permission. On grant, a gallery
 * chooser opens, and its result launcher previews the pick with Glide and copies the file into app
 * storage on an IO coroutine, filling the cur*Path fields that addNewCaller later reads. After a
 * successful save, the text fields and paths are reset.
 */
package com.calmezo.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.calmezo.R
import com.calmezo.activity.FakeMainActivity
import com.calmezo.databinding.FragmentFakeAddCallerBinding
import com.calmezo.room.AddedCallerModel
import com.calmezo.viewmodel.FakeAddCallerViewModel
import com.bumptech.glide.request.RequestOptions
import utils.ScopeStoreUtils
import utils.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FakeAddCallerFragment : Fragment(R.layout.fragment_fake_add_caller), View.OnClickListener {
    /**
     * Chooses both the MIME type and the launcher in the permission callback: true after a profile
     * or background tap, false after a video tap.
     */
    private var isImageSelected = false
    private var _binding: FragmentFakeAddCallerBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until the first image button tap; every branch that checks it treats null the
     * same as the profile slot.
     */
    private var curSelectedMenu: SelectedMenu? = null
    private var curProfileImagePath: String? = null
    private var curBackGroundPath: String? = null
    private var curVideoPath: String? = null

    private val addCallerViewModel: FakeAddCallerViewModel by viewModels()

    private lateinit var imageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var videoResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Nullable until onViewCreated registers it; onClick uses a safe call, so a tap before then
     * requests nothing.
     */
    private var readStoragePermission: ActivityResultLauncher<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFakeAddCallerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    enum class SelectedMenu {
        PROFILE_SELECTED,
        BACKGROUND_SELECTED,
    }

    /**
     * Checks run in this order: profile image, video, gender, name of at least 3 characters,
     * number of at least 6 characters. The first failure shows an error and returns without
     * saving.
     */
    private fun addNewCaller() {
        val name = binding.layoutEdit.nameTextField.editableText.toString()
        val number = binding.layoutEdit.numberTextField.editableText.toString()
        val activity = activity as FakeMainActivity? ?: return
        if (curProfileImagePath == null) {
            LogUtil.showError(activity, getString(R.string.fake_profile_image_is_invalid))
            return
        }
        if (curVideoPath == null) {
            LogUtil.showError(activity, getString(R.string.fake_video_is_invalid))
            return
        }
        if (curBackGroundPath == null) {
            // The background is optional: with none picked, the profile image path is reused for
            // it.
            curBackGroundPath = curProfileImagePath
        }
        // Reads isSelected rather than the checked state; the radio group listener in
        // onViewCreated keeps isSelected in step.
        if (!binding.layoutEdit.radioMale.isSelected && !binding.layoutEdit.radioFemale.isSelected) {
            LogUtil.showError(activity, getString(R.string.fake_gender_is_invalid))
            return
        }
        if (name.length < 3) {
            LogUtil.showError(activity, getString(R.string.fake_name_is_invalid))
            return
        }

        if (number.length < 6) {
            LogUtil.showError(activity, getString(R.string.fake_number_is_invalid))
            return
        }

        // For "Ann Lee Smith", firstName is "Ann" and lastName is "Lee Smith". For "Annie", with
        // no space, substringAfter returns the whole string, so both parts are "Annie".
        val firstName = name.substringBefore(" ")
        val lastName = name.substringAfter(" ")
        val callerGender = if (binding.layoutEdit.radioMale.isSelected) {
            "male"
        } else {
            "female"
        }
        LogUtil.log("callerGender:$callerGender")
        // toInt keeps only the low 32 bits of the millisecond clock, which becomes the record id.
        val addedCaller = AddedCallerModel(
            id = System.currentTimeMillis().toInt(),
            callerFirstName = firstName,
            callerLastName = lastName,
            callerGender = callerGender,
            callerNumber = number,
            callerImagePath = curProfileImagePath!!,
            callerBackGroundPath = curBackGroundPath!!,
            callerVideoPath = curVideoPath!!,
        )
        addCallerViewModel.insertData(addedCaller)
        // The success message is shown as soon as insertData is called, without waiting for the
        // insert to finish.
        LogUtil.showSuccess(activity, getString(R.string.fake_added_successfully))
        clearInputs()
    }

    /**
     * Leaves the gender radio state and curSelectedMenu untouched, so the next caller starts with
     * the previous gender and slot.
     */
    private fun clearInputs() {
        binding.layoutEdit.nameTextField.editableText.clear()
        binding.layoutEdit.numberTextField.editableText.clear()
        curProfileImagePath = null
        curBackGroundPath = null
        curVideoPath = null
        binding.btnAddProfile.setImageResource(android.R.color.transparent)
        binding.btnAddBackground.setImageResource(android.R.color.transparent)
        binding.btnAddVideo.setImageResource(android.R.color.transparent)
    }

    /**
     * The copy target is decided by curSelectedMenu when the coroutine runs. A null result from
     * copyFileIntoFilesDir clears that path, so a later save reports the image as invalid.
     */
    private fun copySelectedImage(uri: Uri?): Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            val context: Context = context ?: return@launch
            if (uri == null) return@launch
            val uriPath: String? = ScopeStoreUtils.copyFileIntoFilesDir(context, uri)
            if (curSelectedMenu == SelectedMenu.BACKGROUND_SELECTED) {
                curBackGroundPath = uriPath
                LogUtil.log("curBackGroundPath:$curBackGroundPath")
            } else {
                curProfileImagePath = uriPath
                LogUtil.log("curProfileImagePath:$curProfileImagePath")
            }
        }
    }

    private fun copySelectedVideo(uri: Uri?): Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            uri?.let { uri ->
                // Copy from Gallery to app folder
                val inputStream: InputStream?
                val contentResolver = context?.contentResolver
                // Names the copy after the current milliseconds, with an .mp4 extension, inside
                // the app's filesDir.
                val savedPath = context?.filesDir?.absolutePath + File.separator + System.currentTimeMillis() + ".mp4"
                val savedFile = File(savedPath)
                try {
                    inputStream = contentResolver?.openInputStream(uri)
                    val outputStream = FileOutputStream(savedFile)
                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    val buf = ByteArray(1024)
                    var len: Int
                    try {
                        while (inputStream!!.read(buf).also { len = it } > 0) {
                            outputStream.write(buf, 0, len)
                        }
                    } finally {
                        outputStream.close()
                        inputStream?.close()
                    }
                    // Set only after the whole stream has been written, so a failed copy never
                    // exposes a partial path.
                    curVideoPath = savedPath
                    LogUtil.log("curVideoPath:$curVideoPath")
                } catch (e: IOException) {
                    // If the copy fails, the partial file is removed, the user is told and
                    // curVideoPath keeps its previous value.
                    savedFile.delete()
                    LogUtil.log("copySelectedVideo exception:$e")
                    // Switches to the main thread because showing the error touches the UI.
                    withContext(Dispatchers.Main) {
                        activity?.let { LogUtil.showError(it, it.getString(R.string.fake_video_is_invalid)) }
                    }
                }
            }
        }
    }

    /**
     * Registers the image launcher. The captured view scopes the Glide request used for the
     * preview.
     */
    private fun launchingGalleryForImage(view: View) {
        imageResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK) result.data?.let { data ->
                val resultUri = data.data
                // Clears the old thumbnail of the targeted button first, so it does not linger
                // while Glide loads the new one.
                if (curSelectedMenu == SelectedMenu.BACKGROUND_SELECTED) {
                    binding.btnAddBackground.setImageResource(android.R.color.transparent)
                } else {
                    binding.btnAddProfile.setImageResource(android.R.color.transparent)
                }
                Glide.with(view).load(resultUri).apply(RequestOptions())
                    .into(if (curSelectedMenu == SelectedMenu.BACKGROUND_SELECTED) binding.btnAddBackground else binding.btnAddProfile)

                // Starts the file copy in parallel with the preview; the stored path appears only
                // when the copy finishes.
                copySelectedImage(resultUri)
            }
        }
    }

    /**
     * The video preview is a fixed drawable marking that a video was added, not a frame taken from
     * the chosen file.
     */
    private fun launchingGalleryForVideo(view: View) {
        videoResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                val resultUri = result.data?.data
                LogUtil.log("onActivityResult: resultUri:$resultUri")
                resultUri?.let { uri ->
                    binding.btnAddVideo.setImageBitmap(null)
                    // The old bitmap is cleared before Glide draws the marker drawable.
                    Glide.with(view).load(R.drawable.fake_btn_video_added).apply(RequestOptions())
                        .into(binding.btnAddVideo)
                    copySelectedVideo(uri)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let { v ->
            when (v.id) {
                // Image taps set both the picker mode and the slot that the image result and
                // copySelectedImage will fill.
                R.id.btn_add_profile -> {
                    isImageSelected = true
                    curSelectedMenu = SelectedMenu.PROFILE_SELECTED
                }

                R.id.btn_add_background -> {
                    isImageSelected = true
                    curSelectedMenu = SelectedMenu.BACKGROUND_SELECTED
                }

                // A video tap leaves curSelectedMenu as it was, since only image handling reads
                // it.
                R.id.btn_add_video -> isImageSelected = false
            }
            // Every tap requests the permission again. The picker opens only from the grant
            // callback, and a denial does nothing.
            readStoragePermission?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FakeMainActivity).fakeConfigure?.loadNative(
            activity as FakeMainActivity, binding.layoutNative
        )

        // Both launchers are registered here, before the listeners that can trigger them are
        // attached.
        launchingGalleryForImage(view)
        launchingGalleryForVideo(view)
        binding.btnAddProfile.setOnClickListener(this)
        binding.btnAddBackground.setOnClickListener(this)
        binding.btnAddVideo.setOnClickListener(this)
        // Mirrors the checked radio into isSelected. Any id other than radioMale, including -1
        // from a cleared check, marks female as selected.
        binding.layoutEdit.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.layoutEdit.radioMale.isSelected = checkedId == R.id.radioMale
            binding.layoutEdit.radioFemale.isSelected = checkedId != R.id.radioMale
        }
        binding.layoutEdit.btnSave.setOnClickListener {
            (activity as FakeMainActivity).showAds {
                addNewCaller()
            }
        }

        readStoragePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                val intent = Intent(Intent.ACTION_PICK)
                // The chooser is limited to images or videos based on the last button tapped.
                intent.type = if (isImageSelected) "image/*" else "video/*"
                val selectIntent = if (isImageSelected) {
                    Intent.createChooser(intent, getString(R.string.fake_select_image))
                } else {
                    Intent.createChooser(intent, getString(R.string.fake_select_video))
                }
                if (isImageSelected) {
                    imageResultLauncher.launch(selectIntent)
                } else {
                    videoResultLauncher.launch(selectIntent)
                }
            }
        }
    }
}
