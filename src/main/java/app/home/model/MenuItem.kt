/*
 * Fixed menu entries, each pairing a group number with a title string resource and two drawable
 * resources. Entries are listed by group in ascending order, 0 through 3, with three per group;
 * the last three use group -1, which lies outside that range.
 */
package app.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class MenuItem(
    val group: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val secondaryIconRes: Int,
) {

    RENBEVIO(0, 2131951855, 2131231004, 2131231005),

    HAIR_DRYER(0, 2131951857, 2131230977, 2131230976),

    SCISSORS(0, 2131952004, 2131231161, 2131231160),


    SPIDER_PRANK(1, 2131952015, 2131231129, 2131231109),

    MELVIRIA(1, 2131951739, 2131231111, 2131231104),

    HAIR_STRAND(1, 2131951876, 2131231122, 2131231108),


    FAKE_CALL(2, 2131951813, 2131231118, 2131231106),

    NORLEBEX(2, 2131951885, 2131231060, 2131231062),

    SHOCK_GUN(2, 2131952010, 2131231166, 2131231168),


    /**
     * Both icon fields hold the same drawable here, as they do for every group -1 entry.
     */
    CAR_HORN(3, 2131951967, 2131230836, 2131230836),

    DOOR_BELL(3, 2131951803, 2131231116, 2131231105),

    FART_SOUNDS(3, 2131951968, 2131231092, 2131231107),


    RATE_US(-1, 2131951996, 2131231159, 2131231159),

    SHARE(-1, 2131952009, 2131231165, 2131231165),

    SETTINGS(-1, 2131952007, 2131230970, 2131230970);
}
