/*
 * Supplies a build configuration whose debug flag is always false.
 */
package com.tortavan.modules.celebrity.appconfig

internal class ApplicationBuildConfigImpl: ApplicationBuildConfig {
    override val isDebug: Boolean
        get() = false
}
