// Stand-in for the AdMost SDK (admost.sdk), which no registry serves: see AdMostInterstitial.
package admost.sdk.listener;

/** Callbacks of a full-screen AdMostInterstitial. */
public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onDismiss(String network);

    void onComplete(String network);

    void onShown(String network);

    void onClicked(String network);

    void onStatusChanged(int status);
}
