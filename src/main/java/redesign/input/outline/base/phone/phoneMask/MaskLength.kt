/*
 * Models a phone mask's length as an exact integer count or the NotEmpty marker.
 */
package redesign.input.outline.base.phone.phoneMask

sealed interface MaskLength {

    data class IntegerValue(val value: Int) : MaskLength
    data object NotEmpty : MaskLength {

        override fun toString(): String {
            return "NotEmpty"
        }
    }
}
