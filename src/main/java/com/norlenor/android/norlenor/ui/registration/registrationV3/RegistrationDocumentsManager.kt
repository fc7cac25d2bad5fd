/*
 * Holds the state of the registration document step: which documents must be uploaded, whether
 * SNILS is required, and the compressed file part captured for each document. Camera and gallery
 * calls go to the injected manager by delegation, except takeDocument. UI helpers read the file
 * map to choose icons, set remove-button visibility and decide whether sending is allowed.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.documentManager.CameraGalleryManager
import com.norlenor.android.norlenor.base.utils.documentManager.IDocument
import com.norlenor.android.norlenor.network.response.IdentStatusResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.CompressImageResult
import java.util.TreeMap
import javax.inject.Inject
import okhttp3.MultipartBody
import unnamed.DOCUMENT_PASSPORT_MAIN
import unnamed.DOCUMENT_PASSPORT_REGISTRATION
import unnamed.DOCUMENT_PASSPORT_SELFI
import unnamed.DOCUMENT_SNILS

class RegistrationDocumentsManager @Inject constructor(
    private val cameraGalleryManager: CameraGalleryManager
) : IRegistrationDocumentManager, CameraGalleryManager by cameraGalleryManager {

    /**
     * Raw server flag: only "1" means required, and null counts as not required.
     */
    private var snilsRequired: String? = null
    /**
     * This TreeMap has no comparator, so keys are matched and ordered by compareTo rather than
     * equals, and IDocument keys must be comparable.
     */
    private val documentFilesByDocument = TreeMap<IDocument, MultipartBody.Part>()
    private val docsNeedsToBeUploadList = arrayListOf<IDocument>()

    /**
     * Gives the delegate the segment document set at construction.
     */
    init {
        cameraGalleryManager.setRegistrationDocuments(SegmentRegistrationDocuments())
    }

    override val galleryLifecycle: CameraGalleryManager
        get() = cameraGalleryManager

    override fun addRequiredDocument(document: IDocument) {
        docsNeedsToBeUploadList.add(document)
    }

    override fun checkServerResponseForSNILSRequired(response: IdentStatusResponse?) {
        snilsRequired = response?.snilsRequired
    }

    override fun isSNILSRequired() = snilsRequired == "1"

    override fun setDefaultRequiredDocuments() {
        // Appends to the existing list without clearing it; refreshRequiredDocuments is the only
        // clear here.
        val documents = DefaultRegistrationDocuments()
        documents.docs.forEach {
            docsNeedsToBeUploadList.add(it)
        }
        snilsRequired = null
    }

    override fun isSNILSWasAddedAsFile(): Boolean = isDocumentInFiles(DOCUMENT_SNILS)

    override fun refreshRequiredDocuments() {
        docsNeedsToBeUploadList.clear()
    }

    override fun isDocumentInFiles(document: IDocument): Boolean {
        return documentFilesByDocument[document] != null
    }

    override fun addDocumentFile(compressImageResult: CompressImageResult) {
        // Replaces any file already stored for the same document.
        documentFilesByDocument[compressImageResult.document] =
            compressImageResult.multipartBodyPart
    }

    override val documentFiles: TreeMap<String, MultipartBody.Part>
        get() {
            // The map is built anew on each read, so changes to it don't touch this manager.
            // Documents that share a docTag collapse into one entry, and the later one in key
            // order wins.
            val map = TreeMap<String, MultipartBody.Part>()
            documentFilesByDocument.forEach {
                map[it.key.docTag] = it.value
            }
            return map
        }

    override fun removeOldFile(document: IDocument) {
        documentFilesByDocument.remove(document)
    }

    override fun clearDocumentFiles() {
        documentFilesByDocument.clear()
    }

    override fun preSetupDocsImages(document: IDocument): Int {
        return when (isDocumentInFiles(document)) {
            true -> R.drawable.ic_document_get_success
            false -> document.docImageID
        }
    }

    override fun setupRemoveButtons(document: IDocument): Int {
        return when (isDocumentInFiles(document)) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun checkSendDocksButtonEnabled(): Boolean {
        // Example: after refreshRequiredDocuments empties the list, this returns true with no
        // files at all. With the defaults set, it needs all three passport files. SNILS never
        // affects the result.
        val isPassportDocumentsSelected = arrayOf(
            DOCUMENT_PASSPORT_MAIN,
            DOCUMENT_PASSPORT_REGISTRATION,
            DOCUMENT_PASSPORT_SELFI
        ).all { doc -> checkSendDocksButtonState(doc) }

        return isPassportDocumentsSelected
    }

    // Only offers the picker for a document that has no file yet
    override fun takeDocument(document: IDocument) {
        // To retake a document, removeOldFile must run first.
        if (!documentFilesByDocument.containsKey(document)) {
            cameraGalleryManager.showDialog(document)
        }
    }

    private fun checkSendDocksButtonState(document: IDocument): Boolean {
        return isDocumentInFiles(document) || !docsNeedsToBeUploadList.contains(document)
    }

}
