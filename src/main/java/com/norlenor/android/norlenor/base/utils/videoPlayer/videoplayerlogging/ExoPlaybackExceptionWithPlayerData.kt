/*
 * Rewraps a PlaybackException with its cause and error code, setting the message to the user-info
 * map, a newline, then the player data.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer.videoplayerlogging

import com.google.android.exoplayer2.PlaybackException

class ExoPlaybackExceptionWithPlayerData(
    userInfoParams: Map<String, String>,
    playerData: ExoPlayerData?,
    cause: PlaybackException,
    errorCode: Int
) : PlaybackException("$userInfoParams\n$playerData", cause, errorCode)
