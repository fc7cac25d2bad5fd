/*
 * Defines the messages that the executor passes to the reducer. Each message carries exactly one
 * value that matches a part of State: the sort, one section's content, the selected section or the
 * archive pagination.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.domain.models.content.ArchiveContent
import com.pelrora.freebetsCardList.api.domain.models.content.AvailableContent
import com.pelrora.freebetsCardList.api.domain.models.content.PotentialContent
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchivePagination
import com.pelrora.freebetsCardList.api.domain.models.sort.Sort

sealed interface Message {
    /**
     * Carries a whole Sort, so the sorts for all three sections and the isSortDialogOpen flag
     * always travel together in one message.
     */
    data class UpdateSort(val sort: Sort): Message
    data class UpdateAvailableFreebets(val availableContent: AvailableContent): Message
    data class UpdatePotentialFreebets(val potentialContent: PotentialContent): Message
    data class UpdateArchiveFreebets(val archiveContent: ArchiveContent): Message
    data class ChangeSelectedSection(val selectedSection: Section): Message
    data class UpdateArchivePagination(val archivePagination: ArchivePagination): Message
}
