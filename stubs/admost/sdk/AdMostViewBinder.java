// Stand-in for the AdMost SDK (admost.sdk), which no registry serves: see AdMostView.
package admost.sdk;

/** Which layout a native ad is built from, and which of its views take the ad's parts. */
public class AdMostViewBinder {
    final int layoutId;
    final int titleId;
    final int callToActionId;

    private AdMostViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        callToActionId = builder.callToActionId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int callToActionId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        // The stand-in has no icon, text, images or attribution to put in these views.
        public Builder iconImageId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder attributionId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder backImageId(int id) {
            return this;
        }

        public Builder privacyIconId(int id) {
            return this;
        }

        public Builder isRoundedMode(boolean rounded) {
            return this;
        }

        public AdMostViewBinder build() {
            return new AdMostViewBinder(this);
        }
    }
}
