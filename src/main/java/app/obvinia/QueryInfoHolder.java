/*
 * Holds the outcome for one ad unit: the id it was created with, plus either an error string or a
 * QueryInfo that the callback adapter sets later.
 */
package app.obvinia;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryInfoHolder {
    private String adUnitId;
    private String error;
    private QueryInfo queryInfo;

    public QueryInfoHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getError() {
        return error;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }

    /**
     * Returns null when no QueryInfo arrived, for example after a failure, so the collected map
     * can hold a null query for that unit.
     */
    public String getQueryString() {
        if (queryInfo != null) {
            return queryInfo.getQuery();
        }
        return null;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setQueryInfo(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }
}
