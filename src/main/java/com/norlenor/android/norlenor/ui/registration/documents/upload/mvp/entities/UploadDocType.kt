/*
 * Selects which document set the upload screen handles: identification or additional documents.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities

enum class UploadDocType { IDENTIFICATION, ADDITIONAL_DOCS }
