/*
 * Two singleton options for showing events: List or Table.
 */
package com.pelrora.line.impl.presentation.ui

sealed interface EventsDisplayingTypeUiModel {
    object List : EventsDisplayingTypeUiModel
    object Table : EventsDisplayingTypeUiModel
}
