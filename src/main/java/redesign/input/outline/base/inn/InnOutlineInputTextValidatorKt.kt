/*
 * Shared INN constants: the required length and the weights for each control digit.
 */
@file:JvmName("InnOutlineInputTextValidatorKt")

package redesign.input.outline.base.inn

internal const val INN_LENGTH = 12
internal val checkSum11Table = arrayOf(7, 2, 4, 10, 3, 5, 9, 4, 6, 8)
internal val checkSum12Table = arrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)
