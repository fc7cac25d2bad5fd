/*
 * Builds a JDK dynamic proxy for any interface: calls go to the answer lambda, while equals,
 * hashCode and toString are answered by identity and the type name.
 */
package com.norlenor.android.norlenor

import java.lang.reflect.Proxy

/** An interface whose calls go to [answer]; unanswered calls return the type's default. */
internal inline fun <reified T : Any> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "fake " + T::class.java.simpleName
            else -> answer(method.name, args) ?: when (method.returnType) {
                // A null answer falls back to the primitive's zero value, because returning null
                // from a proxy method with a primitive return type throws when it is unboxed.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Double.TYPE -> 0.0
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        }
    } as T
