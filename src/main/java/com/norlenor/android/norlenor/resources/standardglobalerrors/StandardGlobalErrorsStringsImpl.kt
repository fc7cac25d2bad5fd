/*
 * Supplies the standard global error screen with a message id and a button id for each of four
 * cases: retry, back to the main page, tech support and timeout. Every getter returns a constant.
 */
package com.norlenor.android.norlenor.resources.standardglobalerrors

import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings

import com.norlenor.android.norlenor.R

import javax.inject.Inject

class StandardGlobalErrorsStringsImpl @Inject constructor(): IStandardGlobalErrorsStrings {

    override val retryMessageTextId: Int
        get() = R.string.common_network_error_text

    override val retryButtonTextId: Int
        get() = R.string.common_retry

    override val toMainPageButtonTextId: Int
        get() = R.string.common_to_main_page

    /**
     * The main-page message reuses a registration error string, and the support message reuses an
     * ident selection string. Changing those texts also changes this screen.
     */
    override val toMainPageMessageTextId: Int
        get() = R.string.registration_global_error_text

    override val techSupportButtonTextId: Int
        get() = R.string.common_support_service

    override val techSupportMessageTextId: Int
        get() = R.string.ident_selection_error_getting_ident_desc

    override val timeoutButtonTextId: Int
        get() = R.string.common_refresh

    override val timeoutMessageTextId: Int
        get() = R.string.ident_selection_generic_timeout
}
