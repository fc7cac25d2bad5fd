package com.tortavan.mylibrary.customView.buttons.redesign

object AccountNumberParams {
    const val MIN_LENGTH = 1

    const val MAX_LENGTH = 10

    /**
     * Digits only, from 1 to 10 of them, matching the whole input.
     */
    val ACCOUNT_NUMBER_REGEX = "^[0-9]{$MIN_LENGTH,$MAX_LENGTH}$".toRegex()
}
