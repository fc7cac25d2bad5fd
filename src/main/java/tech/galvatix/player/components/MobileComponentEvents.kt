/*
 * Defines an IntDef annotation that limits annotated ints to the two seek preview event codes, and
 * keeps it at runtime.
 */
package tech.galvatix.player.components

import androidx.annotation.IntDef

import tech.galvatix.player.components.MobileComponentEvents.Companion.START_SEEK_PREVIEW
import tech.galvatix.player.components.MobileComponentEvents.Companion.STOP_SEEK_PREVIEW

@IntDef(
    value = [
        START_SEEK_PREVIEW,
        STOP_SEEK_PREVIEW
    ]
)
@Retention(AnnotationRetention.RUNTIME)
annotation class MobileComponentEvents {
    companion object {
        const val START_SEEK_PREVIEW = 120001
        const val STOP_SEEK_PREVIEW = 120002
    }
}
