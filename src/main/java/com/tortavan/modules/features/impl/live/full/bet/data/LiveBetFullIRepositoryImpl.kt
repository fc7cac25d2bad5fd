/*
 * Keeps the current full live-bet model in a state flow and lets callers replace it or merge fresh
 * event statuses into it. updateStatuses builds an id-to-status map once, then rebuilds the model
 * inside a compare-and-set retry loop, so a concurrent setData between read and write is not
 * overwritten.
 */
package com.tortavan.modules.features.impl.live.full.bet.data

import com.tortavan.modules.features.api.events.model.EventsDomainModel
import com.tortavan.modules.features.api.events.model.SingleEventStatus
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository
import com.tortavan.modules.features.api.live.bet.full.model.LiveBetFullDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class LiveBetFullIRepositoryImpl : LiveBetFullRepository {

    private val values =
        MutableStateFlow<LiveBetFullDomainModel?>(null)

    override fun observeData(): Flow<LiveBetFullDomainModel?> = values

    override fun setData(data: LiveBetFullDomainModel?) {
        values.value = data
    }

    override fun updateStatuses(newStatusesModel: EventsDomainModel) {
        // If the same id appears twice, associate keeps the last status.
        val newStatuses = newStatusesModel.events
            .associate { it.idEvent to it.singleEventStatus }

        while (true) {
            // With no model set yet, the new statuses are dropped rather than stored for later.
            val oldValue = values.value ?: return
            val newValue = updateStatusesInternal(
                currentValue = oldValue,
                newStatuses = newStatuses,
            )
            // This fails when another writer changed the value after it was read; the loop then
            // recomputes from that newer value.
            if (values.compareAndSet(oldValue, newValue)) {
                return
            }
        }
    }

    private fun updateStatusesInternal(
        currentValue: LiveBetFullDomainModel,
        newStatuses: Map<String, SingleEventStatus>,
    ): LiveBetFullDomainModel {
        return LiveBetFullDomainModel(
            eventsModel = currentValue.eventsModel.copy(
                events = currentValue.eventsModel.events.map { event ->
                    event.copy(
                        singleEventStatus = newStatuses[event.idEvent] ?: event.singleEventStatus
                    )
                },
            ),
        )
    }
}
