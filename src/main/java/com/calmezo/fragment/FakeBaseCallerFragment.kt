/*
 * Shows a list of fake callers for one gender and starts a fake voice or video call for the one
 * picked. onViewCreated wires the views and observers. A change to the added callers reloads that
 * gender's added callers, which replace the list and then trigger an API fetch whose result is
 * appended. A tapped row is saved to preferences, an ad is shown, then a bottom sheet opens.
 * Delays in seconds from the activity-scoped share view model either schedule an alarm broadcast
 * or navigate straight to the call page.
 */
package com.calmezo.fragment

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calmezo.R
import com.calmezo.activity.FakeMainActivity
import com.calmezo.adapter.FakeCallerAdapter
import com.calmezo.databinding.FakePopupLayoutBinding
import com.calmezo.dialog.BottomCallScreen
import com.calmezo.model.FakeCallerModel
import com.calmezo.receiver.FakeCallTimerReceiver
import com.calmezo.viewmodel.FakeAddCallerViewModel
import com.calmezo.viewmodel.FakeBaseCallerViewModel
import com.calmezo.viewmodel.FakeShareViewModel
import com.google.gson.GsonBuilder
import common.PrefsHelper
import common.ResourceStatus
import utils.LogUtil
import utils2.AdHelper

/**
 * Subclasses only choose the gender through getCallerGender; the layout, list and call flow are
 * shared.
 */
abstract class FakeBaseCallerFragment : Fragment(R.layout.fragment_fake_base_caller) {
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var rootBaseCall: RelativeLayout
    private lateinit var fakeAdapter: FakeCallerAdapter
    private val viewModel: FakeBaseCallerViewModel by viewModels()
    private val addCallerViewModel: FakeAddCallerViewModel by viewModels()
    private val shareViewModel: FakeShareViewModel by activityViewModels()
    // Read from the preference each time, so ticking the box in the popup counts at once.
    private val isPopupVisible: Boolean get() = PrefsHelper.isPopupVisible()
    /**
     * Holds the added callers first and the API callers after them; it is cleared only when a new
     * added-callers result arrives.
     */
    private val totalCallerList = mutableListOf<FakeCallerModel>()
    private var curModel: FakeCallerModel? = null
    /**
     * The last delay in seconds from the share view model. The popup text shows it, and
     * startCallTimer treats zero or less as "start now".
     */
    private var newCurSecond: Int = 0

    /**
     * Opens the call sheet with the caller's picture and name, but only while the activity is
     * alive. commitAllowingStateLoss lets the transaction run even after the state has been saved,
     * at the cost of possibly losing the sheet on restore.
     */
    private fun adapterClicked(fakeCallerModel: FakeCallerModel) {
        curModel = fakeCallerModel
        activity?.let {
            if (AdHelper.isActivityAlive(it)) {
                val fakeBottomCallSheet = BottomCallScreen()
                fakeBottomCallSheet.arguments = bundleOf(
                    "profile_url" to fakeCallerModel.profileUrl,
                    "first_name" to fakeCallerModel.firstName,
                    "last_name" to fakeCallerModel.lastName
                )
                it.supportFragmentManager.beginTransaction()
                    .add(fakeBottomCallSheet, "fake_bottom_tag")
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun getCallersFromApi() {
        viewModel.getFakeCallers(getCallerGender())
    }

    // Observed once per view, from onViewCreated, so each API result is added once.
    private fun observeCallers() {
        viewModel.callerList.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        it.data?.let { apiCallerList ->
                            totalCallerList.addAll(apiCallerList)
                            fakeAdapter.setData(totalCallerList)
                            progressBar.visibility = View.GONE
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // On error the spinner is hidden, and the message is logged with !!, so a
                        // null message throws.
                        progressBar.visibility = View.GONE
                        LogUtil.log(it.message!!)
                    }
                }
            }
        }
    }

    /**
     * Returns silently when the host is not FakeMainActivity, so no call starts then.
     */
    private fun showPopUp(listener: OnPopupDismissListener) {
        val mainActivity = activity as FakeMainActivity? ?: return
        val popupBind = FakePopupLayoutBinding.inflate(mainActivity.layoutInflater, null, false)
        val popupDialog =
            AlertDialog.Builder(context).setView(popupBind.root).create()
        popupDialog.show()
        popupBind.textInfo.text = resources.getString(R.string.fake_popup_text)
            .format(newCurSecond.toString())
        // Ticking the box stores "not visible", so later call clicks skip this popup.
        popupBind.popupCheckBox.setOnCheckedChangeListener { _, isChecked ->
            PrefsHelper.setPopupVisible(!isChecked)
        }
        // Only this button starts the call; closing the dialog any other way never calls the
        // listener.
        popupBind.textGotIt.setOnClickListener {
            popupDialog.dismiss()
            listener.onDismiss()
        }
    }

