/*
 * Holds the label and navigation destination id for one status-screen button.
 */
package com.norlenor.android.norlenor.ui.status.entities

import androidx.annotation.IdRes

data class Button(
    val label: String,
    @IdRes val targetScreenId: Int
)
