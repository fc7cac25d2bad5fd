package bc.core.api.mvi

/**
 * The build flags the MVI layer reads; the same type the other modules get from the app config.
 */
typealias ApplicationBuildConfig = com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
