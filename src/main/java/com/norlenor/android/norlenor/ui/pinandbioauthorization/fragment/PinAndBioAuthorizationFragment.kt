/*
 * Drives a four-digit PIN keypad whose mode comes from boolean extras in the hosting activity's
 * intent: check the PIN for a caller, start-up login, turn the PIN on, turn it off, or change it.
 * Key presses from the adapter append digits and repaint four dot views. The fourth digit
 * dispatches to the active mode's handler, which compares against IPinCodeManager and then
 * finishes with a result, restarts NavigationDrawerActivity, or clears the entry after a 300 ms
 * timer. Wrong PINs decrement a try counter that survives recreation. When enabled, a biometric
 * prompt starts with the view and from the sensor key, and its success takes the same exits as a
 * correct PIN.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IBioAuthorizationManager
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IPerformOnAuthResultActions
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.FragmentPinAndBioAuthorizationBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.MakeIndicatorBlueCallback
import com.norlenor.android.norlenor.ui.adapterDelegates.MakeIndicatorGreyCallback
import com.norlenor.android.norlenor.ui.adapterDelegates.PinAndBioAuthorizationAdapter
import com.norlenor.android.norlenor.ui.adapterDelegates.StartBiometricAuthorization
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di.PinAndBioAuthorizationFragmentComponentProvider
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.IPinAndBioFragmentEventsTracker
import com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.base.IPinCodeManager
import javax.inject.Inject

/**
 * Intent extra keys read by the activity and this fragment; onCreate reads string literals equal
 * to these names, so renaming a constant alone does not change the key.
 */
const val IS_PIN_AND_BIO_NEEDS_TO_BE_CHECKED = "IS_PIN_AND_BIO_NEEDS_TO_BE_CHECKED"
const val IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_ON = "IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_ON"
const val IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_OFF = "IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_OFF"
const val IS_PIN_AND_BIO_NEEDS_TO_BE_CHANGED = "IS_PIN_AND_BIO_NEEDS_TO_BE_CHANGED"

/**
 * Result extras this fragment puts in the Intent returned to the calling activity through
 * setResult.
 */
const val PIN_AND_BIO_TURNED_ON_SUCCESSFULLY = "PIN_AND_BIO_TURNED_ON_SUCCESSFULLY"
const val PIN_AND_BIO_CHANGED_SUCCESSFULLY = "PIN_AND_BIO_CHANGED_SUCCESSFULLY"

const val PIN_AND_BIO_NEEDS_TO_SHOW_TRY_COUNTER_ERROR_ON_RESULT =
    "PIN_AND_BIO_NEEDS_TO_SHOW_TRY_COUNTER_ERROR_ON_RESULT"

const val PIN_AND_BIO_NEEDS_TO_SHOW_SUCCESS_ON_RESULT =
    "PIN_AND_BIO_NEEDS_TO_SHOW_SUCCESS_ON_RESULT"
/**
 * Put on the retargeted intent for NavigationDrawerActivity after a successful start-up login.
 */
const val PIN_AND_BIO_NEEDS_TO_SHOW_SUCCESS_MESSAGE_ON_START =
    "PIN_AND_BIO_NEEDS_TO_SHOW_SUCCESS_MESSAGE_ON_START"

/**
 * Logout flags: the first two travel to NavigationDrawerActivity, the last one is returned as an
 * activity result.
 */
const val PIN_AND_BIO_LOGOUT_NEEDS_TO_BE_DONE = "PIN_AND_BIO_LOGOUT_NEEDS_TO_BE_DONE"
const val PIN_AND_BIO_LOGOUT_NEEDS_TO_SHOW_ERROR_MESSAGE =
    "PIN_AND_BIO_LOGOUT_NEEDS_TO_SHOW_ERROR_MESSAGE"
const val PIN_AND_BIO_NEEDS_TO_LOGOUT_ON_RESULT = "PIN_AND_BIO_NEEDS_TO_LOGOUT_ON_RESULT"

/**
 * When true, cancel goes back or reports a logout result instead of restarting
 * NavigationDrawerActivity.
 */
const val NEEDS_TO_NAVIGATE_BACK = "NEEDS_TO_NAVIGATE_BACK"

class PinAndBioAuthorizationFragment: Fragment() {

