/*
 * Defines an inclusive Long range from 3 to 60, so both end values pass contains checks.
 */
package com.norlenor.android.norlenor.ui.betslip.data

val VALID_INTERVAL_RANGE = 3L..60L
