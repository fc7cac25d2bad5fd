/*
 * Maps an inserted-character count to an edit kind: 0 is Delete, 1 is Add, anything else is
 * Unknown.
 */
package redesign.input.outline.base.phone

internal fun Int.toPhoneEditOperation(): PhoneEditOperation {
    return when(this) {
        0 -> PhoneEditOperation.Delete
        1 -> PhoneEditOperation.Add
        else -> PhoneEditOperation.Unknown
    }
}