    /**
     * Filled in onAttach, so these fields are usable from onCreate onward.
     */
    @Inject
    lateinit var pinCodeManagerImplementation: IPinCodeManager
    @Inject
    lateinit var eventsTracker: IPinAndBioFragmentEventsTracker
    @Inject
    lateinit var bioAuthorizationManager: IBioAuthorizationManager

    /**
     * Non-null only between onCreateView and onDestroyView; every getter below returns null
     * outside that window, so view updates from late callbacks are skipped.
     */
    var binding: FragmentPinAndBioAuthorizationBinding? = null

    private fun getRvPinCodeButtons() = binding?.rvPinCodeButtons
    private fun getPinBarFirstCircle() = binding?.viewPinBarFirstCircle
    private fun getPinBarSecondCircle() = binding?.viewPinBarSecondCircle
    private fun getPinBarThirdCircle() = binding?.viewPinBarThirdCircle
    private fun getPinBarFourthCircle() = binding?.viewPinBarFourthCircle
    private fun getPinAndBioErrorText() = binding?.tvPinAndBioError
    private fun getCancelPinCodeEnterText() = binding?.tvCancelPinCodeEnter
    private fun getPinBioAuthorizationTitle() = binding?.tvPinAndBioTitle

    private val defaultCountsOfTries = 5
    /**
     * An entry is complete at four digits, matching the four dot views.
     */
    private val maxPinCodeSize = 4
    /**
     * Used as both duration and tick interval of the dots timer, in milliseconds.
     */
    private val pinDotsTimer = 300L
    /**
     * Values reported as the up_pin_state user property: 1 after turning the PIN on, 0 after
     * turning it off or any logout.
     */
    private val turnOnStateValue = 1
    private var turnOffStateValue = 0

    /**
     * Digits typed in the current entry; it can exceed 4 if keys are pressed during the 300 ms
     * delay, since it is reset only when the entry is cleared.
     */
    private var currentPinCodeCount = 0

    /**
     * Remaining wrong attempts, starting at 5 and saved in onSaveInstanceState.
     */
    private var currentCountsOfTries = 5

    /**
     * currentPassword is the entry being typed; newPassword holds the first entry of a new PIN
     * until it is confirmed.
     */
    private var currentPassword = ""
    private var newPassword = ""

    private var countDownTimer: CountDownTimer? = null

    private var needsToNavigateBack = false
    private var isPinAndBioNeedsToBeTurnOff = false
    private var isPinAndBioNeedsToBeChanged = false
    private var isPinAndBioNeedsToBeTurnOn = false
    private var isPinAndBioNeedsToBeChecked = false
    /**
     * Set by initViews whenever none of the turn-off, turn-on or change flags is set, so it is
     * also true in check mode; dispatches that must tell the two apart test the check flag first.
     */
    private var isOrdinaryStart = false

    /**
     * Stage markers for the two-entry turn-on flow and the three-entry change flow.
     */
    private var isNewPasswordEntered = false
    private var isOldPasswordEntered = false

    /**
     * The four dot views, rebuilt from the binding in initViews and emptied in onDestroyView.
     */
    private val pinBarDotsArrayList = arrayListOf<View?>()

