/*
 * Entry screen that decides how the app opens. Every launch stops three screen services and
 * registers analytics click listeners for both notifications. It then builds a MainActivity intent
 * carrying the static-menu selection and the custom-intent flag. A custom intent goes straight to
 * MainActivity and closes this screen; any other launch first builds the tutorial native ad into
 * PrankApp.tutorNative, then hands the MainActivity intent to an open-ad interstitial through
 * showWithIntent.
 */
package uk.co.peldaria.prank.hairclipper.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.melviria.service.ScreenService
import com.caldetia.service.HairOnScreenService
import notification.NotificationPrefs
import ads.admost.NativeAd
import ads.admost.InterstitialAdAlt
import notification.NotificationBuilder
import notification.NotificationLauncher
import adlistener.AdShowListener
import adtype.AdType
import utils2.AdHelper
import uk.co.peldaria.prank.hairclipper.PrankApp
import uk.co.peldaria.prank.hairclipper.R
import analytics.Analytics
import appcontext.AppContext
import intentutils.CustomIntentChecker

class IntroActivity : AppCompatActivity() {

    /**
     * The ad is stored in the PrankApp companion rather than in a field here, so it survives this
     * activity; its revenue callback reports through the native map.
     */
    private fun loadTutorNative() {
        PrankApp.tutorNative = NativeAd.NativeBuilder(this)
            .withIds(
                "tut_native_enabled",
                "admost_app_zone_id",
                "admost_native_250_zone_id",
            )
            .withSize(AdType.NATIVE_XL)
            .withListener(object : AdShowListener {
                override fun onRevenue(validatedRevenue: Int, estRevenue: Double) {
                    PrankApp.trackNativeRevenue(validatedRevenue, estRevenue)
                }
            })
            .withTag("zaltetor_tutorial_native_xl")
            .build()
    }

    /**
     * Each listener logs a single analytics event with no parameters: periodic_notif_clicked for
     * the periodic notification and static_notif_clicked for the static one.
     */
    private fun notifClickListeners() {
        NotificationLauncher.handleNotificationClick(this, object : NotificationBuilder.ClickListener {
            override fun onClick() {
                Analytics.get(AppContext).logEvent(
                    "periodic_notif_clicked",
                    null
                )
            }
        })
        NotificationPrefs.setClickListener(this, object : NotificationPrefs.StaticClickListener {
            override fun onClick() {
                Analytics.get(AppContext).logEvent(
                    "static_notif_clicked",
                    null
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        // Stop the prank services
        stopService(Intent(this, ScreenService::class.java))
        stopService(Intent(this, HairOnScreenService::class.java))
        stopService(Intent(this, com.raltador.services.ScreenService::class.java))

        notifClickListeners()

        val isCustomIntent = CustomIntentChecker.isCustomIntent(intent)

        // This is -1 when the extra is absent, and the value is forwarded to MainActivity
        // unchanged either way.
        val selectedItem = intent.getIntExtra(PrankApp.STATIC_MENU_KEY, -1)

        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.putExtra(PrankApp.STATIC_MENU_KEY, selectedItem)
        mainIntent.putExtra("isCustomIntent", isCustomIntent)

        Log.d("TAG2", "onCreate: isCustomIntent:$isCustomIntent")
        if (isCustomIntent) {
            startActivity(mainIntent)
            finish()
        } else {
            // The tutorial ad is built only on non-custom launches, so PrankApp.tutorNative is not
            // set by a custom-intent start.
            loadTutorNative()
            val openAd = InterstitialAdAlt.InterstitialAltBuilder(this)
                .withIds(
                    "intro_openad_enabled",
                    "admost_app_zone_id",
                    "admost_open_ad_zone_id",
                )
                .withTimeout { AdHelper.getUpdateDelay(this, 1657536843621) }
                .withShowListener(object : AdShowListener {
                    override fun onRevenue(validatedRevenue: Int, estRevenue: Double) {
                        PrankApp.trackOpenAdRevenue(validatedRevenue, estRevenue)
                    }
                })
                .build()
            openAd.showWithIntent(mainIntent)
        }
    }
}
