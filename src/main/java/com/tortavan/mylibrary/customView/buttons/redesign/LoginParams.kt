package com.tortavan.mylibrary.customView.buttons.redesign

object LoginParams {
    /** Min and Max length values for login*/
    const val MIN_LENGTH = 6

    const val MAX_LENGTH = 30

    /**
     * Whole input of 6 to 30 Latin letters, digits, dots or underscores.
     */
    val LOGIN_REGEX = "^[a-zA-Z0-9._]{$MIN_LENGTH,$MAX_LENGTH}$".toRegex()
}
