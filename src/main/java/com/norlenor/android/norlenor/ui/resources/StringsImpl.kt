/*
 * Maps the Strings interface to the app's string resource IDs, several of which point at shared
 * common_ entries rather than screen-specific ones.
 */
package com.norlenor.android.norlenor.ui.resources

import com.tortavan.modules.celebrity.uiresources.Strings
import com.norlenor.android.norlenor.R

class StringsImpl : Strings {
    override fun navDrawerVipBet(): Int = R.string.nav_drawer_vip_bet

    /**
     * Backed by the general common cancel string, not by a resource tied to the champs screen.
     */
    override fun lineChampsFragmentCancel(): Int = R.string.common_cancel_action

    override fun fragmentSave(): Int = R.string.common_save

    /**
     * These four rate-change options use common_rate_change resources, three of which
     * FastBetSettingsStringsImpl also reuses.
     */
    override fun rateChangeNameNever(): Int = R.string.common_rate_change_never
    override fun rateChangeNameTop(): Int = R.string.common_rate_change_top
    override fun rateChangeNameUpAndTenPercentDown(): Int = R.string.common_rate_change_up_and_ten_percent_down
    override fun rateChangeNameAlways(): Int = R.string.common_rate_change_always
}
