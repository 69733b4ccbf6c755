/*
 * A single-line text view that scrolls its text as an endless marquee from creation, without the
 * user focusing it.
 */
package com.calmezo.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ScrollingTextView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        // The marquee only moves while the view is selected.
        isSelected = true
        isFocusable = true
        isFocusableInTouchMode = true
        // -1 repeats the scroll forever.
        marqueeRepeatLimit = -1
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setHorizontallyScrolling(true)
    }
}
