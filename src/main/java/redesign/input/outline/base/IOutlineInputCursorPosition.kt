package redesign.input.outline.base

/**
 * Returns the new cursor index after a text change, or null to leave it.
 */
interface IOutlineInputCursorPosition {
    /**
        Spend only if you need
     **/
    fun calculateCursorPosition(textBeforeChange: String, text: String, start: Int, before: Int, count: Int): Int?
}
