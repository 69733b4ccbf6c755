/*
 * Maps each ad unit id to its QueryInfoHolder; putting an id again replaces the earlier holder,
 * and getQueries returns the live map itself.
 */
package app.obvinia;

import java.util.HashMap;
import java.util.Map;

public class QueryInfoRegistry {
    private Map<String, QueryInfoHolder> queries = new HashMap<>();

    public Map<String, QueryInfoHolder> getQueries() {
        return queries;
    }

    public QueryInfoHolder getQueryHolder(String adUnitId) {
        return queries.get(adUnitId);
    }

    public void putQueryHolder(String adUnitId, QueryInfoHolder holder) {
        queries.put(adUnitId, holder);
    }
}
