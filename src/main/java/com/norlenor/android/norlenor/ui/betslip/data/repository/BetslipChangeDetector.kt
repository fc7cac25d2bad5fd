/*
 * Compares two stored betslips item by item, matching items on eventId.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity

// True when both betslips hold the same events with unchanged odds and outcomes
object BetslipChangeDetector : Function2<BetslipDbEntity, BetslipDbEntity, Boolean> {

    override fun invoke(oldValue: BetslipDbEntity, newValue: BetslipDbEntity): Boolean {
        val oldIds = oldValue.betslipItemsDbEntity.map { it.eventId }.toSet()
        val newIds = newValue.betslipItemsDbEntity.map { it.eventId }.toSet()

        // The check returns false at once for any old event that is missing from the new betslip,
        // or whose outcomeKf or outcomeIdPos differs.
        for (oldItem in oldValue.betslipItemsDbEntity) {
            val newItem = newValue.betslipItemsDbEntity.find { it.eventId == oldItem.eventId }
            if (oldItem.outcomeKf != newItem?.outcomeKf ||
                newItem == null ||
                oldItem.outcomeIdPos != newItem.outcomeIdPos
            ) {
                return false
            }
        }
        // Set equality catches added events: old {1, 2} against new {1, 2, 3} passes the loop but
        // fails here.
        return oldIds == newIds
    }
}
