/*
 * Assembles the information menu as an ordered list of groups. Two fixed pairs go in first. Each
 * later group is built in its own apply block and is appended only when it holds at least one
 * item, so an empty group never appears. With the items added now, the result has four groups:
 * AboutCompanyItem with NewsItem, RulesItem with VipBetsItem, PPSItem with AccountingItem, then
 * InteractiveBetsItem alone.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.items

import com.norlenor.android.norlenor.base.redesignitems.fillmanager.IItemsFillManager
import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems
import javax.inject.Inject

class InformationMenuManager @Inject constructor() : IItemsFillManager {
    override fun fillItems(): List<GroupOfItems> {
        val list = mutableListOf<GroupOfItems>()

        list.add(
            GroupOfItems(
                mutableListOf(
                    AdditionalMenuInfoItems.AboutCompanyItem,
                    AdditionalMenuInfoItems.NewsItem
                )
            )
        )

        list.add(
            GroupOfItems(
                mutableListOf(
                    AdditionalMenuInfoItems.RulesItem,
                    AdditionalMenuInfoItems.VipBetsItem
                )
            )
        )

        mutableListOf<AdditionalMenuInfoItems>().apply {
            // this group currently has no items, so it is skipped

            if (isNotEmpty()) {
                // The group receives the apply receiver list itself, not a copy.
                list.add(GroupOfItems(this))
            }
        }

        // Items are added before the isNotEmpty check, so this group is always kept.
        mutableListOf<AdditionalMenuInfoItems>().apply {
            add(AdditionalMenuInfoItems.PPSItem)
            add(AdditionalMenuInfoItems.AccountingItem)

            if (isNotEmpty()) {
                list.add(GroupOfItems(this))
            }
        }

        // A single item still forms its own group rather than joining the previous one.
        mutableListOf<AdditionalMenuInfoItems>().apply {
            add(AdditionalMenuInfoItems.InteractiveBetsItem)

            if (isNotEmpty()) {
                list.add(GroupOfItems(this))
            }
        }

        mutableListOf<AdditionalMenuInfoItems>().apply {
            // this group currently has no items, so it is skipped

            if (isNotEmpty()) {
                list.add(GroupOfItems(this))
            }
        }

        return list
    }
}
