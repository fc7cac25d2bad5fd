package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp

import android.net.Uri
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.ui.registration.documents.upload.analytics.IDocumentsUploadAnalytics
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadModel
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadPresenter
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadView
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.GenericDocsError
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.ScreenData
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.SendDocsError
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.UploadDocType
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus.Status
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus.Type
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DocumentsUploadPresenter @Inject constructor(
  override var model: IDocumentsUploadModel,
  override val subscriptions: CompositeDisposable,
  private val analytics: IDocumentsUploadAnalytics,
  private val errorLogger: IErrorLogger
) : IDocumentsUploadPresenter {

  override var view: IDocumentsUploadView? = null
  private var selectedDocument: Document? = null
  private var allDocuments: List<Document>? = null
  private var additionalDocStatus: Int? = null

  private var regStatus = RegistrationStatus()

  override fun attachView(view: IDocumentsUploadView) {
    this.view = view
    analytics.onPageOpen()
    view.showShotsTitleHint(model.getDocumentsHintPageId() != null)
    view.showFileLimitationsHint(model.isFileLimitationsApplied())
  }

  override fun detachView(view: IDocumentsUploadView) {
    this.view = null
  }

  override fun onRequestScreenData(docType: UploadDocType) {
    model.apply {
      getSupportedDocuments(docType)
        .map {
          // The placeholder document is dropped by the reduce below, which keeps only the
          // supported list from this first emission.
          ScreenData(it, Document("", pages = emptyList()), RegistrationStatus())
        }
        .concatWith(
          getCurrentDocumentStatus(docType)
            .map { ScreenData(emptyList(), it, RegistrationStatus()) }
        )
        // Merge the supported documents list with the current document status
        .reduce { curData, newData ->
          ScreenData(
            curData.supportedDocuments,
            newData.currentDocumentStatus,
            RegistrationStatus()
          )
        }
        .toObservable()
        .zipWith(
          getRegistrationStatuses(),
          { screenData, registrationData ->
            allDocuments = screenData.supportedDocuments
            selectedDocument = screenData.currentDocumentStatus
            additionalDocStatus = registrationData.first
            screenData.copy(
              registrationStatus = registrationData.second
            )
          }
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view?.showLoadingDialog() }
        .doAfterTerminate { view?.dismissLoadingDialog() }
        .subscribe(
          { handleScreenDataSuccessResult(it) },
          { handleGenericError(it) }
        )
        .let(subscriptions::add)
    }
  }

  override fun onSelectDocument(selectedDoc: Document) {
    selectedDocument = selectedDoc
    analytics.onDocumentSelected(selectedDoc)

    view
      ?.showDocumentsList(
        allDocuments
          ?: listOf(selectedDoc),
        selectedDoc
      )
    view?.showShots(selectedDoc.pages)
    updateSubmitButtonEnabledState()
  }

  override fun onDocsTitleHintClicked() {
    analytics.onDocsTitleHintClicked()

    with(model) {
      // requireNotNull throws if there is no hint page id; the hint title is shown only when that
      // id is non-null, as set in attachView.
      getNavigator()?.navigate(requireNotNull(getDocumentsHintPageId()))
    }
  }

  override fun onAddDocShot(
    docShot: DocumentShot,
    imageUri: Uri
  ) {
    analytics.onShotAdded(docShot)
    val document = requireNotNull(selectedDocument)
    document
      .pages
      .first { shot -> shot.id == docShot.id }
      .apply {
        localUri = imageUri
        status = DocumentShot.Status.Success()
      }

    view?.showShots(document.pages)
    updateSubmitButtonEnabledState()
  }

  override fun onDeleteDocShot(docShot: DocumentShot) {
    analytics.onShotRemoved(docShot)
    val document = requireNotNull(selectedDocument)
    document
      .pages
      .first { shot -> shot.id == docShot.id }
      .apply {
        localUri = null
        status = DocumentShot.Status.Pending()
      }

    view?.showShots(document.pages)
    // Removing a shot leaves at least one page pending, so the submit button is switched off
    // directly instead of recomputed.
    view?.enableSubmitButton(false)
  }

  override fun onSendDocsForVerification(docType: UploadDocType) {
    analytics.onDocumentsSentFopReview()
    model
      .sendDocForVerification(requireNotNull(selectedDocument), docType)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        view?.enableSubmitButton(false)
        view?.showLoadingDialog()
      }
      .doAfterTerminate { view?.dismissLoadingDialog() }
      .subscribe(
        { handleSendSuccessResult() },
        { handleSendErrorResult(it) }
      )
      .let(subscriptions::add)
  }

  override val navigator: NavController? get() = view?.getNavigationParent()

  private fun handleSendSuccessResult() {
    // Only the local copy of the statuses is moved forward: upload becomes SUCCESS and data
    // processing IN_PROGRESS, and the other steps keep their state.
    regStatus = regStatus.copy(
      steps = regStatus
        .steps
        .map { step ->
          when (step.type) {
            Type.DOCS_UPLOAD -> step.copy(status = Status.SUCCESS)
            Type.DATA_PROCESSING -> step.copy(status = Status.IN_PROGRESS)
            else -> step
          }
        }
    )
    view?.showRegistrationStatuses(regStatus)

    view?.showSubmitButton(false)
    view?.showSubmissionSuccessMessage()
    view?.disableShots()
    view?.disableDocumentSelector()
    finishIfRequired()
  }

  private fun handleSendErrorResult(error: Throwable) {
    // The button is enabled again first, and showFileError may then switch it off because a shot
    // was reset.
    view?.enableSubmitButton(true)
    if (error is SendDocsError) {
      if (error.shot == null) {
        view?.showInfoError(error.message)
      } else {
        showFileError(error)
      }
    } else {
      handleGenericError(error)
    }
  }

  private fun showFileError(sendError: SendDocsError) {
    val document = requireNotNull(selectedDocument)
    document
      .pages
      .first { it.id == sendError.shot?.id }
      .apply {
        localUri = null
        status = DocumentShot.Status.Error(sendError.type)
      }

    view?.showShots(document.pages)
    view?.enableSubmitButton(false)
  }

  private fun handleScreenDataSuccessResult(screenData: ScreenData) {
    regStatus = screenData.registrationStatus
    view?.showRegistrationStatuses(screenData.registrationStatus)

    // With a single supported document there is nothing to choose, so the selector is hidden.
    if (screenData.supportedDocuments.size > 1) {
      view?.showDocumentsList(
        screenData.supportedDocuments,
        screenData.currentDocumentStatus
      )
    } else {
      view?.hideDocumentsList()
    }

    view?.showShots(screenData.currentDocumentStatus.pages)
    view?.enableSubmitButton(false)
    // Submission is hidden once the upload step already succeeded, but the block below can show it
    // again.
    view?.showSubmitButton(
      screenData.regStatusOf(Type.DOCS_UPLOAD) != Status.SUCCESS
    )

    with(screenData) {
      if (regStatusOf(Type.DOCS_UPLOAD) == Status.SUCCESS) {
        // For additionalDocStatus values 1 or 3 the submit button is shown again and the screen
        // stays editable after a successful upload; any other value, including null, locks the
        // screen.
        if (additionalDocStatus == 1 || additionalDocStatus == 3) {
          view?.showSubmitButton(true)
        } else {
          view?.showSubmissionSuccessMessage()
          view?.disableShots()
          view?.disableDocumentSelector()
          finishIfRequired()
        }
      }
    }
  }

  private fun handleGenericError(error: Throwable) {
    // When checkError returns true the error counts as handled, and nothing is logged or shown.
    val isError = checkError(error)
    if (isError) return
    else {
      analytics.onAppError(error.message)
      if (error is GenericDocsError) {
        when (val errType = error.type) {
          is GenericDocsError.ErrorType.Timeout ->
            view?.showTimeoutError(
              errType.message,
              errType.timeoutSec
            )
          is GenericDocsError.ErrorType.Recoverable -> {
            errorLogger.recordExceptionToServer(error)
            view?.showRecoverableError(error.message)
          }
          is GenericDocsError.ErrorType.Unrecoverable ->
            view?.showUnRecoverableError(errType.message)
        }
      } else {
        // Errors that are not GenericDocsError are treated as recoverable and reported to the
        // server.
        errorLogger.recordExceptionToServer(error)
        view?.showRecoverableError(error.message)
      }
    }
  }

  private fun finishIfRequired() {
    // The back stack is cleared before navigating, so Back cannot return to this screen after a
    // successful submission.
    if (model.shouldFinishOnSuccess()) {
      getNavigator()?.clearBackStack(R.id.POPULAR_SCREEN)
      getNavigator()?.navigate(R.id.POPULAR_SCREEN)
    }
  }

  private fun updateSubmitButtonEnabledState() {
    // Submit is enabled only when every page is Success or Processing; with no selected document
    // it stays disabled, and an empty page list enables it because `all` is true for an empty
    // list.
    val isEnabled = selectedDocument
      ?.pages
      ?.all { shot ->
        shot.status is DocumentShot.Status.Success ||
            shot.status is DocumentShot.Status.Processing
      } ?: false

    view?.enableSubmitButton(isEnabled)
  }
}
