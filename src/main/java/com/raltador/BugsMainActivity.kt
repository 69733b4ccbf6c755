/*
 * Hosts the bugs screens. On creation it reads the BugsConfiguration passed by Launcher.start,
 * loads a native ad into the layout, stops ScreenService and wires the toolbar to the navigation
 * graph. A destination listener shows the native ad container only on the main fragment, and the
 * up button on that fragment acts as back. Fragments call showInters to run an action after an
 * interstitial, or at once when no configuration was passed.
 */
package com.raltador

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.raltador.databinding.BugsActivityMainBinding
import com.raltador.services.ScreenService

class BugsMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {


    private lateinit var binding: BugsActivityMainBinding

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    private var configure: BugsConfiguration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BugsActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the activity was started without this extra; the native ad is then skipped and
        // showInters runs its action directly.
        configure =
            intent.getSerializableExtra(Launcher.BUGS_AD_CONFIGURE) as BugsConfiguration?
        configure?.loadNative(this@BugsMainActivity, binding.nativeXl)


        // Stops ScreenService while this screen is open; stopService has no effect if it is not
        // running.
        val stop = ScreenService::class.java
            .let { Intent(this@BugsMainActivity, it) }
        stopService(stop)


        setSupportActionBar(binding.toolbar)

        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

        navController = navHost.findNavController()
            .apply {
                addOnDestinationChangedListener(this@BugsMainActivity)
            }

        // With no top-level destinations, every destination, the start one included, shows an up
        // arrow; the fallback reports that up was not handled.
        appBarConfiguration = AppBarConfiguration(
            emptySet<Int>(),
            null,
            NavigateUpFallback,
        )

        setupActionBarWithNavController(navController, appBarConfiguration)

    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The native ad is only shown on the main screen.
        with(binding) {
            nativeXlContainer.visibility = when (destination.id) {
                R.id.bugsMainFragment -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private object NavigateUpFallback : () -> Boolean {

        override fun invoke(): Boolean = false
    }

    override fun onSupportNavigateUp(): Boolean {

        val currentDestinationId = navController
            .currentDestination
            ?.id

        // On the main fragment the up arrow does what back does, finishing the screen or popping
        // as onBackPressed decides.
        return if (currentDestinationId == R.id.bugsMainFragment) {
            onBackPressed()
            true
        } else {
            // Elsewhere up pops the graph; if that fails, the activity's default up handling runs.
            navController.navigateUp() || super.onSupportNavigateUp()
        }
    }

    /**
     * Shows the configuration's interstitial and runs afterAd from its completion callback; when
     * configure is null, afterAd runs immediately.
     */
    internal fun showInters(afterAd: () -> Unit) {
        configure
            ?.let {
                val id = it.interstitialId()

                it.showInterstitial(id) {
                    afterAd()
                }
            } ?: afterAd()
    }

    companion object Launcher {

        /**
         * Key shared by start and onCreate; the configuration arrives only while both use it.
         */
        private const val BUGS_AD_CONFIGURE = "bugs_ad_configure"

        /**
         * The configuration travels as a serialized extra, which onCreate reads back with
         * getSerializableExtra.
         */
        fun start(context: Context, configureBugsAds: BugsConfiguration) {
            val intent = BugsMainActivity::class.java
                .let { Intent(context, it) }
                .apply {
                    putExtra(
                        BUGS_AD_CONFIGURE,
                        configureBugsAds,
                    )
                }

            context.startActivity(intent)
        }
    }


}
