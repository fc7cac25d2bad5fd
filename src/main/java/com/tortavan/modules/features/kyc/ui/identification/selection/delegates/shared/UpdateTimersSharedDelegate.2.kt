package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared

/**
 * Length of one timer tick in milliseconds; 1000 means each tick is one second.
 */
private const val TIMER_TICK_LENGTH_MS = 1000L
