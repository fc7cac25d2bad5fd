package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager

/**
 * Result codes returned by checkForBioStatusAndAuthorize.
 */
internal const val BIOMETRIC_SUCCESS_RESULT = 1

internal const val BIOMETRIC_NONE_ENROLLED_RESULT = 2

internal const val BIOMETRIC_NO_HARDWARE_OR_UNAVAILABLE_RESULT = 3

internal const val BIOMETRIC_CANNOT_AUTH_RESULT = 4
