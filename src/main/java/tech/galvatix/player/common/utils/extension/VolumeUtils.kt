/*
 * Tests bit flags of a volume control value: 6 sets both bits and gives indicator and system
 * volume, while 4 gives system volume without the indicator.
 */
package tech.galvatix.player.common.utils.extension

/**
 * Reads a volume control type (see Units): bit 2 shows the indicator, bit 4 drives the system
 * volume.
 */
internal object VolumeUtils {

    private const val INDICATOR = 2
    private const val SYSTEM_VOLUME = 4

    fun hasIndicator(volumeControl: Int): Boolean = volumeControl and INDICATOR != 0

    fun hasSystemVolume(volumeControl: Int): Boolean = volumeControl and SYSTEM_VOLUME != 0
}
