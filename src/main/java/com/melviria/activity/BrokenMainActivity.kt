/*
 * Hosts a navigation graph between a toolbar and top and bottom ad banners. start packs a
 * NotifConfig and a BrokenAdConfig into the launch intent; onCreate reads them back, stops
 * ScreenService, ties the NavController to the action bar, copies the notification icons into
 * companion fields and loads both banners. Destination changes toggle banner visibility, and list
 * native ad requests go to the ad config.
 */
package com.melviria.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.melviria.R
import com.melviria.databinding.BrokenActivityMainBinding
import com.melviria.service.ScreenService

import config.BrokenAdConfig
import config.NotifConfig

import ads.AdConfig

class BrokenMainActivity : AppCompatActivity(), AdConfig.ListNativeHost, NavController.OnDestinationChangedListener {

    private lateinit var binding: BrokenActivityMainBinding
    private var configureBrokenAds: BrokenAdConfig? = null
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration


    companion object {

        private const val BROKEN_NOTIFICATION_CONFIGURE = "broken_notification_configure"
        private const val BROKEN_AD_CONFIGURE = "broken_ad_configure"

        /**
         * Held in the companion, so they outlive this activity and stay null until an intent
         * carries a NotifConfig; a later launch without one keeps the earlier values.
         */
        private var notifBigIcon: Int? = null
        private var notifSmallIcon: Int? = null

        fun getNotifBigIcon(): Int? = notifBigIcon

        fun getNotifSmallIcon(): Int? = notifSmallIcon

        /**
         * Both configs travel as intent extras and are read back in onCreate with
         * getSerializableExtra.
         */
        fun start(context: Context, configureBrokenNotif: NotifConfig, configureBrokenAds: BrokenAdConfig) {

            context.startActivity(Intent(context, BrokenMainActivity::class.java).apply {
                putExtra(BROKEN_NOTIFICATION_CONFIGURE, configureBrokenNotif)
                putExtra(BROKEN_AD_CONFIGURE, configureBrokenAds)
            })
        }

    }

    /**
     * On the home destination, Back closes the activity instead of letting the navigation stack
     * handle it.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id == R.id.brokenHomeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is absent; every ad call below then does nothing through the safe
        // calls.
        configureBrokenAds = intent.getSerializableExtra(BROKEN_AD_CONFIGURE) as BrokenAdConfig?

        binding = BrokenActivityMainBinding.inflate(layoutInflater)
        // binding is set before the listener is added below, since onDestinationChanged reads its
        // banner containers.
        setContentView(binding.root)
        stopService(Intent(this, ScreenService::class.java))

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, R.style.QuasaTorToolbarStyle)


        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_melviria_fragment) as NavHostFragment).findNavController().also {
                it.addOnDestinationChangedListener(this)
            }

        // With no top-level destinations the Up arrow shows everywhere, including home, which
        // onSupportNavigateUp turns into finishing the activity.
        val topLevelDestinations = emptySet<Int>()

        // When navigateUp cannot pop, the fallback answers false, so onSupportNavigateUp falls
        // through to the superclass.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { AlwaysFalse() }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        val configureBrokenNotif = intent.getSerializableExtra(BROKEN_NOTIFICATION_CONFIGURE) as NotifConfig?
        if (configureBrokenNotif != null) {
            notifBigIcon = configureBrokenNotif.bigIcon
            notifSmallIcon = configureBrokenNotif.smallIcon
        }
        val mBannerTop = findViewById<LinearLayout>(R.id.broken_top_banner)
        val mBannerBottom = findViewById<LinearLayout>(R.id.broken_bottom_banner)
        configureBrokenAds?.loadTop(this, mBannerTop)
        configureBrokenAds?.loadBottom(this, mBannerBottom)

    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Banners are hidden on home and shown on every other destination. NavController calls
        // this at once when the listener is added, before navController is assigned, so it reads
        // the destination it is given.
        val isNeedBan = destination.id != R.id.brokenHomeFragment
        binding.brokenBottomBannerContainer.visibility = if (isNeedBan) View.VISIBLE else View.GONE
        binding.brokenTopBannerContainer.visibility = if (isNeedBan) View.VISIBLE else View.GONE
    }

    /**
     * Returns false after finish on home; elsewhere it pops the graph or defers to the default Up
     * handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        return if (navController.currentDestination?.id == R.id.brokenHomeFragment) {
            finish()
            false
        } else {
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        }
    }

    /**
     * Delegates to the ad config and does nothing when none was passed in.
     */
    override fun showListNative(activity: Activity, adNative: LinearLayout, adSize: Int) {
        configureBrokenAds?.showListNative(activity, adNative, adSize)
    }
}
