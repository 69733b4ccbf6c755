/*
 * Hosts the sound player screens and picks which sound list opens first. Callers launch it through
 * start(), which puts a CarHornConfigure in the Intent. onCreate reads that configuration back,
 * sets up the API provider, and builds the navigation graph with the matching list as its start
 * destination. showAds lets the list screens show an ad from that configuration before they run
 * their follow-up action.
 */
package com.velnevio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import api.ApiProvider
import com.velnevio.databinding.SplayerActivityMainBinding

class SoundPlayerMainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: SplayerActivityMainBinding
    internal var configure: CarHornConfigure? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra can be absent, so configure stays nullable; with a null configure the category
        // below is null and the else branch opens the car horn list.
        configure = intent.getSerializableExtra(CARHORN_CONFIGURE) as CarHornConfigure?

        binding = SplayerActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialized before the navigation graph is set, so it runs before the start list
        // fragment is created.
        ApiProvider.initialize(this)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, R.style.sound_player_toolbar_style)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_carhorn_main) as NavHostFragment
        navController = navHostFragment.findNavController()
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.xml.splayer_mobile_navigation)
        // Start on the list that matches the configured sound category
        val startDestination = when (configure?.category) {
            CarHornConfigure.SoundCategory.RELAXING_SOUNDS -> R.id.relaxingListFragment
            CarHornConfigure.SoundCategory.FART_SOUNDS -> R.id.fartListFragment
            CarHornConfigure.SoundCategory.DOOR_BELL_SOUNDS -> R.id.doorBellListFragment
            else -> R.id.carHornListFragment
        }
        // The start destination has to be set on the inflated graph before setGraph, because
        // setGraph navigates to the graph's start destination.
        navGraph.setStartDestination(startDestination)
        navController.setGraph(navGraph)

        // An empty top-level set means no destination counts as top level, so even the start list
        // shows an Up arrow in the toolbar.
        appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Pressing the toolbar's home arrow closes the whole activity instead of stepping back
        // inside the navigation graph.
        if (item.itemId == android.R.id.home) {
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Assigned in onCreate before onSupportNavigateUp can use it.
     */
    private lateinit var navController: NavController

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun showAds(onClose: Runnable?) {
        // When configure is null the left side is null, so onClose runs at once without an ad.
        configure?.showAd(configure?.adTarget(), onClose) ?: onClose?.run()
    }

    companion object {
        const val CARHORN_CONFIGURE = "carhorn_configure_"

        /**
         * The extra is stored under CARHORN_CONFIGURE, the same key onCreate reads, so the two
         * must stay in step.
         */
        fun start(context: Context, configure: CarHornConfigure) {
            val starter = Intent(context, SoundPlayerMainActivity::class.java)
            starter.putExtra(CARHORN_CONFIGURE, configure)
            context.startActivity(starter)
        }
    }
}