    /**
     * If the application does not implement the provider, nothing is injected and the first use of
     * a lateinit field throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (activity?.application as? PinAndBioAuthorizationFragmentComponentProvider)
            ?.providePinAndBioAuthorizationFragmentComponent()
            ?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores remaining tries so recreation does not reset them to 5; the current value is
        // the fallback when the key is absent.
        savedInstanceState?.let { currentCountsOfTries = it.getInt("CURRENT_COUNTS_OF_TRIES", currentCountsOfTries) }
        // Mode flags come from the hosting activity's intent, not fragment arguments, and each
        // stays false unless its key is present. Several may be true at once; initViews and the
        // keypad callback resolve them in a fixed order.
        activity?.intent?.extras?.let { extra->
            if (extra.containsKey("NEEDS_TO_NAVIGATE_BACK"))
                needsToNavigateBack = extra.getBoolean("NEEDS_TO_NAVIGATE_BACK")
            if (extra.containsKey("IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_OFF"))
                isPinAndBioNeedsToBeTurnOff = extra.getBoolean("IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_OFF")
            if (extra.containsKey("IS_PIN_AND_BIO_NEEDS_TO_BE_CHANGED"))
                isPinAndBioNeedsToBeChanged = extra.getBoolean("IS_PIN_AND_BIO_NEEDS_TO_BE_CHANGED")
            if (extra.containsKey("IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_ON"))
                isPinAndBioNeedsToBeTurnOn  = extra.getBoolean("IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_ON")
            if (extra.containsKey("IS_PIN_AND_BIO_NEEDS_TO_BE_CHECKED"))
                isPinAndBioNeedsToBeChecked = extra.getBoolean("IS_PIN_AND_BIO_NEEDS_TO_BE_CHECKED")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPinAndBioAuthorizationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with an empty entry at the first stage of its flow.
        currentPinCodeCount = 0
        currentPassword = ""
        newPassword = ""
        isNewPasswordEntered = false
        isOldPasswordEntered = false
        // initViews must run first because it sets isOrdinaryStart, which both the keypad's sensor
        // key and startBioAuthorization read.
        initViews()
        initKeyboardLogic()
        startBioAuthorization()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key as read in onCreate.
        outState.putInt("CURRENT_COUNTS_OF_TRIES", currentCountsOfTries)
    }

    override fun onDestroyView() {
        // Cancels a pending 300 ms callback so it does not run against the view being destroyed.
        countDownTimer?.cancel()
        currentPinCodeCount = 0
        currentPassword = ""
        newPassword = ""
        // The remaining tries are kept across view recreation.
        isNewPasswordEntered = false
        isOldPasswordEntered = false
        pinBarDotsArrayList.clear()
        isOrdinaryStart = false
        bioAuthorizationManager.clearCoroutineScope()
        binding = null
        super.onDestroyView()
    }

    /**
     * Инициализируем вью
     * загружаем стартовые значения
     * в зависимости от значения isPinAndBioNeedsToBe...
     * меняем подзаголовок
     * и задаем действие кнопке "Отмена" ("Забыли пин-код?")
     * */
    private fun initViews(){
        // Display only; changeDotsColor decides each dot's colour from its tag, not its position
        // in this list.
        pinBarDotsArrayList.clear()
        pinBarDotsArrayList.add(getPinBarFirstCircle())
        pinBarDotsArrayList.add(getPinBarSecondCircle())
        pinBarDotsArrayList.add(getPinBarThirdCircle())
        pinBarDotsArrayList.add(getPinBarFourthCircle())
        // Precedence: turn-off, then turn-on, then change; anything else, check mode included,
        // gets the start-up title and the forgot-PIN text.
        if(isPinAndBioNeedsToBeTurnOff){
            eventsTracker.turnOffPinCodePageStart()
            getPinBioAuthorizationTitle()?.setText(getTranslatableText(R.string.pin_and_bio_authorization_change_enter_old_pin))
            getCancelPinCodeEnterText()?.setText(getTranslatableText(R.string.common_cancel))
        } else if (isPinAndBioNeedsToBeTurnOn){
            getPinBioAuthorizationTitle()?.setText(getTranslatableText(R.string.pin_and_bio_authorization_change_set_pin))
            getCancelPinCodeEnterText()?.setText(getTranslatableText(R.string.common_cancel))
        } else if (isPinAndBioNeedsToBeChanged) {
            getPinBioAuthorizationTitle()?.setText(getTranslatableText(R.string.pin_and_bio_authorization_change_enter_old_pin))
            getCancelPinCodeEnterText()?.setText(getTranslatableText(R.string.common_cancel))
        } else {
            isOrdinaryStart = true
            eventsTracker.authPinFragmentStart()
            getPinBioAuthorizationTitle()?.setText(getTranslatableText(R.string.pin_and_bio_authorization_fragment_enter_pin))
            getCancelPinCodeEnterText()?.setText(getTranslatableText(R.string.pin_and_bio_authorization_fragment_forgot_pin))
        }
        // With needsToNavigateBack set, check mode answers the caller with a logout result that
        // has no error flag, and the other modes log their cancel event and go back.
        getCancelPinCodeEnterText()?.setOnClickListener {
            if(needsToNavigateBack){
                if(isPinAndBioNeedsToBeChecked){
                    eventsTracker.authForgetPinCodeClick()
                    setLogoutResultAndFinish(false)
                } else {
                    if (isPinAndBioNeedsToBeTurnOn) eventsTracker.setScreenCancelClick()
                    else if (isPinAndBioNeedsToBeChanged) eventsTracker.changeScreenCancelClick()
                    else if (isPinAndBioNeedsToBeTurnOff) eventsTracker.turnOffPinCodeCancelClick()
                    activity?.onBackPressed()
                }
            } else {
                //Перезапускаем NavigationDrawerActivity с разлогином
                eventsTracker.authForgetPinCodeClick()
                navigateToNavigationDrawerActivity(true,false, false)
            }
        }
    }

