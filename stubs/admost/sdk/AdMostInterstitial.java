// Stand-in for the AdMost SDK (admost.sdk), which no registry serves. There is no ad network here:
// a request is answered on the main thread (ready, or failed when the zone id is empty), and
// show reports the ad shown and then dismissed.
package admost.sdk;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostAdListener;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdMostInterstitial {
    private final String zoneId;
    private final AdMostAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void refreshAd(boolean autoShow) {
        main.post(() -> {
            if (zoneId == null || zoneId.isEmpty()) {
                listener.onFail(AdMost.AD_ERROR_NO_FILL);
                return;
            }
            loaded = true;
            listener.onReady(AdMost.NETWORK, 0);
            if (autoShow) show(null);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(String tag) {
        if (!loaded) return;
        loaded = false;
        listener.onShown(AdMost.NETWORK);
        main.post(() -> listener.onDismiss(AdMost.NETWORK));
    }
}
