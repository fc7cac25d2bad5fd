package tech.galvatix.player.common.utils.extension.lazy

/**
 * Lazy without synchronization, for values made and read on the main thread only.
 */
internal fun <T> uLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
