// Stand-in for the AdMost SDK (admost.sdk), which no registry serves. There is no ad network here:
// init completes at once, and the privacy consent type is told from the device's time zone.
package admost.sdk.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import admost.sdk.listener.AdMostInitListener;
import java.util.TimeZone;

public class AdMost {
    /** Network name that the stand-in's ads report. */
    public static final String NETWORK = "ADMOST";
    /** Error code of a request that has no zone id, and so no ad. */
    public static final int AD_ERROR_NO_FILL = 400;
    private static final AdMost INSTANCE = new AdMost();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface PrivacyConsentListener {
        /** consentType is "GDPR", "CCPA" or "None". */
        void isPrivacyConsentRequired(String consentType);
    }

    public static AdMost getInstance() {
        return INSTANCE;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        main.post(listener::onInitCompleted);
    }

    public void setPrivacyConsentListener(Context context, PrivacyConsentListener listener) {
        String zone = TimeZone.getDefault().getID();
        String type = zone.startsWith("Europe/") ? "GDPR" : zone.equals("America/Los_Angeles") ? "CCPA" : "None";
        main.post(() -> listener.isPrivacyConsentRequired(type));
    }
}
