package redesign.input.outline.base

/**
 * Maps typed text to the text kept in state.
 */
interface IOutlineInputTextFormatter {
    /**
        Spend to format text accept before changing
     **/
    fun formatTypedText(text: String): String
}
