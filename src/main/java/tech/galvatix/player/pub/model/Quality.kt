package tech.galvatix.player.pub.model

/**
 * Качество для ABR.
 */
interface Quality {
    /**
     * Тип качества для ABR: автоматически выставленное качество или качество, выбранное пользователем.
     */
    val type: Int
    /**
     * Compared against ADAPTIVE_BITRATE_DEFAULT_VALUE below.
     */
    val bitrate: Int

    companion object {
        /**
         * Minus one is a marker, not a real bitrate; it never collides with a positive value.
         */
        const val ADAPTIVE_BITRATE_DEFAULT_VALUE = -1
    }
}
