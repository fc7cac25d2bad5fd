/*
 * Holds the shared log tag string for MVI logging.
 */
package com.tortavan.modules.celebrity.mvi

const val MVI_LOGGER_TAG = "MviKotlin"
