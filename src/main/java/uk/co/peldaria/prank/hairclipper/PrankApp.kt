/*
 * Holds the app-wide ad setup and the start-up sequence. The companion object groups per-screen ad
 * switch names into AdConfig and NativeAdConfig pairs, keeps a slot for a native ad built
 * elsewhere, and routes ad revenue callbacks to two trackers, each given a threshold map that the
 * companion's init block fills once. On process start, onCreate initializes remote config, shows
 * the periodic notification, builds the static notification with its shortcut items, and starts
 * the Adjust tracker, in that order.
 */
package uk.co.peldaria.prank.hairclipper

import androidx.multidex.MultiDexApplication
import adconfig.AdConfig
import adconfig.NativeAdConfig
import app.adjust.AdjustTracker
import appsetup.ComponentProvider
import appsetup.StaticNotificationItems
import adbase.BaseAd
import notification.NotificationLauncher
import app.ads4.RemoteConfigFetcher
import notification.NotificationPrefs
import utils2.RevenueTracker
import java.util.HashMap

class PrankApp : MultiDexApplication() {
    companion object {
        /**
         * Extra key for a static-notification menu selection; IntroActivity reads it with a
         * default of -1 and copies it onto the MainActivity intent.
         */
        const val STATIC_MENU_KEY = "STATIC_MENU_KEY"

        /**
         * Process-wide slot for the tutorial native ad that IntroActivity builds. It is null until
         * then, and as a companion property it outlives the activity that fills it.
         */
        var tutorNative: BaseAd? = null

        /**
         * Each AdConfig takes three flag names in the order interstitial, top banner, bottom
         * banner; the native flag for the same screen is kept in a separate NativeAdConfig.
         */
        val CONFIGS_RENBEVIO = AdConfig(
            "inters_renbevio_enabled",
            "top_banner_renbevio_enabled",
            "bottom_bottom_renbevio_enabled",
        )

        val NATIVE_CONFIGS_RENBEVIO = NativeAdConfig(
            "native_renbevio_enabled",
        )

        val CONFIGS_MELVIRIA = AdConfig(
            "inters_melviria_enabled",
            "top_banner_melviria_enabled",
            "bottom_bottom_melviria_enabled",
        )
        val NATIVE_CONFIGS_MELVIRIA = NativeAdConfig(
            "native_melviria_enabled",
        )

        val CONFIGS_CALDETIA_SCREEN = AdConfig(
            "inters_caldetia_screen_enabled",
            "top_banner_caldetia_screen_enabled",
            "bottom_bottom_caldetia_screen_enabled",
        )
        val NATIVE_CONFIGS_CALDETIA_SCREEN = NativeAdConfig(
            "native_caldetia_screen_enabled",
        )

        val CONFIGS_FAKE_CALL_SCREEN = AdConfig(
            "inters_fake_call_screen_enabled",
            "top_banner_fake_call_screen_enabled",
            "bottom_bottom_fake_call_screen_enabled",
        )
        val NATIVE_CONFIGS_FAKE_CALL_SCREEN = NativeAdConfig(
            "native_fake_call_screen_enabled",
        )

        /**
         * These keys use the "lie" prefix rather than the constant's name, so renaming the
         * constant leaves the looked-up keys unchanged.
         */
        val CONFIGS_NORLEBEX = AdConfig(
            "inters_lie_enabled",
            "top_banner_lie_enabled",
            "bottom_bottom_lie_enabled",
        )

        val NATIVE_CONFIGS_NORLEBEX = NativeAdConfig(
            "native_lie_enabled",
        )

        val CONFIGS_BUGS = AdConfig(
            "inters_bugs_enabled",
            "top_banner_bugs_enabled",
            "bottom_bottom_bugs_enabled",
        )

        val NATIVE_CONFIGS_BUGS = NativeAdConfig(
            "native_bugs_enabled",
        )

        val CONFIGS_CAR_HORN = AdConfig(
            "inters_carhorn_enabled",
            "top_banner_carhorn_enabled",
            "bottom_bottom_carhorn_enabled",
        )

        val NATIVE_CONFIGS_CAR_HORN = NativeAdConfig(
            "native_car_horn_enabled",
        )

        // Revenue thresholds mapped to event tokens
        private val INTERS_REVENUE_MAP = HashMap<Int, String>()
        private val OPENAD_REVENUE_MAP = HashMap<Int, String>()
        private val NATIVE_REVENUE_MAP = HashMap<Int, String>()
        /**
         * This map is shared by all three track functions, so every ad kind is reported against
         * the same thresholds on RevenueTracker, while AdjustTracker gets one map per ad kind.
         */
        private val FIREBASE_REVENUE_MAP = HashMap<Int, String>()

        /**
         * Passes both callback values on unchanged, first to AdjustTracker with the interstitial
         * map and then to RevenueTracker with the shared map; the native and open-ad variants
         * below differ only in the Adjust map.
         */
        fun trackInterstitialRevenue(revenue: Int, currency: Double) {
            AdjustTracker.reportRevenueAbove(revenue, currency, INTERS_REVENUE_MAP)
            RevenueTracker.reportThresholds(revenue, currency, FIREBASE_REVENUE_MAP)
        }

        fun trackNativeRevenue(revenue: Int, currency: Double) {
            AdjustTracker.reportRevenueAbove(revenue, currency, NATIVE_REVENUE_MAP)
            RevenueTracker.reportThresholds(revenue, currency, FIREBASE_REVENUE_MAP)
        }

        fun trackOpenAdRevenue(revenue: Int, currency: Double) {
            AdjustTracker.reportRevenueAbove(revenue, currency, OPENAD_REVENUE_MAP)
            RevenueTracker.reportThresholds(revenue, currency, FIREBASE_REVENUE_MAP)
        }

        /**
         * Companion initializers run top to bottom, so the four maps declared above already exist
         * when this block fills them; placed above their declarations it would hit null fields.
         * Each map gets the keys 5, 10 and 100.
         */
        init {
            FIREBASE_REVENUE_MAP[5] = "cpm_5"
            FIREBASE_REVENUE_MAP[10] = "cpm_10"
            FIREBASE_REVENUE_MAP[100] = "cpm_100"

            INTERS_REVENUE_MAP[5] = "usl9na"
            INTERS_REVENUE_MAP[10] = "7mf3sm"
            INTERS_REVENUE_MAP[100] = "aqmtxk"

            NATIVE_REVENUE_MAP[5] = "lc2a4r"
            NATIVE_REVENUE_MAP[10] = "txjtun"
            NATIVE_REVENUE_MAP[100] = "71gdul"

            OPENAD_REVENUE_MAP[5] = "9049o5"
            OPENAD_REVENUE_MAP[10] = "ze1rir"
            OPENAD_REVENUE_MAP[100] = "dskx6q"
        }
    }