    /**
     * Обработка кликов на элементы пин-кода
     * задаем лэйаутменеджер
     * добавляем в список элементы RecyclerView
     * устанавливаем listener на кнопку
     * */
    private fun initKeyboardLogic(){
        getRvPinCodeButtons()?.layoutManager = GridLayoutManager(context, 3)
        // Twelve identical entries are handed to the adapter; the digit itself reaches this
        // fragment as pressedButtonKey.
        val testList = arrayListOf<String>()
        for(i in 1..12) testList.add("1")
        val callback = object : MakeIndicatorBlueCallback{
            override fun makeIndicatorBlue(pressedButtonKey: String) {
                // Logged on every key press in check and start-up modes.
                if (isPinAndBioNeedsToBeChecked || isOrdinaryStart) eventsTracker.authPinCodeEnterStart()
                currentPinCodeCount += 1
                changeDotsColor()
                getPinAndBioErrorText()?.visibility = View.GONE
                // Example: keys 1, 2, 3, 4 give currentPassword "1234" and count 4, which
                // dispatches once; a fifth press before the entry is cleared makes count 5,
                // appends nothing and dispatches nothing.
                if(currentPinCodeCount <= maxPinCodeSize) currentPassword += pressedButtonKey
                if(currentPinCodeCount == maxPinCodeSize){
                    // Same flag precedence as initViews, except that check mode is tested before
                    // the start-up fallback.
                    if(isPinAndBioNeedsToBeTurnOff) onPinAndBioNeedsToBeTurnOff()
                    else if (isPinAndBioNeedsToBeTurnOn) onPinAndBioNeedsToBeTurnOn()
                    else if (isPinAndBioNeedsToBeChanged) onPinAndBioNeedsToBeChanged()
                    else if (isPinAndBioNeedsToBeChecked) onPinAndBioNeedsToBeChecked()
                    else {
                        onOrdinaryStart()
                    }
                }
            }
        }
        val secondCallback = object : MakeIndicatorGreyCallback{
            override fun makeIndicatorGrey() {
                // Example: on an empty entry the count drops to -1, dropLast leaves the empty
                // string, the dots repaint, and the clamp below restores 0.
                currentPinCodeCount -= 1
                currentPassword = currentPassword.dropLast(1)
                changeDotsColor()
                getPinAndBioErrorText()?.visibility = View.GONE
                if(currentPinCodeCount < 0) currentPinCodeCount = 0
            }

        }
        val thirdCallback = object : StartBiometricAuthorization{
            override fun startBiometricAuthorization() {
                startBioAuthorization()
            }
        }
        // Status query made with false and no callback; the prompting call is in
        // startBioAuthorization.
        val bioSensorStatus = bioAuthorizationManager.checkForBioStatusAndAuthorize(requireActivity(), false, null, false)
        // The sensor key is active only when biometrics are activated, the feature flag is on, the
        // mode is check or start-up, and the status above is 1.
        val biometricAuthorizationActiveStatus = if (LoginController.isBiometricAuthorizationActivated == true
            && FEATURE_FLAGS.FLAG_BIOMETRIC_AUTHORIZATION.isEnabled()
            && (isPinAndBioNeedsToBeChecked || isOrdinaryStart)
            && bioSensorStatus == 1 ) true
        else false
        val adapter = PinAndBioAuthorizationAdapter(testList, callback, secondCallback, thirdCallback, biometricAuthorizationActiveStatus)
        getRvPinCodeButtons()?.adapter = adapter
    }

