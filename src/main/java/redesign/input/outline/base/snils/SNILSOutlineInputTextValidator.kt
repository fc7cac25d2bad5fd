package redesign.input.outline.base.snils

import redesign.input.outline.base.IOutlineInputTextValidator

internal class SNILSOutlineInputTextValidator : IOutlineInputTextValidator {
    override fun isFieldValid(text: String): Boolean {
        val clearedInputString = text.replace("\\D".toRegex(), "")

        // Only exactly eleven digits can pass: nine body digits and a two-digit control number.
        if (clearedInputString.length == 11) {
            var checkSum = 0
            var controlNumber = ""

            clearedInputString.forEachIndexed { index, c ->
                if (index < 9) {
                    // Weights run from 9 down to 1 across the first nine digits.
                    checkSum += (c.toString().toIntOrNull() ?: 0) * (9 - index)
                } else {
                    controlNumber += c
                }
            }

            val realControlNumber = controlNumber
                .toIntOrNull() ?: -1

            // Checks the raw weighted sum before any reduction.
            if (
                (checkSum < 100 && checkSum == realControlNumber) ||
                (checkSum == 100 || checkSum == 101) && realControlNumber == 0
            ) {
                // 1) если 1-я контрольная сумма меньше 100 и равна реальному контрольному номеру
                // 2) если 1-я контрольная сумма 100 или 101 и реальный контрольный номер 00
                return true
            }

            // Sums up to 101 have already had their only valid matches checked above.
            if (checkSum <= 101) {
                return false
            }

            // Reduced modulo 101, so the result lies in 0..100, and 100 is accepted only with
            // control 00.
            checkSum %= 101

            if (
                checkSum == realControlNumber || checkSum == 100 && realControlNumber == 0
            ) {
                // 1) если остаток от деления на 101 равен реальному контрольному номеру
                // 2) если 2-я контрольная сумма 100 и реальный контрольный номер 00
                return true
            }
        }

        return false
    }
}
