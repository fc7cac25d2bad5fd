package tech.galvatix.player.components.captions

/** Константы обработки субтитров. */
internal object SubsConst {

    /**
     * Each state must keep a distinct value.
     */
    const val PLAYBACK_SUBS_DISABLED = "disabled"
    const val PLAYBACK_SUBS_OFF = "off"
    const val PLAYBACK_SUBS_EMPTY = "empty"

    /** Таймаут на ожидание ответа от сервера субтитров. */
    const val SUBS_REQUEST_TIMEOUT = 5000
}
