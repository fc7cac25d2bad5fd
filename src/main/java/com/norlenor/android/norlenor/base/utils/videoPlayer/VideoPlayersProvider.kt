/*
 * Maps a status code to a concrete IVideoPlayer and reports which codes are shown in the player
 * container. Any unmatched code, including -1, gets a StandardExoPlayer.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import android.os.Build

object VideoPlayersProvider: AbstractVideoPlayersProvider() {
    override fun provideVideoPlayer(videoStatus: Int): IVideoPlayer {
        return when(videoStatus){
            // YouTube
            801 -> {
                YoutubeVideoPlayer()
            }

            // Uma player
            13 -> {
                // Below API 19 an EmptyVideoPlayer is returned for status 13.
                if (Build.VERSION.SDK_INT < 19)
                    EmptyVideoPlayer()
                else UmaExtendedPlayer()

            }

            else -> StandardExoPlayer()
        }
    }

    /**
     * Covers the same two codes as the special branches above.
     */
    override fun checkVideoStatusForView(videoStatus: Int): Boolean{
        return videoStatus == 13 || videoStatus == 801
    }
}
