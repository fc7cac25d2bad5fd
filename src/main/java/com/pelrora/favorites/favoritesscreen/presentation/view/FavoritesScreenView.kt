/*
 * An MVIKotlin view contract: the view renders a list of tab sections and reports clicks on tabs.
 */
package com.pelrora.favorites.favoritesscreen.presentation.view

import com.arkivanov.mvikotlin.core.view.MviView

interface FavoritesScreenView : MviView<FavoritesScreenView.Model, FavoritesScreenView.Event> {

    data class Model(
        val tabs: List<TabSection>
    )

    sealed interface Event {
        /**
         * Carries only the clicked tab's position and no tab data.
         */
        data class OnTabClick(val position: Int) : Event
    }
}