    /**
     * With a positive delay, the app saves the model for the receiver, leaves the foreground and
     * sets an alarm; otherwise it navigates at once.
     */
    private fun startCallTimer(fakeCallerModel: FakeCallerModel, isVoice: Boolean) {
        val mainActivity = activity as FakeMainActivity? ?: return

        if (newCurSecond > 0) {
            // Stored under a key separate from the clicked-model key, so the receiver can read the
            // caller after the activity is gone.
            PrefsHelper.saveModel(fakeCallerModel, "fake_start_timer_model")
            mainActivity.finish()
            mainActivity.moveTaskToBack(true)
            val alarmIntent =
                Intent(context, FakeCallTimerReceiver::class.java)
            if (isVoice) {
                LogUtil.log("fake_open_voice_call")
                alarmIntent.putExtra("fake_start_timer_receiver", "fake_open_voice_call")
            } else {
                LogUtil.log("fake_open_video_call")
                alarmIntent.putExtra("fake_start_timer_receiver", "fake_open_video_call")
            }
            // FLAG_IMMUTABLE only exists from API 23 on, so older versions use FLAG_UPDATE_CURRENT
            // alone.
            val pendingFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            // The request code and intent are fixed, so each new schedule reuses the same
            // PendingIntent. The extra is updated and any earlier pending alarm is replaced, which
            // leaves at most one fake call queued.
            val pendingAlarmIntent = PendingIntent.getBroadcast(
                context,
                96208,
                alarmIntent,
                pendingFlag
            )
            val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // For example, 5 seconds gives 5000 ms, so the alarm fires at the current time plus
            // 5000.
            val nextSeconds = newCurSecond * 1000
            val alarmMilliseconds = System.currentTimeMillis() + nextSeconds
            // setExactAndAllowWhileIdle still fires during Doze on API 23+. Older versions fall
            // back to setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmMilliseconds,
                    pendingAlarmIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    alarmMilliseconds,
                    pendingAlarmIntent
                )
            }
        } else {
            if (isVoice) {
                mainActivity.navigateVoicePage(fakeCallerModel)
            } else {
                mainActivity.navigateVideoPage(fakeCallerModel)
            }
        }
    }

    private fun subscribeShareObservers() {
        // A value of null or -1 means no pending click, so the observer ignores it.
        shareViewModel.isVideoCallClicked().observe(viewLifecycleOwner) { second ->
            if (second == null || second == -1) return@observe
            newCurSecond = second
            // Reads back the model that the adapter click saved. If nothing is stored, Gson
            // returns null and no call starts.
            val strToModel = PrefsHelper.prefs().getString("fake_call_clicked_model", null)
            val fakeCallerModel =
                GsonBuilder().create().fromJson(strToModel, FakeCallerModel::class.java)

            context?.let {
                // Only the video path needs a front camera; without one it shows a toast and
                // stops.
                if (!LogUtil.hasFrontCamera(it)) {
                    (activity as FakeMainActivity?)?.let { fakeMainActivity ->
                        LogUtil.showToast(fakeMainActivity, getString(R.string.fake_no_front_camera))
                    }
                    return@observe
                }

                if (isPopupVisible) {
                    showPopUp(object : OnPopupDismissListener {
                        override fun onDismiss() {
                           fakeCallerModel?.let { model ->
                               startCallTimer(model, false)
                           }
                        }
                    })
                } else {
                    fakeCallerModel?.let { model ->
                        startCallTimer(model, false)
                    }
                }
            }
        }
        // Same flow as the video observer without the camera check, and it passes true for a voice
        // call.
        shareViewModel.isVoiceCallClicked().observe(viewLifecycleOwner) { second ->
            if (second == null || second == -1) return@observe
            newCurSecond = second
            val strToModel = PrefsHelper.prefs().getString("fake_call_clicked_model", null)
            val fakeCallerModel =
                GsonBuilder().create().fromJson(strToModel, FakeCallerModel::class.java)

            if (isPopupVisible) {
                showPopUp(object : OnPopupDismissListener {
                    override fun onDismiss() {
                        fakeCallerModel?.let { model ->
                            startCallTimer(model, true)
                        }
                    }
                })
            } else {
                fakeCallerModel?.let { model ->
                    startCallTimer(model, true)
                }
            }
        }
    }

    /**
     * The result arrives through addedCallersByGender, which observeAddedCallers handles.
     */
    private fun updateList() {
        addCallerViewModel.getAllAddedCallersByGender(getCallerGender())
    }

    private fun observeAddedCallers() {
        addCallerViewModel.addedCallersByGender.observe(viewLifecycleOwner) {
            it?.let {
                // Clearing and then adding before the API fetch keeps the added callers at the
                // top. It also stops repeated emissions from piling up duplicates in the list.
                totalCallerList.clear()
                totalCallerList.addAll(LogUtil.toFakeCallerList(it))
                // Every new added-callers result triggers a fresh API fetch, whose SUCCESS branch
                // appends to this list.
                getCallersFromApi()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(R.id.progress_circular)
        recyclerView = view.findViewById(R.id.fake_recycler_view)
        rootBaseCall = view.findViewById(R.id.root_base_call)

        // The model is saved before the ad so the share observers can read it later. The sheet
        // opens only in the ad callback.
        fakeAdapter = FakeCallerAdapter {
            val mainActivity = activity as FakeMainActivity? ?: return@FakeCallerAdapter
            PrefsHelper.saveModel(it, "fake_call_clicked_model")
            mainActivity.showAds(mainActivity.fakeConfigure?.placementId) {
                adapterClicked(it)
            }
        }
        val itemDecor = DividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        val divider =
            ContextCompat.getDrawable(view.context, R.drawable.fake_rv_divider)
        // If the drawable is missing, the decoration keeps its default divider.
        if (divider != null) {
            itemDecor.setDrawable(divider)
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = fakeAdapter
        recyclerView.addItemDecoration(itemDecor)

        // Observers are registered before the reload chain starts, so the first added-callers and
        // API results are not missed.
        observeCallers()
        observeAddedCallers()
        // Any change to the full added-callers list reloads this gender's subset, which starts the
        // chain described in observeAddedCallers.
        addCallerViewModel.allAddedCallers.observe(viewLifecycleOwner) {
            updateList()
        }

        subscribeShareObservers()
    }

    /**
     * The value is passed to both the API query and the added-callers query.
     */
    abstract fun getCallerGender(): String
    /**
     * Called only from the popup's confirm button, which then starts the call timer.
     */
    interface OnPopupDismissListener {
        fun onDismiss()
    }
}
