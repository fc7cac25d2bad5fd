/*
 * Compares two flat lists that mix bet groups (FullBetDataClass), rows (FullRowBetDataClass) and
 * coefficient items (ResultBetMapInExt), so that DiffUtil can compute RecyclerView updates. Groups
 * are identified by templateId, and rows and coefficients by ids built with
 * UniqueBetsNamesGenerator. Items of different classes never match. When a matched item's contents
 * differ, a Bundle payload keyed by the item's kind tells the binder which kind of item changed.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt

/**
 * These are payload keys. getChangePayload stores a fixed string under them, so a binder only
 * needs to check which key is present.
 */
const val LIVE_FULL_EVENT_HEAD_DATA_IS_DIFF_TAG = "LIVE_FULL_EVENT_HEAD_DATA_IS_DIFF_TAG"
const val LIVE_FULL_EVENT_ROW_DATA_IS_DIFF_TAG = "LIVE_FULL_EVENT_ROW_DATA_IS_DIFF_TAG"
const val LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG = "LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG"

class LiveBetFullEventDiffUtilCallback(
    private val oldList: List<Any>, private val newList: List<Any>
) : DiffUtil.Callback() {

    private val uniqueBetsNamesGenerator = UniqueBetsNamesGenerator()

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * getOrNull turns an out-of-range position into null, which fails every type check and gives
     * false.
     */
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
            oldItemTempId == newItemTempId
        } else if (oldItem is FullRowBetDataClass && newItem is FullRowBetDataClass) {
            val oldFRBDC = uniqueBetsNamesGenerator.generateUniqueFullRowBetDataClassID(oldItem)
            val newFRBDC = uniqueBetsNamesGenerator.generateUniqueFullRowBetDataClassID(newItem)
            oldFRBDC == newFRBDC
        } else false
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        // Rows are compared by name and isHide, and groups by name, curScore, curStage and isHide.
        // For example, a group whose curScore goes from "1:0" to "2:0" gets false here and is
        // rebound with a payload. Items of any other class fall through to true.
        when {
            oldItem is FullRowBetDataClass && newItem is FullRowBetDataClass -> {
                if (oldItem.name != newItem.name) return false
                if (oldItem.isHide != newItem.isHide) return false
            }
            oldItem is ResultBetMapInExt && newItem is ResultBetMapInExt -> {
                return findIfCoefHasNoDifference(oldItem, newItem)
            }
            oldItem is FullBetDataClass && newItem is FullBetDataClass -> {
                if (oldItem.name != newItem.name) return false
                if (oldItem.curScore != newItem.curScore) return false
                if (oldItem.curStage != newItem.curStage) return false
                if (oldItem.isHide != newItem.isHide) return false
            }
        }

        return true
    }

    /**
     * DiffUtil asks for a payload only for items that are the same but whose contents differ. Any
     * other class leaves the Bundle empty, and null is returned, which means a full rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val bundle = Bundle()
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        when {
            oldItem is FullRowBetDataClass && newItem is FullRowBetDataClass -> {
                bundle.putString(LIVE_FULL_EVENT_ROW_DATA_IS_DIFF_TAG, "Unimportant string")
            }
            oldItem is ResultBetMapInExt && newItem is ResultBetMapInExt -> {
                bundle.putString(LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG, "Unimportant string")
            }
            oldItem is FullBetDataClass && newItem is FullBetDataClass -> {
                bundle.putString(LIVE_FULL_EVENT_HEAD_DATA_IS_DIFF_TAG, "Unimportant string")
            }
        }

        return if (bundle.isEmpty) {
            null
        } else bundle
    }

    /**
     * A null templateId on the new item counts as a difference even when the old one is also null,
     * so such items are always rebound. rightText and leftText are compared element by element
     * after their sizes match. For example, ["1.5"] against ["1.6"] gives false. results and
     * templates are compared only by size, and two null templates lists count as equal.
     */
    private fun findIfCoefHasNoDifference(oldExtItem: ResultBetMapInExt, newExtItem: ResultBetMapInExt): Boolean {

        if (oldExtItem.templateId != newExtItem.templateId) return false
        if (newExtItem.templateId == null) return false
        if (oldExtItem.currGives != newExtItem.currGives) return false
        if (oldExtItem.rightText.size != newExtItem.rightText.size) return false
        for (i in 0 until newExtItem.rightText.size) {
            val oldStr = oldExtItem.rightText.getOrNull(i)
            val newStr = newExtItem.rightText.getOrNull(i)
            if (oldStr != newStr) return false
        }

        if (oldExtItem.leftText.size != newExtItem.leftText.size) return false
        for (i in 0 until newExtItem.leftText.size) {
            val oldStr = oldExtItem.leftText.getOrNull(i)
            val newStr = newExtItem.leftText.getOrNull(i)
            if (oldStr != newStr) return false
        }

        if (oldExtItem.results.size != newExtItem.results.size) return false
        if (oldExtItem.templates?.size != newExtItem.templates?.size) return false
        if (oldExtItem.isHide != newExtItem.isHide) return false
        if (oldExtItem.order != newExtItem.order) return false

        return true
    }

}
