/*
 * Single-method contract that maps a championships collection to another championships collection.
 * As a fun interface, it accepts a lambda.
 */
package com.pelrora.live.api.usecases.pure.champs.sorting

import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain

fun interface ISortLiveChampionshipsByStartTimeUseCasePure {
    operator fun invoke(championship: LiveChampionshipsDomain): LiveChampionshipsDomain
}
