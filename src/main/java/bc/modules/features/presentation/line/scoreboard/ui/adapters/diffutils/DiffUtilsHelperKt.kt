/*
 * Answers the three diff questions for outcome rows: whether two models are the same item, whether
 * their shown content matches, and which partial-update payloads describe the difference. Identity
 * needs the same subtype and the same outcomeId. Content equality compares name, kf, uiState and
 * displayKf text for a coefficient outcome, and only the name for a text outcome.
 * buildChangePayloadKf collects one payload per changed field and wraps the list with the given
 * PayloadType in PayloadData.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils

import bc.modules.features.presentation.line.scoreboard.ui.adapters.LineScoreboardOutcomePayload
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadData
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadType
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiModel

/**
 * Equal outcomeIds across different subtypes give false, so a kf outcome turning into a text
 * outcome counts as a different item.
 */
internal fun checkItemsTheSame(
    oldOutcome: OutcomeUiModel,
    newOutcome: OutcomeUiModel,
): Boolean {
    return when (oldOutcome) {
        is OutcomeUiModel.OutcomeKfUiModel -> (newOutcome is OutcomeUiModel.OutcomeKfUiModel && oldOutcome.outcomeId == newOutcome.outcomeId)
        is OutcomeUiModel.OutcomeTextUiModel -> (newOutcome is OutcomeUiModel.OutcomeTextUiModel && oldOutcome.outcomeId == newOutcome.outcomeId)
    }
}

/**
 * Example: kf equal but displayKf going from "1.85" to "1.9" returns false, because displayKf text
 * is compared separately from kf.
 */
internal fun checkContentsTheSame(
    oldOutcome: OutcomeUiModel,
    newOutcome: OutcomeUiModel,
): Boolean {
    return when (oldOutcome) {
        is OutcomeUiModel.OutcomeKfUiModel -> {
            newOutcome is OutcomeUiModel.OutcomeKfUiModel
                    && oldOutcome.name == newOutcome.name
                    && oldOutcome.kf == newOutcome.kf
                    && oldOutcome.uiState == newOutcome.uiState
                    && oldOutcome.displayKf.value == newOutcome.displayKf.value
        }

        is OutcomeUiModel.OutcomeTextUiModel -> {
            newOutcome is OutcomeUiModel.OutcomeTextUiModel
                    && oldOutcome.name == newOutcome.name
        }
    }
}

/**
 * Payloads are added in the order name, coefficient, state. If nothing differs the list is empty,
 * but PayloadData is still returned.
 */
internal fun buildChangePayloadKf(
    oldOutcome: OutcomeUiModel,
    newOutcome: OutcomeUiModel,
    payloadType: PayloadType,
): PayloadData {
    val diffBundle = buildList<LineScoreboardOutcomePayload> {
        when (oldOutcome) {
            is OutcomeUiModel.OutcomeKfUiModel -> {
                when (newOutcome) {
                    is OutcomeUiModel.OutcomeKfUiModel -> {
                        if (oldOutcome.name != newOutcome.name) {
                            add(LineScoreboardOutcomePayload.NameChange(newOutcome.name))
                        }
                        // The payload carries the display text rather than kf itself, so the
                        // binder shows exactly the formatted string.
                        if (oldOutcome.kf != newOutcome.kf || oldOutcome.displayKf.value != newOutcome.displayKf.value) {
                            add(
                                LineScoreboardOutcomePayload.KfChange(
                                    newOutcome.displayKf.value,
                                ),
                            )
                        }
                        // displayKf is checked as well, so a displayKf change with the
                        // same kf still produces a KfChange.
                        if (oldOutcome.uiState != newOutcome.uiState)
                            add(
                                LineScoreboardOutcomePayload.OutcomeStateChange(
                                    newOutcome.uiState,
                                ),
                            )
                    }

                    is OutcomeUiModel.OutcomeTextUiModel -> {
                        // For this pair only a name difference is reported.
                        if (oldOutcome.name != newOutcome.name) {
                            add(LineScoreboardOutcomePayload.NameChange(newOutcome.name))
                        }
                    }
                }
            }

            is OutcomeUiModel.OutcomeTextUiModel -> {
                when (newOutcome) {
                    is OutcomeUiModel.OutcomeKfUiModel -> {
                        // An old text outcome has no kf or state to compare against, so all three
                        // payloads are added unconditionally.
                        add(LineScoreboardOutcomePayload.NameChange(newOutcome.name))
                        add(
                            LineScoreboardOutcomePayload.KfChange(
                                newOutcome.displayKf.value,
                            ),
                        )
                        add(
                            LineScoreboardOutcomePayload.OutcomeStateChange(
                                newOutcome.uiState,
                            ),
                        )
                    }

                    is OutcomeUiModel.OutcomeTextUiModel -> {
                        if (oldOutcome.name != newOutcome.name) {
                            add(LineScoreboardOutcomePayload.NameChange(newOutcome.name))
                        }
                    }
                }
            }
        }
    }
    return PayloadData(payloadType, diffBundle)
}
