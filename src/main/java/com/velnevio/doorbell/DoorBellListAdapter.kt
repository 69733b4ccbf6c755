/*
 * Fills doorbell list rows for BaseListAdapter: every row shows the same doorbell drawable and has
 * no per-item image string.
 */
package com.velnevio.doorbell

import com.velnevio.BaseListAdapter
import com.velnevio.R
import com.velnevio.model.FartDoorBellModel

class DoorBellListAdapter(soundClicked: (FartDoorBellModel) -> Unit) :
    BaseListAdapter<FartDoorBellModel>(soundClicked) {
    /**
     * The item is ignored, so position 0 gives title "1" and titles count up from one.
     */
    override fun getTextTitle(item: FartDoorBellModel, position: Int): String? {
        return (position + 1).toString()
    }

    override fun getSourceInt(): Int? {
        return R.drawable.splayer_door_bell
    }

    override fun getSourceString(item: FartDoorBellModel): String? {
        return null
    }
}
