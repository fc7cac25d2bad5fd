/*
 * A DiffUtil callback for hiding or showing one template group, given as queueItem.templateID. It
 * matches items like the regular callback, except that rows and coefficients tied to that template
 * are never reported as the same item. DiffUtil therefore removes and inserts them rather than
 * keeping them. Group headers still match by templateId alone, so the toggled group's header stays
 * in place.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.base.utils.diffUtil.AdvancedQueueItem
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt

class LiveBetFullEventHideOrShowDiffUtilCallback(
    private val oldList: List<Any>, private val newList: List<Any>, private val queueItem: AdvancedQueueItem
) : DiffUtil.Callback() {

    private val uniqueBetsNamesGenerator = UniqueBetsNamesGenerator()

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    // Items belonging to the toggled template are reported as different
    override fun areItemsTheSame(
        oldItemPosition: Int, newItemPosition: Int
    ): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        return if (oldItem is FullBetDataClass && newItem is FullBetDataClass) {
            oldItem.templateId == newItem.templateId
        } else if (oldItem is ResultBetMapInExt && newItem is ResultBetMapInExt) {
            val oldItemTempId = uniqueBetsNamesGenerator.generateUniqueResultBetMapInExtID(oldItem)
            val newItemTempId = uniqueBetsNamesGenerator.generateUniqueResultBetMapInExtID(newItem)
            if (oldItemTempId != newItemTempId) false
            else {
                // Coefficients are checked against their parentTemplateId, while rows are checked
                // against their own templateId. For example, when toggling "A", a coefficient with
                // parentTemplateId "A" and an equal id gets false, so it is removed from the old
                // list and inserted from the new one.
                newItem.parentTemplateId != queueItem.templateID
            }
        } else if (oldItem is FullRowBetDataClass && newItem is FullRowBetDataClass) {
            val oldFRBDC = uniqueBetsNamesGenerator.generateUniqueFullRowBetDataClassID(oldItem)
            val newFRBDC = uniqueBetsNamesGenerator.generateUniqueFullRowBetDataClassID(newItem)
            if (oldFRBDC != newFRBDC) false
            else {
                newItem.templateId != queueItem.templateID
            }
        } else false
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Because contents always count as equal and the payload is null, this diff produces only
        // inserts, removals and moves, never change notifications.
        return true
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return null
    }

}
