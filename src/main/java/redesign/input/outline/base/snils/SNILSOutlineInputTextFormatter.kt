/*
 * Reformats SNILS input by keeping only digits, then inserting a dash before the 4th and 7th
 * digits and a space before the 10th, so 12345678901 becomes 123-456-789 01.
 */
package redesign.input.outline.base.snils

import redesign.input.outline.base.IOutlineInputTextFormatter

internal class SNILSOutlineInputTextFormatter : IOutlineInputTextFormatter {
    override fun formatTypedText(text: String): String {
        return buildString {
            text.replace("\\D".toRegex(), "")
                .forEachIndexed { index, c ->
                    if (index == 3 || index == 6) {
                        append("-")
                    }
                    if (index == 9) {
                        append(" ")
                    }
                    append(c)
                }
        }
    }
}
