package com.tortavan.mylibrary.customView.edittext.redesign

/**
 * Kept as a pattern string; letter case here is not interpreted by any code.
 */
private const val DEFAULT_DATE_FORMAT = "DD.MM.YYYY"

/**
 * Allowed phone number length range, inclusive bounds are not fixed by this code.
 */
private const val PHONE_NUM_MIN_LEN = 6
private const val PHONE_NUM_MAX_LEN = 18
