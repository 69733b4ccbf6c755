/*
 * Fills fart list rows for BaseListAdapter: every row shows the same fart drawable and has no
 * per-item image string.
 */
package com.velnevio.fart

import com.velnevio.BaseListAdapter
import com.velnevio.R
import com.velnevio.model.FartDoorBellModel

class FartListAdapter(soundClicked: (FartDoorBellModel) -> Unit) :
    BaseListAdapter<FartDoorBellModel>(soundClicked) {
    /**
     * The item is ignored, so position 0 gives title "1" and titles count up from one.
     */
    override fun getTextTitle(item: FartDoorBellModel, position: Int): String? {
        return (position + 1).toString()
    }

    override fun getSourceInt(): Int? {
        return R.drawable.splayer_fart_cusionn
    }

    override fun getSourceString(item: FartDoorBellModel): String? {
        return null
    }
}
