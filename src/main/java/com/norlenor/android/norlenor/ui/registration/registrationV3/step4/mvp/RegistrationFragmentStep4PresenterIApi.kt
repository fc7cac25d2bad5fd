/*
 * Acts as the presenter for a registration step that collects identity documents. It asks the
 * server which documents are needed and turns picked photos into compressed multipart parts. It
 * keeps one UI state per document, and each state setter pushes the change straight to the view.
 * The shared `files` map holds parts waiting to upload, and `sendDocs` lists tags the server has
 * already accepted. Both maps feed `checkAllDataComplete`, which enables the send button, and the
 * send chain, which goes through SNILS number, INN, passport main, registration, selfie and SNILS
 * file in that order. `attachView` must come first for any state to reach the screen, and
 * `detachView` cancels every running request and the timer.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import android.content.Context
import android.net.Uri

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.utils.addTo
import com.norlenor.android.norlenor.base.utils.documentManager.IDocument
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.network.response.IdentInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimer
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationTimeoutTimerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInfoModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationDocumentEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.CompressImageUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationDocsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendINNUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendSnilsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationUploadDocsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events.RegistrationStep4IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.INNState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.SNILSState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.UploadDocsUIState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody

import redesign.input.outline.base.inn.InnOutlineInputTextValidator
import redesign.input.outline.base.snils.SNILSOutlineInputTextValidator

import unnamed.DOCUMENT_PASSPORT_MAIN
import unnamed.DOCUMENT_PASSPORT_REGISTRATION
import unnamed.DOCUMENT_PASSPORT_SELFI
import unnamed.DOCUMENT_SNILS

/**
 * Every Rx chain below is added to the injected `subscriptions`, so `detachView` cancels them all
 * at once. The three `UploadDocsUIState` fields and the two input states are the single source of
 * what each document card shows.
 */
