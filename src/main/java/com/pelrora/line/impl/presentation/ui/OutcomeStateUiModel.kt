/*
 * Enumerates five display states for an outcome: default, up, down, added, in progress.
 */
package com.pelrora.line.impl.presentation.ui

enum class OutcomeStateUiModel {
    Default,
    Up,
    Down,
    IsAdded,
    InProgress
}
