package ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Stand-in for the star rating-bar library of the rate dialog (not on Maven Central): the
 * framework's rating bar, telling each change through setOnRatingChangeListener.
 */
class StarRatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs) {
    fun interface OnRatingChangeListener {
        fun onRatingChange(bar: StarRatingBar, rating: Float, fromUser: Boolean)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) =
        setOnRatingBarChangeListener { _, rating, fromUser -> listener.onRatingChange(this, rating, fromUser) }
}
