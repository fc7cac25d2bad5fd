/*
 * Defines one distinct bit for each listed player UI element, so several elements can be combined
 * into a single Int mask with or.
 */
package tech.galvatix.player.pub.component

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PaintableElement {
    companion object {
        const val CENTER_BUTTON = 1
        const val NEXT_PREV = 1 shl 1
        const val TIME = 1 shl 2
        const val SEEK_BAR = 1 shl 3
        const val VOLUME = 1 shl 4
        const val BRIGHTNESS = 1 shl 5
        const val QUICK_SEEK = 1 shl 6
        const val BOTTOM_BUTTONS = 1 shl 7
        const val PROGRESS_BAR = 1 shl 8
        const val CHECK_MARK = 1 shl 9

        /**
         * True only when the mask is non-null and has every bit of element set; e.g. mask 5
         * contains TIME (4) but not NEXT_PREV (2).
         */
        fun contains(mask: Int?, element: Int): Boolean {
            return mask != null && (mask and element) == element
        }
    }
}
