/*
 * Runs the app's main screen, a drawer around a navigation host with a toolbar and ad slots, and
 * sends each menu choice to a separate prank activity, sometimes after an interstitial. onCreate
 * builds the views and navigation, then chooses between showing the tutorial, asking for consent
 * or opening a screen requested by the launching intent, and only then builds the ad objects.
 * Custom drawer picks, view clicks and intent codes all go through redirect, which closes the
 * drawer and maps one resource id to one action. Modules reach the same native, banner and
 * interstitial instances through the host callbacks, and the shared view model is told when
 * consent and the tutorial interstitial finish.
 */
package uk.co.peldaria.prank.hairclipper.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import ads.admost.AdMostBannerAd
import ads.admost.InterstitialAd
import ads.admost.NativeAd
import app.ads4.PremiumAdsConfig
import ads.AdConfig
import adtype.AdType
import adlistener.AdLoadListener
import adlistener.AdShowListener
import analytics.Analytics
import appcontext.AppContext
import app.ads4.BaseAdView
import config.BrokenAdConfig
import config.NotifConfig
import com.melviria.activity.BrokenMainActivity
import com.raltador.BugsConfiguration
import com.raltador.BugsMainActivity
import com.calmezo.activity.FakeMainActivity
import com.google.android.material.navigation.NavigationView
import com.renbevio.HairConfigure
import com.renbevio.HairMainActivity
import com.caldetia.activity.HairOnMainActivity
import com.norlebex.LieDetectorConfiguration
import com.norlebex.LieDetectorMainActivity
import com.cyrilix.RateDialog
import com.velnevio.CarHornConfigure
import com.velnevio.SoundPlayerMainActivity
import app.ads.ConsentHelper
import config.FakeCallConfiguration
import config.HairOnAdConfig
import config.HairOnNotifConfig
import app.sound.SoundCategory
import ads.interstitial.InterstitialController
import adbase.BaseAd
import share.Sharer
import uk.co.peldaria.prank.hairclipper.PrankApp
import uk.co.peldaria.prank.hairclipper.adapter.NavMenuAdapter
import uk.co.peldaria.prank.hairclipper.databinding.ActivityMainBinding
import uk.co.peldaria.prank.hairclipper.databinding.DialogExitBinding
import uk.co.peldaria.prank.hairclipper.dialog.TutorDialog
import uk.co.peldaria.prank.hairclipper.viewmodel.ShareViewModel

