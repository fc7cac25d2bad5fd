/*
 * Rebuilds the displayed phone string from the digits of whatever was typed. All non-digits are
 * stripped, then the digits are placed into the mask's symbols in order. With no mask symbols, the
 * digits are kept as typed, with an optional leading plus.
 */
package redesign.input.outline.base.phone

import redesign.input.outline.base.IOutlineInputTextFormatter
import redesign.input.outline.base.phone.phoneMask.MaskSymbol
import redesign.input.outline.base.phone.phoneMask.PhoneMask

/**
 * Отвечает за форматирование введенного текста.
 * @property mask маска номера телефона
 */
internal class PhoneOutlineInputTextFormatter(
    private val mask: PhoneMask
) : IOutlineInputTextFormatter {

    /**
     * The mask is parsed once; cleanCountryCode keeps only its digits, so it can be compared with
     * the count of typed digits.
     */
    private val countryCode by lazy { mask.findCountryCodeInMask() }
    private val cleanCountryCode by lazy { countryCode.replace(Regex("\\D"), "") }

    override fun formatTypedText(text: String): String {
        val cleanPhone = text.replace(Regex("\\D"), "")

        // Fewer digits than the country code, for instance after deleting into it, resets the text
        // to the country code itself.
        if (cleanPhone.length < cleanCountryCode.length) return countryCode

        return if (mask.getMaskSymbols().isEmpty()) {
            buildString {
                // A '+' is kept only when it is the first typed character.
                text.getOrNull(0)?.takeIf { it == '+' }?.let(::append)
                append(cleanPhone)
            }
        } else {
            buildFormattedPhoneNumber(cleanPhone)
        }
    }

    private fun buildFormattedPhoneNumber(cleanPhone: String): String {
        val builder = StringBuilder()
        var numIdx = 0

        // Output stops once the digits run out, so separators after the last typed digit are not
        // added; return@forEach skips the remaining symbols rather than leaving the loop.
        mask.getMaskSymbols().forEach { symbol ->
            if (numIdx >= cleanPhone.length) return@forEach

            when (symbol) {
                is MaskSymbol.NumberPlace -> {
                    builder.append(cleanPhone[numIdx])
                    numIdx++
                }

                is MaskSymbol.NoDeleteNumber -> {
                    builder.append(symbol.value)

                    val numberFromMask = symbol.value

                    // A typed digit equal to the fixed one is consumed; otherwise it waits for the
                    // next NumberPlace. For example, a fixed '7' with digits "79" gives "79", and
                    // with digits "89" gives "78".
                    if (numberFromMask == cleanPhone[numIdx]) {
                        numIdx++
                    }
                }
                is MaskSymbol.CloseBracket,
                is MaskSymbol.Minus,
                is MaskSymbol.OpenBracket,
                is MaskSymbol.Plus,
                is MaskSymbol.Space -> builder.append(symbol.value)
            }
        }
        return builder.toString()
    }
}
