/*
 * Groups marker annotations for config values; the nested ones are source-only, so they document
 * Int parameters without any runtime check.
 */
package tech.galvatix.player.pub.config

/**
 * Units and types of the player config values.
 *
 * Volume and brightness control types are bit sets: 2 shows the on-screen indicator, 4 (volume
 * only) changes the system volume instead of the player's.
 */
annotation class Units {

    /** Seconds of player time. */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PlayerTimeUnit

    /**
     * A volume value combines flags: for example 6 = 2 | 4 shows the indicator and also drives the
     * system volume.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class VolumeControlType

    /**
     * Flag 4 applies only to volume, so for brightness only 2 matters: 2 shows the indicator and 0
     * does not.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class BrightnessControlType
}
