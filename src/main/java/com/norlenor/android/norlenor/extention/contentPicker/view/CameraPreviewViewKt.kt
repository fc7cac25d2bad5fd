/*
 * Integer constants used by the preview view's zoom clamping.
 */
package com.norlenor.android.norlenor.extention.contentPicker.view

internal const val ZERO: Int = 0

internal const val ONE: Int = 1
