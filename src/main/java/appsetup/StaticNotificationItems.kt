package appsetup

import android.content.Context
import androidx.annotation.DrawableRes
import uk.co.peldaria.prank.hairclipper.R

/**
 * The shortcuts of the static notification. A menu id is the one MainActivity.redirect opens
 * (the prank's secondary icon in the menu).
 */
object StaticNotificationItems {
    /**
     * The title is resolved when create runs, so it follows the locale at that time.
     */
    class Item(val menuId: Int, @DrawableRes val icon: Int, val title: String)

    /**
     * Menu ids are raw ints equal to MenuItem secondary icons; for example, 2131231005 is
     * RENBEVIO's. A change there must be mirrored here, or redirect opens nothing.
     */
    fun create(context: Context): List<Item> = listOf(
        // hair clipper, scissors, broken screen, spider, lie detector, air horn
        Item(2131231005, R.drawable.renbevio_notif, context.getString(R.string.static_notif_clipper)),
        Item(2131231160, R.drawable.scissor_notif, context.getString(R.string.static_notif_scissors)),
        Item(2131231104, R.drawable.melviria_notif, context.getString(R.string.static_notif_broken)),
        Item(2131231109, R.drawable.spider_notif, context.getString(R.string.static_notif_spider)),
        Item(2131231062, R.drawable.norlebex_notif, context.getString(R.string.static_notif_lie)),
        Item(2131230836, R.drawable.air_horn_notif, context.getString(R.string.static_notif_horn)),
    )
}
