/*
 * Gives the player movie-content, media-usage audio attributes; flag is passed straight through as
 * ExoPlayer's handle-audio-focus argument.
 */
package tech.galvatix.player.common.utils.extension

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes

internal fun SimpleExoPlayer.gainAudioFocus(flag: Boolean) {
    val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MOVIE)
        .setUsage(C.USAGE_MEDIA)
        .build()
    setAudioAttributes(audioAttributes, flag)
}
