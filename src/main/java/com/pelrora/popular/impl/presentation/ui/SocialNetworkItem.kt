/*
 * Two singleton AbstractListUiModel entries, Gone and SocialNetwork, which a when on the sealed
 * interface must both cover.
 */
package com.pelrora.popular.impl.presentation.ui

import com.pelrora.popular.impl.presentation.ui.uiModels.AbstractListUiModel

sealed interface SocialNetworkItem : AbstractListUiModel {
    object Gone : SocialNetworkItem
    object SocialNetwork : SocialNetworkItem
}
