/*
 * One identification document slot, where image and compressError default to null and false until
 * a copy replaces them.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity

import okhttp3.MultipartBody

data class IdentificationDocItemEntity(
    val type: String,
    val title: String,
    val errorMessage: String,
    val image: MultipartBody.Part? = null,
    val compressError: Boolean = false
)
