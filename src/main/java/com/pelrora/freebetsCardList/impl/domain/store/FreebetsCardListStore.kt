/*
 * Declares the MVIKotlin store contract for a freebet card list: State is the snapshot the view
 * renders, Intent carries user actions and lifecycle events into the store, and Label carries
 * one-off events back out. Handling of intents and reducing to new states live in an
 * implementation of this interface.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.domain.models.content.Content
import com.pelrora.freebetsCardList.api.domain.models.sort.Pagination
import com.pelrora.freebetsCardList.api.domain.models.sort.Sort

interface FreebetsCardListStore : Store<FreebetsCardListStore.Intent, FreebetsCardListStore.State, FreebetsCardListStore.Label> {

    /**
     * Sort and pagination sit beside the content, so every state change carries them too.
     */
    data class State(
        val sections: List<Section>,
        val selectedSection: Section,
        val content: Content,
        val sort: Sort,
        val pagination: Pagination
    )

    sealed interface Intent {
        data class ChangeSort(val sort: Sort) : Intent
        data object CancelResetListPosition : Intent
        data object SortResetClick : Intent
        data object SortButtonClick : Intent
        data class FreebetItemClick(val id: Long) : Intent
        data object LoadMoreArchiveFreebets : Intent
        data object AvailableSectionClick : Intent
        data object PotentialSectionClick : Intent
        data object ArchiveSectionClick : Intent
        data class ArchiveScroll(val lastVisibleItemPosition: Int) : Intent
        data object AvailableRetryRequest : Intent
        data object PotentialRetryRequest : Intent
        data object ArchiveRetryRequest : Intent
        data object ActionButtonClick : Intent
        /**
         * Lifecycle callbacks are sent as intents, so the store sees them in the same stream as
         * user actions.
         */
        data object OnStart : Intent
        data object OnStop : Intent
        data object OnDestroy : Intent

    }

    sealed interface Label {
        /**
         * Carries the section and sort with the event, so its receiver does not need to read
         * State.
         */
        data class ShowSortDialog(val selectedSection: Section, val sort: Sort) : Label
        data object NavigateToFullCard : Label
        data object NagivateToPromotionsOrPopular : Label

    }
}
