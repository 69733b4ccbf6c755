/*
 * Orders sound models by name in ascending, case-sensitive string order; used for catalog sounds.
 */
package com.renbevio.ui.list

import com.renbevio.model.SoundModel

class SoundNameSortComparator : Comparator<SoundModel> {

    override fun compare(o1: SoundModel, o2: SoundModel): Int {
        return compareValues(o1.name, o2.name)
    }
}
