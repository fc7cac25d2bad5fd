/*
 * Default values for betslip settings: three favorite bet sums, maximum possible win, minimum VIP
 * add amount and the auto-VIP flag.
 */
@file:JvmName("SegmentedConstsKt")

package com.norlenor.android.norlenor.ui.betslip.data.sources.local

const val DEFAULT_FAVORITE_BET_VALUE_1 = 100.0
const val DEFAULT_FAVORITE_BET_VALUE_2 = 500.0
const val DEFAULT_FAVORITE_BET_VALUE_3 = 1000.0
const val DEFAULT_MAX_POSSIBLE_WIN = 10000000.0
const val DEFAULT_MIN_ADD_VIP_AMOUNT = 1.0
const val DEFAULT_IS_AUTO_VIP_ENABLE_VALUE = false
