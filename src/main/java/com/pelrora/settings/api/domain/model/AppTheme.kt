/*
 * Lists the two app theme choices, light and dark.
 */
package com.pelrora.settings.api.domain.model

public enum class AppTheme {
    LIGHT,
    DARK,
}