class RegistrationFragmentStep4PresenterIApi @Inject constructor(
    override val subscriptions: CompositeDisposable,
    private val identificationDocUseCase: IdentificationDocsUseCase,
    private val compressImageUseCase: CompressImageUseCase,
    private val uploadDocsUseCase: IdentificationUploadDocsUseCase,
    private val sendSnilsUseCase: IdentificationSendSnilsUseCase,
    private val sendInnUseCase: IdentificationSendINNUseCase,
    private val setTypeUseCase: IdentificationSetTypeUseCase,
    internal val tracker: RegistrationStep4IApiEventsTracker,
    internal val errorTracker: IdentificationErrorEventsTracker
) : IRegistrationFragmentStep4PresenterIApi {

    /**
     * Every call on the view goes through `?.`, so while no view is attached, state changes are
     * still stored but nothing is drawn.
     */
    override var view: IRegistrationFragmentStep4FragmentViewIApi? = null
    /**
     * An empty anonymous model; this presenter keeps all its state in its own fields instead.
     */
    override var model: IModel = object : IModel {}

    /**
     * A single timer instance serves both `startLoadDocsCountDownTimer` and
     * `startSendDocsCountDownTimer`, and `detachView` stops it.
     */
    private val countDownTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()

    /**
     * These flags stay false until `checkUserDocsStatuses` succeeds, so before then
     * `checkAllDataComplete` treats every document as optional and the send chain skips the INN
     * and SNILS number requests.
     */
    internal var isSelfieRequired = false
    internal var isINNRequired = false
    internal var isSNILSRequired = false
    internal var isPassportRequired = false
    internal var isRegistrationRequired = false

    /**
     * Raw text from the input fields, stored without validation. The validators are applied only
     * in `checkAllDataComplete`, and the SNILS and INN values are sent as they stand.
     */
    private var snilsTextValue = ""
    private var innTextValue = ""

    /**
     * Used only to decide whether the send button is enabled; the send chain itself does not
     * re-validate.
     */
    private val innValidator = InnOutlineInputTextValidator()
    private val snilsValidator = SNILSOutlineInputTextValidator()

    // Состояние выбора документа ИНН
    internal var innState = INNState()
        set(value) {
            // The field is stored before the view is notified because `showInnInput` is handed
            // `innState` through the getter, which must already return the new value. Every
            // `copy()` assignment therefore redraws the INN input.
            field = value
            view?.showInnInput(innState)
        }

    // Состояние выбора документа СНИЛС
    internal var snilsState = SNILSState()
        set(value) {
            // As with `innState`, storing first lets `showSnilsFieds` receive the new value. This
            // state covers both the SNILS number field and the SNILS file card.
            field = value
            view?.showSnilsFieds(snilsState)
        }

    /**
     * Each card moves between states while its title is carried over every time. It becomes
     * Selected after compression, Error with true after a failed compression, Base after deletion,
     * Uploaded after a successful upload, and Error with the server message and false on a
     * document-file error.
     */
    internal var passportDocState: UploadDocsUIState = UploadDocsUIState.Base("")
        set(value) {
            field = value
            view?.showPassportState(field)
        }

    internal var passportRegState: UploadDocsUIState = UploadDocsUIState.Base("")
        set(value) {
            field = value
            view?.showPassportRegistrationState(field)
        }

    internal var selfiDocState: UploadDocsUIState = UploadDocsUIState.Base("")
        set(value) {
            field = value
            view?.showPassportSelfieState(field)
        }

    // Добавленные файлы документов
    internal val files = HashMap<IDocument, MultipartBody.Part>()

    // Отправленные документы текущего пользователя
    private val sendDocs = mutableListOf<String>()

    /**
     * These flags are set only in the error branch of the result fold and pick the retry loading
     * UI on the next attempt. A thrown network error (the `onError` path) does not set them, and
     * `isRetryToSendDocs` is reset only when the whole send chain succeeds.
     */
    internal var isRetryToFetchDocsStatus = false
    internal var isRetryToSendDocs = false

    /**
     * Loads which documents the server requests, then derives the required flags, the cards and
     * the button state from the answer.
     */
    override fun checkUserDocsStatuses() {
        when (isRetryToFetchDocsStatus) {
            true -> view?.showRetryLoadingUI()
            else -> view?.onDocsStatusLoadingUI()
        }

        // Results are observed on the main thread so the state setters and view calls below run
        // there.
        identificationDocUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.fold({ identificationDocsResult ->
                    // Analytics, the retry flag (reset only on a successful fold), the loaded
                    // screen and each requested document's card
                    CheckDocsStatusesSuccessHandler(this)(identificationDocsResult)

                    // Необходимые для отправки документы
                    isINNRequired = identificationDocsResult.isInnRequired
                    // A document counts as required when its tag appears among the requested
                    // types. For example, types holding only the passport main and selfie tags set
                    // `isPassportRequired` and `isSelfieRequired` to true and
                    // `isRegistrationRequired` to false.
                    isSNILSRequired = identificationDocsResult.isSnilsRequired
                    val requestedDocs = identificationDocsResult.docs.map { it.type }
                    isPassportRequired = requestedDocs.contains(DOCUMENT_PASSPORT_MAIN.docTag)
                    isRegistrationRequired = requestedDocs.contains(DOCUMENT_PASSPORT_REGISTRATION.docTag)
                    isSelfieRequired = requestedDocs.contains(DOCUMENT_PASSPORT_SELFI.docTag)

                    // Refreshes the cached user's status from the same response, so later code
                    // that reads `LoginController.user` sees the current identification type.
                    updateIdentInfoInLoginController(identificationDocsResult.identificationInfoModel)
                    // This must run after the flags are set, because the button state depends on
                    // them.
                    checkAllDataComplete()
                }, { error ->
                    isRetryToFetchDocsStatus = true
                    // A server error result shows its message, or an empty string when there is
                    // none. The network-error branch below passes null instead, so the view can
                    // tell the two apart.
                    view?.showErrorUI(error.message.orEmpty())
                })
            }, { throwable ->
                view?.showErrorUI(null)
            })
            .addTo(subscriptions)
    }

    /**
     * Информация для аналитики после загрузки документов
     * @param identificationDocsResult - информация о загруженных документах
     * @param tracker - class для отправки информации в аналитику
     */
    internal fun sendDocumentsLoadedAnalytics(identificationDocsResult: IdentificationDocumentEntity, tracker: RegistrationStep4IApiEventsTracker) {
        // Builds the analytics list of requested documents from the response, then adds or removes
        // the INN and SNILS entries according to the response flags.
        val loadedDocument = identificationDocsResult
            .identificationInfoModel
            .identificationType

        // A mutable copy, so the INN and SNILS adjustments do not touch the response's own list.
        val requestedDocs = identificationDocsResult.docs.map { it.type }.toMutableList()

        if (identificationDocsResult.isInnRequired) {
            // INN is not one of the `docs` entries, so it is appended by hand whenever it is
            // required.
            requestedDocs.add("inn")
        }

        // `remove` deletes only the first "snils" entry and does nothing if there is none. For
        // example, types [T, "snils"] with `isInnRequired` true and `isSnilsRequired` false end up
        // as "T,inn".
        if (!identificationDocsResult.isSnilsRequired) {
            requestedDocs.remove("snils")
        }

        // The list is sent as one comma-joined string together with the identification type from
        // the response.
        tracker.onDocumentsLoaded(
                identificationType = loadedDocument,
                docsParam = requestedDocs.joinToString(",")
        )
    }

    /**
     * Удаляет файл
     * @param document - идентификатор документа
     */
    override fun deleteImage(document: IDocument) {
        // Удаление файла из списка для загрузки
        files.remove(document)

        // Resets the card to Base even if the document was already uploaded. `sendDocs` is left
        // alone, so an already sent document still counts as complete. Removing a key that is
        // absent from `files` is harmless.
        documentRemoved(document)

        /**
         * Проверка загрузки всех необходимых файлов
         */
        checkAllDataComplete()
    }

    /**
     * Состояние для добавленного документа
     * @param document - идентификатор документа
     */
    internal fun documentAdded(document: IDocument) {
        // Documents other than these four fall through the `when` unchanged. Attaching a SNILS
        // file disables the number field because the file is sent in place of the number.
        when (document) {
            DOCUMENT_PASSPORT_MAIN -> passportDocState =
                UploadDocsUIState.Selected(
                    passportDocState.title
                )

            DOCUMENT_PASSPORT_REGISTRATION -> passportRegState =
                UploadDocsUIState.Selected(
                    passportRegState.title
                )

            DOCUMENT_PASSPORT_SELFI -> selfiDocState = UploadDocsUIState.Selected(selfiDocState.title)
            DOCUMENT_SNILS -> snilsState =
                    snilsState.copy(
                        docState = UploadDocsUIState.Selected(snilsState.docState.title),
                        isInputFieldEnabled = false
                    )
        }
    }

    /**
     * Состояние для удаленного документа
     * @param document - идентификатор документа
     */
    private fun documentRemoved(document: IDocument) {
        // Mirrors `documentAdded`. Removing the SNILS file re-enables the number field, so the
        // number can be typed again and validated by `checkAllDataComplete`.
        when (document) {
            DOCUMENT_PASSPORT_MAIN -> passportDocState =
                UploadDocsUIState.Base(
                    passportDocState.title
                )

            DOCUMENT_PASSPORT_REGISTRATION -> passportRegState =
                UploadDocsUIState.Base(
                    passportRegState.title
                )

            DOCUMENT_PASSPORT_SELFI -> selfiDocState = UploadDocsUIState.Base(selfiDocState.title)
            DOCUMENT_SNILS -> snilsState =
                snilsState.copy(
                    docState = UploadDocsUIState.Base(snilsState.docState.title),
                    isInputFieldEnabled = true
                )
        }
    }

    /**
     * Состояние ошибки компрессии
     * @param document - идентификатор документа
     */
    private fun documentCompressFailed(document: IDocument) {
        // The third Error argument is true here and false for server errors, which is how the two
        // failure kinds differ in `UploadDocsUIState`. The message stays empty because no server
        // text exists yet.
        when (document) {
            DOCUMENT_PASSPORT_MAIN -> passportDocState =
                UploadDocsUIState.Error(
                    passportDocState.title,
                    "",
                    true
                )

            DOCUMENT_PASSPORT_REGISTRATION -> passportRegState =
                UploadDocsUIState.Error(
                    passportRegState.title,
                    "",
                    true
                )

            DOCUMENT_PASSPORT_SELFI -> selfiDocState =
                UploadDocsUIState.Error(
                    selfiDocState.title,
                    "",
                    true
                )

            // The SNILS number field stays disabled even after a failed file compression; only
            // `deleteImage` re-enables it.
            DOCUMENT_SNILS -> snilsState =
                snilsState.copy(
                    docState = UploadDocsUIState.Error(snilsState.docState.title, "", true),
                    isInputFieldEnabled = false
                )
        }
    }

    /**
     * Состояние ошибки при отправке на сервер
     * @param document - идентификатор документа
     */
    private fun documentServerFailedMessage(document: IDocument, message: String) {
        // Called only for `RegistrationThrowable.DocumentFileThrowable` upload errors, and shows
        // the server's own message on the card.
        when (document) {
            DOCUMENT_PASSPORT_MAIN -> passportDocState =
                UploadDocsUIState.Error(
                    passportDocState.title,
                    message,
                    false
                )

            DOCUMENT_PASSPORT_REGISTRATION -> passportRegState =
                UploadDocsUIState.Error(
                    passportRegState.title,
                    message,
                    false
                )

            DOCUMENT_PASSPORT_SELFI -> selfiDocState =
                UploadDocsUIState.Error(
                    selfiDocState.title,
                    message,
                    false
                )

            DOCUMENT_SNILS -> snilsState =
                snilsState.copy(
                    docState = UploadDocsUIState.Error(snilsState.docState.title, message, false),
                    isInputFieldEnabled = false
                )
        }
    }

    /**
     * Состояние документа об успешной отправки на сервер
     * @param document - идентификатор документа
     */
    private fun documentServerSended(document: IDocument) {
        // For SNILS this Uploaded state is replaced straight away by Disable in `sendFile`, so the
        // SNILS card ends up disabled rather than uploaded.
        when (document) {
            DOCUMENT_PASSPORT_MAIN -> passportDocState = UploadDocsUIState.Uploaded(passportDocState.title)
            DOCUMENT_PASSPORT_REGISTRATION -> passportRegState =
                UploadDocsUIState.Uploaded(
                    passportRegState.title
                )
            DOCUMENT_PASSPORT_SELFI -> selfiDocState = UploadDocsUIState.Uploaded(selfiDocState.title)
            DOCUMENT_SNILS -> snilsState =
                    snilsState.copy(
                        docState = UploadDocsUIState.Uploaded(snilsState.docState.title),
                        isInputFieldEnabled = false
                    )
        }
    }

    /**
     * Добавление СНИЛС номера в текущее состояние
     * @param snilsValue - информация о номере СНИЛС
     */
    override fun setSnilsValue(snilsValue: String) {
        // Only the stored text changes here; the SNILS card state is left alone, and only the
        // button state is recomputed.
        snilsTextValue = snilsValue
        checkAllDataComplete()
    }

    /**
     * Добавление информации из поля ввода ИНН в текущее состояние
     * @param innValue - информация из поля ввода ИНН
     */
    override fun setINNValue(innValue: String) {
        innTextValue = innValue
        // Every edit clears any INN error shown on the input, even when the new text is still
        // invalid.
        innState =
                    innState.copy(
                        isInputFieldError = false,
                        inputError = ""
                    )

        checkAllDataComplete()
    }

    /**
     * Обрабатывает файл для отправки на сервер
     * @param data - адрес файла в системе
     * @param currentPhotoPath - путь к файлу фото
     * @param document - идентификатор документа
     */
    override fun compressImageAndCreateThumbnail(
        data: Uri,
        context: Context,
        currentPhotoPath: String,
        document: IDocument
    ) {

        // Compression runs on the IO scheduler and the result comes back on the main thread, where
        // `files` and the card state can be updated safely.
        compressImageUseCase.execute(data, currentPhotoPath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ filePart ->
                // Добавление файла в список загружаемых
                files[document] = filePart
                // The part is put into `files` before `checkAllDataComplete` runs, because
                // completeness is judged by whether `files` holds a part.
                documentAdded(document)
                checkAllDataComplete()
            }, { throwable ->
                // В случае ошибки компрессии
                AppLogger.stackTraceLog(throwable)
                // `files` is not touched on failure, so the card shows Error while any part stored
                // earlier for this document stays in the map.
                documentCompressFailed(document)

                checkAllDataComplete()

                // The identification type falls back to 3 when no user or ident info is cached.
                // The status falls back to a fixed text when the throwable has no message.
                tracker.onDocumentError(
                    type = LoginController.user?.identInfo?.identificationType ?: 3,
                    errorType = "client",
                    name = "",
                    item = document.docTag,
                    status = throwable.message ?: "compress image error"
                )
            })
            .addTo(subscriptions)
    }

    /**
     * Проверка введения ИНН/СНИЛС и загрузки всех необходимых файлов
     */
    fun checkAllDataComplete() {
        // An INN counts as complete when it is not required, or when the stored text passes the
        // validator.
        val innDataComplete = when (isINNRequired) {
            true -> innValidator.isFieldValid(innTextValue)
            false -> true
        }

        // An attached SNILS file makes the number unnecessary; otherwise the number text must
        // validate. `sendDocs` is not consulted for SNILS.
        val snilsComplete = if (isSNILSRequired && files[DOCUMENT_SNILS] == null) {
            snilsValidator.isFieldValid(
                    snilsTextValue
            )
        } else {
            true
        }

        // Проверка на заполнение всех документов
        val passportComplete = !isPassportRequired || files[DOCUMENT_PASSPORT_MAIN] != null
                || sendDocs.contains(DOCUMENT_PASSPORT_MAIN.docTag)
        val passportRegComplete = !isRegistrationRequired || files[DOCUMENT_PASSPORT_REGISTRATION] != null
                || sendDocs.contains(DOCUMENT_PASSPORT_REGISTRATION.docTag)
        val selfiComplete = !isSelfieRequired || files[DOCUMENT_PASSPORT_SELFI] != null
                || sendDocs.contains(DOCUMENT_PASSPORT_SELFI.docTag)

        // Доступность кнопки для отправки файлов на загрузку
        view?.changeButtonSendState(innDataComplete
                && snilsComplete
                && passportComplete
                && passportRegComplete
                && selfiComplete
        )
    }

    /**
     * Starts the whole send chain. The chain ends with a single `RegistrationResult`, which is
     * either the first error result or Success(1) after the last step.
     */
    override fun startLoadDocs() {
        when (isRetryToSendDocs) {
            true -> view?.showRetryLoadingUI()
            false -> view?.showSendingFilesLoadingUI()
        }

        // The chain starts with SNILS and moves through INN and then the files in the order set by
        // `sendNextDocument`.
        sendSnils(snilsTextValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                    result.fold({
                        // Only a full success clears the retry flag and moves on to refreshing the
                        // user's status.
                        isRetryToSendDocs = false
                        view?.hideSendingFilesLoadingUI()
                        checkNavigationDestinationAfterDocUploaded()
                    }, { error ->
                        isRetryToSendDocs = true
                        view?.hideSendingFilesLoadingUI()
                        view?.showErrorUI(error.message.orEmpty())
                    })
                }, { error ->
                    //Ошибка сети
                    view?.hideSendingFilesLoadingUI()
                    // A thrown error leaves `isRetryToSendDocs` unchanged and shows the generic
                    // error UI.
                    view?.showErrorUI(null)
            })
            .addTo(subscriptions)
    }

    override fun sendOnButtonClickEvent() {
        // Forwards the button click straight to the error events tracker without changing any
        // state.
        errorTracker.onButtonEvent()
    }

    /**
     * Цепочка отправки документов на сервер
     * @params snilsValue Значение номера снилса из поля ввода
     * @return Observable, эмитится всегда успешно
     */
    private fun sendSnils(snilsValue: String): Observable<RegistrationResult<Int>> {
        // The SNILS number is sent only when SNILS is required, no SNILS file is attached, and the
        // SNILS tag is not yet in `sendDocs`. A successful number send and a successful SNILS file
        // upload both add the same tag, so either one makes a retry skip this request.
        return if (isSNILSRequired) {
            when {
                // Вместо номера отправляется файл СНИЛС
                files[DOCUMENT_SNILS] != null -> sendINN(innTextValue)
                sendDocs.contains(DOCUMENT_SNILS.docTag) -> sendINN(innTextValue)
                else -> sendSnilsUseCase.execute(snilsValue)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap {
                        // Server errors come back as an Error value, not as an Rx error. Returning
                        // `Observable.just(it)` ends the chain there, so no later document is sent
                        // and `startLoadDocs` sees the error in its fold.
                        when (it) {
                            is RegistrationResult.Error -> {
                                errorTracker.logSetDocsError(
                                    status = LoginController.user?.identInfo?.identificationType ?: 3,
                                    throwable = it.throwable
                                )
                                tracker.onDocumentError(
                                    type = LoginController.user?.identInfo?.identificationType ?: 3,
                                    errorType = "server",
                                    name = "/reg/set/docs",
                                    item = "snils_text",
                                    status = it.throwable.code.toString()
                                )
                                Observable.just(it)
                            }
                            is RegistrationResult.Success -> {
                                // The tag is recorded so that a retry after a later failure does
                                // not send the number again. The card and the input are then
                                // disabled.
                                sendDocs.add(DOCUMENT_SNILS.docTag)
                                snilsState =
                                    snilsState.copy(
                                        docState = UploadDocsUIState.Disable(snilsState.docState.title),
                                        isInputFieldEnabled = false
                                    )
                                // Each step switches into the next one only after success, which
                                // keeps the server calls strictly sequential.
                                sendINN(innTextValue)
                            }
                        }
                    }
            }
        } else {
            sendINN(innTextValue)
        }
    }

    /**
     * Цепочка отправки документов на сервер
     * @params innValue Значение ИНН из поля ввода
     * @return Observable, эмитится всегда успешно
     */
    private fun sendINN(innValue: String): Observable<RegistrationResult<Int>> {
        // A local tag used only as a marker in `sendDocs` to record that the INN was accepted; it
        // is not a document tag.
        val innTag = "inn_doc"
        return when {
            // Sent only when the INN is required and not yet accepted. In every other case the
            // chain goes straight to the passport main file.
            isINNRequired && !sendDocs.contains(innTag) -> {
                sendInnUseCase.execute(innValue)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap {
                        when (it) {
                            is RegistrationResult.Error -> {
                                errorTracker.logSetDocsError(
                                    status = LoginController.user?.identInfo?.identificationType ?: 3,
                                    throwable = it.throwable
                                )
                                tracker.onDocumentError(
                                    type = LoginController.user?.identInfo?.identificationType ?: 3,
                                    errorType = "server",
                                    name = "/reg/set/docs",
                                    item = "inn",
                                    status = it.throwable.code.toString()
                                )
                                Observable.just(it)
                            }
                            is RegistrationResult.Success -> {
                                // Recording `innTag` means a retry resumes at the files without
                                // sending the INN again.
                                sendDocs.add(innTag)
                                innState =
                                        innState.copy(
                                            isInputFieldError = false
                                        )
                                sendFile(DOCUMENT_PASSPORT_MAIN)
                            }
                        }
                    }
            }
            else -> sendFile(DOCUMENT_PASSPORT_MAIN)
        }
    }

    /**
     * If the document has a pending part, it is uploaded; if not, the document is skipped and the
     * chain moves on to the next one. Because successful uploads are removed from `files`, a retry
     * sends only the parts that have not gone through yet.
     */
    private fun sendFile(document: IDocument): Observable<RegistrationResult<Int>> {
        val file = files[document]
        return when {
            file != null -> {
                uploadDocsUseCase.execute(name = document.docTag, file = file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap {
                        when (it) {
                            is RegistrationResult.Error -> {

                                // Only `DocumentFileThrowable` updates the card with the server
                                // message. Any other error leaves the card unchanged but still
                                // stops the chain.
                                when (it.throwable) {
                                    is RegistrationThrowable.DocumentFileThrowable -> documentServerFailedMessage(document, it.throwable.message ?: "")
                                }

                                errorTracker.logDocsUploadError(
                                    status = LoginController.user?.identInfo?.identificationType ?: 3,
                                    throwable = it.throwable
                                )
                                // The HTTP-style code of the throwable is reported as a string
                                // status for this document's tag.
                                tracker.onDocumentError(
                                    type = LoginController.user?.identInfo?.identificationType ?: 3,
                                    errorType = "server",
                                    name = "/reg/docs/upload",
                                    item = document.docTag,
                                    status = it.throwable.code.toString()
                                )
                                Observable.just(it)
                            }
                            is RegistrationResult.Success -> {
                                // The uploaded part is removed so that a retry does not upload it
                                // again. checkAllDataComplete still counts this document through
                                // its tag in sendDocs.
                                files.remove(document)
                                sendDocs.add(document.docTag)

                                // The card is marked as uploaded before the chain continues, so
                                // progress shows even if a later document fails.
                                documentServerSended(document)

                                // For SNILS the card is switched to Disable and the number input
                                // is turned off, overriding the Uploaded state set just above.
                                when  {
                                    document == DOCUMENT_SNILS -> {
                                        snilsState =
                                                snilsState.copy(
                                                    docState = UploadDocsUIState.Disable(snilsState.docState.title),
                                                    isInputFieldEnabled = false
                                                )
                                    }
                                }

                                sendNextDocument(document)
                            }
                        }
                    }
            }
            else -> sendNextDocument(document)
        }
    }

    /**
     * Fixes the file order as passport main, registration, selfie and then SNILS. After SNILS, or
     * for any other document, the chain ends with Success(1). For example, with only a selfie part
     * pending, main and registration are skipped, the selfie is uploaded, SNILS is skipped and
     * Success(1) is emitted.
     */
    private fun sendNextDocument(document: IDocument): Observable<RegistrationResult<Int>> {
        val nextDoc = when (document) {
            DOCUMENT_PASSPORT_MAIN -> DOCUMENT_PASSPORT_REGISTRATION
            DOCUMENT_PASSPORT_REGISTRATION -> DOCUMENT_PASSPORT_SELFI
            DOCUMENT_PASSPORT_SELFI -> DOCUMENT_SNILS
            else -> null
        }
        return nextDoc?.let {
            sendFile(nextDoc)
        } ?: Observable.just(RegistrationResult.Success(1))
    }

    /**
     * Shows each tick message in the timeout error UI and clears it with an empty string when the
     * timer finishes.
     */
    fun startLoadDocsCountDownTimer(message: String, timeout: Int){
        startCountDownTimer(
            serverMessage = message,
            timeout = timeout,
                onTickCallback = {
                    view?.showTimeoutErrorUI(it)
                },
                completeCallback = {
                    view?.showTimeoutErrorUI("")
                }
        )
    }

    /**
     * Same pattern as above, but the messages go to the send-documents timeout UI.
     */
    fun startSendDocsCountDownTimer(message: String, timeout: Int){
        startCountDownTimer(
                serverMessage = message,
                timeout = timeout,
                onTickCallback = {
                    view?.showSendDocsTimeoutUI(it)
                },
                completeCallback = {
                    view?.showSendDocsTimeoutUI("")
                }
        )
    }

    /**
     * Adapts the two lambdas to the timer's listener interface, so the shared `countDownTimer` can
     * drive either screen.
     */
    private fun startCountDownTimer(serverMessage: String, timeout: Int, onTickCallback: (String) -> Unit, completeCallback: () -> Unit){
        countDownTimer.start(
            message = serverMessage,
            timeout = timeout,
            listener = object : IRegistrationTimeoutTimerListener {
                override fun onTick(message: String) {
                    onTickCallback(message)
                }

                override fun onFinish() {
                    completeCallback()
                }
            }
        )
    }

    /**
     * Выбор способа обновления статуса пользователя после загрузки документов
     */
    fun checkNavigationDestinationAfterDocUploaded() {
        // An identification type of exactly 1 reloads the document list. Any other value,
        // including a missing user or ident info, sets the identification type to Documents
        // instead.
        if (LoginController.user?.identInfo?.identificationType == 1){
            callDocsListMethodToUpdateStatus()
        } else {
            callSetIdentTypeToUpdateUserStatus()
        }
    }

    private fun callDocsListMethodToUpdateStatus(){
        // Here only the cached user status is refreshed from the response; the required flags,
        // cards and button are not recomputed.
        identificationDocUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.fold({ identificationDocsResult ->
                    updateIdentInfoInLoginController(identificationDocsResult.identificationInfoModel)
                }, { error ->
                    view?.showErrorUI(error.message.orEmpty())
                })
            }, { throwable ->
                view?.showErrorUI(null)
            })
            .addTo(subscriptions)
    }

    private fun callSetIdentTypeToUpdateUserStatus(){
        // The result's identification info replaces the cached one. Unlike the document-list path,
        // a thrown error here is only logged and the view is not changed.
        setTypeUseCase.execute(IdentificationType.Documents, null, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.fold({ setTypeResult ->
                    updateIdentInfoInLoginController(setTypeResult.identificationInfoModel)
                }, { error ->
                    view?.showErrorUI(error.message.orEmpty())
                })
            }, { throwable ->
                AppLogger.stackTraceLog(throwable)
            })
            .addTo(subscriptions)
    }

    /**
     * Rebuilds the cached user's `IdentInfo` from the model, taking `ius` from the full
     * identification status code. If no user is cached, `LoginController.user` stays null.
     */
    fun updateIdentInfoInLoginController(identInfoModel: IdentificationInfoModel){
        // Обновим информацию по текущему статусу
        LoginController.user = LoginController.user?.copy(
            identInfo = IdentInfo(
                cupisStatus = identInfoModel.cupisStatus,
                prepareStatus = identInfoModel.prepareStatus,
                code = identInfoModel.code,
                message = identInfoModel.message,
                identificationType = identInfoModel.identificationType,
                registrationType = identInfoModel.registrationType,
                ius = identInfoModel.fullIdentificationStatus.code
            )
        )

        // The drawer refresh is posted to the UI thread because this method can be reached from
        // any subscriber. It is skipped when no drawer activity is present.
        NavigationDrawerActivity.activity?.get()?.runOnUiThread {
            NavigationDrawerActivity.activity?.get()?.navigationFillDataController?.fillUser()
        }
    }

    override fun attachView(view: IRegistrationFragmentStep4FragmentViewIApi) {
        this.view = view
    }

    override fun detachView(view: IRegistrationFragmentStep4FragmentViewIApi) {
        // The view is cleared only if it is the one that was attached, so a late detach of an old
        // view does not drop a newer one. Subscriptions and the timer are stopped in either case.
        if (this.view == view) {
            this.view = null
        }
        // `clear()` disposes every running request but keeps the container usable, so the same
        // presenter can subscribe again after a new `attachView`.
        subscriptions.clear()
        countDownTimer.stop()
    }

    /**
     * Taken from the current view on every read, so it is null while no view is attached.
     */
    override val navigator: NavController? get() { return this.view?.getNavigationParent() }

    companion object{
        const val imageFileSizeForCompress = 10
    }
}
