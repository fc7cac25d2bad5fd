/*
 * Default cursor strategy: it always returns null, so the edit text keeps its own cursor
 * placement.
 */
package redesign.input.outline.base

class BaseOutlineInputCursorPosition : IOutlineInputCursorPosition {
    override fun calculateCursorPosition(
        textBeforeChange: String,
        text: String,
        start: Int,
        before: Int,
        count: Int
    ): Nothing? = null
}
