// Stand-in for the AdMost SDK (admost.sdk), which no registry serves: see AdMost.
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int error);
}
