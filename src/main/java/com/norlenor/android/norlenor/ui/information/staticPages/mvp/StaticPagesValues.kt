/*
 * Enumerates the static pages the app can open, each pairing a pageId with a title string
 * resource. InfoModel passes an entry straight to the REST manager's getInfo, so this enum is the
 * whole set of pages the screen can request.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import androidx.annotation.StringRes

import com.norlenor.android.norlenor.R

/**
 * All seven pageId values are distinct; ACCOUNT_REPLENISHMENT is the only entry whose title comes
 * from an information_ string rather than a nav_drawer_ one.
 */
enum class StaticPagesValues(
    override val pageId: String,
    @StringRes override val titleRes: Int
) : StaticPage {
    RULES(
        pageId = "rules_v",
        titleRes = R.string.nav_drawer_rules
    ),
    ABOUT_COMPANY(
        pageId = "tsupis",
        titleRes = R.string.nav_drawer_about_company
    ),
    VIP(
        pageId = "info_vip",
        titleRes = R.string.nav_drawer_vip_bet
    ),
    SUPER_EXPRESS_RULES(
        pageId = "se_rules",
        titleRes = R.string.nav_drawer_super_express
    ),
    ACCOUNT_REPLENISHMENT(
        pageId = "pay_systems",
        titleRes = R.string.information_account_add_title
    ),
    HOW_INTERACTIVE_BETS(
        pageId = "interactive_bets",
        titleRes = R.string.nav_drawer_interact_info
    ),
    RESPONSIBLE_GAMING_PAGE(
        pageId = "responsible_gambling",
        titleRes = R.string.nav_drawer_responsible_gaming
    )
}