    /**
     * Each dot's tag is parsed as an int, and a missing or non-numeric tag counts as -1. A dot
     * turns blue when its tag is below the digit count and grey otherwise; with tags 0 to 3 and
     * two digits typed, the first two are blue.
     */
    private fun changeDotsColor(){
        pinBarDotsArrayList.forEach {  view ->
            if( (view?.tag?.toString()?.toIntOrNull() ?: -1) < currentPinCodeCount) view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_circle)
            else view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_grey_circle)
        }
    }

    /**
     * Метод стартует NavigationDrawerActivity
     * в случае успеха (needsToLogOut = false)
     * или в случае разлогина
     * (needsToLogOut = true),
     * передавая флаги в extras интента
     * */
    private fun navigateToNavigationDrawerActivity(needsToLogOut: Boolean, needsToShowPinErrorMessage: Boolean = false, needsToShowSuccessMessage: Boolean = false){
        // Logs "attempts overrun" only for the exhausted-tries logout from start-up mode; the
        // forgot-PIN path passes no error and logs nothing here.
        if (isOrdinaryStart && needsToLogOut && needsToShowPinErrorMessage) eventsTracker.authPinCodeEnterError("attempts overrun")
        // Reuses the hosting activity's own intent, so its existing extras, mode flags included,
        // carry over; only its flags are reset to 0 and its target is changed.
        val intent = activity?.intent?.apply {
            flags = 0
        }
        val localContext = context
        if(localContext != null && intent != null) intent.setClass(localContext, NavigationDrawerActivity::class.java)
        if(needsToLogOut) {
            eventsTracker.setUserPinState(turnOffStateValue)
            intent?.putExtra("PIN_AND_BIO_LOGOUT_NEEDS_TO_BE_DONE", true)
        }
        if(needsToShowPinErrorMessage && intent != null) intent.putExtra("PIN_AND_BIO_LOGOUT_NEEDS_TO_SHOW_ERROR_MESSAGE", true)
        if(needsToShowSuccessMessage && intent != null) intent.putExtra("PIN_AND_BIO_NEEDS_TO_SHOW_SUCCESS_MESSAGE_ON_START", true)
        // The current activity finishes after starting the new one, leaving
        // NavigationDrawerActivity in its place.
        activity?.startActivity(intent)
        activity?.finish()
    }


    /**Очищаем введенный пароль и скидываем кол-во введенных символов пин-кода до нуля*/
    private fun restorePinCodeBlock(){
        currentPassword = ""
        currentPinCodeCount = 0
        changeDotsColor()
    }

    /**
     * Основной счетчик, реализующий логику при неверном вводе пароля.
     * Основная суть в том, что у нас есть N попыток и если они кончились,
     * то мы должны разлогинить пользователя.
     * needToSetResult - нужно ли возвращать результат в виде LOGOUT (в случае разлогина),
     * или нужно сделать полноценный логаут(NavigationDrawerActivity)
     * */
    private fun pushTryCounterLogic(needToSetResult: Boolean, needsToShowError: Boolean){
        // Example: starting at 5, four wrong entries leave 4, 3, 2 and 1 tries, and each shows the
        // remaining count; the fifth wrong entry sees 1 and logs out without decrementing, so five
        // wrong entries in total lead to logout.
        if(currentCountsOfTries == 1) {
            if(needToSetResult) setLogoutResultAndFinish(needsToShowError)
            else navigateToNavigationDrawerActivity(true, true, false)
        } else {
            // The counter drops at once; the message is shown after the 300 ms delay when the
            // dots are cleared.
            currentCountsOfTries -= 1
            createDotsTimerAndStart(object : IDotsTimerCallback {
                override fun performAfterPaintsActions() {
                    restorePinCodeBlock()
                    getPinAndBioErrorText()?.visibility = View.VISIBLE
                    getPinAndBioErrorText()?.text = getString(R.string.pin_and_bio_authorization_fragment_tries_remain, currentCountsOfTries.toString())
                }

            })
        }
    }

    /**
     * Возвращаем вызывающей активити результат о необходимости разлогина
     * и закрываем её
     * */
    private fun setLogoutResultAndFinish(needsToShowError: Boolean){
        // Reports PIN state 0 on every logout result, including the forgot-PIN click in check
        // mode, which also logs "attempts overrun" here.
        eventsTracker.setUserPinState(turnOffStateValue)
        if(isPinAndBioNeedsToBeChecked) eventsTracker.authPinCodeEnterError("attempts overrun")
        val intent = Intent()
        intent.putExtra("PIN_AND_BIO_NEEDS_TO_LOGOUT_ON_RESULT", true)
        if (needsToShowError) intent.putExtra("PIN_AND_BIO_NEEDS_TO_SHOW_TRY_COUNTER_ERROR_ON_RESULT", true)
        // The caller receives RESULT_OK in every case and must inspect the extras to tell a logout
        // from a success.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Код, который нужно запустить если пользователь
     * кликнул на кнопку "Отключить пин-код"
     * */
    private fun onPinAndBioNeedsToBeTurnOff(){
        // Wrong PINs here count against the same tries and end in a logout result, not a cancel.
        if(pinCodeManagerImplementation.compareTypedAndSavedPassword(currentPassword)){
            // Biometric login is disabled together with the PIN.
            LoginController.isBiometricAuthorizationActivated = false
            eventsTracker.turnOffPinCodeSuccess()
            eventsTracker.setUserPinState(turnOffStateValue)
            pinCodeManagerImplementation.turnOffPinCode()
            activity?.onBackPressed()
        } else pushTryCounterLogic(true, true)
    }

    /**
     * Код, который нужно запустить если пользователь
     * кликнул на кнопку "Включить пин-код"
     * */
    private fun onPinAndBioNeedsToBeTurnOn(){
        // Two entries: the first is held in newPassword after the delay, and the second must match
        // it.
        if(isNewPasswordEntered){
            // On a mismatch only the entry is cleared and newPassword is kept, so the next entry
            // is compared with the first again; mismatches do not use the try counter.
            if(newPassword == currentPassword ){
                eventsTracker.setPinCodeSuccess()
                eventsTracker.setUserPinState(turnOnStateValue)
                newPassword = ""
                isNewPasswordEntered = false
                // Stores the confirmed PIN through the manager before the result is returned.
                pinCodeManagerImplementation.turnOnPinCode(currentPassword)
                val intent = Intent()
                intent.putExtra("PIN_AND_BIO_TURNED_ON_SUCCESSFULLY", true)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } else {
                createDotsTimerAndStart(object : IDotsTimerCallback{
                    override fun performAfterPaintsActions() {
                        restorePinCodeBlock()
                        getPinAndBioErrorText()?.text = getTranslatableText(R.string.pin_and_bio_authorization_codes_dont_match)
                        getPinAndBioErrorText()?.visibility = View.VISIBLE
                    }
                })
            }
        } else {
            // The stage advances only inside the delayed callback.
            createDotsTimerAndStart(object : IDotsTimerCallback{
                override fun performAfterPaintsActions() {
                    isNewPasswordEntered = true
                    newPassword = currentPassword
                    restorePinCodeBlock()
                    getPinBioAuthorizationTitle()?.setText(getTranslatableText(R.string.pin_and_bio_authorization_change_confirm_new_pin))
                }
            })
        }
    }

    /**
     * Код, который нужно запустить если пользователь
     * кликнул на кнопку "Сменить пин-код"
     * */
    private fun onPinAndBioNeedsToBeChanged(){
        // Three stages in one unbraced chain, where each else binds to the nearest if. Stage one
        // verifies the old PIN and uses the try counter on failure. Stage two takes a new PIN and
        // refuses one equal to the saved PIN. Stage three requires the same new PIN again.
        if(isOldPasswordEntered)
            if(isNewPasswordEntered)
                if(newPassword == currentPassword) {
                    eventsTracker.changePinCodeSuccess()
                    newPassword = ""
                    isNewPasswordEntered = false
                    // The same manager call that turns the PIN on stores the changed PIN.
                    pinCodeManagerImplementation.turnOnPinCode(currentPassword)
                    val intent = Intent()
                    intent.putExtra("PIN_AND_BIO_CHANGED_SUCCESSFULLY", true)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                } else createDotsTimerAndStart(object : IDotsTimerCallback{
                    override fun performAfterPaintsActions() {
                        restorePinCodeBlock()
                        getPinAndBioErrorText()?.text = getTranslatableText(R.string.pin_and_bio_authorization_codes_dont_match)
                        getPinAndBioErrorText()?.visibility = View.VISIBLE
                    }
                })
            else if (pinCodeManagerImplementation.compareTypedAndSavedPassword(currentPassword))
                createDotsTimerAndStart(object : IDotsTimerCallback{
                    override fun performAfterPaintsActions() {
                        restorePinCodeBlock()
                        getPinAndBioErrorText()?.text = getTranslatableText(R.string.pin_and_bio_authorization_change_entered_old_code)
                        getPinAndBioErrorText()?.visibility = View.VISIBLE
                    }
                })
            else createDotsTimerAndStart(object : IDotsTimerCallback{
                override fun performAfterPaintsActions() {
                    isNewPasswordEntered = true
                    newPassword = currentPassword
                    restorePinCodeBlock()
                    getPinBioAuthorizationTitle()?.setText(getTranslatableText(R.string.pin_and_bio_authorization_change_confirm_new_pin))
                }
            })
        else if(pinCodeManagerImplementation.compareTypedAndSavedPassword(currentPassword)) {
            createDotsTimerAndStart(object : IDotsTimerCallback{
                override fun performAfterPaintsActions() {
                    isOldPasswordEntered = true
                    restorePinCodeBlock()
                    getPinBioAuthorizationTitle()?.setText(getTranslatableText(R.string.pin_and_bio_authorization_change_set_new_pin))
                }
            })
        }
        else
            pushTryCounterLogic(true, true)
    }

    /**
     * Check mode answers the caller: a correct PIN returns the success flag, and wrong ones use
     * the try counter with a logout result once tries run out.
     */
    private fun onPinAndBioNeedsToBeChecked(){
        if(pinCodeManagerImplementation.compareTypedAndSavedPassword(currentPassword)){
            onSuccessAuthSetResult()
        } else {
            eventsTracker.authPinCodeEnterError("wrong pin")
            pushTryCounterLogic(true, true)
        }
    }

    /**
     * Нам необходимо задержать выполнение кода для того, чтобы юзер мог заметить заполнение
     * кружочков. Задержка 0,3 сек
     * */
    private fun createDotsTimerAndStart(callback: IDotsTimerCallback){
        // Cancelling first keeps only the latest callback pending.
        countDownTimer?.cancel()
        countDownTimer = recreateDotsTimer(callback)
        countDownTimer?.start()
    }

    private fun recreateDotsTimer(callback: IDotsTimerCallback): CountDownTimer{
        // The tick interval equals the duration, so only onFinish does work; Android delivers it
        // on the looper of the thread that created the timer.
        return object : CountDownTimer(pinDotsTimer, pinDotsTimer){
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                callback.performAfterPaintsActions()
            }
        }
    }

    /**
     * Start-up mode exits by restarting NavigationDrawerActivity rather than by setting a result.
     */
    private fun onOrdinaryStart(){
        if(pinCodeManagerImplementation.compareTypedAndSavedPassword(currentPassword)){
            eventsTracker.authEnterSuccess()
            navigateToNavigationDrawerActivity(false, false, true)
        } else {
            eventsTracker.authPinCodeEnterError("wrong pin")
            // false: exhausted tries lead to a full logout through NavigationDrawerActivity.
            pushTryCounterLogic(false, true)
        }
    }

    /**
     * Стартует биометрическую авторизацию,
     * если она включена и доступна в текущем режиме
     * Метод также используется при клике на поле сенсора
     * */
    private fun startBioAuthorization(){
        // Same conditions as the sensor key's flag in initKeyboardLogic, without the status check.
        if (LoginController.isBiometricAuthorizationActivated == true
            && FEATURE_FLAGS.FLAG_BIOMETRIC_AUTHORIZATION.isEnabled()
            && (isPinAndBioNeedsToBeChecked || isOrdinaryStart)){
            val callback = object : IPerformOnAuthResultActions{
                override fun performOnSuccess() {
                    // Fills all four dots to show a complete entry before leaving.
                    currentPinCodeCount = 4
                    changeDotsColor()
                    eventsTracker.authEnterSuccess()
                    // Check mode is tested first because isOrdinaryStart is also true there.
                    when {
                        isPinAndBioNeedsToBeChecked -> onSuccessAuthSetResult()
                        isOrdinaryStart -> navigateToNavigationDrawerActivity(false, false, true)
                        else -> {}
                    }
                }

                // Errors are ignored, and the keypad stays available for PIN entry.
                override fun performOnError(errorCode: Int) { }

            }
            bioAuthorizationManager.checkForBioStatusAndAuthorize(requireActivity(), true, callback, false)
        }
    }

    /**
     * Reached from a correct PIN in check mode and from biometric success in check mode.
     */
    private fun onSuccessAuthSetResult(){
        val intent = Intent()
        intent.putExtra("PIN_AND_BIO_NEEDS_TO_SHOW_SUCCESS_ON_RESULT", true)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

}
