package bc.modules.core.bl.serveritems.impl

/**
 * Runs a lambda and swallows any exception, returning false, a given default or null instead.
 */
fun safeCallWithFalse(call: () -> Boolean): Boolean {
    return runCatching {
        call()
    }.getOrNull() ?: false
}

fun <T: Any?> safeCallWithDefaultValue(call: () -> T, defaultValue: T): T {
    return runCatching {
        call()
    }.getOrDefault(defaultValue)
}

fun <T: Any?> safeCallWithNull(call: () -> T): T? {
    return runCatching {
        call()
    }.getOrNull()
}
