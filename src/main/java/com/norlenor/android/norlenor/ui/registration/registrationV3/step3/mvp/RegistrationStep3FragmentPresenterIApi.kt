/*
 * Presenter for the identification-method step of registration: it loads the available
 * identification methods through a use case, turns them into a page state and pushes each new
 * state to the attached view. Requests run on the IO scheduler and deliver on the main thread, and
 * each subscription goes into subscriptions, which detachView clears. A chosen method either
 * navigates straight to a destination or goes through setTypeUseCase, whose result opens a remote
 * link or another screen. The shared state is uiState plus the per-card list uiDocsStates; every
 * change passes through setUiState, and the card helpers rebuild the results state from that list.
 * Timeout errors start one shared countdown whose listener replaces the page state on each tick
 * and on finish.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.utils.addTo
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.FullIdentificationStatus
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.network.response.IdentInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimer
import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationTimeoutTimerImpl
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.Citizenship
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInfoModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationMethodsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationMethodsUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCase
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3IApiEventsTracker
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState.GLOBAL_ERROR_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState.IDENT_STATUS_TIMEOUT_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState.LOADING_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState.NO_RESULTS_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState.RESULTS_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState.RETRY_ERROR_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodPageUIState.TECH_SUPPORT_ERROR_STATE
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.IdentificationMethodState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Built by injection; both use cases return streams of a fold-able result, and the two trackers
 * receive analytics and error events for this screen.
 */
