/*
 * Lists the sounds of one category passed as a navigation argument, plays each tapped sound as a
 * preview and saves the chosen one into the activity's preferences. The list comes from
 * prefManager.allSounds when it has entries, otherwise from SoundCatalog; either way it is
 * filtered by category and sorted by name, and configCategory then highlights the currently saved
 * sound. Tapping a row records it in curSoundModel, highlights it and plays it. The select button
 * writes its name and source into the matching category's preference pair and navigates back. The
 * player is created in onViewCreated and released in onDestroyView.
 */
package com.renbevio.ui.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.sound.SoundCategory
import app.sound.SoundPlayer
import app.util2.AppLog
import app.util2.SoundCatalog
import com.renbevio.HairMainActivity
import com.renbevio.R
import com.renbevio.databinding.HairFragmentSoundListBinding
import com.renbevio.model.SoundModel

class SoundListFragment : Fragment(R.layout.hair_fragment_sound_list) {
    private val args: SoundListFragmentArgs by navArgs()
    private lateinit var binding: HairFragmentSoundListBinding
    private lateinit var soundListAdapter: SoundListAdapter
    /**
     * Lazy, so the activity cast happens on first use in onViewCreated; the host must be a
     * HairMainActivity or the cast throws.
     */
    private val prefManager by lazy { (activity as HairMainActivity).prefManager }
    private var curSoundList: List<SoundModel> = listOf()
    /**
     * Last tapped sound. It stays null until a row is tapped, and while it is null the select
     * button saves nothing.
     */
    private var curSoundModel: SoundModel? = null
    private var soundPlayerManager: SoundPlayer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player along with the view; a new one is created on the next onViewCreated.
        soundPlayerManager?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = HairFragmentSoundListBinding.bind(view)

        val category = args.category
        // The callback refers to soundListAdapter, which this same statement assigns; that works
        // because the lambda runs only on a later tap.
        soundListAdapter = SoundListAdapter { model, pos ->
            curSoundModel = model
            soundListAdapter.setSelectedItemPosition(pos)
            soundPlayerManager?.play(model)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = soundListAdapter
        }

        // Assigned after the adapter but before any row can be tapped, so taps reach a live
        // player.
        soundPlayerManager = SoundPlayer(context, false) { }

        // Stored sounds take priority, and a null or empty stored list falls back to the built
        // catalog. Both branches keep only entries whose category equals the argument, for example
        // only those in the clipper folder.
        if (!prefManager.allSounds.isNullOrEmpty()) {
            curSoundList = prefManager.allSounds!!.filter { it.category == category }
            // Both comparators sort by name in ascending order through compareValues.
            curSoundList = curSoundList.sortedWith(SoundNameComparator())
            soundListAdapter.setData(curSoundList)
            configCategory(category)
        } else {
            curSoundList =
            SoundCatalog.buildSoundList(view.context).filter { it.category == category }
            curSoundList = curSoundList.sortedWith(SoundNameSortComparator())
            soundListAdapter.setData(curSoundList)
            configCategory(category)
        }

        binding.textSelect.setOnClickListener {
            val prefs = (activity as HairMainActivity).prefManager

            // Each known category folder maps to its own name and source preference pair. An
            // unknown category stores nothing but still navigates back.
            curSoundModel?.let { model ->
                when (model.category) {
                    SoundCategory.CLIPPER.folder -> {
                        prefs.hairClipperSoundName = model.name
                        prefs.hairClipperSoundSource = model.source
                    }
                    SoundCategory.SHOCK.folder -> {
                        prefs.shockSoundName = model.name
                        prefs.shockSoundSource = model.source
                    }
                    SoundCategory.SCISSOR.folder -> {
                        prefs.scissorSoundName = model.name
                        prefs.scissorSoundSource = model.source
                    }
                    SoundCategory.DRYER.folder -> {
                        prefs.dryerSoundName = model.name
                        prefs.dryerSoundSource = model.source
                    }
                }
            }
            AppLog.logWithDefault("list prefManager.shockSoundName:" + prefs.shockSoundName)
            findNavController().navigateUp()
        }

        // Native content loads only when the activity has a configure object.
        loadNative()
        updateSwitch()

        binding.imageVibrationSwitch.setOnClickListener {
            val prefs = (activity as HairMainActivity).prefManager
            // Toggles the stored flag, then redraws the switch icon from the new value.
            prefs.isVibrationEnabled = !prefs.isVibrationEnabled
            updateSwitch()
        }
    }

    /**
     * Highlights the saved sound by matching category, saved name and the category's saved
     * source; any mismatch gives -1 and no highlight. A null saved name throws here.
     */
    private fun configCategory(category: String) {
        val selIndex = when (category) {
            SoundCategory.CLIPPER.folder -> {
                curSoundList.indexOf(
                    SoundModel(
                        category,
                        prefManager.hairClipperSoundName!!,
                        prefManager.hairClipperSoundSource
                    )
                )
            }
            SoundCategory.SHOCK.folder -> {
                curSoundList.indexOf(
                    SoundModel(
                        category,
                        prefManager.shockSoundName!!,
                        prefManager.shockSoundSource
                    )
                )
            }
            SoundCategory.SCISSOR.folder -> {
                curSoundList.indexOf(
                    SoundModel(
                        category,
                        prefManager.scissorSoundName!!,
                        prefManager.scissorSoundSource
                    )
                )
            }
            SoundCategory.DRYER.folder -> {
                curSoundList.indexOf(
                    SoundModel(
                        category,
                        prefManager.dryerSoundName!!,
                        prefManager.dryerSoundSource
                    )
                )
            }
            else -> -1
        }
        // The index refers to curSoundList, which is the same sorted list the adapter holds, so
        // the highlight lands on the matching row.
        soundListAdapter.setSelectedItemPosition(selIndex)
    }

    private fun loadNative() {
        // Returns without loading when configure is null; otherwise the content is loaded into
        // layoutNative.
        val configure = (activity as HairMainActivity).configure ?: return
        activity?.let { mActivity ->
            configure.loadNative(mActivity, binding.layoutNative)
        }
    }

    private fun updateSwitch() {
        // Reads the flag fresh on each call, so the icon reflects a toggle made just before.
        val isVibrationOn = (activity as HairMainActivity).prefManager.isVibrationEnabled
        binding.imageVibrationSwitch.setImageResource(
            if (isVibrationOn) R.drawable.hair_vibration_on
            else R.drawable.hair_vibration_off
        )
    }
}
