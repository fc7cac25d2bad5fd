package tech.galvatix.player.pub

/**
 * Contains useful, but optional information about library.
 */
object UmaEnvironment {

    /**
     * Returns version of library.
     * Full format of the version is:
     * ```
     *     MAJOR_VERSION(INT).MINOR_VERSION(INT).PATCH_VERSION(INT).BUILD_ID(INT)
     * ```
     */
    const val version: String = "3.6.0.1"
}
