/*
 * Base for providers that pick an IVideoPlayer by an integer video status code.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

abstract class AbstractVideoPlayersProvider {
    abstract fun provideVideoPlayer(videoStatus: Int): IVideoPlayer
    abstract fun checkVideoStatusForView(videoStatus: Int): Boolean
}
