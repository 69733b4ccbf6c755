// Stand-in for the AdMost SDK (admost.sdk), which no registry serves. There is no ad network here:
// a load answers on the main thread with a plain view, built from the binder's layout for a
// native ad or a box with the word "Ad" for a banner, or fails when the zone id is empty.
package admost.sdk;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostViewListener;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdMostView {
    private final Activity activity;
    private final String zoneId;
    private final AdMostViewListener listener;
    private final AdMostViewBinder binder;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener, AdMostViewBinder binder) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
        this.binder = binder;
    }

    public void load(String tag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (zoneId == null || zoneId.isEmpty()) {
                listener.onFail(AdMost.AD_ERROR_NO_FILL);
                return;
            }
            View view;
            View clickable;
            if (binder == null) {
                TextView box = new TextView(activity);
                box.setText("Ad");
                box.setGravity(Gravity.CENTER);
                box.setBackgroundColor(Color.LTGRAY);
                view = box;
                clickable = box;
            } else {
                view = LayoutInflater.from(activity).inflate(binder.layoutId, null);
                // inflated without a parent: the layout's own width is lost, so it fills the slot
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((TextView) view.findViewById(binder.titleId)).setText("Ad");
                clickable = view.findViewById(binder.callToActionId);
            }
            clickable.setOnClickListener(v -> listener.onClick(AdMost.NETWORK));
            listener.onReady(AdMost.NETWORK, 0, view);
        });
    }
}
