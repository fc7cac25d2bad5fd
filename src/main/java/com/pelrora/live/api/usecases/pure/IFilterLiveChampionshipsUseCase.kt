/*
 * Single-method contract that returns a championships collection from a given one, and a lambda
 * can implement it.
 */
package com.pelrora.live.api.usecases.pure

import com.pelrora.live.api.domain.models.championship.LiveChampionshipsDomain

fun interface IFilterLiveChampionshipsUseCase {
    operator fun invoke(championships: LiveChampionshipsDomain): LiveChampionshipsDomain
}
