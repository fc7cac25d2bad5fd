/*
 * Holds the full line-bet model in a state flow and can merge per-event statuses from another
 * model into the stored one. The merged copy is published with compare-and-set.
 */
package com.tortavan.modules.features.impl.line.full.data

import com.tortavan.modules.features.api.events.model.SingleEventStatus
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository
import com.tortavan.modules.features.api.line.full.model.LineBetFullDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LineBetFullRepositoryImpl : LineBetFullRepository {

    private val values = MutableStateFlow<LineBetFullDomainModel?>(null)

    override fun observeData(): Flow<LineBetFullDomainModel?> {
        return values
    }

    override fun setData(data: LineBetFullDomainModel?) {
        values.value = data
    }

    override fun updateStatuses(lineBetFullDomainModel: LineBetFullDomainModel) {
        // Builds a map from event id to status; if ids repeat, the last event wins.
        val newStatuses = lineBetFullDomainModel.eventsModel.events
            .associate { it.idEvent to it.singleEventStatus }

        // Retry until the state is replaced without a concurrent change in between
        while (true) {
            // With nothing stored there is nothing to update, so the call is dropped.
            val currentValue = values.value ?: return
            val newValue = updateStatusesInternal(currentValue, newStatuses)

            if (values.compareAndSet(currentValue, newValue)) {
                return
            }
        }
    }

    private fun updateStatusesInternal(
        currentValue: LineBetFullDomainModel,
        newStatuses: Map<String, SingleEventStatus?>
    ): LineBetFullDomainModel {
        // Example: a stored event a has status X. A map of {a to null}, or no entry for a, keeps
        // X, while {a to Y} gives Y. Ids that appear only in the map are ignored.
        val updatedEvents = currentValue.eventsModel.events.map { event ->
            event.copy(singleEventStatus = newStatuses[event.idEvent] ?: event.singleEventStatus)
        }

        return LineBetFullDomainModel(currentValue.eventsModel.copy(events = updatedEvents))
    }
}
