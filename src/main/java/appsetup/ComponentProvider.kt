package appsetup

import app.ads2.AdIds

/**
 * The in-app Remote Config defaults: every key that the app reads, in force until a fetch brings
 * the server's values.
 */
object ComponentProvider {
    /**
     * Builds a new map on every call and reads the zone ids from AdIds.instance at that moment, so
     * AdIds must be ready first. The keys must match the readers' keys letter for letter. They are
     * not uniform: carhorn versus car_horn, and the bottom_bottom_ prefix. A key left out here has
     * no in-app default. The open ad zone takes the interstitial id.
     */
    fun create(): Map<String, Any> = hashMapOf(
        // Ads of the main screens
        "banner_enabled" to true,
        "home_native_250_enabled" to true,
        "main_inters_enabled" to true,
        "tutor_inters_enabled" to true,
        "tut_native_enabled" to true,
        "intro_openad_enabled" to true,
        "zaltetor_tutor_enable" to true,
        "admost_app_zone_id" to AdIds.instance.getDefaultAppId(),
        "admost_banner_zone_id" to AdIds.instance.getDefaultBannerId(),
        "admost_inters_zone_id" to AdIds.instance.getDefaultInterstitialId(),
        "admost_open_ad_zone_id" to AdIds.instance.getDefaultInterstitialId(),
        "admost_native_250_zone_id" to AdIds.instance.getDefaultNativeId(),
        // Every second menu redirect or module show may show the main interstitial.
        "main_inters_freq" to 2,
        "global_counter_limit" to 99,
        // 0 keeps the loading dialog's own wait.
        "adwarning_time" to 0,
        "app_updated" to false,
        "notif_enabled" to true,
        // Ads of the modules: interstitial, top and bottom banner, native
        "inters_renbevio_enabled" to true,
        "top_banner_renbevio_enabled" to true,
        "bottom_bottom_renbevio_enabled" to true,
        "native_renbevio_enabled" to true,
        "inters_melviria_enabled" to true,
        "top_banner_melviria_enabled" to true,
        "bottom_bottom_melviria_enabled" to true,
        "native_melviria_enabled" to true,
        "inters_caldetia_screen_enabled" to true,
        "top_banner_caldetia_screen_enabled" to true,
        "bottom_bottom_caldetia_screen_enabled" to true,
        "native_caldetia_screen_enabled" to true,
        "inters_fake_call_screen_enabled" to true,
        "top_banner_fake_call_screen_enabled" to true,
        "bottom_bottom_fake_call_screen_enabled" to true,
        "native_fake_call_screen_enabled" to true,
        "inters_lie_enabled" to true,
        "top_banner_lie_enabled" to true,
        "bottom_bottom_lie_enabled" to true,
        "native_lie_enabled" to true,
        "inters_bugs_enabled" to true,
        "top_banner_bugs_enabled" to true,
        "bottom_bottom_bugs_enabled" to true,
        "native_bugs_enabled" to true,
        "inters_carhorn_enabled" to true,
        "top_banner_carhorn_enabled" to true,
        "bottom_bottom_carhorn_enabled" to true,
        "native_car_horn_enabled" to true,
        // Whether a finished lie detector scan reads true
        "lie_true_enabled" to false,
    )
}
