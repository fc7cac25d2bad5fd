/*
 * Contract turning an optional Uri or a file path into an Observable emitting a multipart form
 * part.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import android.net.Uri

import io.reactivex.Observable

import okhttp3.MultipartBody

interface CompressImageUseCase {
    fun execute(data: Uri?, currentPhotoPath: String): Observable<MultipartBody.Part>
}