    override fun onCreate() {
        super.onCreate()
        RemoteConfigFetcher(this).initialize(ComponentProvider.create())
        NotificationLauncher(this)
            .withFrameRes(R.drawable.ic_periodic_notification)
            .withBackgroundRes(R.drawable.ic_notification_small)
            .show()
        // The trailing -1 is the menu id that a tap beside the shortcuts opens with: none.
        NotificationPrefs.Builder(this)
            .setIcons(
                R.drawable.ic_notification_small,
                StaticNotificationItems.create(this),
                R.drawable.ic_static_notification,
                -1
            ).build()

        // The five numeric parts are parsed with toLong, which throws NumberFormatException if a
        // resource isn't a plain integer and would abort onCreate before the tracker starts.
        val adjustConfig = AdjustTracker.AdjustConfigBuilder(this)
            .configure(
                getString(R.string.ADJUST_APP_TOKEN),
                getString(R.string.ADJUST_SECRET_ID).toLong(),
                getString(R.string.ADJUST_SECRET_INFO_1).toLong(),
                getString(R.string.ADJUST_SECRET_INFO_2).toLong(),
                getString(R.string.ADJUST_SECRET_INFO_3).toLong(),
                getString(R.string.ADJUST_SECRET_INFO_4).toLong(),
                null,
            )
        adjustConfig.start()
    }
}
