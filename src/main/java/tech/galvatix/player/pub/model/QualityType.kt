package tech.galvatix.player.pub.model

/**
 * Marks an Int as a quality type: 1 (144p) up to 8 (2160p), see QualityUtilsKt.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class QualityType