/**
 * Besides being the screen, the activity acts as the ad host for modules, serving native, banner
 * and interstitial requests from the ad objects it owns.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener, AdConfig.NativeHost,
    AdConfig.BannerHost, AdConfig.ModuleHost {

    /**
     * These three lateinit fields are set in onCreate, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    /**
     * It must be assigned before configureAds runs, because the tutorial interstitial's load
     * listener writes to it.
     */
    lateinit var shareViewModel: ShareViewModel

    /**
     * All ad fields stay null until configureAds runs at the end of onCreate, so every use goes
     * through a null check.
     */
    private var banner: BaseAdView<*>? = null
    private var tutorInters: InterstitialController? = null

    private var mInters: InterstitialController? = null

    /**
     * Internal so code in the same module can reach the single native ad that is reused for the
     * home slot and for every module request.
     */
    internal var nativeXl: BaseAd? = null



    /**
     * Drawer items pass true to redirect so they may show an interstitial first, while the back
     * image goes through onClick, which passes false.
     */
    private fun configCustomNavMenuClicks() {
        binding.customNavigationView.imageBack.setOnClickListener(this)
        val adapter = NavMenuAdapter { navMenuItem -> redirect(navMenuItem.secondaryIconRes, true) }
        binding.customNavigationView.rvNavMenu.adapter = adapter
    }

    private fun configureAds() {
        // The string arguments are keys naming remote settings for the enable switch and zone ids,
        // not the ids themselves.
        banner = AdMostBannerAd.BannerBuilder(this)
            .withIds("banner_enabled", "admost_app_zone_id", "admost_banner_zone_id")
            .withBorder(true)
            .build()

        nativeXl = NativeAd.NativeBuilder(this)
            .withIds("home_native_250_enabled", "admost_app_zone_id", "admost_native_250_zone_id")
            .withLayout(AdType.NATIVE_XL)
            .withBorder(false)
            .withListener(object : AdShowListener {
                override fun onRevenue(source: Int, revenue: Double) {
                    PrankApp.trackNativeRevenue(source, revenue)
                }
            })
            .build()

        // Every redirect that allows ads and every showModuleAd call shares this interstitial,
        // throttled by the same frequency key.
        mInters = InterstitialAd.InterstitialBuilder(this)
            .withIds("main_inters_enabled", "admost_app_zone_id", "admost_inters_zone_id")
            .withShowListener(object : AdShowListener {
                override fun onRevenue(source: Int, revenue: Double) {
                    PrankApp.trackInterstitialRevenue(source, revenue)
                }
            })
            .build()

        // Both tutorial and main interstitials draw on one zone key, but each has its own enable
        // switch.
        tutorInters = InterstitialAd.InterstitialBuilder(this)
            .withIds("tutor_inters_enabled", "admost_app_zone_id", "admost_inters_zone_id")
            .withShowListener(object : AdShowListener {
                override fun onRevenue(source: Int, revenue: Double) {
                    PrankApp.trackInterstitialRevenue(source, revenue)
                }
            })
            .withLoadListener(object : AdLoadListener {
                override fun onLoaded() {
                    // Lets observers of the view model know the tutorial interstitial is ready.
                    shareViewModel.tutorIntersLoadingFinished(true)
                }

            })
            .build()
    }


    private fun getQuasaTorAdConfiguration(): BrokenAdConfig {
        // Each builder like this returns a new object on every call, passing the activity twice
        // along with the matching config pair from PrankApp.
        return BrokenAdConfig(
            this,
            PrankApp.CONFIGS_MELVIRIA,
            this,
            PrankApp.NATIVE_CONFIGS_MELVIRIA
        )
    }

    private fun getQuasaTorNotifConfiguration(): NotifConfig {
        return NotifConfig(
            2131230842,
            2131231131
        )
    }

    private fun getBugsConfiguration(): BugsConfiguration {
        return BugsConfiguration(
            this,
            PrankApp.CONFIGS_BUGS,
            this,
            PrankApp.NATIVE_CONFIGS_BUGS
        )
    }

    private fun getCarHornConfiguration(): CarHornConfigure {
        return CarHornConfigure(
            this,
            PrankApp.CONFIGS_CAR_HORN,
            this,
            PrankApp.NATIVE_CONFIGS_CAR_HORN
        )
    }

    private fun getFakeCallConfiguration(): FakeCallConfiguration {
        return FakeCallConfiguration(
            this,
            PrankApp.CONFIGS_FAKE_CALL_SCREEN,
            this,
            PrankApp.NATIVE_CONFIGS_FAKE_CALL_SCREEN
        )
    }

    private fun getHairClipperConfiguration(): HairConfigure {
        return HairConfigure(
            this,
            PrankApp.CONFIGS_RENBEVIO,
            this,
            PrankApp.NATIVE_CONFIGS_RENBEVIO
        )
    }

    private fun getHairOnAdsConfiguration(): HairOnAdConfig {
        return HairOnAdConfig(
            this,
            PrankApp.CONFIGS_CALDETIA_SCREEN,
            this,
            PrankApp.NATIVE_CONFIGS_CALDETIA_SCREEN
        )
    }

    private fun getHairOnScreenConfiguration(): HairOnNotifConfig {
        return HairOnNotifConfig(
            2131230842,
            2131231131
        )
    }

    private fun getLieDetectorConfiguration(): LieDetectorConfiguration {
        return LieDetectorConfiguration(
            this,
            PrankApp.CONFIGS_NORLEBEX,
            this,
            PrankApp.NATIVE_CONFIGS_NORLEBEX
        )
    }

    /**
     * Both branches end in consentFinished, so the view model hears about it whether or not a
     * consent form can be shown.
     */
    private fun showConsent() {
        ConsentHelper.requestConsent(this) { consentAvailable ->
            if (consentAvailable) {
                ConsentHelper.showConsentIfNeeded(this, object : ConsentHelper.ConsentCallback {
                    override fun onComplete() {
                        shareViewModel.consentFinished()
                    }
                })
            } else {
                shareViewModel.consentFinished()
            }
        }
    }

    private fun showExitDialog() {
        val bindingDialog = DialogExitBinding.inflate(layoutInflater)
        // The window gets a transparent background so only the inflated layout's own shape shows,
        // and a dim amount of 1 fully darkens the screen behind it.
        val dialog = AlertDialog.Builder(this)
            .setView(bindingDialog.root)
            .create()
            .apply {
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setDimAmount(1F)
                }
                show()
            }

        bindingDialog.textContinue.setOnClickListener {
            // Dismissing before finish stops the dialog window from outliving its activity.
            dialog.dismiss()
            finish()
        }

        bindingDialog.textCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /********************************************************************************************/
    /** Override methods **/
    override fun loadNative(activity: Activity, layout: LinearLayout) {
        // Native requests from modules load into the same instance the home screen uses.
        nativeXl.let { it?.load(activity, layout) }
    }

    override fun loadTop(
        activity: Activity,
        layout: LinearLayout
    ) {
        // Banner requests from modules all go to the one banner built in configureAds.
        banner.let {
            it?.load(activity, layout)
        }
    }

    override fun loadBottom(
        activity: Activity,
        layout: LinearLayout
    ) {
    }


    /**
     * Back first closes an open drawer. Otherwise it leaves normally, except on the top-level
     * destination, where it asks through the exit dialog.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // This is the same id registered as the only top-level destination in onCreate.
        if (navController.currentDestination?.id == 2131362307) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        view ?: return
        // The event name is the clicked view's resource entry name, and getResourceEntryName
        // throws if the id has no resource name.
        Analytics.from(AppContext).log(resources.getResourceEntryName(view.id), null)

        redirect(view.id, false)
    }

    /**
     * Views, navigation and the view model are set up before the start branch, and ads are built
     * last, after the branch has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)



        shareViewModel = ViewModelProvider(this)[ShareViewModel::class.java]

        // The cast is non-null, so if the fragment is missing or of another type, onCreate throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(2131362384) as NavHostFragment
        navController = navHostFragment.findNavController()

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                2131362307,
            ), binding.drawerLayout
        ) {
            // With a fallback that returns false, up navigation that the nav controller cannot
            // handle falls through to super.onSupportNavigateUp.
            return@AppBarConfiguration false
        }
        setupActionBarWithNavController(navController, appBarConfiguration)

        val navView: NavigationView = binding.navView
        navView.setupWithNavController(navController)

        // A value of -1 means the intent asked for no menu entry.
        val staticCode = intent.getIntExtra("STATIC_MENU_KEY", -1)
        val isCustomIntent = intent.getBooleanExtra("isCustomIntent", false)
        val tutorEnabled =
            PremiumAdsConfig.getInstance(this).getBoolean("zaltetor_tutor_enable")
        // For example, a fresh start with no code and the tutorial enabled shows the tutorial. A
        // fresh start with no code and the tutorial disabled asks for consent. A custom intent
        // skips consent. A fresh start with code X only marks consent done and calls redirect(X,
        // false). A recreation with no code just marks consent done.
        if (savedInstanceState == null && staticCode == -1 && tutorEnabled && !isCustomIntent) {
            TutorDialog.show(this, object : TutorDialog.TutorListener {
                override fun onFinished() {
                    // If the tutorial interstitial was never built, consent is asked for right
                    // away. Otherwise consent waits until the ad callback returns.
                    tutorInters?.let {
                        it.showWithCallback { showConsent() }
                    } ?: showConsent()
                }
            })
        } else if (savedInstanceState == null && staticCode == -1 && !tutorEnabled) {
            showConsent()
        } else if (isCustomIntent) {
            shareViewModel.consentFinished()
        } else {
            shareViewModel.consentFinished()
            // A recreated activity already opened its screen on its first start.
            if (savedInstanceState == null) redirect(staticCode, false)
        }

        configCustomNavMenuClicks()
        configureAds()
    }

    override fun onResume() {
        super.onResume()

        // The home native slot reloads on every resume, so ads refresh each time the user comes
        // back from a module.
        nativeXl?.load(this, binding.appBarMain.layoutNativeXl)
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp also opens the drawer when the current destination is top-level.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /********************************************************************************************/
    /** Redirect **/
    // Menu entries are identified by their resource ids.
    internal fun redirect(menuId: Int, addChangeApp: Boolean) {
        // An id that matches no branch still closes the drawer but does nothing else. Only
        // launches of other activities go through showAds, whereas sharing, in-graph navigation
        // and rating run at once.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        when (menuId) {
            2131231104 -> {
                showAds(addChangeApp) {
                    BrokenMainActivity.start(
                        this,
                        configureBrokenNotif = getQuasaTorNotifConfiguration(),
                        configureBrokenAds = getQuasaTorAdConfiguration()
                    )
                }
            }
            2131231108 -> {
                showAds(addChangeApp) {
                    HairOnMainActivity.launch(
                        this,
                        hairOnNotifConfig = getHairOnScreenConfiguration(),
                        configure = getHairOnAdsConfiguration()
                    )
                }

            }
            2131231165 -> {
                // Shares the app using the app_name string from the text-field library's
                // resources.
                Sharer.shareApp(this, getString(com.zigis.materialtextfield.R.string.app_name))
            }
            2131230970 -> {
                // Navigates inside the nav graph rather than starting a separate activity.
                navController.navigate(2131362521)
            }
            2131231160 -> {
                showAds(addChangeApp) {
                    // The four hair branches start the same activity and differ only in the sound
                    // category they pass.
                    HairMainActivity.start(
                        this,
                        SoundCategory.SCISSOR,
                        getHairClipperConfiguration()
                    )
                }
            }

            2131231005 -> {
                showAds(addChangeApp) {
                    HairMainActivity.start(
                        this,
                        SoundCategory.CLIPPER,
                        getHairClipperConfiguration()
                    )
                }
            }

            2131230976 -> {
                showAds(addChangeApp) {
                    HairMainActivity.start(
                        this,
                        SoundCategory.DRYER,
                        getHairClipperConfiguration()
                    )
                }
            }
            2131231168 -> {
                showAds(addChangeApp) {
                    HairMainActivity.start(
                        this,
                        SoundCategory.SHOCK,
                        getHairClipperConfiguration()
                    )
                }
            }

            2131231105 -> {
                showAds(addChangeApp) {
                    // getCarHornConfiguration builds a fresh object on every call, so the category
                    // set here does not carry over to the branch that uses the default category.
                    SoundPlayerMainActivity.start(
                        this,
                        getCarHornConfiguration().apply {
                            category = CarHornConfigure.SoundCategory.DOOR_BELL_SOUNDS
                        }
                    )
                }
            }

            2131230836 -> {
                showAds(addChangeApp) {
                    SoundPlayerMainActivity.start(
                        this,
                        getCarHornConfiguration()
                    )
                }
            }

            2131231107 -> {
                showAds(addChangeApp) {
                    SoundPlayerMainActivity.start(
                        this,
                        getCarHornConfiguration().apply {
                            category = CarHornConfigure.SoundCategory.FART_SOUNDS
                        }
                    )
                }
            }

            2131231109 -> {
                showAds(addChangeApp) {
                    BugsMainActivity.start(
                        this,
                        getBugsConfiguration()
                    )
                }
            }

            2131231106 -> {
                showAds(addChangeApp) {
                    FakeMainActivity.start(
                        this,
                        getFakeCallConfiguration()
                    )
                }
            }

            2131231062 -> {
                showAds(addChangeApp) {
                    LieDetectorMainActivity.start(
                        this,
                        getLieDetectorConfiguration()
                    )
                }
            }

            2131231159 -> {
                RateDialog().show(this, true)
            }
        }
    }

    /**
     * When addAds is true, the runnable runs only through the main interstitial's frequency-keyed
     * show. When the controller is null or addAds is false, the runnable runs at once.
     */
    fun showAds(addAds: Boolean, runnable: Runnable) {
        if (addAds) {
            mInters?.let { it ->
                it.showWithKey("main_inters_freq", runnable)
            } ?: runnable.run()
        } else {
            runnable.run()
        }
    }


    override fun showListNative(
        activity: Activity,
        layout: LinearLayout,
        holderId: Int
    ) {
        // holderId is not used, so every list slot receives the same native ad instance.
        nativeXl.let {
            it?.load(activity, layout)
        }
    }

    override fun showModuleAd(runnable: Runnable?, tag: String?) {
        // Module ads use the same frequency key as menu redirects, so both count toward one cap. A
        // null controller runs the runnable directly, and a null runnable is skipped.
        mInters?.displayWithFrequency("main_inters_freq", runnable, tag) ?: runnable?.run()
    }

    companion object {
        private const val TAG = "MainActivityLog"
    }
}
