/*
 * Read-only view of a parsed phone mask: its symbols, lookups by position or predicate, its length
 * and its fixed-digit prefix.
 */
package redesign.input.outline.base.phone.phoneMask

interface PhoneMask {

    fun getMaskSymbols(): List<MaskSymbol>

    fun getSymbolByPosition(position: Int): MaskSymbol?

    fun findMaskSymbol(condition: (maskSymbol: MaskSymbol) -> Boolean): MaskSymbol?

    fun getMaskLength(): MaskLength

    fun lastNoDeleteMaskSymbolIndex(): Int

    fun findCountryCodeInMask(): String
}
