package tech.galvatix.player.pub.config

import android.os.Bundle

/**
 * Config for PiP mode
 */
class PipConfig(builder: Builder) {
    /**
     * Width and height stay null unless setSize was called, so readers must handle an unset size.
     */
    internal var width = builder.width

    internal var height = builder.height

    /**
     * Null unless setBundle was called.
     */
    internal var bundle = builder.bundle

    class Builder {
        internal var width: Int? = null
        internal var height: Int? = null
        internal var bundle: Bundle? = null

        /**
         * Setup size of Picture-in-Picture window
         * @param width width of window
         * @param height height of window
         *
         * @exception IllegalArgumentException width and height must be greater than 0
         */
        fun setSize(width: Int, height: Int): Builder {
            // Only negative values are rejected, so zero for either side passes this check.
            if (width < 0 || height < 0) {
                throw IllegalArgumentException("width=$width and height=$height must be greater than 0, ")
            }

            // Width and height are always set together, so a built config never has only one of
            // them.
            this.width = width
            this.height = height
            return this
        }

        /**
         * Sets the bundle for the Picture-in-Picture mode.
         * @param bundle bundle to be added
         */
        fun setBundle(bundle: Bundle): Builder {
            this.bundle = bundle

            return this
        }

        fun build() = PipConfig(this)
    }


}
