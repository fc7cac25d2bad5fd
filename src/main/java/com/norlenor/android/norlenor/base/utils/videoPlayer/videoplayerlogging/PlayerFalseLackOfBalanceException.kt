/*
 * IOException whose message is the user-info map, a newline, then the player data.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer.videoplayerlogging

import java.io.IOException

class PlayerFalseLackOfBalanceException(
    userInfoParams: Map<String, String>,
    playerData: VideoPlayerData?,
) : IOException("$userInfoParams\n$playerData")