class RegistrationStep3FragmentPresenterIApi @Inject constructor(
    override var subscriptions: CompositeDisposable,
    private val useCase: IdentificationMethodsUseCase,
    private val setTypeUseCase: IdentificationSetTypeUseCase,
    val tracker: RegistrationStep3IApiEventsTracker,
    val errorTracker: IdentificationErrorEventsTracker,
): IRegistrationStep3FragmentPresenterIApi {

    /**
     * Set through isUserJustRegistered(); it picks the title pair in showSuccessUI and is passed
     * to most tracker click events. Stays false unless the view sets it.
     */
    private var isUserJustRegistered = false
    /**
     * Holds the type whose set-type request failed with a retry error; retryRequest re-selects it
     * when non-null and reloads the whole list when null.
     */
    private var identificationType: IdentificationType? = null

    /**
     * An empty model, since the presenter keeps its data in its own fields.
     */
    override var model: IModel = object : IModel {}

    /**
     * UI Region:
     */
    internal fun setUiState(value: IdentificationMethodPageUIState) {
        // The state is stored before the view is told, so helpers that read uiState see it even
        // when no view is attached and the call on the null view does nothing.
        this.uiState = value
        view?.showUI(uiState)
    }

    override var view: IRegistrationStep3FragmentViewIApi? = null
        set(value) {
            field = value
        }

    /**
     * Starts as the loading state, so the first showLoadingUI call falls through to its else
     * branch.
     */
    private var uiState: IdentificationMethodPageUIState = IdentificationMethodPageUIState.LOADING_STATE
    /**
     * Card states built from the last successful load. Until then it is empty, so every card
     * lookup in the helpers below yields null.
     */
    private var uiDocsStates: List<IdentificationMethodState> = emptyList()
    /**
     * One timer serves both timeout paths and is stopped in onDestroyView.
     */
    private var countDownTimer: IRegistrationTimeoutTimer = RegistrationTimeoutTimerImpl()

    //********************************************** getIndentMethods region: ********************************************//

    override fun getIdentificationMethods() {
        // Called before the request so a reload from an error, empty or timeout screen keeps that
        // screen with its loading flag set instead of a blank loader.
        showLoadingUI()
        // The success lambda receives a wrapper whose fold takes a success branch and a failure
        // branch; the outer error lambda only handles errors the stream itself emits.
        val disposable = useCase.execute(LoginController.colorTheme)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.fold({ model ->
                    if (model.identificationInfoModel.identificationType == 5) {
                        updateLoginControllerUserInfo(model.identificationInfoModel)
                        tracker.cupisAccountDeleted()
                        setUiState(IdentificationMethodPageUIState.NO_CUPIS_IDENTIFICATION_STATE)
                    } else if (model.identificationMethods.isEmpty()) {
                        // The false flag is the idle form; showLoadingUI builds the true form when
                        // the list is reloaded.
                        setUiState(IdentificationMethodPageUIState.NO_RESULTS_STATE(false))
                        tracker.onEmptyIndentMethods(isUserJustRegistered = isUserJustRegistered)
                    } else {
                        tracker.onMethodsSuccessLoaded(isUserJustRegistered = isUserJustRegistered)
                        showSuccessUI(model)
                    }
                }, { e ->
                    errorTracker.logIdentStatusError(LoginController.user?.identInfo?.identificationType?:3, e)
                    when (e) {
                        is RegistrationThrowable.TimeoutThrowable -> {
                            tracker.onIdentStatusError("timeout", LoginController.user?.identInfo?.identificationType, e.code)
                            // A timeout error replaces the page with countdown states: each tick
                            // shows the timer text, and finish shows the finished form with empty
                            // text.
                            startIdentStatusCountDownTimer(e.message, e.timeoutInSeconds)
                        }
                        is RegistrationThrowable.RetryThrowable -> {
                            setUiState(RETRY_ERROR_STATE(e.message, false))
                        }
                        else -> {
                            setUiState(GLOBAL_ERROR_STATE(e.message))
                        }
                    }
                })
            }, {
                // Stream-level failures carry no usable message, so the generic error state is
                // shown with null.
                e -> AppLogger.stackTraceLog(e)
                setUiState(GLOBAL_ERROR_STATE(null))
            })
        disposable.addTo(subscriptions)
    }

    //**********************************************selectIdentificationMethod region*******************************************//

    override fun selectIdentificationMethod(identType: IdentificationType, level: Int?) {
        // The route depends on the status cached in LoginController, not on which type was picked.
        val userFullIdentificationStatus: FullIdentificationStatus? = LoginController.getUserFullIdentificationStatus()
        val isSimpleType = userFullIdentificationStatus == FullIdentificationStatus.NotSelected
                || userFullIdentificationStatus == FullIdentificationStatus.ESIAType
                || userFullIdentificationStatus == FullIdentificationStatus.TinkoffType
                || userFullIdentificationStatus == FullIdentificationStatus.CupisBlockAvailableVerification
        val isFullType = (userFullIdentificationStatus == FullIdentificationStatus.SberIDType)
        // Each status listed above goes to processFullIdentification; any other status, including
        // null, goes to processUserIdentification, where level is used.
        if (isSimpleType || isFullType) {
            processFullIdentification(identType)
        } else {
            processUserIdentification(identType, level)
        }
    }

    /**
     * In this path Documents and OnlineForm are only reported to the server and do not navigate;
     * ESIA opens the SNILS screen and the remote-link types call setIdentType, all with the
     * full-identification flag true.
     */
    private fun processFullIdentification(identificationType: IdentificationType) {
        when (identificationType) {
            IdentificationType.Documents ->
                ErrorLogger.recordExceptionToServer(Throwable("Пользователь выбрал загрузку доков, хотя имеет упрощенную идентификацию. С сервера пришел корявый ответ"))
            IdentificationType.OnlineForm ->
                ErrorLogger.recordExceptionToServer(Throwable("Пользователь выбрал загрузку доков, хотя имеет упрощенную идентификацию. С сервера пришел корявый ответ"))
            IdentificationType.ESIA -> navigateToSNILSInputScreen(true)
            IdentificationType.PPS -> openPPSScreen()
            IdentificationType.Tinkoff ->
                setIdentType(identificationType, true)
            IdentificationType.SberID ->
                setIdentType(identificationType, true)
            // An unknown type does nothing.
            IdentificationType.UnknownType -> {}
        }
    }

    private fun processUserIdentification(identType: IdentificationType, level: Int?) {
        when (identType) {
            IdentificationType.ESIA -> {
                tracker.onGosUslugiTypeClicked(isUserJustRegistered = isUserJustRegistered)
                // Level 1 asks for the simple variant through the set-type request, level 2 opens
                // the SNILS screen as a non-full identification, and any other value, null
                // included, lets the user choose in a dialog. retryRequest always passes 1.
                when (level) {
                    1 -> {
                        tracker.onSimpleIdentificationGosUslugiClicked()
                        setIdentType(identType, false)
                    }
                    2 -> {
                        tracker.onFullIdentificationGosUslugiClicked()
                        navigateToSNILSInputScreen(false)
                    }
                    else -> view?.showESIASelectDialog(identType)
                }
            }
            IdentificationType.Tinkoff -> {
                tracker.onTinkoffTypeClicked(isUserJustRegistered = isUserJustRegistered)
                setIdentType(identType, false)
            }
            IdentificationType.SberID -> {
                tracker.onSberIdTypeClicked(isUserJustRegistered = isUserJustRegistered)
                setIdentType(identType, false)
            }
            IdentificationType.Documents -> {
                tracker.onDocsTypeClicked(isUserJustRegistered = isUserJustRegistered)
                openLoadDocsScreen()
            }
            IdentificationType.OnlineForm -> {
                // This type navigates directly without a set-type request.
                openOnlineFormScreen()
            }
            IdentificationType.PPS -> {
                tracker.onPPSTypeClicked(isUserJustRegistered = isUserJustRegistered)
                openPPSScreen()
            }
            IdentificationType.UnknownType -> {}
        }
    }

    /**
     * Marks the chosen card as loading, sends the set-type request and then opens the link or
     * screen matching the type, or moves the page to an error state.
     */
    private fun setIdentType(identType: IdentificationType, isFullIdentification: Boolean){
        showCardLoadingProcess(identType)
        // Cleared so an earlier retry target is not reused; it is set again only if this request
        // ends in a retry error.
        this.identificationType = null
        val diposable = setTypeUseCase.execute(identType, null, isFullIdentification)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs before the fold, so both the success and the failure branch start with
                // every card idle again.
                dismissCardLoading()
                it.fold({ model ->
                    when (identType) {
                        // These three types receive a remote link for the view to open, and the
                        // returned identification info is written back to the cached user.
                        IdentificationType.ESIA, IdentificationType.Tinkoff, IdentificationType.SberID -> {
                            view?.openLink(model.remoteLink)
                            updateLoginControllerUserInfo(model.identificationInfoModel)
                        }
                        IdentificationType.Documents ->
                            openLoadDocsScreen()
                        IdentificationType.OnlineForm ->
                            openOnlineFormScreen()
                        IdentificationType.PPS ->
                            openPPSScreen()
                        IdentificationType.UnknownType -> {}
                    }
                }, { e ->
                    errorTracker.logSetIdentError(LoginController.user?.identInfo?.identificationType?:3, e)
                    when (e) {
                        is RegistrationThrowable.TimeoutThrowable ->
                            startSerIdentTypeTimer(e.message, e.timeoutInSeconds)
                        is RegistrationThrowable.RetryThrowable -> {
                            // Remembered so retryRequest repeats this same type with level 1.
                            this.identificationType = identType
                            setUiState(RETRY_ERROR_STATE(e.message, false))
                        }
                        is RegistrationThrowable.CupisNoIdentificationMethodsThrowable ->
                            setUiState(TECH_SUPPORT_ERROR_STATE(e.message))
                        else ->
                            setUiState(GLOBAL_ERROR_STATE(e.message))
                    }
                })
            }, {
                e -> AppLogger.stackTraceLog(e)
                setUiState(GLOBAL_ERROR_STATE(null))
            })
        diposable.addTo(subscriptions)
    }

    private fun navigateToSNILSInputScreen(isUserFullIdentification: Boolean) {
        val bundle = Bundle().apply {
            // The flag is passed to the SNILS destination as a navigation argument under this key.
            putBoolean("IS_USER_DO_FULL_IDENTIFICATION", isUserFullIdentification)
        }
        navigator?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_3_IAPI_SNILS, bundle)
    }

    internal fun openLoadDocsScreen() {
        navigator?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_4_IAPI)
    }

    internal fun openOnlineFormScreen() {
        navigator?.navigate(R.id.REGISTRATION_V3_SCREEN_STEP_4_ONLINE_FORM)
    }

    private fun openPPSScreen() {
        // The destination is chosen from the feature flag at the moment of the call.
        navigator?.navigate( if (FEATURE_FLAGS.FLAG_KMP_NETWORK.isEnabled()) R.id.NAVIGATION_BETTING_OFFICE_FRAGMENT else R.id.CASH_BOX_LIST_SCREEN )
    }

    private fun showLoadingUI() {
        // Keeps the current error, empty or timeout screen but marks it as loading; the timeout
        // form is rebuilt with its first two flags true and empty text, and any other state
        // becomes plain loading.
        val state = when (uiState) {
            is RETRY_ERROR_STATE -> RETRY_ERROR_STATE((uiState as RETRY_ERROR_STATE).message, true)
            is NO_RESULTS_STATE -> NO_RESULTS_STATE(true)
            is IDENT_STATUS_TIMEOUT_STATE -> IDENT_STATUS_TIMEOUT_STATE(true, true, "")
            else -> LOADING_STATE
        }
        setUiState(state)
    }

    private fun showSuccessUI(model: IdentificationMethodsModel) {
        // The first branch wins whenever the status is one of the listed ones, so a
        // just-registered user with SberIDType still gets only the full-identification title;
        // otherwise a just-registered user gets two titles and everyone else gets one.
        val (title, additionTitle) = when {
            model.identificationInfoModel.fullIdentificationStatus == FullIdentificationStatus.NotSelected
                    || model.identificationInfoModel.fullIdentificationStatus == FullIdentificationStatus.ESIAType
                    || model.identificationInfoModel.fullIdentificationStatus == FullIdentificationStatus.TinkoffType
                    || model.identificationInfoModel.fullIdentificationStatus == FullIdentificationStatus.CupisBlockAvailableVerification
                    || model.identificationInfoModel.fullIdentificationStatus == FullIdentificationStatus.SberIDType ->
                R.string.registration_v3_full_identify_title to null
            isUserJustRegistered ->
                R.string.registration_v3_complete_title to R.string.registration_v3_identify_title
            else ->
                R.string.registration_v3_identify_title to null
        }

        // Every returned method becomes a card state with both boolean flags false, so no card
        // starts loading or disabled.
        uiDocsStates = model.identificationMethods.map {
            IdentificationMethodState(
                it.type,
                it.heading,
                it.text,
                it.icon,
                false,
                false,
                it.isActive,
                it.awaitMessage,
                it.activateTimeout
            )
        }
        // find returns the first match or null, so a type missing from the response gets a null
        // card and a duplicate type shows only its first entry.
        val esiaState = uiDocsStates.find { it.type == IdentificationType.ESIA }
        val tinkoffState = uiDocsStates.find { it.type == IdentificationType.Tinkoff }
        val documentsState = uiDocsStates.find { it.type == IdentificationType.Documents }
        val onlineFormState = uiDocsStates.find { it.type == IdentificationType.OnlineForm }
        val ppsState = uiDocsStates.find { it.type == IdentificationType.PPS }
        val sberIdState = uiDocsStates.find { it.type == IdentificationType.SberID }
        // Only the Foreigner citizenship value sets this flag.
        val isForeigner = model.identificationInfoModel.citizenship == Citizenship.Foreigner
        setUiState(RESULTS_STATE(title, additionTitle, null, esiaState, tinkoffState, sberIdState, documentsState, onlineFormState, ppsState, isForeigner))
    }

    internal fun updateLoginControllerUserInfo(model: IdentificationInfoModel) {
        // Replaces only identInfo on a copy of the cached user; when no user is cached it stays
        // null. The full-identification status is stored by its code.
        LoginController.user =
            LoginController.user?.copy(identInfo = IdentInfo(
                    cupisStatus = model.cupisStatus,
                    prepareStatus = model.prepareStatus,
                    code = model.code,
                    message = model.message,
                    identificationType = model.identificationType,
                    registrationType = model.registrationType,
                    ius = model.fullIdentificationStatus.code
                )
            )
        // The drawer user data is refreshed on the UI thread through the weak activity reference,
        // and skipped when the activity is gone.
        NavigationDrawerActivity.activity?.get()?.runOnUiThread {
            NavigationDrawerActivity.activity?.get()?.navigationFillDataController?.fillUser()
        }
    }

    private fun showCardLoadingProcess(identType: IdentificationType) {
        // On the retry screen only that screen's loading flag changes and the cards stay as they
        // were.
        if (uiState is RETRY_ERROR_STATE) {
            val uiStateRetry = uiState as RETRY_ERROR_STATE
            setUiState(uiStateRetry.copy(isLoading = true))
        } else {
            // Choosing ESIA, for example, marks the ESIA card as loading and disables every other
            // card.
            uiDocsStates = uiDocsStates.map {
                it.copy(
                    isLoading = identType == it.type,
                    isDisable = identType != it.type
                )
            }
            // The page is rebuilt only when it is currently the results state; otherwise only
            // uiDocsStates is updated for later use.
            val result = uiState as? RESULTS_STATE ?: return
            val esiaState = uiDocsStates.find { it.type == IdentificationType.ESIA }
            val tinkoffState = uiDocsStates.find { it.type == IdentificationType.Tinkoff }
            val documentsState = uiDocsStates.find { it.type == IdentificationType.Documents }
            val sberIdState = uiDocsStates.find { it.type == IdentificationType.SberID }
            val onlineFormState = uiDocsStates.find { it.type == IdentificationType.OnlineForm }
            val ppsState = uiDocsStates.find { it.type == IdentificationType.PPS }
            setUiState(result.copy(gosUslugi = esiaState, tinkof = tinkoffState, sberID = sberIdState, loadDocs = documentsState, onlineForm = onlineFormState, pps = ppsState))
        }
    }

    private fun dismissCardLoading() {
        // Every card is reset to idle, the retry screen loses its loading flag, and the results
        // page is rebuilt from the reset cards.
        uiDocsStates = uiDocsStates.map { it.copy(isLoading = false, isDisable = false) }
        (uiState as? RETRY_ERROR_STATE)?.let { setUiState(it.copy(isLoading = false)) }
        val result = uiState as? RESULTS_STATE ?: return
        val esiaState = uiDocsStates.find { it.type == IdentificationType.ESIA }
        val tinkoffState = uiDocsStates.find { it.type == IdentificationType.Tinkoff }
        val sberIdState = uiDocsStates.find { it.type == IdentificationType.SberID }
        val documentsState = uiDocsStates.find { it.type == IdentificationType.Documents }
        val onlineFormState = uiDocsStates.find { it.type == IdentificationType.OnlineForm }
        val ppsState = uiDocsStates.find { it.type == IdentificationType.PPS }
        setUiState(result.copy(gosUslugi =  esiaState, tinkof = tinkoffState, sberID = sberIdState, loadDocs = documentsState, onlineForm = onlineFormState, pps = ppsState))
    }

    //********************************************Timeout region*******************************************************************************************************//
    internal fun startIdentStatusCountDownTimer(message: String?, timeoutInSeconds: Int) {
        // A null message is passed as an empty string.
        countDownTimer.start(
            message.orEmpty(),
            timeoutInSeconds,
            object : IRegistrationTimeoutTimerListener {
                override fun onTick(text: String) {
                    // Each tick replaces the page with the countdown form carrying the text
                    // supplied by the timer.
                    setUiState(IDENT_STATUS_TIMEOUT_STATE(false, false, text))
                }

                override fun onFinish() {
                    setUiState(IDENT_STATUS_TIMEOUT_STATE(true, false, ""))
                }
            })
    }

    internal fun startSerIdentTypeTimer(message: String?, timeoutInSeconds: Int) {
        countDownTimer.start(
            message.orEmpty(),
            timeoutInSeconds,
            object : IRegistrationTimeoutTimerListener {
                override fun onTick(text: String) {
                    // While the set-type timeout runs, every card is disabled and none shows
                    // loading.
                    uiDocsStates = uiDocsStates.map {
                        it.copy(
                            isLoading = false,
                            isDisable = true,
                        )
                    }
                    val esiaState = uiDocsStates.find { it.type == IdentificationType.ESIA }
                    val tinkoffState = uiDocsStates.find { it.type == IdentificationType.Tinkoff }
                    val sberIdState = uiDocsStates.find { it.type == IdentificationType.SberID }
                    val documentsState = uiDocsStates.find { it.type == IdentificationType.Documents }
                    val onlineFormState = uiDocsStates.find { it.type == IdentificationType.OnlineForm }
                    val ppsState = uiDocsStates.find { it.type == IdentificationType.PPS }
                    // title, additional title and the foreigner flag keep their defaults
                    setUiState(RESULTS_STATE(timeoutValue = text, gosUslugi = esiaState, tinkof = tinkoffState, sberID = sberIdState, loadDocs = documentsState, onlineForm = onlineFormState, pps = ppsState))
                }

                // On finish every card is enabled again; as in onTick, the fields not passed here
                // take their defaults.
                override fun onFinish() {
                    uiDocsStates = uiDocsStates.map { it.copy(isLoading = false, isDisable = false) }
                    val esiaState = uiDocsStates.find { it.type == IdentificationType.ESIA }
                    val tinkoffState = uiDocsStates.find { it.type == IdentificationType.Tinkoff }
                    val sberIdState = uiDocsStates.find { it.type == IdentificationType.SberID }
                    val documentsState = uiDocsStates.find { it.type == IdentificationType.Documents }
                    val onlineFormState = uiDocsStates.find { it.type == IdentificationType.OnlineForm }
                    val ppsState = uiDocsStates.find { it.type == IdentificationType.PPS }
                    setUiState(RESULTS_STATE(gosUslugi = esiaState, tinkof = tinkoffState, sberID = sberIdState, loadDocs = documentsState, onlineForm = onlineFormState, pps = ppsState))
                }
            }
        )
    }

    override fun isUserJustRegistered(isUserJustRegistered: Boolean) {
        // Must be called before the methods load for the titles and tracker events to reflect it.
        this.isUserJustRegistered = isUserJustRegistered
    }

    override fun openPopularsPage() {
        // The back stack is cleared to the popular screen before navigating there.
        navigator?.clearBackStack(R.id.POPULAR_SCREEN)
        navigator?.navigate(R.id.POPULAR_SCREEN)
    }

    override fun sendOnButtonClickEvent() {
        errorTracker.onButtonEvent()
    }

    override fun retryRequest() {
        // With a remembered type the set-type request is repeated at level 1; otherwise the method
        // list is loaded again.
        identificationType?.let {
            selectIdentificationMethod(it, 1)
        } ?: run {
            getIdentificationMethods()
        }
    }

    override fun attachView(view: IRegistrationStep3FragmentViewIApi) {
        this.view = view
    }

    override fun detachView(view: IRegistrationStep3FragmentViewIApi) {
        // The view is cleared only when it is the one attached, so a late detach from an old view
        // keeps a newer one. Subscriptions are cleared in every case, which drops pending
        // requests.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun onDestroyView() {
        // Stopped first so no tick or finish callback reaches the presenter after its view is
        // destroyed.
        countDownTimer.stop()
        super.onDestroyView()
    }
}
