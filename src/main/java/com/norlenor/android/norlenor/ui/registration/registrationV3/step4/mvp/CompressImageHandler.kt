/*
 * Takes the compressed image part for one document and stores it in the presenter's files map
 * under that document. It then tells the presenter the document was added and reruns the
 * completeness check. Because of this order, the check already sees the new part.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.base.utils.documentManager.IDocument
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.CompressImageResult

import okhttp3.MultipartBody

class CompressImageHandler(
    private val document: IDocument,
    private val presenter: RegistrationFragmentStep4PresenterIApi
) : (MultipartBody.Part) -> Unit {

    override fun invoke(multipartBodyPart: MultipartBody.Part) {
        val compressImageResult = CompressImageResult(document, multipartBodyPart)
        presenter.files[document] = compressImageResult.multipartBodyPart
        presenter.documentAdded(document)
        presenter.checkAllDataComplete()
    }
}
