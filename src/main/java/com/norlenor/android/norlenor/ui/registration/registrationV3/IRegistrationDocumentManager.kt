/*
 * Contract for the registration document workflow, combining document capture with camera and
 * gallery handling. Implementations track which documents are required, whether SNILS is needed
 * according to the server's identification status, and the captured file parts. The UI getters and
 * the send-button check derive their state from those files.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleObserver
import com.norlenor.android.norlenor.base.utils.documentManager.CameraGalleryManager
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentTaking
import com.norlenor.android.norlenor.base.utils.documentManager.IDocument
import com.norlenor.android.norlenor.network.response.IdentStatusResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.CompressImageResult
import java.util.TreeMap
import okhttp3.MultipartBody

interface IRegistrationDocumentManager : DocumentTaking, CameraGalleryManager {

    val galleryLifecycle: LifecycleObserver

    fun addRequiredDocument(document: IDocument)

    fun checkServerResponseForSNILSRequired(response: IdentStatusResponse?)

    fun isSNILSRequired(): Boolean

    fun setDefaultRequiredDocuments()

    /**
     * Keyed by document tag; the implementation builds a new map on each read.
     */
    val documentFiles: TreeMap<String, MultipartBody.Part>

    fun isSNILSWasAddedAsFile(): Boolean

    fun refreshRequiredDocuments()

    fun isDocumentInFiles(document: IDocument): Boolean

    fun addDocumentFile(compressImageResult: CompressImageResult)

    fun clearDocumentFiles()

    fun removeOldFile(document: IDocument)

    @DrawableRes
    fun preSetupDocsImages(document: IDocument): Int

    fun setupRemoveButtons(document: IDocument): Int

    fun checkSendDocksButtonEnabled(): Boolean

}
