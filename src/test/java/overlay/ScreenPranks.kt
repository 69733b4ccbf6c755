package overlay

import android.app.Service
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Lays the list out (the paused looper draws no frames) and returns the row at pos. */
fun RecyclerView.row(pos: Int): View {
    // Exact specs give the list a screen-sized area; rows beyond 1920 px are not laid out, so the
    // !! below fails for them.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The drawable ids of the images a screen service shows over other apps (activities are windows too). */
fun Service.overlayImages(): List<Int> =
    Shadow.extract<ShadowWindowManagerImpl>(getSystemService(WindowManager::class.java)).views
        .filterIsInstance<ImageView>().map { shadowOf(it.drawable).createdFromResId }
