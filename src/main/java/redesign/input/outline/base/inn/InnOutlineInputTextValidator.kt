/*
 * Accepts text only if it has 12 characters, all of them digits, and its two trailing control
 * digits match checksums of the digits before them.
 */
package redesign.input.outline.base.inn

import redesign.input.outline.base.IOutlineInputTextValidator

class InnOutlineInputTextValidator: IOutlineInputTextValidator {
    override fun isFieldValid(text: String) =
        text.length == INN_LENGTH && text.isValidControlSum()


    // Each control digit is the weighted sum of the preceding digits, mod 11, mod 10.
    private fun String.isValidControlSum(): Boolean {
        // Non-digits are dropped here, so any letter leaves fewer than 12 values and fails the
        // size check.
        val charList = toCharArray()
            .asSequence()
            .filter { it.digitToIntOrNull() != null }
            .map { it.digitToInt() }
            .toList()
        // The table sizes give the moduli 11 and 10 and the control indices 10 and 11; for
        // example, a weighted sum of 131 gives 10 after mod 11, then 0 after mod 10.
        return charList.size == INN_LENGTH &&
                charList.subList(0, checkSum11Table.size)
                    .mapIndexed { index, digit -> digit * checkSum11Table[index] }
                    .sum()
                    .rem(checkSum12Table.size)
                    .rem(checkSum11Table.size) == charList[checkSum11Table.size] &&
                charList.subList(0, checkSum12Table.size)
                    .mapIndexed { index, digit -> digit * checkSum12Table[index] }
                    .sum()
                    .rem(checkSum12Table.size)
                    .rem(checkSum11Table.size) == charList[checkSum12Table.size]
    }
}
