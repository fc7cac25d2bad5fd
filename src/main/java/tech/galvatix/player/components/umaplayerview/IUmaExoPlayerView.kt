/*
 * Exposes a settable, nullable ExoPlayer for a view that renders it.
 */
package tech.galvatix.player.components.umaplayerview

import com.google.android.exoplayer2.ExoPlayer

interface IUmaExoPlayerView {

    var exoPlayer: ExoPlayer?

}
