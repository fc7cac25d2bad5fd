package com.tortavan.modules.features.fastbet.bl

/**
 * Tag naming the fast bet store.
 */
internal const val FAST_BET_STORE_TAG = "FastBetStore"
