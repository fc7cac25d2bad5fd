/*
 * Presenter for a registration step that loads the user's identification status, turns picked or
 * captured images into multipart parts, and uploads a SNILS value plus those parts one request at
 * a time. The view first fills a TreeMap keyed by tag through compressImageAndCreateThumbnail,
 * then passes that map to startLoadDocs. SNILS goes first when given, then each file in sorted key
 * order, each success chaining the next send through continueUploadDocs and the shared counters.
 * When every expected upload has succeeded, user info is refreshed and navigation depends on the
 * status code captured at start. Detaching clears the subscriptions, which stops pending
 * callbacks.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.util.Log

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.content.ContentProviderUtils
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoError
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfoErrorField
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentModel
import com.google.gson.Gson

import id.zelory.compressor.Compressor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.TreeMap

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegistrationFragmentStep4Presenter @Inject constructor(
) : IRegistrationFragmentStep4Presenter {


    companion object {
        const val imageFileSizeForCompress: Int = 10 // Если картинка весит 10 Мб и больше, то уменьшаем.
        const val maxImageFileSize: Int = 15
    }


    /**
     * Each presenter instance builds its own dependency component, so the subscriptions container
     * belongs to this presenter alone.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    private val screenComponent = DaggerIRegistrationFragmentStep4ModelComponent.builder().build()
    override var model: IRegistrationFragmentStep4Model = screenComponent.getModel()
    override var view: IRegistrationFragmentStep4FragmentView? = null
    /**
     * Read through the view on every access, so it is null whenever no view is attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()


    private var authModel: AuthFragmentModel = AuthFragmentModel()
    /**
     * Successful uploads in the current run; reset by startLoadDocs and checked against a limit of
     * ten in continueUploadDocs.
     */
    private var docsUploadedCount: Int = 0
    /**
     * Names already sent in this run, used both to pick the next file and to compare against the
     * expected total.
     */
    private val sentDocsList: ArrayList<String> = arrayListOf()
    /**
     * Status code saved before uploading so the final navigation reflects the state the user
     * started from.
     */
    private var oldIdentStatusCode: String? = null


    private var wasFirstDocSent: Boolean = false
    private var wasSecondDocSent: Boolean = false
    private var wasThirdDocSent: Boolean = false


    override fun getIdentList() {
        view?.showScreenLoading()
        subscriptions.add(
            model.getUserIdentStatus()
                .subscribe(
                    { response ->
                        view?.hideScreenLoading()
                        view?.onIdentStatusLoadSuccess(response)
                    },
                    { throwable ->
                        view?.hideScreenLoading()
                        throwable.printStackTrace()
                        // The view gets a callback with null even on failure, so it can leave its
                        // loading state either way.
                        checkError(throwable, true)
                        view?.onIdentStatusLoadSuccess(null)
                    }
                )
        )
    }


    override fun compressImageAndCreateThumbnail(
        data: Intent,
        context: Context,
        files: TreeMap<String, MultipartBody.Part>,
        currentPhotoPath: String,
        fileTag: String
    ) {
        // Work runs inside a coroutine; errors thrown there are passed to this emitter's error
        // path so compressImageFailed is triggered by them.
        subscriptions.add(
            Observable.create<String> { emitter ->
                GlobalScope.launch {
                  try {
                    // With no Uri in the result intent the image came from the camera, so the file
                    // at currentPhotoPath is used instead.
                    val imageUri: Uri? = data?.data
                    val compressedFile =
                        if (imageUri == null) File(currentPhotoPath)
                        else File(getRealPathFromURI(imageUri, context) ?: "")
                    // Size is integer-divided to whole megabytes: 10,485,760 bytes gives 10 and is
                    // compressed, while 10,485,759 bytes gives 9 and is sent as is.
                    val compressedImageFile: File = if (compressedFile.length() / 1024 / 1024 >= imageFileSizeForCompress) {
                        Compressor.compress(context!!, compressedFile)
                    } else compressedFile
                    val uri: Uri = Uri.fromFile(compressedImageFile)
                    val fileName: String = compressedImageFile.name
                    // Falls back to image/jpeg whenever the resolver gives no type for the file
                    // Uri.
                    val mimeType: String = context?.contentResolver?.getType(uri) ?: "image/jpeg"
                    val file = MultipartBody.Part.createFormData(
                        "file", fileName, RequestBody.create(
                            mimeType.toMediaTypeOrNull(),
                            compressedImageFile
                        )
                    )
                    // Writes into the caller's map, so picking again for the same tag replaces the
                    // earlier part.
                    files[fileTag] = file
                    emitter.onNext(fileTag)
                    emitter.onComplete()
                  } catch (e: Throwable) {
                    emitter.tryOnError(e)
                  }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                }
                .subscribe(
                    { _ ->
                      view?.compressImageSuccess(fileTag)
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        view?.compressImageFailed(fileTag)
                    }
                )
        )
    }


    internal fun getRealPathFromURI(contentUri: Uri, context: Context?): String? {
        // Without a context the drawer activity is used; if both are absent the path is null.
        return getPathFromUri(context ?: NavigationDrawerActivity.activity?.get(), contentUri)
    }

    private fun getPathFromUri(context: Context?, uri: Uri): String? {
        if (context == null) return null
        return ContentProviderUtils().getFilePath(uri, context).path
    }



    private fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = uri?.let {
                context.contentResolver.query(it, projection, selection, selectionArgs, null)
            }
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }




    override fun startLoadDocs(
        files: TreeMap<String, MultipartBody.Part>,
        snilsTextValue: String) {
        // Clearing the run state here lets a retry start from the first document again.
        sentDocsList.clear()
        docsUploadedCount = 0
        oldIdentStatusCode = LoginController.user?.identStatus?.idCode

        view?.showLoadingDialog("")
        // SNILS text is always sent before files. For example, files {"passport"} plus SNILS text
        // gives a total of 2, and files {"passport", "snils"} plus text also gives 2.
        if (snilsTextValue?.isNotEmpty() == true)
            // The expected total counts the SNILS entry as one upload; if a "snils" file is also
            // present, it shares that name and is not counted again.
            sendSnils("snils", snilsTextValue, files, if(files.containsKey("snils")) files.size else files.size + 1)
        else if (files.size > 0) {
            // TreeMap keys are sorted, so the alphabetically first tag is uploaded first.
            val key = files.keys.first()
            val firstFile = files[key]
            if (firstFile != null)
                sendDocument(firstFile, key, files, files.size)
            else {
                // "-1" with the "main" tag reports that nothing could be started.
                view?.documentUploadedFailed("-1", "main")
                view?.dismissLoadingDialog()
            }
        } else {
            view?.documentUploadedFailed("-1", "main")
            view?.dismissLoadingDialog()
        }
    }

    private fun continueUploadDocs(
        uploadedDocName: String, files: TreeMap<String, MultipartBody.Part>,
        totalDocsCountToUpload: Int,
    ) {
        sentDocsList.add(uploadedDocName)
        // Incrementing before the comparisons means the tenth completed upload ends the run with a
        // failure report before the total is checked.
        if (++docsUploadedCount >= 10) {
            view?.dismissLoadingDialog()
            view?.documentUploadedFailed("-1", "")
        } else if (totalDocsCountToUpload == sentDocsList.size)
            updateUserInfo()
        else {
            // Keys already in sentDocsList are skipped, including a "snils" file key after the
            // SNILS text was sent, which is why that key is not counted twice.
            for (key in files.keys) {
                val file: MultipartBody.Part? = files[key]
                if (!sentDocsList.contains(key) && file != null)
                    // Returning sends just one file per step; the next step starts from that
                    // request's success callback.
                    return sendDocument(file, key, files, totalDocsCountToUpload)
                // A null entry reports a failure for its key, but the loop keeps looking for
                // another unsent file.
                if (file == null) {
                    view?.dismissLoadingDialog()
                    view?.documentUploadedFailed("-1", key)
                }
            }
        }
    }

    private fun sendDocument(
        file: MultipartBody.Part,
        documentName: String,
        files: TreeMap<String, MultipartBody.Part>,
        totalDocsCountToUpload: Int,
    ) {
        subscriptions.add(
            model.setDocument(file, documentName)
                .doAfterTerminate {
                }
                .subscribe({ response ->
                    if (response?.status == 0)
                        continueUploadDocs(documentName, files, totalDocsCountToUpload)
                    else {
                        view?.dismissLoadingDialog()
                        // "-2" is reported when the response or its status is null.
                        view?.documentUploadedFailed(response?.status?.toString() ?: "-2", documentName)
                    }
                    }, { throwable ->
                    view?.dismissLoadingDialog()
                    Log.e("TORTAVAN_REG4_PRES", "setDocument error", throwable)
                    checkError(throwable)
                    view?.documentUploadedFailed("-1", documentName)
                    throwable.printStackTrace()
                })
        )
    }

    private fun sendSnils(
        documentName: String,
        snilsValue: String,
        files: TreeMap<String, MultipartBody.Part>,
        totalDocsCountToUpload: Int
    ) {
        // Hyphens and spaces are stripped, so "123-456-789 01" becomes "12345678901".
        val cleanedUpValue: String = snilsValue.replace(Regex("[- ]"), "")
        subscriptions.add(
            model.setSnils(cleanedUpValue)
                .doAfterTerminate {
                }
                .subscribe({ response ->
                    if (response?.data?.status == 1)
                        continueUploadDocs(documentName, files, totalDocsCountToUpload)
                    else {
                        var errorRootMsg: String? = null
                        var errorFieldsSnils: List<RegistrationStepsInfoErrorField>? = null
                        try {
                            // The error payload is a JSON string inside the response; any parse
                            // failure is ignored and leaves the message null.
                            val errorObj = Gson().fromJson(response.data?.error, RegistrationStepsInfoError::class.java)
                            val errorCode = errorObj.code
                            errorFieldsSnils = errorObj.fields
                            errorRootMsg = errorObj.msg

                        } catch (_: Throwable) {
                        }

                        // An empty root message is treated as absent so the joining below does not
                        // start with a separator.
                        if (errorRootMsg.isNullOrEmpty()) errorRootMsg = null

                        errorFieldsSnils?.forEach {
                            if (it.field == "snils" && !it.error.isNullOrEmpty())
                                // Each SNILS field error is appended: root "Invalid" and field
                                // "bad checksum" give "Invalid - bad checksum"; without a root
                                // only the field error is kept.
                                errorRootMsg = if (!errorRootMsg.isNullOrEmpty()) "$errorRootMsg - ${it.error}" else it.error
                        }
                        view?.setSnilsFailed(errorRootMsg)
                        view?.dismissLoadingDialog()
                    }
                }, { throwable ->
                    view?.dismissLoadingDialog()
                    // The log message and tag are shared with sendDocument, so log lines from both
                    // calls look alike.
                    Log.e("TORTAVAN_REG4_PRES", "setDocument error", throwable)
                    checkError(throwable)
                    view?.setSnilsFailed(null)
                    throwable.printStackTrace()
                })
        )
    }


    private fun updateUserInfo() {
        view?.dismissLoadingDialog()
        NavigationDrawerActivity.activity?.get()?.updateUserInfo()
        // A null saved code does not equal "6", so such users go on to step 5.
        if (oldIdentStatusCode.equals("6"))
            navigator?.navigate(ViewIds.POPULAR_SCREEN)
        else
            navigator?.navigate(ViewIds.REGISTRATION_V3_SCREEN_STEP_5)
    }


    /**
     * Must be called before the other methods, since view callbacks and navigation are skipped
     * while the view is null.
     */
    override fun attachView(view: IRegistrationFragmentStep4FragmentView) {
        this.view = view
    }

    override fun detachView(view: IRegistrationFragmentStep4FragmentView) {
        // Only the view that is currently attached clears the reference, so a late detach from an
        // older view leaves a newer one in place.
        if (this.view == view)
            this.view = null

        // Clearing disposes in-flight requests, so their callbacks no longer run, while the
        // container stays usable for a later attach.
        subscriptions.clear()
    }
}
