/*
 * Works out the cursor position after the currency formatter rewrites the text. It keeps the
 * cursor the same distance from the end of the text as it was from the end before the edit.
 */
package redesign.input.outline.base.currency

import redesign.input.outline.base.IOutlineInputCursorPosition

class CurrencyOutlineInputCursorPosition : IOutlineInputCursorPosition {

    override fun calculateCursorPosition(
        textBeforeChange: String,
        text: String,
        start: Int,
        before: Int,
        count: Int
    ): Int? {
        // distance from the change start to the end of the previous text
        val prevSelectionIndex = textBeforeChange.length - start
        // Example: typing a digit at the end of "1 234" (start 5) gives "12 345", and 6 - 0 = 6
        // puts the cursor at the end. When the text got shorter, one is added.
        var newToTheEndSelection =
            if (text.length < textBeforeChange.length) text.length - prevSelectionIndex + 1 else text.length - prevSelectionIndex
        if (isTextReplaced(start, count, prevSelectionIndex, text)) {
            // text was selected and replaced with another new text.
            newToTheEndSelection = text.length
        } else if (newToTheEndSelection < 0 || text.isNotEmpty() && newToTheEndSelection > text.length) {
            newToTheEndSelection = text.length
        }
        return newToTheEndSelection
    }

    private fun isTextReplaced(
        start: Int,
        count: Int,
        prevSelectionIndex: Int,
        text: String
    ): Boolean {
        return start == 0 && count == text.length && prevSelectionIndex == text.length
    }
}
