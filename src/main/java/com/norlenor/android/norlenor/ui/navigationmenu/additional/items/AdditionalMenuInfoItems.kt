/*
 * Declares the singleton entries of the information menu. Being objects under a sealed interface,
 * each has exactly one instance, so it can serve as a stable map key, and a when over the type can
 * be exhaustive.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.items

import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem

sealed interface AdditionalMenuInfoItems : RedesignListItem {

    object AboutCompanyItem : AdditionalMenuInfoItems

    object SupportServiceItem : AdditionalMenuInfoItems

    object ResponsibleGamingItem : AdditionalMenuInfoItems

    object AccountPaymentsItem : AdditionalMenuInfoItems

    object InteractiveBetsItem : AdditionalMenuInfoItems

    object NewsItem : AdditionalMenuInfoItems

    object VipBetsItem : AdditionalMenuInfoItems

    object AccountingItem : AdditionalMenuInfoItems

    object RulesItem : AdditionalMenuInfoItems

    object PPSItem : AdditionalMenuInfoItems

}
