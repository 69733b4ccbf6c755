package com.raltador.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.raltador.R

/** The kinds of bugs, each with its list icon and name; the page draws assets/bugs/<type>.png. */
enum class Items(@DrawableRes val icon: Int, @StringRes val title: Int) {
    ANT(R.drawable.bugs_ant, R.string.bugs_title_ant),
    BUTTERFLY(R.drawable.bugs_butterfly, R.string.bugs_title_butterfly),
    COCKROACH(R.drawable.bugs_cockroach, R.string.bugs_title_cockroach),
    FLY(R.drawable.bugs_fly, R.string.bugs_title_fly),
    SPIDER_1(R.drawable.bugs_spider_1, R.string.bugs_title_spider_1),
    SPIDER_2(R.drawable.bugs_spider_2, R.string.bugs_title_spider_2);

    /**
     * The lowercased name is the page's type, e.g. SPIDER_1 gives "spider_1", so renaming a
     * constant changes the asset drawn.
     */
    fun controller() = Controller(name.lowercase())
}
