/*
 * Wraps one LottieAnimationView so callers can play, pause, cancel, load or speed up its
 * animation. The constructor sets endless looping from the start at normal speed, and every later
 * call passes straight to the view.
 */
package app.sound

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LottieAnimationController(lottieAnimationView : LottieAnimationView) {
    private var animationView : LottieAnimationView = lottieAnimationView
    init {
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.repeatMode = LottieDrawable.RESTART
        animationView.speed = 1f

    }
    fun cancel() {
        animationView.cancelAnimation()
    }

    fun pause() {
        animationView.pauseAnimation()
    }

    fun play() {
        animationView.playAnimation()
    }

    fun loadAnimation(assetName: String) {
        animationView.setAnimation(assetName)
    }

    fun setDoubleSpeed(value : Boolean) {
        // The rate is 2 or 1, so turning double speed off always returns to normal.
        animationView.speed = if (value) 2f else 1f
    }

}
