package adbase

import android.app.Activity
import android.widget.LinearLayout
import adtype.AdType
import app.ads4.BaseAdView
import adlistener.AdClickListener
import adlistener.AdShowListener

/**
 * Base class for ads that are created with an [AdType].
 */
abstract class BaseAd(
	activity: Activity,
	key: String?,
	layout: LinearLayout?,
	adType: AdType,
	clickListener: AdClickListener?,
	setBackground: Boolean,
	adShowListener: AdShowListener?
) : BaseAdView<BaseAd>(activity, key, layout, clickListener, setBackground, adShowListener, adType) {
	/**
	 * Self-typed so withSize returns the subclass builder for chaining; the cast holds only if
	 * each subclass passes itself as T.
	 */
	abstract class Builder<T : Builder<T>>(
		activity: Activity
	) : BaseAdView.BaseAdBuilder<BaseAd, T>(activity) {
		/**
		 * Null until withSize is called.
		 */
		protected var adType: AdType? = null
			private set

		@Suppress("UNCHECKED_CAST")
		fun withSize(adType: AdType): T {
			this.adType = adType
			return this as T
		}

		fun withLayout(adType: AdType): T = withSize(adType)
	}
}
