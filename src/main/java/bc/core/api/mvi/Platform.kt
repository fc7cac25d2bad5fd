/*
 * Reports ANDROID on every call; Java callers read the platform property as platform().
 */
package bc.core.api.mvi

/**
 * The platform the shared code runs on; some MVI behaviour differs on iOS and JVM.
 */
enum class Platform {
    ANDROID,
    IOS,
    JVM,
}

fun getPlatform(): Platform = Platform.ANDROID

val platform: Platform
    @JvmName("platform") get() = getPlatform()
