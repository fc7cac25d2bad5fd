/*
 * Text and display type of one message; defaults to empty text with DEFAULT type.
 */
package redesign.input.outline.base.currency.doubleCurrencyWithTitleOutlineInput

data class MessageState(
        val text: String = "",
        val type: Type = Type.DEFAULT
) {
    enum class Type { HIDEN, DEFAULT, ERROR }
}
