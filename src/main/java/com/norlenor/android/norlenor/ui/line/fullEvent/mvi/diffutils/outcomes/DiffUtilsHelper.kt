/*
 * Helpers for a DiffUtil-style comparison of outcome models, each of which is either a kf model or
 * a text model. checkItemsTheSame decides whether two entries are the same outcome,
 * checkContentsTheSame decides whether that outcome changed, and buildChangePayloadKf lists only
 * the fields that changed as payloads. All three branch on both models' kinds, use the same fields
 * for each kind and hold no state.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes

import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.LineScoreboardOutcomePayload
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadData
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadType
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiModel

/**
 * Two models are the same outcome only when they are the same kind and share an outcomeId; a kf
 * model and a text model are never the same item, even when their ids are equal.
 */
internal fun checkItemsTheSame(
    oldOutcome: OutcomeUiModel,
    newOutcome: OutcomeUiModel
): Boolean {
    return when (oldOutcome) {
        is OutcomeUiModel.OutcomeKfUiModel -> {
            when (newOutcome) {
                is OutcomeUiModel.OutcomeKfUiModel -> oldOutcome.outcomeId == newOutcome.outcomeId
                is OutcomeUiModel.OutcomeTextUiModel -> false
            }
        }

        is OutcomeUiModel.OutcomeTextUiModel -> {
            when (newOutcome) {
                is OutcomeUiModel.OutcomeKfUiModel -> false
                is OutcomeUiModel.OutcomeTextUiModel -> oldOutcome.outcomeId == newOutcome.outcomeId
            }
        }
    }
}

/**
 * Kf models compare name, kf, uiState and the displayKf text, while text models compare only name;
 * a pair of mixed kinds always returns false.
 */
internal fun checkContentsTheSame(
    oldOutcome: OutcomeUiModel,
    newOutcome: OutcomeUiModel
): Boolean {
    return when (oldOutcome) {
        is OutcomeUiModel.OutcomeKfUiModel -> {
            when (newOutcome) {
                is OutcomeUiModel.OutcomeKfUiModel -> {
                    // displayKf is compared through .value, so two holders with equal text count
                    // as equal.
                    oldOutcome.name == newOutcome.name &&
                            oldOutcome.kf == newOutcome.kf &&
                            oldOutcome.uiState == newOutcome.uiState &&
                            oldOutcome.displayKf.value == newOutcome.displayKf.value
                }
                is OutcomeUiModel.OutcomeTextUiModel -> false
            }
        }

        is OutcomeUiModel.OutcomeTextUiModel -> {
            when (newOutcome) {
                is OutcomeUiModel.OutcomeKfUiModel -> false
                is OutcomeUiModel.OutcomeTextUiModel -> oldOutcome.name == newOutcome.name
            }
        }
    }
}

/**
 * Builds payloads in a fixed order, name then kf then state, and adds an entry only for a field
 * that differs, so two equal kf models yield an empty list; for example, names A→B with the same
 * kf and state give [NameChange(B)].
 */
internal fun buildChangePayloadKf(oldOutcome: OutcomeUiModel, newOutcome: OutcomeUiModel, payloadType: PayloadType): PayloadData {
    val outcomePayloads = mutableListOf<LineScoreboardOutcomePayload>()
    when (oldOutcome) {
        is OutcomeUiModel.OutcomeKfUiModel -> {
            when (newOutcome) {
                is OutcomeUiModel.OutcomeKfUiModel -> {
                    if (oldOutcome.name != newOutcome.name) {
                        outcomePayloads.add(
                            LineScoreboardOutcomePayload.NameChange(newOutcome.name)
                        )
                    }
                    // The test is on kf and displayKf.value; the payload carries displayKf.value,
                    // the text to show.
                    if (oldOutcome.kf != newOutcome.kf || oldOutcome.displayKf.value != newOutcome.displayKf.value) {
                        outcomePayloads.add(
                            LineScoreboardOutcomePayload.KfChange(newOutcome.displayKf.value)
                        )
                    }
                    if (oldOutcome.uiState != newOutcome.uiState) {
                        outcomePayloads.add(
                            LineScoreboardOutcomePayload.OutcomeStateChange(newOutcome.uiState)
                        )
                    }
                }

                is OutcomeUiModel.OutcomeTextUiModel -> {
                    // Kf to text: only name is compared, and no kf or state payload is produced.
                    if (oldOutcome.name != newOutcome.name) {
                        outcomePayloads.add(
                            LineScoreboardOutcomePayload.NameChange(newOutcome.name)
                        )
                    }
                }
            }
        }

        is OutcomeUiModel.OutcomeTextUiModel -> {
            when (newOutcome) {
                is OutcomeUiModel.OutcomeKfUiModel -> {
                    // Text to kf: all three payloads are added unconditionally, even when the
                    // names match.
                    outcomePayloads.add(
                        LineScoreboardOutcomePayload.NameChange(newOutcome.name)
                    )
                    outcomePayloads.add(
                        LineScoreboardOutcomePayload.KfChange(newOutcome.displayKf.value)
                    )
                    outcomePayloads.add(
                        LineScoreboardOutcomePayload.OutcomeStateChange(newOutcome.uiState)
                    )
                }

                is OutcomeUiModel.OutcomeTextUiModel -> {
                    if (oldOutcome.name != newOutcome.name) {
                        outcomePayloads.add(
                            LineScoreboardOutcomePayload.NameChange(newOutcome.name)
                        )
                    }
                }
            }
        }
    }
    // toList copies into a read-only list, so later changes to the builder list cannot reach the
    // returned PayloadData.
    return PayloadData(payloadType, outcomePayloads.toList())
}
