/*
 * Presenter contract for step four. Files are passed as a TreeMap from tag to multipart part, so
 * they iterate in sorted tag order.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import android.content.Context
import android.content.Intent

import com.norlenor.android.norlenor.base.mvp.IPresenter

import java.util.TreeMap

import okhttp3.MultipartBody

interface IRegistrationFragmentStep4Presenter :
    IPresenter<IRegistrationFragmentStep4FragmentView, IRegistrationFragmentStep4Model> {

    fun compressImageAndCreateThumbnail(
        data: Intent,
        context: Context,
        files: TreeMap<String, MultipartBody.Part>,
        currentPhotoPath: String,
        fileTag: String
    )

    fun getIdentList()

    /**
     * Takes both the collected parts and the SNILS text, so one call covers the whole submission.
     */
    fun startLoadDocs(files: TreeMap<String, MultipartBody.Part>, snilsTextValue: String)
}
