package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

/**
 * Log tag for the full-event model.
 */
private const val LIVE_FULL_BET_MODEL_TAG = "TORTAVAN_L_FULL_B_MODEL"
