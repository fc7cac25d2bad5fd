/*
 * Default formatter that returns typed text unchanged.
 */
package redesign.input.outline.base

class BaseOutlineInputTextFormatter : IOutlineInputTextFormatter {
    override fun formatTypedText(text: String): String = text
}
