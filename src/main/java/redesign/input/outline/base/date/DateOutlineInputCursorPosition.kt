/*
 * Places the cursor after a date edit: where the edit started when nothing was inserted, clamped
 * to the text length, otherwise at the end.
 */
package redesign.input.outline.base.date

import redesign.input.outline.base.IOutlineInputCursorPosition

class DateOutlineInputCursorPosition : IOutlineInputCursorPosition {
    override fun calculateCursorPosition(
            textBeforeChange: String,
            text: String,
            start: Int,
            before: Int,
            count: Int
    ): Int? {
        return if(count == 0){
            // Clamped because the formatted text can end up shorter than the raw edit offset.
            if(start > text.length) text.length else start
        }else{
            text.length
        }
    }
}
