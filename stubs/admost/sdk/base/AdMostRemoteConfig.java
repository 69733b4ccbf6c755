// Stand-in for the AdMost SDK (admost.sdk), which no registry serves. AdMost's remote config comes
// from its server; there is none here, so every key answers its default.
package admost.sdk.base;

public class AdMostRemoteConfig {
    private static final AdMostRemoteConfig INSTANCE = new AdMostRemoteConfig();

    public static AdMostRemoteConfig getInstance() {
        return INSTANCE;
    }

    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }
}
