// Stand-in for the AdMost SDK (admost.sdk), which no registry serves: see AdMost.
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {
    private AdMostConfiguration() {
    }

    public static class Builder {
        public Builder(Activity activity, String appId) {
        }

        public Builder setUserConsent(boolean consent) {
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration();
        }
    }
}
