package tech.galvatix.player.pub.model

/**
 * Тип возрастного ограничения для [AgeRestriction].
 * По умолчанию не является обязательным, но при наличии значения устанавливаемых в поле, и поле [AgeRestriction.timeSec]
 * показывается по умолчанию окно с предупреждением.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class AgeRestrictionType {
    /**
     * These are plain strings, not an enum, so any string can still be passed to
     * AgeRestriction.type. Values are matched by their text, so changing one breaks callers that
     * send the old label.
     */
    companion object {
        /** Восемнадцать плюс. */
        const val EIGHTEEN = "18+"
        /** Шестнадцать плюс. */
        const val SIXTEEN = "16+"
        /** Двенадцать плюс. */
        const val TWELVE = "12+"
        /** Шесть плюс. */
        const val SIX = "6+"
        /** Ноль плюс. */
        const val ZERO = "0+"
    }
}
