/*
 * Checks a text against a mask where '$' takes any character, '#' takes a digit and any other
 * character must appear as is, and computes the corrected text and cursor once, in the
 * constructor. Input is cut at its first mismatch. When typing, the literal run that follows in
 * the mask is appended. On a removal with the cursor inside a literal run, the text is cut back
 * before that run.
 */
package com.tortavan.mylibrary.customView.edittext.redesign.textWatchers

import kotlin.math.min

class MaskFormatter(
    private val inputMask: String,
    rawInput: String,
    selection: Int,
    isRemoval: Boolean
) {

    companion object {
        private const val MASK_ANY_SYMBOL = '$'
        private const val MASK_DIGIT = '#'
    }

    val formattedValue: String
    val newSelection: Int

    init {
        // input is kept only up to the first symbol that doesn't match the mask
        var isMismatchFound = false
        // Past the end of the mask getOrNull gives null, so isMatchesMask fails there and any
        // extra characters are dropped.
        val maskInputResult = rawInput.filterIndexed { index, symbol ->
            if (!isMismatchFound) {
                isMismatchFound = !isMatchesMask(symbol, index)
            }
            !isMismatchFound
        }

        var maskFixedStartIndex: Int? = null
        // These are the literal mask characters from the end of the kept input up to the next
        // placeholder; e.g. mask "(###) ###" with kept input "(123" gives ") ".
        val maskFixedPart =
            inputMask.filterIndexed { index, symbol ->
                if (index >= maskInputResult.length && maskFixedStartIndex == null) {
                    if (symbol == MASK_ANY_SYMBOL || symbol == MASK_DIGIT) {
                        maskFixedStartIndex = index
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
        // From here the variable holds getMaskFixedStartIndex's result, and the index stored
        // inside the filter above is discarded.
        maskFixedStartIndex = getMaskFixedStartIndex(selection)

        // on removal inside a fixed mask part, the input is cut right before that part
        val isSelectionOffsetRequired = isRemoval && (maskFixedStartIndex == null || maskFixedStartIndex!! > 0)
        if (maskFixedPart.isEmpty() || isSelectionOffsetRequired) {
            if (isRemoval && maskFixedStartIndex != null && maskFixedStartIndex!! > 0){
                // Drops the literal run and the character before it: with mask "(###) ###", raw
                // "(123)" and cursor 5, the run starts at 4, giving "(12" with cursor 3.
                val newMaskInputResult = maskInputResult.substring(0, maskFixedStartIndex!!-1)

                newSelection = min(maskFixedStartIndex!! - 1, newMaskInputResult.length)
                formattedValue = newMaskInputResult
            } else {
                formattedValue = maskInputResult
                newSelection = min(selection, maskInputResult.length)
            }
        } else {
            // Typing "(123" at cursor 4 into mask "(###) ###" yields "(123) " with cursor 6.
            formattedValue = maskInputResult + maskFixedPart
            newSelection = min(selection + maskFixedPart.length, formattedValue.length)
        }
    }

    private fun isMatchesMask(symbol: Char, symbolIndex: Int): Boolean {
        return when (inputMask.getOrNull(symbolIndex)) {
                MASK_ANY_SYMBOL -> true
                MASK_DIGIT -> symbol.isDigit() || symbol == MASK_DIGIT
                else -> symbol == inputMask.getOrNull(symbolIndex)
            }
    }

    /*will be used to remove all characters after mask
    * case
    * Mask: +101(500) 500-01-15
    * Current state: +101(5|00) 500-01-15
    * Pressed: backspace
    * */
    private fun getMaskFixedStartIndex(currentIdx: Int): Int? {
        // Walks left from the cursor over literal mask characters and returns the lowest index of
        // that run; the result is null when the cursor sits on a placeholder or past the mask.
        var result: Int? = null
        for (i in currentIdx downTo 0) {
            val maskSymbol = inputMask.getOrNull(i)
            when (maskSymbol) {
                MASK_ANY_SYMBOL, MASK_DIGIT, null -> {
                    break
                }
                else -> {
                    result = i
                }
            }
        }

        return result
    }
}
