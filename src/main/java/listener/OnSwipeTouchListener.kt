package listener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Tells horizontal flings apart: right to left is [onNext], left to right [onPrevious].
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1 ?: return false).x
            if (abs(dx) < SWIPE_DISTANCE || abs(dx) < abs(e2.y - e1.y) || abs(velocityX) < SWIPE_VELOCITY) return false
            if (dx < 0) onNext() else onPrevious()
            return true
        }
    })

    override fun onTouch(view: View, event: MotionEvent) = detector.onTouchEvent(event)

    open fun onPrevious() {}

    open fun onNext() {}

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
