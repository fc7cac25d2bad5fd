/*
 * Two singleton list entries, LineButton and LiveButton, that can sit among other
 * AbstractListUiModel items.
 */
package com.pelrora.popular.impl.presentation.ui

import com.pelrora.popular.impl.presentation.ui.uiModels.AbstractListUiModel

sealed interface ExtraButtonInList : AbstractListUiModel {
    object LineButton : ExtraButtonInList
    object LiveButton : ExtraButtonInList
}
