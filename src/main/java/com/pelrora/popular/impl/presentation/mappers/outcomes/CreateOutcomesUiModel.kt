/*
 * Maps outcome groups to the row models the popular screen draws for betting outcomes.
 * createOutcomesUiModel picks the table or the list builder from the app settings. Both builders
 * keep only the checked group, or all groups when none is checked, and walk each group's rows in
 * order. They turn a row of one, two or three outcomes into a single 1v1, 1v2 or 1v3 model. Every
 * outcome in such a row goes through createOutcomeUiModelData, which combines the caller's added
 * and in-progress checks with the two coefficient-change maps into the outcome's display state.
 * The result is one flat list holding the rows of all kept groups, group after group.
 */
package com.pelrora.popular.impl.presentation.mappers.outcomes

import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeGroup
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.ui.LatestChangingKfStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel.UiModelType
import com.pelrora.line.impl.presentation.ui.OutcomeUiModelData
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Both branches get the same arguments and differ only in the wrapper types they emit; the when
 * has no else, so the displaying type offers only TABLE and LIST.
 */
internal fun createOutcomesUiModel(
    checkedOutcomeGroup: TemplateId?,
    outcomeGroups: List<OutcomeGroup>,
    coefficientStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean,
    appSettingsState: AppSettingsStore.State
): List<OutcomeUiModel> = when (appSettingsState.eventsDisplayingType()) {
    EventsDisplayingType.TABLE -> createTableOutcomesUiModel(
        checkedOutcomeGroup = checkedOutcomeGroup,
        outcomeGroups = outcomeGroups,
        coefficientStateChange = coefficientStateChange,
        latestOutcomesKfStateChange = latestOutcomesKfStateChange,
        outcomeInProgress = outcomeInProgress,
        outcomeIsAdded = outcomeIsAdded
    )
    EventsDisplayingType.LIST -> createListOutcomesUiModel(
        checkedOutcomeGroup = checkedOutcomeGroup,
        outcomeGroups = outcomeGroups,
        coefficientStateChange = coefficientStateChange,
        latestOutcomesKfStateChange = latestOutcomesKfStateChange,
        outcomeInProgress = outcomeInProgress,
        outcomeIsAdded = outcomeIsAdded
    )
}

/**
 * Builds table-style rows. Each kept group yields its own list of rows, and flatten joins these
 * lists in group order. With groups A (rows of 2 and 1 outcomes) and B (one row of 3), the result
 * is [1v2, 1v1, 1v3]. The sequence does its work only when toList is called.
 */
