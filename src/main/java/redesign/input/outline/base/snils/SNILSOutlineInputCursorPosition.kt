/*
 * Picks the caret position after a SNILS edit. A deletion (count 0) keeps the caret at the edit
 * start, clamped to the new text length, and any insertion moves it to the end.
 */
package redesign.input.outline.base.snils

import redesign.input.outline.base.IOutlineInputCursorPosition

internal class SNILSOutlineInputCursorPosition : IOutlineInputCursorPosition {
    override fun calculateCursorPosition(
        textBeforeChange: String,
        text: String,
        start: Int,
        before: Int,
        count: Int
    ): Int? {
        return if (count == 0) { // delete
            // Example: start 8 with a 7-character text returns 7.
            if (start > text.length) {
                text.length
            } else {
                start
            }
        } else { // add
            text.length
        }
    }
}
