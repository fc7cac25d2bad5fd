package tech.galvatix.player.pub

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationTarget

/**
 * Restricts annotated integers to these four values; note that PROGRAM is 2 and PICTURE_IN_PICTURE
 * is 1.
 */
@IntDef(
    value = [
        FullscreenInitiator.USER,
        FullscreenInitiator.PROGRAM,
        FullscreenInitiator.PICTURE_IN_PICTURE,
        FullscreenInitiator.UNKNOWN
    ]
)
/**
 * Kept at runtime and allowed only on type uses.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class FullscreenInitiator {
    companion object {
        /**
         * When the [UmaPlayer.setFullscreen] is called from the client code.
         */
        const val USER = 0

        /**
         * When the device orientation is changed and full screen mode is forced.
         */
        const val PROGRAM = 2

        /**
         * When PIP mode is exited and full screen mode is forced.
         */
        const val PICTURE_IN_PICTURE = 1

        /**
         * A fallback value to pass as Enum.UNKNOWN
         */
        const val UNKNOWN = -1
    }
}
