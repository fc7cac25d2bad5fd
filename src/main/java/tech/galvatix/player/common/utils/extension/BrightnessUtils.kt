/*
 * Tests one bit flag: control 3 has bit 2 set, so hasIndicator(3) is true, while hasIndicator(1)
 * is false.
 */
package tech.galvatix.player.common.utils.extension

/**
 * Reads a brightness control type (see Units): bit 2 shows the indicator.
 */
internal object BrightnessUtils {

    private const val INDICATOR = 2

    fun hasIndicator(brightnessControl: Int): Boolean = brightnessControl and INDICATOR != 0
}
