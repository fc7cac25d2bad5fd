/*
 * Parses the mask string lazily, once, into MaskSymbol objects that every PhoneMask query reads.
 * Unrecognised characters are dropped, but kept symbols retain their string index, so index and
 * list position can differ.
 */
package redesign.input.outline.base.phone.phoneMask

internal class PhoneMaskImpl(
    private val mask: String,
    private val phoneLength: MaskLength
) : PhoneMask {

    private val symbols: List<MaskSymbol> by lazy { mask.mapToMaskSymbols() }

    override fun getMaskLength(): MaskLength {
        // An empty symbol list, from an empty mask or one with no recognised characters, falls
        // back to the phoneLength given at construction.
        return if (symbols.isNotEmpty()) MaskLength.IntegerValue(symbols.size) else phoneLength
    }

    /**
     * Looks up by list position, not by MaskSymbol.index, and returns null past the end.
     */
    override fun getSymbolByPosition(position: Int): MaskSymbol? = symbols.getOrNull(position)

    override fun findMaskSymbol(condition: (maskSymbol: MaskSymbol) -> Boolean): MaskSymbol? {
        return symbols.find(condition)
    }

    override fun getMaskSymbols(): List<MaskSymbol> = symbols

    override fun lastNoDeleteMaskSymbolIndex(): Int {
        // -1 when the mask has no digits.
        return getMaskSymbols().findLast { it is MaskSymbol.NoDeleteNumber }?.index ?: -1
    }

    // Fixed prefix of the mask up to the last fixed digit, without number placeholders
    override fun findCountryCodeInMask(): String {
        // For "+7 (###)" the last fixed digit is at list position 1, so subList(0, 2) yields "+7".
        // With no fixed digit, indexOfLast gives -1 and the result is empty.
        return getMaskSymbols().subList(0, getMaskSymbols().indexOfLast { it is MaskSymbol.NoDeleteNumber } + 1)
            .filterNot { it is MaskSymbol.NumberPlace }
            .map { it.value }
            .joinToString("")
    }

    private fun String.mapToMaskSymbols(): List<MaskSymbol> {
        return buildList {
            this@mapToMaskSymbols.forEachIndexed { index, c ->
                when {
                    c.isDigit() -> add(
                        MaskSymbol.NoDeleteNumber(c, index)
                    )

                    c == '+' -> add(MaskSymbol.Plus(index))
                    c == '-' -> add(MaskSymbol.Minus(index))
                    c == ' ' -> add(MaskSymbol.Space(index))
                    c == '(' -> add(MaskSymbol.OpenBracket(index))
                    c == ')' -> add(MaskSymbol.CloseBracket(index))
                    c == '#' -> add(MaskSymbol.NumberPlace(index))
                }
            }
        }
    }
}
