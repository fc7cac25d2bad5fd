/*
 * Contract a promo campaign screen implements so the presenter can report promo code submission
 * outcomes and navigate.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import androidx.navigation.NavController

interface IPromoCampaignManagerView{

    /** Работа с навигацией через навигатор. */
    val navigationParent: NavController?

    fun showSuccessDialog(promoName: String?, siteName: String?, siteUrl: String?, promoUrl: String?)

    fun showErrorDialog(errorMsg: String?)

    fun networkSendPromoProblem()
}
