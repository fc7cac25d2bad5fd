package com.tortavan.modules.features.kyc.ui.api.rest

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks String values as limited to "light" or "dark" for Android lint checks; with SOURCE
 * retention, nothing of the annotation remains at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(Theme.DARK, Theme.LIGHT)
annotation class Theme {
    companion object {
        const val LIGHT = "light"
        const val DARK = "dark"
    }
}
