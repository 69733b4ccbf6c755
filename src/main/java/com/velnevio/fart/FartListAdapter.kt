package com.velnevio.fart

import com.velnevio.BaseListAdapter
import com.velnevio.R
import com.velnevio.model.FartDoorBellModel

class FartListAdapter(soundClicked: (FartDoorBellModel) -> Unit) :
    BaseListAdapter<FartDoorBellModel>(soundClicked) {
    override fun getTextTitle(curModel: FartDoorBellModel, i: Int): String? {
        // One-based position as title, for example index 0 shows "1", since fart models have no
        // name.
        return (i + 1).toString()
    }

    override fun getSourceInt(): Int? {
        // A fixed drawable for all rows; getSourceString returns null so no per-item image
        // applies.
        return R.drawable.splayer_fart_cusionn
    }

    override fun getSourceString(curModel: FartDoorBellModel): String? {
        return null
    }
}
