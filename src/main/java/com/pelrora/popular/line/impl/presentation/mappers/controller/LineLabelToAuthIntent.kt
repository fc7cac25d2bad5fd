/*
 * Converts popular-line store labels into auth store intents. Only an outcome click produces one,
 * and every navigation, swipe or not-found label gives null.
 */
package com.pelrora.popular.line.impl.presentation.mappers.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.line.impl.presentation.mappers.toCartInputData
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

/**
 * The outcome is turned into cart input with false passed. If that conversion returns null, the
 * result is null and no auth intent is created. Analytics and fast-bet data are forwarded as they
 * are.
 */
fun lineLabelToAuthIntent(label: PopularLineStore.Label): AuthIntent? =
    when(label) {
        is PopularLineStore.Label.NavigateToLineEvent -> null
        is PopularLineStore.Label.SwipeLineChampionshipAction -> null
        is PopularLineStore.Label.SwipeLineMainEventAction -> null
        PopularLineStore.Label.NavigateToBlockScreen -> null
        PopularLineStore.Label.NavigateToUpdaterScreen -> null
        PopularLineStore.Label.OutcomeNotFound -> null
        is PopularLineStore.Label.NavigateToLineChamp -> null
        PopularLineStore.Label.NavigateToLineEvents -> null
        is PopularLineStore.Label.OutcomeClickAction ->
            label.outcome.toCartInputData(false)
                ?.let { cartInputData ->
                    AuthIntent.OnOutcomeClick(
                        cartInputData = cartInputData,
                        analyticsData = label.analyticsData,
                        dataForFastBet =  label.dataForFastBet
                    )
                }
    }
