/*
 * Holds the status screen content. Only header is required, and the other fields default to null.
 */
package com.norlenor.android.norlenor.ui.status.entities

data class StatusScreenParams(
    val header: String,
    val statusTitle: String? = null,
    val statusText: String? = null,
    val primaryButton: Button? = null,
    val secondaryButton: Button? = null,
)
