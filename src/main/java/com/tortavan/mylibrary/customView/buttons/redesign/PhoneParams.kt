package com.tortavan.mylibrary.customView.buttons.redesign

object PhoneParams {

    /**Max length for phone text view*/
    const val MAX_LENGTH = 11
    /**
     * Matches any char other than a digit or dot.
     */
    val PHONE_REGEX = "[^\\d.]".toRegex()
}
