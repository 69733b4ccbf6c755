// Stand-in for the styled toast library that the app calls as toast.create_toast_function (not in
// the registry): shows the title and message as a plain Toast; style, gravity and font are not drawn.
package toast

import android.app.Activity
import android.graphics.Typeface
import android.widget.Toast

@Suppress("ClassName")
object create_toast_function {
    fun show_toast_function(
        activity: Activity, title: String?, message: String, style: String, gravity: Int, duration: Long, font: Typeface?,
    ) {
        val text = if (title.isNullOrEmpty()) message else "$title\n$message"
        Toast.makeText(activity, text, if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
