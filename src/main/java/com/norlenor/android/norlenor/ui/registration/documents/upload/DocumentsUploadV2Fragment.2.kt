package com.norlenor.android.norlenor.ui.registration.documents.upload

private const val ARG_MODE = "ARG_MODE"

/**
 * One countdown tick lasts one second, so a remaining time in seconds equals the tick count.
 */
private const val TIMER_TICK_LENGTH_MS = 1_000L
