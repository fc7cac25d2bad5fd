/*
 * Three states for the dependent events button: OPEN, CLOSE and GONE.
 */
package com.pelrora.line.impl.presentation.ui

enum class DependEventsButtonState {
    OPEN,
    CLOSE,
    GONE,
}
