/*
 * Lists the user events the store accepts: taps on the live or line tab and scrolls of either bets
 * list.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

sealed interface LiveLineTypeCheckIntent {
    object LineClick : LiveLineTypeCheckIntent
    object LiveClick : LiveLineTypeCheckIntent
    data object LineBetsListScrolled : LiveLineTypeCheckIntent
    data object LiveBetsListScrolled : LiveLineTypeCheckIntent
}
