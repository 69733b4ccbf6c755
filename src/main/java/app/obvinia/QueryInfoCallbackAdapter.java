/*
 * Bridges the ads SDK query-info callback to a DispatchGroup: either outcome is stored in the
 * QueryInfoHolder and then leave is called, balancing one enter per request.
 */
package app.obvinia;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.DispatchGroup;

public class QueryInfoCallbackAdapter implements QueryInfoGenerationCallback {

    private DispatchGroup pending;
    private QueryInfoHolder holder;

    public QueryInfoCallbackAdapter(QueryInfoHolder holder, DispatchGroup pending) {
        this.pending = pending;
        this.holder = holder;
    }

    @Override
    public void onFailure(String error) {
        holder.setError(error);
        // leave comes after the store, so code waiting on the group sees the result.
        pending.leave();
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        holder.setQueryInfo(queryInfo);
        pending.leave();
    }
}
