/*
 * Declares the closed set of messages for the favorites line screen's store: payload-free objects
 * for state switches, and data classes that carry sports, dependent events, per-outcome
 * coefficient changes or time marks into whatever handles them.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Being sealed, a when over these messages can be checked for exhaustiveness, so adding a subtype
 * forces every such when to handle it.
 */
sealed interface FavoritesScreenLineMessage {
    data object SetEmptyState : FavoritesScreenLineMessage
    data object SetErrorState : FavoritesScreenLineMessage
    data object ResetToInitializationState : FavoritesScreenLineMessage
    data class ChangeBetScrollAnalyticsState(val isEnabled: Boolean) : FavoritesScreenLineMessage
    /**
     * A null templateId is allowed.
     */
    data class OutcomeFilterItemChange(
        val templateId: TemplateId?,
        val timeMark: Long,
    ) : FavoritesScreenLineMessage
    data class OnOpenCloseDependEventsChange(
        val id: EventId,
    ) : FavoritesScreenLineMessage
    /**
     * Carries the full line snapshot together with the coefficient changes and structural changes
     * computed for it.
     */
    data class UpdateAllData(
        val sports: LineSports,
        val dependEvents: Map<EventId, Events>,
        val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
        val structuralChanges: StructuralChanges,
    ) : FavoritesScreenLineMessage
    data class ResetOutcomesCoefficientStateChange(
        val resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
    ) : FavoritesScreenLineMessage
    /**
     * Carries the same sports and dependent events as InitializationSuccess but no timeMark.
     */
    data class ApplyDataAfterLineFavoritesIdsChanged(
        val sports: LineSports,
        val dependEvents: Map<EventId, Events>,
    ) : FavoritesScreenLineMessage
    data class InitializationSuccess(
        val sports: LineSports,
        val dependEvents: Map<EventId, Events>,
        val timeMark: Long,
    ) : FavoritesScreenLineMessage
}
