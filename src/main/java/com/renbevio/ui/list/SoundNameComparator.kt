/*
 * Orders sound models by name in ascending, case-sensitive string order.
 */
package com.renbevio.ui.list

import com.renbevio.model.SoundModel

class SoundNameComparator : Comparator<SoundModel> {

    override fun compare(o1: SoundModel, o2: SoundModel): Int {
        return compareValues(o1.name, o2.name)
    }
}
