package signals;

import android.content.Context;

/**
 * Collects ad query signals for the given ad units and reports them to the listener.
 */
public interface ISignalCollector {
    /**
     * Interstitial and rewarded ad units come as separate arrays.
     */
    void collectSignals(Context context, String[] interstitialIds, String[] rewardedIds, ISignalCollectionListener signalCollectionListener);
}
