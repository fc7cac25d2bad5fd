/*
 * Maps each deep-link target declared by ISegmentedWebLinksParser to a navigation destination id.
 * Most ids come from R.id; registration, account details and document upload come from
 * NavigationScreenItemsInfo. It is injected with no dependencies. The payment feature flag is read
 * on every call, so the replenishment and withdrawal targets follow the flag's state at call time.
 */
package com.norlenor.android.norlenor.base.utils

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import javax.inject.Inject

class SegmentedWebLinksParser @Inject constructor() :
    ISegmentedWebLinksParser {
    override fun provideRegistrationPage() = NavigationScreenItemsInfo.registrationScreen
    override fun provideBonusesDetailScreen() = R.id.BONUS_DETAIL_FRAGMENT
    /**
     * Account details and document upload both resolve to the same docsUploadPageId.
     */
    override fun provideAccountDetailsScreen() = NavigationScreenItemsInfo.docsUploadPageId
    override fun provideUploadDocumentsScreen() = NavigationScreenItemsInfo.docsUploadPageId
    override fun provideEditMailScreen() = R.id.EDIT_EMAIL_SCREEN
    override fun provideLoyaltyScreen() = R.id.LOYALTY_PROGRAM_MAIN_FRAGMENT
    override fun provideInteractiveBetInfoScree() = R.id.HOW_INTERACTIVE_BETS
    /**
     * With FLAG_PAYMENT_V1 on, replenishment and withdrawal share ACCOUNT_PAYMENTS_SCREEN; with it
     * off, each has its own screen.
     */
    override fun provideReplenishmentScreen() = if (FEATURE_FLAGS.FLAG_PAYMENT_V1.isEnabled()) {
        R.id.ACCOUNT_PAYMENTS_SCREEN
    } else {
        R.id.ACCOUNT_USER_REPLENISHMENT_SCREEN
    }

    override fun provideWithdrawScreen() = if (FEATURE_FLAGS.FLAG_PAYMENT_V1.isEnabled()) {
        R.id.ACCOUNT_PAYMENTS_SCREEN
    } else {
        R.id.ACCOUNT_USER_OUT_CASH_SCREEN
    }

    override fun providePromoCodesScreen() = R.id.PROMO_CODES_SCREEN
}