fun createTableOutcomesUiModel(
    checkedOutcomeGroup: TemplateId?,
    outcomeGroups: List<OutcomeGroup>,
    coefficientStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean
): List<UiModelType.TableType> = outcomeGroups
    .asSequence()
    .filter {
        // A null selection keeps every group; otherwise only groups whose id carries the checked
        // template id remain, so a template id that matches no group gives an empty list.
        checkedOutcomeGroup == null || it.id.templateId == checkedOutcomeGroup
    }
    .map {
        buildList<UiModelType.TableType> {
            // Rows are visited in the iteration order of the row map's values, and that order
            // becomes the order of the rows on screen.
            it.outcomeRows.value.values.forEach { row ->
                val outcomes = row.outcomes
                // Only rows of one, two or three outcomes produce a model; a row with no outcomes
                // or with four or more is dropped without a trace, so a group of rows sized 2, 4
                // and 1 yields just 1v2 and 1v1.
                when (outcomes.size) {
                    1 -> {
                        val outcome1 = createOutcomeUiModelData(
                            outcome = outcomes[0],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        add(UiModelType.TableType.OutcomeUiModel1v1(outcome1))
                    }
                    2 -> {
                        val outcome1 = createOutcomeUiModelData(
                            outcome = outcomes[0],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        val outcome2 = createOutcomeUiModelData(
                            outcome = outcomes[1],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        // The model's slots follow the row's order, so outcomes[0] fills the first
                        // slot and outcomes[1] the second.
                        add(UiModelType.TableType.OutcomeUiModel1v2(outcome1, outcome2))
                    }
                    3 -> {
                        val outcome1 = createOutcomeUiModelData(
                            outcome = outcomes[0],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        val outcome2 = createOutcomeUiModelData(
                            outcome = outcomes[1],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        val outcome3 = createOutcomeUiModelData(
                            outcome = outcomes[2],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        add(UiModelType.TableType.OutcomeUiModel1v3(outcome1, outcome2, outcome3))
                    }
                }
            }
        }
    }.flatten().toList()

/**
 * Mirrors createTableOutcomesUiModel step by step, with the same filter, row order and size rule,
 * but wraps rows in the list-style types; a change to one builder usually needs the same change in
 * the other to keep both display modes alike.
 */
fun createListOutcomesUiModel(
    checkedOutcomeGroup: TemplateId?,
    outcomeGroups: List<OutcomeGroup>,
    coefficientStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean
): List<UiModelType.ListType> = outcomeGroups
    .asSequence()
    .filter {
        checkedOutcomeGroup == null || it.id.templateId == checkedOutcomeGroup
    }
    .map {
        buildList<UiModelType.ListType> {
            it.outcomeRows.value.values.forEach { row ->
                val outcomes = row.outcomes
                // As in the table builder, rows with zero or more than three outcomes are skipped.
                when (outcomes.size) {
                    1 -> {
                        val outcome1 = createOutcomeUiModelData(
                            outcome = outcomes[0],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        add(UiModelType.ListType.OutcomeUiModel1v1(outcome1))
                    }
                    2 -> {
                        val outcome1 = createOutcomeUiModelData(
                            outcome = outcomes[0],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        val outcome2 = createOutcomeUiModelData(
                            outcome = outcomes[1],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        add(UiModelType.ListType.OutcomeUiModel1v2(outcome1, outcome2))
                    }
                    3 -> {
                        val outcome1 = createOutcomeUiModelData(
                            outcome = outcomes[0],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        val outcome2 = createOutcomeUiModelData(
                            outcome = outcomes[1],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        val outcome3 = createOutcomeUiModelData(
                            outcome = outcomes[2],
                            coefficientStateChange = coefficientStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded
                        )
                        add(UiModelType.ListType.OutcomeUiModel1v3(outcome1, outcome2, outcome3))
                    }
                }
            }
        }
    }.flatten().toList()


/**
 * Turns one outcome into its display data. latestOutcomesKfStateChange may be omitted or null, in
 * which case no latest-change marker is set.
 */
fun createOutcomeUiModelData(
    outcome: Outcome,
    coefficientStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>? = null,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean
) = when (outcome) {
    is Outcome.Info -> {
        // Не реализовано
        TODO("Реализовать позже")
    }
    is Outcome.Kf -> {
        // The checks are ordered by priority. An outcome that is both added and in progress shows
        // IsAdded, and the coefficient change is only looked at when neither check holds, so an
        // added outcome whose coefficient went up still shows IsAdded.
        val coefficientState = when {
            outcomeIsAdded(outcome.id) -> OutcomeStateUiModel.IsAdded
            outcomeInProgress(outcome.id) -> OutcomeStateUiModel.InProgress
            else -> when (coefficientStateChange[outcome.id]) {
                // No entry for the outcome in coefficientStateChange gives Default; as the when
                // has no else, Up and Down are the only change values.
                null -> OutcomeStateUiModel.Default
                CoefficientStateChange.Up -> OutcomeStateUiModel.Up
                CoefficientStateChange.Down -> OutcomeStateUiModel.Down
            }
        }
        // This marker is read from the second map independently of the state above, so an added
        // outcome can still carry Up or Down here; with no map or no entry it stays null.
        val model = when(latestOutcomesKfStateChange?.get(outcome.id)) {
            CoefficientStateChange.Up -> LatestChangingKfStateUiModel.Up
            CoefficientStateChange.Down -> LatestChangingKfStateUiModel.Down
            null -> null
        }
        // displayKf defers formatting the coefficient with the outcome's display type until the
        // value is first read, and lazy keeps the result for later reads; kf itself is passed
        // through unformatted.
        OutcomeUiModelData(
            outcomeId = outcome.id,
            latestChangingKfStateUiModel = model,
            name = outcome.name,
            kf = outcome.kf,
            displayKf = lazy { outcome.kfDisplayType.format(outcome.kf) },
            state = coefficientState
        )
    }
}
