/*
 * Dagger component that hands out the promo campaign presenter and model.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import dagger.Component

@Component
interface IPromoCampaignManagerScreenComponent {
    fun getPresenter(): PromoCampaignPresenter
    fun getModel(): PromoCampaignModel
}
