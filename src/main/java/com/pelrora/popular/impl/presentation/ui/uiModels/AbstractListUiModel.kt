/*
 * Marker interface with no members, implemented by ErrorUiModel and LoaderUiModel.
 */
package com.pelrora.popular.impl.presentation.ui.uiModels

interface AbstractListUiModel
