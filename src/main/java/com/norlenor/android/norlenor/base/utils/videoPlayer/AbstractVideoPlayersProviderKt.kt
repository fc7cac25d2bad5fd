/*
 * Holds the integer video status codes for the two player kinds, exposed to Java under this file
 * class name.
 */
@file:JvmName("AbstractVideoPlayersProviderKt")

package com.norlenor.android.norlenor.base.utils.videoPlayer

const val UMA_PLAYER_STATUS = 13

const val YOUTUBE_PLAYER_STATUS = 801
