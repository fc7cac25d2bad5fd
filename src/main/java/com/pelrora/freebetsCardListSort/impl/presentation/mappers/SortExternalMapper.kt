/*
 * Converts the sort module's domain enums into their counterparts in the external card-list
 * module, one constant for one constant. Available freebets offer an expiration-date sort and
 * potential ones a start-date sort.
 */
package com.pelrora.freebetsCardListSort.impl.presentation.mappers

import com.pelrora.freebetsCardListExternal.api.model.AvailableSortTypeExternal
import com.pelrora.freebetsCardListExternal.api.model.PotentialSortTypeExternal
import com.pelrora.freebetsCardListSort.api.domain.models.AvailableSortType
import com.pelrora.freebetsCardListSort.api.domain.models.PotentialSortType

internal fun AvailableSortType.toExternal(): AvailableSortTypeExternal {
    // The when expression has no else branch, so adding a constant to AvailableSortType stops
    // compilation until it is mapped here.
    return when (this) {
        AvailableSortType.BY_POPULARITY -> AvailableSortTypeExternal.BY_POPULARITY
        AvailableSortType.BY_EXPIRATION_DATE -> AvailableSortTypeExternal.BY_EXPIRATION_DATE
        AvailableSortType.BY_AMOUNT -> AvailableSortTypeExternal.BY_AMOUNT
    }
}

internal fun PotentialSortType.toExternal(): PotentialSortTypeExternal {
    // This is exhaustive in the same way: a new PotentialSortType constant must get a branch here.
    return when (this) {
        PotentialSortType.BY_POPULARITY -> PotentialSortTypeExternal.BY_POPULARITY
        PotentialSortType.BY_START_DATE -> PotentialSortTypeExternal.BY_START_DATE
        PotentialSortType.BY_AMOUNT -> PotentialSortTypeExternal.BY_AMOUNT
    }
}
