package tech.galvatix.player.components.advert

import com.google.android.exoplayer2.SimpleExoPlayer
import tech.galvatix.player.common.utils.extension.gainAudioFocus

/**
 * Класс плеера для ad (рекламы в роликах).
 * Переопределяет setPlayWhenReady(), чтобы вместе со сменой состояния воспроизведения
 * управлять аудиофокусом.
 */
internal class AdvertExoPlayer(
    builder: Builder
) : SimpleExoPlayer(
    builder
) {

    /**
     * Audio focus is updated only after the base player has applied the new play-when-ready state.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        super.setPlayWhenReady(playWhenReady)
        gainAudioFocus(playWhenReady)
    }
}
