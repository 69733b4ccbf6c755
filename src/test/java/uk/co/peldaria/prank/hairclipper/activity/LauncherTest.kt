/*
 * Drives the app through Robolectric from a launcher or notification intent to the home grid and
 * beyond. launch resolves an intent to its activity, waits out that activity's open ad and builds
 * the MainActivity it started. walkToHome adds the tutorial's two pages, the wait for its
 * interstitial and the consent answer. The tests advance with after and idle and read the screens
 * through shown, grid and nextStartedActivity. The default time zone decides whether consent
 * applies: @Before sets UTC, consentApplies switches to Europe/Berlin, and @After restores the
 * saved zone.
 */
package uk.co.peldaria.prank.hairclipper.activity

import ads.after
import ads.idle
import ads.startAds
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.model.MenuItem
import app.home.model.PrankType
import com.caldetia.service.HairOnScreenService
import com.cyrilix.RateDialog
import com.github.lanvotor.inters.AdLoadingDialog
import com.github.zaltetor.admost.consent.ZalteTorGDPRDialog
import com.melviria.activity.BrokenMainActivity
import com.melviria.service.ScreenService
import com.velnevio.CarHornConfigure
import com.velnevio.SoundPlayerMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.prank.hairclipper.PrankApp
import uk.co.peldaria.prank.hairclipper.R
import uk.co.peldaria.prank.hairclipper.dialog.TutorDialog
import utils2.logged
import java.util.TimeZone

/** What a device's launcher sends: MAIN/LAUNCHER of this package, resolved from the manifest. */
fun launcherIntent(): Intent =
    RuntimeEnvironment.getApplication().run { packageManager.getLaunchIntentForPackage(packageName)!! }

/** Starts the activity that [intent] resolves to and, once its open ad has closed, the screen it opens. */
fun launch(intent: Intent): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    startAds(app)
    // Resolving the class from the intent lets one helper serve both the launcher intent and a
    // shortcut's intent.
    val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    @Suppress("UNCHECKED_CAST")
    val launcher = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    // The launcher starts MainActivity only after its open ad has closed, which 1000 ms of after
    // is expected to cover. Without this wait, nextStartedActivity would be null and the build
    // below would fail.
    after(1000)
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
}

/**
 * Returns the most recently added fragment of that type, or null when none is showing.
 */
fun <T : Fragment> MainActivity.shown(type: Class<T>): T? = supportFragmentManager.fragments.filterIsInstance(type).lastOrNull()

fun MainActivity.grid(): RecyclerView = findViewById(R.id.home_recycler_view)

