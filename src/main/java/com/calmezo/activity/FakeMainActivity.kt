/*
 * Hosts the fake-call screens in a navigation graph and routes between the main screen and the
 * voice or video call screens. onCreate reads an optional FakeCallConfiguration from the intent,
 * hands it the two banner layouts and wires the toolbar to the NavController. When launched with a
 * timer action, it restores a caller model saved as JSON in preferences and opens the matching
 * call screen. Destination changes drive toolbar visibility, and a view model shows or hides both
 * ad containers together.
 */
package com.calmezo.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.calmezo.R
import com.calmezo.databinding.ActivityFakeMainBinding
import com.calmezo.fragment.FakeMainDirections
import com.calmezo.model.FakeCallerModel
import com.calmezo.service.TimerService
import com.calmezo.viewmodel.FakeMainViewModel
import com.google.gson.GsonBuilder
import config.FakeCallConfiguration
import display.EdgeToEdge
import common.PrefsHelper
import utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FakeMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    lateinit var binding: ActivityFakeMainBinding

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    companion object {
        private const val FAKE_CONFIGURE = "fake_configure"

        fun start(context: Context, configure: FakeCallConfiguration) {
            val intent = Intent(context, FakeMainActivity::class.java)
            intent.putExtra(FAKE_CONFIGURE, configure)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the activity was started without the extra; then no banners are loaded and showAds
     * runs its callback directly.
     */
    var fakeConfigure: FakeCallConfiguration? = null

    private fun setBackIcon() {
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.fake_back)
        }
    }

    /**
     * Navigates only while fakeMainFragment is current, because the generated action starts from
     * there; from any other destination, including an open call screen, the call does nothing.
     */
    fun navigateVideoPage(model: FakeCallerModel) {
        navController.currentDestination?.apply {
            if (id == R.id.fakeMainFragment) {
                navController.navigate(FakeMainDirections.actionToVideoCallScreenFragment(model))
            }
        }
    }

    fun navigateVoicePage(model: FakeCallerModel) {
        Log.d("XXXX", "navigateVoicePage triggered")
        navController.currentDestination?.apply {
            if (id == R.id.fakeMainFragment) {
                navController.navigate(FakeMainDirections.actionToVoiceCallScreenFragment(model))
            }
        }
    }

    /**
     * The return leaves onBackPressed itself and skips super, so back on fakeMainFragment closes
     * the activity; other destinations pop the back stack as usual.
     */
    override fun onBackPressed() {
        navController.currentDestination?.apply {
            if (id == R.id.fakeMainFragment) {
                finish()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fakeConfigure = intent.getSerializableExtra(FAKE_CONFIGURE) as FakeCallConfiguration?
        binding = ActivityFakeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EdgeToEdge.enable(this)

        binding.toolbar.setTitleTextAppearance(this, R.style.fake_call_toolbar_style)
        setSupportActionBar(binding.toolbar)

        fakeConfigure?.apply {
            loadTop(this@FakeMainActivity, binding.fakeLayoutBanner)
            loadBottom(this@FakeMainActivity, binding.fakeLayoutSmallNative)
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_fake_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // The listener sets toolbar visibility for each destination the controller reaches.
        navController.addOnDestinationChangedListener(this)
        // These three destinations count as top-level, so the action bar shows no up arrow on
        // them; the fallback returns false, leaving an unhandled up press to
        // super.onSupportNavigateUp().
        appBarConfiguration =
            AppBarConfiguration.Builder(
                setOf(
                    R.id.fakeManFragment,
                    R.id.fakeWomanFragment,
                    R.id.fakeAddCallerFragment
                )
            ).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        setBackIcon()
        // Any running TimerService is stopped when this screen opens, but only on Android Q and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (LogUtil.isServiceRunning(this, TimerService::class.java)) {
                stopService(Intent(this, TimerService::class.java))
            }
        }
        val sharedPref = PrefsHelper
        sharedPref.initialize(this)
        // The action comes from the intent and the model from the fake_start_timer_model
        // preference; a missing action or preference, or an action other than the two below, does
        // nothing, and malformed JSON makes Gson throw.
        val value = intent.getStringExtra("fake_start_timer_activity")
        LogUtil.log("value:$value")
        value?.let { action ->
            sharedPref.prefs().getString("fake_start_timer_model", null)?.also { value ->
                val gson = GsonBuilder().create()
                gson.fromJson(value, FakeCallerModel::class.java)?.also { model ->
                    when (action) {
                        "fake_open_voice_call" -> {
                            navigateVoicePage(model)
                        }

                        "fake_open_video_call" -> {
                            navigateVideoPage(model)
                        }
                    }
                }
            }
        }

        // Both ad containers follow one flag: VISIBLE when true, GONE when false.
        val viewModel = ViewModelProvider(this)[FakeMainViewModel::class.java]
        viewModel.isBannerLayoutVisible().observe(this) { isVisible ->
            binding.fakeLayoutBannerContainer.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            binding.fakeLayoutSmallNativeContainer.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The call screens hide the toolbar; elsewhere it comes back, after a short delay if hidden.
        val isFullScreen =
            destination.id == R.id.voiceCallScreenFragment || destination.id == R.id.videoCallScreenFragment
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a pending delay
        // never touches a dead binding.
        lifecycleScope.launch(Dispatchers.Main) {
            if (isFullScreen) {
                binding.toolbar.visibility = View.GONE
            } else {
                if (binding.toolbar.visibility != View.VISIBLE) {
                    // Example: returning from a call screen finds the toolbar GONE, waits 900 ms,
                    // then shows it; between destinations where it is already visible there is no
                    // wait.
                    delay(900)
                }
                // A call screen opened during the wait keeps the toolbar hidden.
                if (controller.currentDestination?.id == destination.id) binding.toolbar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Up on fakeMainFragment finishes the activity; navigateUp with the top-level set handles the
     * other destinations, falling back to super when the controller cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        navController.currentDestination?.apply {
            if (id == R.id.fakeMainFragment) {
                finish()
                return@apply
            }
        }
        return (navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp())
    }

    /**
     * apply returns the configuration, so the elvis branch runs only when it is null; then the
     * callback runs at once, and a null callback is skipped.
     */
    fun showAds(id: String?, complete: Runnable?) {
        fakeConfigure?.apply {
            show(id, complete)
        } ?: complete?.run()
    }

    fun showAds(complete: Runnable?) = showAds(null, complete)

}
