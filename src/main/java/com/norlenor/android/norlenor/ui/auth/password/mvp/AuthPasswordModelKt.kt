/*
 * String constants that AuthPasswordModel compares against the server reply: the success status,
 * and the error-map key for each password field.
 */
@file:JvmName("AuthPasswordModelKt")

package com.norlenor.android.norlenor.ui.auth.password.mvp

internal const val PASSWORD_VALIDATION_SUCCESS_STATUS: String = "1"

internal const val VALIDATION_FIELD_PASSWORD: String = "password"
internal const val VALIDATION_FIELD_NEW_PASSWORD: String = "new_password"
internal const val VALIDATION_FIELD_NEW_PASSWORD_REPEAT: String = "password_repeat"
