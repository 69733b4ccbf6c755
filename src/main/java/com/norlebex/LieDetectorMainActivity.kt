/*
 * Hosts the lie detector's navigation graph and its ad handling. start launches the activity with
 * a LieDetectorConfiguration in the intent, and onCreate reads that back, loads a native ad into
 * the nativeXl view, and wires up the NavHostFragment and the back image. Fragments call showAds
 * to show an ad through the same configuration.
 */
package com.norlebex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norlebex.databinding.ActivityLieMainBinding

class LieDetectorMainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLieMainBinding
    private var configure: LieDetectorConfiguration? = null
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLieMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives null here, and then no native ad loads and showAds does nothing.
        configure = intent.getSerializableExtra(NORLEBEX_CONFIGURE_KEY) as LieDetectorConfiguration?
        configure?.loadNative(activity = this,nbLayout = binding.nativeXl)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_finger_main) as NavHostFragment
        navController = navHostFragment.navController
        binding.imageBack.setOnClickListener {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Lets the navigation graph go back first, and falls back to the default handling when it
        // cannot.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun showAds() {
        configure?.showAd(configure!!.adPlacement())
    }

    companion object {
        private const val NORLEBEX_CONFIGURE_KEY = "norlebex_configure_key"

        fun start(context: Context, configure: LieDetectorConfiguration) {
            context.startActivity(
                Intent(
                    context,
                    LieDetectorMainActivity::class.java
                ).apply {
                    putExtra(NORLEBEX_CONFIGURE_KEY, configure)
                })
        }
    }
}
