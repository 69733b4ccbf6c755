/*
 * Collects ad query signals for lists of interstitial and rewarded ad unit ids. collectSignals
 * enters a DispatchGroup once per id and starts an asynchronous QueryInfo generation, whose holder
 * is stored in the registry. The callback adapter leaves the group when that result arrives. When
 * all requests have left, SignalCollectionRunnable builds a JSON map from id to query string
 * across the whole registry and passes it to the listener.
 */
package app.obvinia;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.DispatchGroup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import signals.ISignalCollectionListener;
import signals.ISignalCollector;

public class SignalCollector implements ISignalCollector {
    /**
     * Static, so every instance shares the registry passed to the most recently constructed
     * collector.
     */
    private static QueryInfoRegistry registry;

    public SignalCollector(QueryInfoRegistry registry) {
        this.registry = registry;
    }

    private void generateQueryInfo(Context context, String adUnitId, AdFormat format, DispatchGroup pending) {
        AdRequest request = new AdRequest.Builder().build();
        QueryInfoHolder holder = new QueryInfoHolder(adUnitId);
        QueryInfoCallbackAdapter adapter = new QueryInfoCallbackAdapter(holder, pending);
        // Registered before generate starts so the holder is already in the map when its callback
        // fires; a repeated id replaces the earlier holder, so only the last request's result is
        // reported for that id.
        registry.putQueryHolder(adUnitId, holder);
        QueryInfo.generate(context, format, request, adapter);
    }

    @Override
    public void collectSignals(Context context, String[] interstitialIds, String[] rewardedIds, ISignalCollectionListener signalCollectionListener) {
        DispatchGroup pending = new DispatchGroup();
        for (String adUnitId : interstitialIds) {
            // enter comes before the request so the group cannot reach zero before this request is
            // counted.
            pending.enter();
            generateQueryInfo(context, adUnitId, AdFormat.INTERSTITIAL, pending);
        }
        for (String adUnitId : rewardedIds) {
            pending.enter();
            generateQueryInfo(context, adUnitId, AdFormat.REWARDED, pending);
        }
        pending.notify(new SignalCollectionRunnable(signalCollectionListener));
    }

    private class SignalCollectionRunnable implements Runnable {

        private ISignalCollectionListener listener;

        public SignalCollectionRunnable(ISignalCollectionListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Map<String, String> queriesByIds = new HashMap<>();
            String error = null;
            // Reads every holder in the registry, including holders left from earlier calls, not
            // only the ids passed to this call.
            for (Map.Entry<String, QueryInfoHolder> entry : registry.getQueries().entrySet()) {
                QueryInfoHolder holder = entry.getValue();
                queriesByIds.put(holder.getAdUnitId(), holder.getQueryString());
                // When several holders failed, the one met last in the map's iteration order wins.
                if (holder.getError() != null) {
                    error = holder.getError();
                }
            }
            // Any entry makes this a success, even if some units failed; with no holders at all
            // the listener receives an empty string.
            if (queriesByIds.size() > 0) {
                JSONObject queriesJson = new JSONObject(queriesByIds);
                listener.onSignalsCollected(queriesJson.toString());
            } else if (error == null) {
                listener.onSignalsCollected("");
            } else {
                listener.onSignalsCollectionFailed(error);
            }
        }
    }
}
