package tech.galvatix.player.components.captions

/**
 * Аннотация, которая определяет форматы сабов. Пока поддерживается только srt.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class CaptionFormat {
    /**
     * Format names as strings; only SRT is defined.
     */
    companion object {
        const val SRT = "srt"
    }
}
