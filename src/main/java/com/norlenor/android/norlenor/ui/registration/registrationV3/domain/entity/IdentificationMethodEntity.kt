/*
 * Describes an identification method by integer identType and identLevel plus display text.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity

data class IdentificationMethodEntity(
    val identType: Int,
    val identLevel: Int,
    val title: String,
    val description: String,
    val imageLink: String,
)
