/*
 * Maps BettingOfficeListStrings keys to R.string ids. retryText and errorText reuse the same
 * common resources as MiniBannersStringsImpl, and the toolbar title reuses a navigation-drawer
 * resource.
 */
package com.norlenor.android.norlenor.resources.bettingofficelist

import bc.modules.features.presentation.bettingofficelist.BettingOfficeListStrings

import com.norlenor.android.norlenor.R

import javax.inject.Inject

class BettingOfficeListStringsImpl @Inject constructor() : BettingOfficeListStrings {

    override val retryText: Int
        get() = R.string.common_retry

    override val toolbarTitle: Int
        get() = R.string.nav_drawer_get_bet_location

    override val title: Int
        get() = R.string.cash_box_list_title

    override val subTitle: Int
        get() = R.string.cash_box_list_subtitle

    override val errorText: Int
        get() = R.string.common_error_message
}
