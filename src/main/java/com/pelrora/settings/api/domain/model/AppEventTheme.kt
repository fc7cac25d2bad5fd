/*
 * Closed set of two event themes, for exhaustive when checks.
 */
package com.pelrora.settings.api.domain.model

public sealed interface AppEventTheme {
    public data object Default : AppEventTheme

    public data object Colored : AppEventTheme
}
