/*
 * Defines the bundle key for passing fast-bet settings arguments.
 */
package com.tortavan.modules.features.fastbet.ui

internal const val FAST_BET_FRAGMENT_ARGUMENTS = "fastBetSettingsArguments"
