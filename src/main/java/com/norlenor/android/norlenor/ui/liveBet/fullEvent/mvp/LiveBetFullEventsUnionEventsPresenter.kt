package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

/**
 * These are private, so only code in this file can see them.
 */
private const val YOUTUBE_PLAYER_STATUS = 801
private const val FILTER_ITEMS_DEBOUNCE_TIMEOUT = 300L
private const val FAVOURITE_FILTER_ID = -2L
private const val VIDEO_SUCCESS_STATUS_CODE = 200
private const val VIDEO_302_STATUS_CODE = 302
private const val MAX_DOMAIN_CHECKS = 5
private const val UMA_PLAYER_STATUS = 213
