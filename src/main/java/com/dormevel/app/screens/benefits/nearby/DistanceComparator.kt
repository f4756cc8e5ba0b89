/*
 * Orders benefit locations by ascending distance using compareValues, with each distance first
 * passed through orZero.
 */
package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.data.benefits.model.BenefitLocationsResult

class DistanceComparator<T> : Comparator<BenefitLocationsResult> {
    override fun compare(first: BenefitLocationsResult, second: BenefitLocationsResult): Int {
        return compareValues(
            first.distance.orZero(),
            second.distance.orZero()
        )
    }
}
