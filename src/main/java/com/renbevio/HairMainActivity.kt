/*
 * Hosts the hair section's navigation graph and its top and bottom ad banners. start() packs a
 * HairConfigure and a category folder into the intent. onCreate unpacks them, wires the toolbar to
 * the NavController and, when a category is present, installs the graph with hairHomeFragment as
 * its start. Destination changes toggle the banners, and Up on the home screen closes the
 * activity.
 */
package com.renbevio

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

import com.renbevio.databinding.ActivityHairMainBinding

import app.sound.SoundCategory
import app.sound.SoundSettings

import app.util2.log

class HairMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    private lateinit var binding: ActivityHairMainBinding
    internal lateinit var prefManager: SoundSettings
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Comes from the intent extra; it stays null when the extra is absent, and then no banners are
     * loaded.
     */
    internal var configure: HairConfigure? = null
    /**
     * Becomes true in onStop; other classes in the package can read it because it is internal.
     */
    internal var isActivityStopped = false
    internal var curCategory: String? = null

    companion object {
        private const val CONFIGURE_KEY = "hair_configure_key"
        private const val CATEGORY_KEY = "hair_category_key"

        /**
         * The configure object travels as a Serializable extra and is read back with
         * getSerializableExtra in onCreate, while the category is passed as the folder string of
         * hairEnum.
         */
        fun start(context: Context, hairEnum: SoundCategory, configure: HairConfigure) {
            val intent = Intent(context, HairMainActivity::class.java)
            intent.putExtra(CONFIGURE_KEY, configure)
            intent.putExtra(CATEGORY_KEY, hairEnum.folder)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields null here, but an extra of another type would throw
        // ClassCastException.
        configure = intent.getSerializableExtra(CONFIGURE_KEY) as HairConfigure?

        binding = ActivityHairMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, R.style.hair_toolbar_style)

        prefManager = SoundSettings(this)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_hair_main) as NavHostFragment
        navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(this)

        // An empty top-level set makes every destination, home included, show an Up arrow;
        // onSupportNavigateUp handles the home case by finishing.
        appBarConfiguration = AppBarConfiguration.Builder(setOf())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        curCategory = intent?.getStringExtra(CATEGORY_KEY)

        // The graph is replaced only when a category was passed; otherwise the NavHostFragment
        // keeps whatever graph it was given by its own setup.
        if (curCategory != null) {
            val graph = navController.navInflater.inflate(R.xml.hair_mobile_navigation)
            graph.setStartDestination(R.id.hairHomeFragment)
            navController.graph = graph
        }

        configureAds()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Banners are hidden on soundListFragment and shown on every other destination.
        val showBanners = destination.id != R.id.soundListFragment
        binding.layoutTopBanner.visibility = if (showBanners) View.VISIBLE else View.GONE
        binding.layoutBottomBanner.visibility = if (showBanners) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()
        isActivityStopped = true
    }

    override fun onSupportNavigateUp(): Boolean {
        log("onSupportNavigateUp")
        // On hairHomeFragment, Up closes the activity instead of navigating, and false is
        // returned.
        return if (navController.currentDestination?.id == R.id.hairHomeFragment) {
            finish()
            false
        } else {
            // If the controller cannot navigate up, the call falls back to the activity's default
            // handling.
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        }
    }

    private fun configureAds() {
        val layoutTopBanner = findViewById<LinearLayout>(R.id.layout_top_banner)
        val layoutBottomBanner = findViewById<LinearLayout>(R.id.layout_bottom_banner)

        // The configure object's loadTop and loadBottom each receive this activity and one banner
        // container.
        configure?.run {
            loadTop(this@HairMainActivity, layoutTopBanner)
            loadBottom(this@HairMainActivity, layoutBottomBanner)
        }

    }
}
