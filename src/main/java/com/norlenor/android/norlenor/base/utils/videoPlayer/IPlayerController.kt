/*
 * Contract for wrapping a Player with volume, URL loading, play, pause and release.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import ru.vellanix.playersdk.Player

interface IPlayerController {
    var volume: Float
    val player: Player

    fun play()
    fun pause()
    fun release()
    fun load(url: String)
}
