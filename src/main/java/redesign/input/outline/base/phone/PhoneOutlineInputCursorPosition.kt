/*
 * Decides where the cursor goes after the phone text changes, using the start index and inserted
 * count of the edit. A single inserted character moves the cursor past the next number slot of the
 * mask, a deletion keeps it at the edit point but out of the fixed prefix, and any other change
 * sends it to the end.
 */
package redesign.input.outline.base.phone

import redesign.input.outline.base.IOutlineInputCursorPosition
import redesign.input.outline.base.phone.phoneMask.MaskSymbol
import redesign.input.outline.base.phone.phoneMask.PhoneMask

internal class PhoneOutlineInputCursorPosition(
    private val mask: PhoneMask
) : IOutlineInputCursorPosition {

    override fun calculateCursorPosition(
        textBeforeChange: String,
        text: String,
        start: Int,
        before: Int,
        count: Int,
    ): Int? {

        val editOperation = count.toPhoneEditOperation()

        return when(editOperation) {
            // If the mask has no symbol at start, or no number slot after it, the cursor falls
            // back to the end of the text.
            PhoneEditOperation.Add -> handleAddOperation(position = start) ?: text.length
            PhoneEditOperation.Delete -> handleDeleteOperation(position = start, text = text)
            PhoneEditOperation.Unknown -> text.length
        }
    }

    private fun handleDeleteOperation(
        position: Int,
        text: String
    ): Int {
        // This is the index just past the last undeletable mask symbol, that is, the end of the
        // fixed prefix.
        val lastNoDeletePosition = mask.lastNoDeleteMaskSymbolIndex() + 1

        return when {
            // When only the fixed prefix remains, the cursor is parked after it.
            text.length == lastNoDeletePosition -> {
                text.length
            }

            position > text.length -> {
                text.length
            }

            // A deletion at index 0 returns 1, keeping the cursor off the very first position.
            position == 0 -> 1

            else -> {
                position
            }
        }
    }

    /**
     * For example, a start on a NumberPlace with index 4 gives 5; a start on a separator at 3
     * gives one past the first NumberPlace whose index exceeds 3.
     */
    private fun handleAddOperation(position: Int): Int? {
        return mask.getSymbolByPosition(position)?.let { symbol ->
            when(symbol) {
                is MaskSymbol.NumberPlace -> symbol.index + 1
                else -> mask.findMaskSymbol { symbol ->
                    symbol is MaskSymbol.NumberPlace && symbol.index > position
                }?.index?.plus(1)
            }
        }
    }
}
