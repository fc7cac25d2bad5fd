/*
 * Single stateless instance standing for a loading entry among AbstractListUiModel items.
 */
package com.pelrora.popular.impl.presentation.ui.uiModels

object LoaderUiModel: AbstractListUiModel
