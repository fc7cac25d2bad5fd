/*
 * Drives RecyclerView diffing for the live full-event screen, whose list mixes FullBetDataClass,
 * ResultBetMapInExt and FullRowBetDataClass items. Identity is decided per type: FullBetDataClass
 * items by templateId, and the other two by string keys built in UniqueBetsNamesGenerator.
 * Contents are never reported equal, so every matched pair becomes a change whose Bundle payload
 * names which of the three kinds changed.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt

class LiveBetFullEventSearchDiffUtilCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {

    private val uniqueBetsNamesGenerator = UniqueBetsNamesGenerator()

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // getOrNull turns an out-of-range position into null, which falls through to false.
        val old = oldList.getOrNull(oldItemPosition)
        val new = newList.getOrNull(newItemPosition)
        return when {
            old is FullBetDataClass && new is FullBetDataClass -> old.templateId == new.templateId
            old is ResultBetMapInExt && new is ResultBetMapInExt -> uniqueBetsNamesGenerator.generateUniqueResultBetMapInExtID(old) == uniqueBetsNamesGenerator.generateUniqueResultBetMapInExtID( new )
            old is FullRowBetDataClass && new is FullRowBetDataClass ->  uniqueBetsNamesGenerator.generateUniqueFullRowBetDataClassID(old) == uniqueBetsNamesGenerator.generateUniqueFullRowBetDataClassID(new)
            else -> false
        }
    }

    /**
     * Returns a Bundle holding one key for the matched type, with a fixed string as the value; if
     * the items are not a known pair, the empty Bundle becomes null.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val diff = Bundle()
        val old = oldList.getOrNull(oldItemPosition)
        val new = newList.getOrNull(newItemPosition)

        when {
            old is FullRowBetDataClass && new is FullRowBetDataClass -> diff.putString("LIVE_FULL_EVENT_ROW_DATA_IS_DIFF_TAG", "Unimportant string")

            old is ResultBetMapInExt && new is ResultBetMapInExt -> diff.putString("LIVE_FULL_EVENT_COEF_ARE_DIFF_TAG", "Unimportant string")

            old is FullBetDataClass && new is FullBetDataClass -> diff.putString("LIVE_FULL_EVENT_HEAD_DATA_IS_DIFF_TAG", "Unimportant string")
        }
        if (diff.isEmpty) {
            return null
        }
        return diff
    }

    /**
     * Always false, so each pair that areItemsTheSame accepts is dispatched as changed and rebound
     * with the payload above.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

}
