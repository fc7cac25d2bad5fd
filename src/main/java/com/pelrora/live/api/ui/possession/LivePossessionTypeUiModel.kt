/*
 * Closed set of three stateless possession display kinds, each a data object with no fields.
 */
package com.pelrora.live.api.ui.possession

sealed interface LivePossessionTypeUiModel {
    data object Simple : LivePossessionTypeUiModel
    data object Tennis : LivePossessionTypeUiModel
    data object ServerAndReceiver : LivePossessionTypeUiModel
}
