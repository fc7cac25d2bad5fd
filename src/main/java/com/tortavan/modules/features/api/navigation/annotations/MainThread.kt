/*
 * Marker annotation with no parameters, kept at runtime so reflection can read it.
 */
package com.tortavan.modules.features.api.navigation.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class MainThread {
}