/** From the launcher through the tutorial, its interstitial and the consent (where it applies) to the home grid. */
fun walkToHome(): MainActivity {
    val main = launch(launcherIntent())
    idle()
    val tutor = main.shown(TutorDialog::class.java)!!.requireView()
    repeat(2) { tutor.findViewById<View>(R.id.image_next_start).performClick() }
    after(1000)
    // The consent dialog shows only where consent applies, so each step here is optional and the
    // walk also works in UTC.
    main.shown(ZalteTorGDPRDialog::class.java)?.requireView()?.findViewById<View>(R.id.btn_yes)?.performClick()
    after(100)
    return main
}

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the JVM default zone at construction. It is restored after each test because the tests
     * change it.
     */
    private val zone = TimeZone.getDefault()
    private var rated = 0

    @Before
    fun noConsent() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // tutorNative is a static preload. Clearing it lets the first test see that the launcher
        // sets it and the custom-intent path does not.
        PrankApp.tutorNative = null
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun consentApplies() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))

    /**
     * Gives the nav graph's current destination id, and fails through !! when nothing is on the
     * graph.
     */
    private fun destination(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .navController.currentDestination!!.id

    /** A tap on a home grid cell: the rate dialog, when it shows, is put off. */
    private fun tap(main: MainActivity, position: Int) {
        // one interstitial request in 750 ms
        Thread.sleep(800)
        after(50)
        main.grid().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        // When the tap also shows the rate dialog, the dialog is counted and dismissed with Maybe
        // Later, so the next tap reaches the grid.
        main.shown(RateDialog::class.java)?.let {
            rated++
            it.requireView().findViewById<View>(R.id.btnMaybeLater).performClick()
        }
        after(1000)
    }

    private fun menuRow(main: MainActivity, item: MenuItem): View {
        val menu = main.findViewById<RecyclerView>(R.id.rv_nav_menu)
        // Menu positions equal MenuItem ordinals. Scrolling there and letting 50 ms pass binds the
        // row, so its view holder exists.
        menu.scrollToPosition(item.ordinal)
        after(50)
        return menu.findViewHolderForAdapterPosition(item.ordinal)!!.itemView
    }

    @Test
    fun launcherStopsThePrankServicesReportsTheTapAndOpensMainAfterTheOpenAdOrAtOnceOnACustomIntent() {
        startAds(app)
        // byClickKey marks the launch as a periodic-notification tap, which the launcher is
        // expected to report as periodic_notif_clicked.
        val intent = launcherIntent().putExtra("byClickKey", true)
        assertEquals(IntroActivity::class.java.name, intent.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        // Drains every service stop request in order. The launcher stops three prank services, two
        // of which share the simple name ScreenService.
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toList()
        assertEquals(listOf(ScreenService::class.java.name, HairOnScreenService::class.java.name,
            com.raltador.services.ScreenService::class.java.name), stopped)
        assertEquals(listOf("periodic_notif_clicked"), logged("FA", "periodic_notif_clicked", "static_notif_clicked"))
        assertNotNull(PrankApp.tutorNative)
        idle()
        // Nothing has been started before the open ad runs out. 1000 ms later MainActivity follows
        // with no menu id (-1) and isCustomIntent false, and the launcher finishes.
        assertNull(shadowOf(intro).nextStartedActivity)
        after(1000)
        val main = shadowOf(intro).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(-1, main.getIntExtra(PrankApp.STATIC_MENU_KEY, 0))
        assertFalse(main.getBooleanExtra("isCustomIntent", true))
        assertTrue(intro.isFinishing)

        PrankApp.tutorNative = null
        // A non-launcher intent skips the ad wait. MainActivity is started at once with
        // isCustomIntent true, and no tutorial native ad is preloaded.
        val custom = Robolectric.buildActivity(IntroActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        assertTrue(shadowOf(custom).nextStartedActivity.getBooleanExtra("isCustomIntent", false))
        assertTrue(custom.isFinishing)
        assertNull(PrankApp.tutorNative)
    }

    @Test
    fun mainShowsTheTutorialItsInterstitialAndConsentBeforeTheHomeGridAndBackAsksBeforeLeaving() {
        consentApplies()
        val main = launch(launcherIntent())
        idle()
        assertEquals(app.getString(R.string.app_name), main.supportActionBar!!.title.toString())
        // The native ad container already holds a view right after launch.
        assertTrue(main.findViewById<LinearLayout>(R.id.layout_native_xl).childCount > 0)
        assertEquals(MenuItem.values().size, main.findViewById<RecyclerView>(R.id.rv_nav_menu).adapter!!.itemCount)
        val tutor = main.shown(TutorDialog::class.java)!!.requireView()
        repeat(2) { tutor.findViewById<View>(R.id.image_next_start).performClick() }
        idle()
        // Finishing the tutorial shows the ad loading dialog for its interstitial before consent.
        assertNotNull(main.shown(AdLoadingDialog::class.java))
        after(1000)
        // In Berlin the grid stays empty until consent is answered. After yes it holds one cell
        // per PrankType.
        assertEquals(0, main.grid().adapter!!.itemCount)
        main.shown(ZalteTorGDPRDialog::class.java)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        idle()
        assertEquals(PrankType.values().size, main.grid().adapter!!.itemCount)

        // Back closes an open drawer first (its slide is not run here: no frames are drawn)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, Back only closes the drawer, so no new dialog may appear.
        val lastDialog = ShadowDialog.getLatestDialog()
        main.onBackPressed()
        assertSame(lastDialog, ShadowDialog.getLatestDialog())
        drawer.closeDrawer(GravityCompat.START, false)
        // With the drawer closed, Back opens an exit dialog. Cancel keeps main running, and
        // continue finishes it.
        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_cancel).performClick()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_continue).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeOpensEachCategoryAndEachPranksScreenAfterTheRateGateAndTheDrawerSharesAndRates() {
        val main = walkToHome()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // While offline, a tap on cell 0 must leave the app on the home fragment. The saved
        // network info is restored right after.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tap(main, 0)
        assertEquals(R.id.mainHomeFragment, destination(main))
        shadowOf(connectivity).setActiveNetworkInfo(network)

        val screens = mutableMapOf<MenuItem, String>()
        for (type in PrankType.values()) {
            // Cell type.index opens that category. Its grid shows exactly the MenuItems whose
            // group equals the index, in that order.
            tap(main, type.index)
            assertEquals(app.getString(type.titleRes), main.supportActionBar!!.title.toString())
            val items = MenuItem.values().filter { it.group == type.index }
            assertEquals(items.size, main.grid().adapter!!.itemCount)
            items.forEachIndexed { position, item ->
                tap(main, position)
                val screen = shadowOf(main).nextStartedActivity
                // Each started screen is recorded as its simple class name plus whichever of the
                // hair category extra and the sound configuration's category exist. listOfNotNull
                // drops the absent ones, so BugsMainActivity stands alone.
                val config = screen.getSerializableExtra(SoundPlayerMainActivity.CARHORN_CONFIGURE) as CarHornConfigure?
                screens[item] = listOfNotNull(screen.component!!.className.substringAfterLast('.'),
                    screen.getStringExtra("hair_category_key"), config?.category).joinToString(" ")
            }
            main.onBackPressed()
            after(100)
        }
        // one tap in four is the rate dialog's turn
        assertEquals(4, rated)
        assertEquals(mapOf(
            MenuItem.RENBEVIO to "HairMainActivity renbevio", MenuItem.HAIR_DRYER to "HairMainActivity hair_dryer",
            MenuItem.SCISSORS to "HairMainActivity scissor", MenuItem.SPIDER_PRANK to "BugsMainActivity",
            MenuItem.MELVIRIA to "BrokenMainActivity", MenuItem.HAIR_STRAND to "HairOnMainActivity",
            MenuItem.FAKE_CALL to "FakeMainActivity", MenuItem.NORLEBEX to "LieDetectorMainActivity",
            MenuItem.SHOCK_GUN to "HairMainActivity shock", MenuItem.CAR_HORN to "SoundPlayerMainActivity CAR_HORN",
            MenuItem.DOOR_BELL to "SoundPlayerMainActivity DOOR_BELL_SOUNDS",
            MenuItem.FART_SOUNDS to "SoundPlayerMainActivity FART_SOUNDS"), screens)

        menuRow(main, MenuItem.SHARE).performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The shared text must carry a details?id= link for this package.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("details?id=" + app.packageName))
        menuRow(main, MenuItem.RATE_US).performClick()
        idle()
        assertNotNull(main.shown(RateDialog::class.java))
    }

    @Test
    fun aStaticShortcutOpensTheLauncherWithItsMenuIdAndLandsOnThatPrank() {
        // Notification id 2 is the static notification posted at app start.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)
        val row = notification.contentView.apply(app, FrameLayout(app))
        // the third shortcut: the broken screen
        row.findViewById<ViewGroup>(R.id.static_notif_items).getChildAt(2).performClick()
        // launch resolves the shortcut's intent, which targets the launcher, so the same open-ad
        // path runs.
        val main = launch(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("static_notif_clicked"), logged("FA", "periodic_notif_clicked", "static_notif_clicked"))
        // MainActivity opens the shortcut's prank at once.
        assertEquals(BrokenMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        idle()
        // The shortcut path skips the tutorial, and in UTC the grid fills without consent.
        assertNull(main.shown(TutorDialog::class.java))
        assertEquals(PrankType.values().size, main.grid().adapter!!.itemCount)

        // Recreated, as on rotation, main does not open the prank a second time
        val rotated = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        assertNotNull(shadowOf(rotated.get()).nextStartedActivity)
        rotated.recreate()
        idle()
        assertNull(shadowOf(rotated.get()).nextStartedActivity)
    }

    @Test
    fun settingsSwitchTurnsTheStaticNotificationOffAndOnAndAdSettingsReopenConsentWhereItApplies() {
        val main = walkToHome()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        menuRow(main, MenuItem.SETTINGS).performClick()
        idle()
        assertEquals(R.id.settingsFragment, destination(main))
        // In UTC the ad settings row is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_ad_settings).visibility)
        val switch = main.findViewById<SwitchCompat>(R.id.switch_notif)
        assertTrue(switch.isChecked)
        // Each switch click toggles the static notification: off cancels id 2, and on reposts it.
        switch.performClick()
        assertNull(notifications.getNotification(2))
        switch.performClick()
        assertNotNull(notifications.getNotification(2))

        main.onBackPressed()
        idle()
        // Switching to Berlin before reopening settings makes the ad settings row visible, and a
        // click on that row shows the consent dialog again.
        consentApplies()
        menuRow(main, MenuItem.SETTINGS).performClick()
        idle()
        val adSettings = main.findViewById<View>(R.id.layout_ad_settings)
        assertEquals(View.VISIBLE, adSettings.visibility)
        adSettings.performClick()
        idle()
        assertNotNull(main.shown(ZalteTorGDPRDialog::class.java))
    }
}
