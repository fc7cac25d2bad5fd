/*
 * Safe-cast helpers that return the model as the requested state, or null when the model is in the
 * other state.
 */
package com.pelrora.freebets.api.presentation

fun FreebetsSelectionListView.UiModel.loadedModelGetter(): FreebetsSelectionListView.UiModel.Loaded? =
    this as? FreebetsSelectionListView.UiModel.Loaded

fun FreebetsSelectionListView.UiModel.loadingModelGetter(): FreebetsSelectionListView.UiModel.Loading? =
    this as? FreebetsSelectionListView.UiModel.Loading
