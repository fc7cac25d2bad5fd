/*
 * Single stateless instance standing for an error entry among AbstractListUiModel items.
 */
package com.pelrora.popular.impl.presentation.ui.uiModels

object ErrorUiModel : AbstractListUiModel
