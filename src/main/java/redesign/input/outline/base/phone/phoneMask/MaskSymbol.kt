/*
 * Types each character of a phone mask, keeping its position in the mask string as index and its
 * shown character as value. Fixed digits carry their own digit, NumberPlace stands for '#', and
 * the rest are literal separators.
 */
package redesign.input.outline.base.phone.phoneMask

sealed interface MaskSymbol {

    val index: Int
    val value: Char

    /**
     * A fixed digit of the mask; value returns the stored digit itself.
     */
    data class NoDeleteNumber(
        val number: Char,
        override val index: Int
    ) : MaskSymbol {
        override val value: Char
            get() = number
    }

    /**
     * A slot for a number, written as '#' in the mask.
     */
    data class NumberPlace(
        override val index: Int
    ) : MaskSymbol {
        override val value: Char
            get() = '#'
    }

    data class Plus(
        override val index: Int
    ) : MaskSymbol {
        override val value: Char
            get() = '+'
    }

    data class Minus(
        override val index: Int
    ) : MaskSymbol {
        override val value: Char
            get() = '-'
    }

    data class Space(
        override val index: Int
    ) : MaskSymbol {
        override val value: Char
            get() = ' '
    }

    data class OpenBracket(
        override val index: Int
    ) : MaskSymbol {
        override val value: Char
            get() = '('
    }

    data class CloseBracket(
        override val index: Int
    ) : MaskSymbol {
        override val value: Char
            get() = ')'
    }
}
