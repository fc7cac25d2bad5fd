/*
 * Names four singleton live screen variants; a `when` over them can be exhaustive.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

sealed interface LiveScreenType {
    object Live: LiveScreenType
    object FavoriteLive: LiveScreenType
    object SearchScreen: LiveScreenType
    object PopularScreen: LiveScreenType
}
