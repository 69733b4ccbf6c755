/*
 * Fills relaxing list rows: the title is the item's nullable name and the image comes from its img
 * string.
 */
package com.velnevio.relaxing

import com.velnevio.BaseListAdapter
import com.velnevio.model.RelaxingModel

class RelaxingListAdapter(soundClicked: (RelaxingModel) -> Unit) : BaseListAdapter<RelaxingModel>(soundClicked) {
    override fun getSourceString(item: RelaxingModel): String? {
        return item.img
    }

    override fun getTextTitle(item: RelaxingModel, position: Int): String? {
        return item.name
    }

    /**
     * There is no shared drawable here, so each row's image comes from img.
     */
    override fun getSourceInt(): Int? {
        return null
    }
}
