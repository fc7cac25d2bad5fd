package com.tortavan.mylibrary.customView.buttons.redesign

object PasswordParams {

    /** Min and Max length values for password*/
    const val MIN_LENGTH = 8

    const val MAX_LENGTH = 70

    /**
     * Only checks the allowed characters; length limits are kept apart in MIN_LENGTH and
     * MAX_LENGTH.
     */
    val PASSWORD_REGEX = "[a-zA-Z\\d!?@#%&:;+=()<>{}|*.,/^_`~\\-\"'\$\\[\\]\\\\]*".toRegex()
}
