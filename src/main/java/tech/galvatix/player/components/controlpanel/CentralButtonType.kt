/*
 * Defines the allowed integer constants for the central button's state and restricts annotated
 * values to PLAY, PAUSE or REPEAT.
 */
package tech.galvatix.player.components.controlpanel

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.TYPE

/** @hide */
@IntDef(flag = false, value = [
    CentralButtonType.PLAY,
    CentralButtonType.PAUSE,
    CentralButtonType.REPEAT
])
@Retention(AnnotationRetention.RUNTIME)
@Target(TYPE, CLASS)
internal annotation class CentralButtonType {
    /**
     * The values are distinct and not bit flags, because flag is false.
     */
    companion object {
        const val PLAY = 0
        const val PAUSE = 1
        const val REPEAT = 2
    }
}
