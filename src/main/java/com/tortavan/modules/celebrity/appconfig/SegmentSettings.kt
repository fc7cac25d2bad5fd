/*
 * Holds segment settings as a data class, so equality compares the single flag.
 */
package com.tortavan.modules.celebrity.appconfig

public data class SegmentSettings(val availableVipBet: Boolean)
