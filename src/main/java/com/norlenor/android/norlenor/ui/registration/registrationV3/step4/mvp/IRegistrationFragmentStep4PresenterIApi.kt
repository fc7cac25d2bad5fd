/*
 * Presenter contract for the step-four registration screen, typed to the step-four view interface
 * and a plain IModel, covering document status checks, image compression and deletion, INN and
 * SNILS entry and sending.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import android.content.Context
import android.net.Uri
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.base.utils.documentManager.IDocument

interface IRegistrationFragmentStep4PresenterIApi : IPresenter<IRegistrationFragmentStep4FragmentViewIApi, IModel> {

    fun checkUserDocsStatuses()

    fun deleteImage(document: IDocument)

    fun compressImageAndCreateThumbnail(uri: Uri, context: Context, absoluteFilePath: String, document: IDocument)

    fun setINNValue(INN: String)

    fun setSnilsValue(snils: String)

    fun sendOnButtonClickEvent()

    fun startLoadDocs()

}
