/*
 * Validates one bet-amount field per call and hands its parsed number to the given setter, while a
 * shared BooleanRef carries pass or fail across a series of calls.
 */
package com.norlenor.android.norlenor.ui.settings

import com.norlenor.android.norlenor.extention.FormattedEditText
import kotlin.jvm.internal.Ref

/**
 * The shared flag stays true only while every field parses to a nonzero number. Empty, unparsable
 * or zero text clears it, and once false no later sums are set. A null field is skipped.
 */
private class SettingsFragmentAfterAllDataRemovedCheckCorrectFavoriteBet(
    private val isCorrectFavoriteBet: Ref.BooleanRef
) : (FormattedEditText?, (Double) -> Unit) -> Unit {
    override fun invoke(text: FormattedEditText?, sumSetter: (Double) -> Unit) {
        text?.let {
            val sum: Double? = it.getString().toDoubleOrNull()
            // For fields "5", "0" and "7" in turn, the first sets 5.0 and the second clears the
            // flag. The third is then skipped even though it parses.
            if (isCorrectFavoriteBet.element && sum != 0.0 && sum != null) {
                sumSetter(sum)
            } else {
                isCorrectFavoriteBet.element = false
            }
        }
    }

}
