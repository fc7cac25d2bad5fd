/*
 * Applies each store Message by copying the state and replacing one field. content and pagination
 * are copied as nested values, so updating one section's content or the archive pagination leaves
 * the other values as they were.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.freebetsCardList.api.domain.models.content.Content

/**
 * Класс редьюсер для хранилища FreebetsCardListStore
 */

class FreebetsCardListReducer :
    Reducer<FreebetsCardListStore.State, Message> {

    /**
     * Has no side effects. changeSort and archiveScroll read state again right after dispatching
     * and expect to see the value this returns.
     */
    override fun FreebetsCardListStore.State.reduce(msg: Message): FreebetsCardListStore.State =
        when (msg) {
            is Message.ChangeSelectedSection -> {
                copy(selectedSection = msg.selectedSection)
            }
            is Message.UpdateAvailableFreebets -> {
                copy(content = content.copy(available = msg.availableContent))
            }
            is Message.UpdatePotentialFreebets -> {
                copy(content = content.copy(potential = msg.potentialContent))
            }
            is Message.UpdateArchiveFreebets -> {
                copy(content = content.copy(archive = msg.archiveContent))
            }
            is Message.UpdateSort -> {
                copy(sort = msg.sort)
            }
            is Message.UpdateArchivePagination -> {
                copy(pagination = pagination.copy(archivePagination = msg.archivePagination))
            }
        }
}
