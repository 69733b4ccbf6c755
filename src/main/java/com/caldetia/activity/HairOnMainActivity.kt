/*
 * Hosts the navigation screens and is opened through launch, which packs an ad configuration and a
 * notification configuration into the intent. onCreate reads both back: the ad configuration loads
 * a native ad and is later used by showInters, while the notification icons go into companion
 * fields read through the getters. It also stops HairOnScreenService and binds the toolbar to the
 * NavController. Back and Up on the home fragment finish the activity.
 */
package com.caldetia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.caldetia.R
import com.caldetia.databinding.HairOnActivityMainBinding
import com.caldetia.service.HairOnScreenService
import config.HairOnAdConfig
import config.HairOnNotifConfig

class HairOnMainActivity : AppCompatActivity() {

    companion object {
        private const val CONFIGURE_KEY = "caldetia_screen_key"
        private const val CALDETIA_NOTIFICATION_CONFIGURE = "caldetia_notification_configure"
        /**
         * These companion fields outlive any single activity instance. They stay null until an
         * activity is created with a notification configuration, and they keep their last values
         * afterwards.
         */
        private var notifSmallIcon: Int? = null
        private var notifBigIcon: Int? = null

        fun getNotifBigIcon(): Int? {
            return notifBigIcon
        }

        fun getNotifSmallIcon(): Int? {
            return notifSmallIcon
        }

        /**
         * The extra keys used here must match the ones onCreate reads with getSerializableExtra.
         */
        fun launch(
            context: Context,
            hairOnNotifConfig: HairOnNotifConfig,
            configure: HairOnAdConfig,
        ) {
            val intent = Intent(context, HairOnMainActivity::class.java)
            intent.putExtra(CALDETIA_NOTIFICATION_CONFIGURE, hairOnNotifConfig)
            intent.putExtra(CONFIGURE_KEY, configure)
            context.startActivity(intent)
        }
    }

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: HairOnActivityMainBinding
    /**
     * This is null when the intent carries no ad configuration; then no native ad loads and
     * showInters skips the ad.
     */
    private var configure: HairOnAdConfig? = null


    override fun onBackPressed() {
        // The home screen is the root: leave the activity instead of navigating back
        if (navController.currentDestination?.id == R.id.hairOnHomeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HairOnActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing extra yields null through the nullable cast, while an extra of another type
        // throws ClassCastException.
        configure = intent.getSerializableExtra(CONFIGURE_KEY) as HairOnAdConfig?

        configure?.loadNative(this, binding.layoutNative250)

        stopService(Intent(this, HairOnScreenService::class.java))

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, R.style.HairOnToolbarStyle)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_caldetia_screen_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // With an empty top-level set, every destination, the start one included, gets an Up
        // arrow. The fallback returns false, so navigateUp reports failure when there is nothing
        // to go up to.
        appBarConfiguration = AppBarConfiguration(emptySet(), fallbackOnNavigateUpListener = { false })
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The icons are overwritten only when the extra is present, so a launch without it leaves
        // the earlier values in place.
        intent.getSerializableExtra(CALDETIA_NOTIFICATION_CONFIGURE)
            ?.let { it as HairOnNotifConfig }
            ?.let { hairOnNotifConfig ->
                notifSmallIcon = hairOnNotifConfig.smallIcon
                notifBigIcon = hairOnNotifConfig.bigIcon
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        return if (navController.currentDestination?.id == R.id.hairOnHomeFragment) {
            finish()
            false
        } else {
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        }
    }

    internal fun setBackIcon() {
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.caldetia_ic_back)
        }
    }

    internal fun showInters(afterAd: () -> Unit) {
        // Without an ad configuration the follow-up action runs right away
        configure?.run {
            showAd(adId) { afterAd.invoke() }
        } ?: afterAd.invoke()
    }
}
