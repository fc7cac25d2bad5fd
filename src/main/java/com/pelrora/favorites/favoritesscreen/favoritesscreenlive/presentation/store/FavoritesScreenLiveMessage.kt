/*
 * Defines the closed set of messages for the live favorites screen store. Variants carry loaded
 * sports with their dependent events keyed by EventId, per-outcome coefficient changes, or a
 * single user choice, and three data-less objects signal empty, error and reset. Being sealed, a
 * when over these messages can be checked for exhaustiveness.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.templates.api.domain.models.TemplateId

sealed interface FavoritesScreenLiveMessage {

    data class InitializationSuccess(
        val sports: LiveSportsDomain,
        val dependEvents: Map<EventId, LiveEventsDomain>,
        val timeMark: Long,
    ) : FavoritesScreenLiveMessage

    data object SetEmptyState : FavoritesScreenLiveMessage

    data object SetErrorState : FavoritesScreenLiveMessage

    /**
     * Same data as InitializationSuccess but with no timeMark.
     */
    data class ApplyDataAfterLiveFavoritesIdsChanged(
        val sports: LiveSportsDomain,
        val dependEvents: Map<EventId, LiveEventsDomain>,
    ) : FavoritesScreenLiveMessage

    data class ResetOutcomesCoefficientStateChange(
        val resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
    ) : FavoritesScreenLiveMessage

    /**
     * Bundles fresh snapshots, per-outcome coefficient changes and structural changes into one
     * message.
     */
    data class UpdateAllData(
        val sports: LiveSportsDomain,
        val dependEvents: Map<EventId, LiveEventsDomain>,
        val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
        val structuralChanges: StructuralChanges,
    ) : FavoritesScreenLiveMessage

    data class OnOpenCloseDependEventsChange(
        val id: EventId,
    ) : FavoritesScreenLiveMessage

    data class ChangeBetScrollAnalyticsState(
        val isEnabled: Boolean,
    ) : FavoritesScreenLiveMessage

    /**
     * The templateId is nullable, so null is a valid filter choice here.
     */
    data class OutcomeFilterItemChange(
        val templateId: TemplateId?,
        val timeMark: Long,
    ) : FavoritesScreenLiveMessage

    data object ResetToInitializationState : FavoritesScreenLiveMessage
}
