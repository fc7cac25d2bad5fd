/*
 * Settings screen fragment that shows rows for language, colour themes, event display, time zone,
 * odds format, cashout rate, test events, event numbers, logs, developer tools and PIN and
 * biometric login. The picker handlers work on the current* fields, which start as copies of
 * LoginController values. applySettingsChanges writes some of them back, then either calls
 * updateAppSettings directly or, when the locale differs, asks the presenter for new translations
 * and finishes in translatesLoadedSuccess. The presenter reports results through the
 * ISettingFragmentView callbacks (afterAllDataRemoved, checkAutoCashOut*, setSettings*), which
 * push the remaining values into LoginController.setttings. Injection must happen in onCreate, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsConst
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.ui.component.TextItemPickerBottomSheet
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.apps.IAppInfo
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IBioAuthorizationManager
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IPerformOnAuthResultActions
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.IPinAndBioActivityStartCallback
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.IPinAndBioAuthorizationActivityLauncher
import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.base.utils.toInt
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.isTestAccount
import com.norlenor.android.norlenor.const_.lastLineSportSave
import com.norlenor.android.norlenor.dataClasses.getRateViewNames
import com.norlenor.android.norlenor.dataClasses.getTimeZoneViewNames
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationChangeBranch
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationChangeRate
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.dataClasses.locale.getApplicationLocaleList
import com.norlenor.android.norlenor.databinding.FragmentSettingsV2Binding
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.settings.FeatureFlagDelegate
import com.norlenor.android.norlenor.ui.settings.events.ISettingsEventsTracker
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentPresenter
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentView
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenComponentProvider
import com.norlenor.android.norlenor.ui.spinnerAdapters.IndicateCheckArrayAdapter
import com.norlenor.android.norlenor.ui.updater.NotificationShowManager
import com.norlenor.android.norlenor.ui.updater.mvp.UpdaterPresenter
import com.pelrora.freebets.api.domain.models.updates.UpdateBetsilpActiveFreebetsCommand
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase
import com.pelrora.templates.api.domain.usecases.ClearTemplatesUseCase
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Acts as the presenter's view; every injected lateinit field must be set by onCreate before
 * onViewCreated first uses eventTracker and presenter.
 */
class SettingsV2Fragment : BaseFragment(), ISettingFragmentView {

    /**
     * Attached in onViewCreated and told of view teardown in onDestroyView; its results come back
     * through the ISettingFragmentView overrides below.
     */
    @Inject
    override lateinit var presenter: ISettingFragmentPresenter

    @Inject
    lateinit var appInfo: IAppInfo
    @Inject
    lateinit var activityLauncher: IPinAndBioAuthorizationActivityLauncher
    @Inject
    lateinit var bioAuthorizationManager: IBioAuthorizationManager
    @Inject
    lateinit var requestBetslipActiveFreebetsUpdateUseCase: RequestBetslipActiveFreebetsUpdateUseCase
    @Inject
    lateinit var clearAllFreebetsCardListFromRepositoryUsecase: ClearAllFreebetsFromRepositoryUsecase
    @Inject
    lateinit var clearTemplatesUseCase: ClearTemplatesUseCase
    @Inject
    lateinit var eventTracker: ISettingsEventsTracker

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?. so presenter
     * callbacks arriving after the view is gone change nothing.
     */
    internal var ui: FragmentSettingsV2Binding? = null

    /**
     * Working copies read from LoginController when the fragment object is built, not when the
     * view is created, so a recreated view keeps unsaved picks; they are written back by
     * applySettingsChanges, updateAppSettings and afterAllDataRemoved.
     */
    internal var currentLocale = LoginController.locale
    internal var currentZoneOffsetPosition = LoginController.zoneOffsetPosition
    internal var currentRateType = LoginController.rateTypePosition
    internal var currentRateChangeCashoutPosition = LoginController.rateChangeCashoutPosition
    internal var currentColorTheme = LoginController.colorTheme
    internal var currentEventColorTheme = LoginController.colorThemeEvent
    internal var currentEventViewType = LoginController.eventViewType
    /**
     * A single picker serves every row; each click calls show with that row's labels, selected
     * index and handler.
     */
    private val itemsPickerBottomSheet = TextItemPickerBottomSheet()
    /**
     * Controls whether updateAppSettings copies the typed API host and country prefix into
     * LoginController.
     */
    private var changeApiHost = false

    /**
     * If the host activity is not a SettingsV2ScreenComponentProvider, nothing is injected and the
     * first read of an injected field throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? SettingsV2ScreenComponentProvider)
            ?.provideSettingsV2ScreenComponent()
            ?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the fragment machinery adds the returned
        // root itself.
        ui = FragmentSettingsV2Binding.inflate(inflater, container, false)
        return ui?.root
    }

    @Suppress("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventTracker.onScreenOpened(LoginController.isAuthorized())
        val authorized = LoginController.isAuthorized()
        // Notification rows are shown only to signed-in users; the click opens the subscriptions
        // destination through getNavigationParent.
        with(ui) {
            this?.notificationsHeader?.visibility =
                if (authorized) VISIBLE else GONE
            this?.notificationsSettings?.visibility =
                if (authorized) VISIBLE else GONE
            this?.notificationsSettings?.setOnClickListener {
                getNavigationParent().navigate(IdResources.SUBSCRIPTIONS_SETTINGS)
            }
            this?.languageLayout?.visibility = VISIBLE
            this?.languageDelimiter?.visibility = VISIBLE
            setActivityActionBarHeader(R.string.common_settings)
        }
        // The presenter gets this view here, before the remaining rows are wired; onDestroyView is
        // the matching teardown.
        presenter.attachView(this)
        // The picked index maps back to a locale through getApplicationLocaleList order; a
        // currentLocale not in that list makes indexOf pass -1 as the selection.
        ui?.languageLayout?.setOnClickListener {
            itemsPickerBottomSheet.show(
                parentFragmentManager,
                getApplicationLocaleList().map { it.viewName },
                selectedItemIndex = getApplicationLocaleList().indexOf(currentLocale),
                onItemPicked = LanguageSelectionHandler(this)
            )
        }
        ui?.languageValue?.text = currentLocale.viewName

        ui?.themeLayout?.setOnClickListener {
            val choices = listOf(
                ApplicationColorTheme.SYSTEM_LIGHT,
                ApplicationColorTheme.LIGHT,
                ApplicationColorTheme.DARK
            )
            // A stored theme outside these three gives indexOf -1, which takeIf drops, so
            // SYSTEM_LIGHT at index 0 is preselected.
            val selectedIndex = choices.indexOf(currentColorTheme).takeIf { it >= 0 } ?: 0
            itemsPickerBottomSheet.show(
                parentFragmentManager,
                choices.map { getString(it.nameResId) },
                selectedIndex,
                onItemPicked = ColorThemeSelectionHandler(choices, this)
            )
        }
        ui?.themeValue?.text = getString(currentColorTheme.nameResId)

        ui?.eventsThemeLayout?.setOnClickListener {
            // The handler gets the same choices list so it can turn the picked index back into a
            // theme.
            val choices = listOf(ApplicationEventColorTheme.DEFAULT, ApplicationEventColorTheme.COLORED)
            itemsPickerBottomSheet.show(
                parentFragmentManager,
                choices.map { requireContext().getTranslatableText(it.nameResId) },
                selectedItemIndex = choices.indexOf(currentEventColorTheme),
                onItemPicked = EventColorThemeSelectionHandler(this, choices)
            )
        }
        ui?.eventsThemeValue?.text =
            requireContext().getTranslatableText(currentEventColorTheme.nameResId)

        ui?.themeDelimiter?.visibility = VISIBLE
        ui?.eventsLayout?.visibility = VISIBLE

        ui?.eventsLayout?.setOnClickListener {
            // Uses declaration order of the enum, so a picked index is a position in entries.
            val choices = ApplicationEventViewType.entries
            itemsPickerBottomSheet.show(
                parentFragmentManager,
                choices.map { requireContext().getTranslatableText(it.nameResId) },
                selectedItemIndex = choices.indexOf(currentEventViewType),
                onItemPicked = EventViewTypeSelectionHandler(this)
            )
        }
        // A null event view type leaves the label empty.
        ui?.eventsValue?.text =
            currentEventViewType?.let {
                requireContext().getTranslatableText(it.nameResId)
            } ?: ""

        // Pattern xxx prints the offset with sign, hours and minutes, so an offset of three hours
        // east becomes "GMT +03:00" and zero becomes "GMT +00:00".
        val timeZoneFormatter = DateTimeFormatter.ofPattern("xxx")
        val viewZoneOffsetList = getTimeZoneViewNames().map {
            "GMT ${timeZoneFormatter.format(it)}"
        }
        ui?.tzLayout?.setOnClickListener {
            itemsPickerBottomSheet.show(
                parentFragmentManager,
                viewZoneOffsetList,
                currentZoneOffsetPosition,
                onItemPicked = ZoneOffsetSelectionHandler(this, viewZoneOffsetList)
            )
        }
        // A null position is turned into -1 so getOrNull returns null and the label is empty; a
        // position past the list end gives the same result.
        ui?.tzValue?.text = viewZoneOffsetList.getOrNull(
            currentZoneOffsetPosition ?: -1
        ) ?: ""

        val userRateList = getRateViewNames().map { r ->
            r.rateName(requireContext())
        }
        // A null rate position preselects the first rate, and the label below uses the same
        // fallback.
        ui?.coefficientsTypeLayout?.setOnClickListener {
            itemsPickerBottomSheet.show(
                parentFragmentManager,
                userRateList,
                currentRateType ?: 0,
                onItemPicked = RateTypeSelectionHandler(this, userRateList)
            )
        }
        ui?.coefficientsTypeValue?.text = userRateList[currentRateType ?: 0]

        // dropLast(1) leaves out the final ApplicationChangeRate entry, so cashout positions refer
        // to this shortened list; fillText builds the same list again.
        val oddsBuyoutRate = ApplicationChangeRate.entries.dropLast(1).map {
            getTranslatableText(it.changeNameResource)
        }

        ui?.buyoutTypeLayout?.setOnClickListener {
            itemsPickerBottomSheet.show(
                parentFragmentManager,
                oddsBuyoutRate,
                currentRateChangeCashoutPosition,
                onItemPicked = BuyoutTypeSelectionHandler(this, oddsBuyoutRate)
            )
        }
        // A null cashout position leaves the label empty instead of indexing the list.
        ui?.buyoutTypeValue?.text =
            currentRateChangeCashoutPosition?.let { oddsBuyoutRate[it] } ?: ""

        // The server setting wins; only if settings or show_test_bets is null does the locally
        // stored showTestEvent apply, and false if that is null too.
        ui?.chbTestEvent?.isChecked =
            LoginController.setttings?.show_test_bets?.toBooleanStr()
                ?: LoginController.showTestEvent ?: false
        // The checkbox state is not stored here; afterAllDataRemoved reads it later and writes it
        // into the settings.
        ui?.chbTestEvent?.setOnCheckedChangeListener { _, _ ->
            applySettingsChanges()
        }

        // Developer rows appear for users with devSettingsAvailable or for test accounts; tapping
        // the header hides both until the view is built again.
        val devSettingsVisibility =
            if (LoginController.user?.devSettingsAvailable == true || isTestAccount(LoginController.user)) VISIBLE else GONE
        ui?.devSettingsHeader?.visibility = devSettingsVisibility
        ui?.devSettings?.visibility = devSettingsVisibility
        ui?.devSettingsHeader?.setOnClickListener {
            ui?.devSettingsHeader?.visibility = GONE
            ui?.devSettings?.visibility = GONE
        }
        // Fills the developer box with the push service type and the old, active and sent state of
        // both push providers' tokens; trimIndent strips the shared leading spaces.
        ui?.etDeviceToken?.setText(
            """
            Active Push Type: ${LoginController.pushServiceType}    
            Huawei:    
            old:
            ${LoginController.huaweiOldPushToken}
            active:
            ${LoginController.huaweiPushToken}
            was sent:
            ${LoginController.huaweiPushTokenWasSentToServer}
            Firebase
            old:
            ${LoginController.firebaseOldPushToken}
            active:
            ${LoginController.firebasePushToken}
            was sent:
            ${LoginController.firebasePushTokenWasSentToServer}
            """.trimIndent()
        )

        ui?.showEventNumberValue?.isChecked =
            LoginController.setttings?.show_events_number?.toBooleanStr()
                ?: LoginController.showEventNum ?: false

        // The comparison runs before the stored value is overwritten, so the event fires only on a
        // real change; the flag is then kept locally and in the settings as "true" or "false" text
        // before saving.
        ui?.showEventNumberValue?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != LoginController.showEventNum) {
                eventTracker.onShowEventNumbersChanged(isChecked)
            }
            LoginController.showEventNum = isChecked
            LoginController.setttings?.show_events_number = isChecked.toString()
            applySettingsChanges()
        }

        // The default "1" is set only when a settings object exists and its remember_bet is null;
        // with no settings object the safe call does nothing.
        if (LoginController.setttings?.remember_bet == null) {
            LoginController.setttings?.remember_bet = "1"
        }

        // The storage permission is requested only when it is missing and the SDK is Q or lower;
        // request code 2 routes the grant to getLogsList(false) in onRequestPermissionsResult,
        // otherwise the logs are fetched at once with the same argument.
        ui?.llSendLog?.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    it.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    2
                )
            } else {
                presenter.getLogsList(false)
            }
        }

        ui?.llViewLog?.setOnClickListener {
            getNavigationParent().navigate(IdResources.LOGGER_SCREEN)
        }

        // The success message is shown straight after the call and does not wait for a presenter
        // result.
        ui?.llClearLog?.setOnClickListener {
            presenter.clearLog()
            showInfo(getTranslatableText(R.string.fragment_setting_clear_log_success), false)
        }

        // The empty listener makes the loading overlay consume taps so rows under it cannot be
        // clicked while it is visible.
        ui?.progressLayout?.setOnClickListener {}

        // Cashout rows need both a signed-in user and the auto cash out flag; fillText wires the
        // switch under the same condition.
        val buyoutVisibility =
            if (LoginController.isAuthorized() && FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled()) VISIBLE else GONE
        ui?.buyoutHeader?.visibility = buyoutVisibility
        ui?.buyoutSettings?.visibility = buyoutVisibility

        ui?.appVersion?.setTranslatableText(R.string.settings_v2_app_version, appInfo.appVersion)

        initTestButtons()
        initPinAndBioBlock()
    }

    /**
     * Re-reads PIN and biometric state on every resume because the PIN activity started from this
     * screen can change the stored flags while the fragment is paused.
     */
    @Suppress("SetTextI18n")
    override fun onResume() {
        super.onResume()
        ui?.pinValue?.isChecked = LoginController.isPinAndBioAuthorizationActivated ?: false
        // State 2 forces the biometric switch off whatever the stored flag says; other states show
        // the stored flag, with null read as false.
        if (getBiometricState() == 2) {
            ui?.bioValue?.isChecked = false
        } else {
            ui?.bioValue?.isChecked =
                LoginController.isBiometricAuthorizationActivated ?: false
        }
        setBiometricAuthVisibility()
        ui?.changePinButton?.visibility =
            if (LoginController.isPinAndBioAuthorizationActivated == true) VISIBLE else GONE
        ui?.bioDelimiter?.visibility =
            if (LoginController.isPinAndBioAuthorizationActivated != true) GONE else VISIBLE
        fillText()
    }

    @Suppress("SetTextI18n")
    fun fillText() {
        with(ui) {
            this?.chbTestEvent?.text =
                getTranslatableText(R.string.fragment_setting_show_test_title)
            this?.tvLogTitle?.text =
                getTranslatableText(R.string.fragment_setting_log_file_actions)

            this?.btnSendLog?.text =
                getTranslatableText(R.string.fragment_setting_send_log)

            this?.btnClearLog?.text = getTranslatableText(R.string.common_clear)

            this?.tvViewLog?.text =
                getTranslatableText(R.string.fragment_setting_view_log)

            this?.tvBranch?.text =
                getTranslatableText(R.string.settings_change_branch)

            this?.textViewTitleApi?.text =
                getTranslatableText(R.string.settings_api_changer_main_title)

            this?.textViewServerTitleApi?.text =
                getTranslatableText(R.string.settings_api_changer_server_tv)

            // Feature flags are shown with FeatureFlagDelegate; nested scrolling is turned off so
            // the list scrolls with the parent layout.
            val listFeatures = DelegationAdapter<Any>()
            this?.rvFeatures?.adapter = listFeatures
            this?.rvFeatures?.layoutManager = LinearLayoutManager(context)
            this?.rvFeatures?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
            listFeatures.manager.addDelegate(FeatureFlagDelegate())
            listFeatures.addAll(FEATURE_FLAGS.entries)

            // Same lookup as in onViewCreated: a null position falls back to the first rate name.
            this?.coefficientsTypeValue?.text =
                currentRateType?.let { position ->
                    getRateViewNames().map { r ->
                        r.rateName(requireContext())
                    }[position]
                } ?: getRateViewNames()[0].rateName(requireContext())
            // The switch shows on unless co_auto is exactly "false", so a missing field reads as
            // on. Turning it on saves at once; turning it off first asks the presenter to check
            // auto cashout status, and checkAutoCashOutSuccess or checkAutoCashOutFailed then
            // saves or reverts.
            if (LoginController.isAuthorized() && FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled()) {
                this?.showBuyoutValue?.isChecked =
                    LoginController.setttings?.co_auto != "false"

                this?.showBuyoutValue?.setOnClickListener {
                    if (ui?.showBuyoutValue?.isChecked == true) {
                        applySettingsChanges()
                    } else {
                        presenter.checkAutoCashOutStatus()
                    }
                }
            }

            this?.buyoutTypeValue?.text =
                currentRateChangeCashoutPosition?.let { position ->
                    ApplicationChangeRate.entries.dropLast(1).map {
                        getTranslatableText(it.changeNameResource)
                    }[position]
                } ?: ""
            // The current-item function marks whichever position the spinner has selected at that
            // moment, so the check mark follows the selection.
            this?.spinnerBranchChange?.adapter = IndicateCheckArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                ApplicationChangeBranch.entries.map { it.level }
            )
                .apply {
                    setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                }
                .setIsCurrentItemFun { position ->
                    ui?.spinnerBranchChange?.selectedItemPosition == position
                }

            // The saved branch position is applied before the listener is attached.
            this?.spinnerBranchChange?.setSelection(LoginController.branchChangePosition)
            this?.spinnerBranchChange?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }

    /**
     * Presenter callback that finishes a save: it resets lastLineSportSave, refreshes the host's
     * locale, commits the cashout rate, copies checkbox values into LoginController.setttings, and
     * for signed-in users sends the settings through presenter.setSettings, then refreshes labels
     * and the action bar title.
     */
    override fun afterAllDataRemoved() {
        lastLineSportSave = 0L
        (activity as NavigationDrawerActivity?)?.changeLocale()
        // An analytics event is sent only when the position really changed and is not null.
        if (LoginController.rateChangeCashoutPosition != currentRateChangeCashoutPosition) {
            currentRateChangeCashoutPosition?.let(eventTracker::onRateCashoutChanged)
        }
        LoginController.rateChangeCashoutPosition = currentRateChangeCashoutPosition
        LoginController.showTestEvent = ui?.chbTestEvent?.isChecked
        LoginController.setttings?.show_events_number = LoginController.showEventNum.toInt().toString()
        LoginController.setttings?.show_test_bets = LoginController.showTestEvent.toInt().toString()
        // The old value is read before co_auto is overwritten; if the switch is not available
        // (null), no event is sent.
        if (FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled()) {
            val cashOutBefore = LoginController.setttings?.co_auto?.toBooleanStr() ?: false
            val cashOutAfter = ui?.showBuyoutValue?.isChecked
            if (cashOutAfter != null && cashOutBefore != cashOutAfter) {
                eventTracker.onCashOutToggleChanged(cashOutAfter)
            }
            LoginController.setttings?.co_auto = ui?.showBuyoutValue?.isChecked.toString()
        }
        // This second write comes from the checkbox itself and is the value that is kept and sent.
        LoginController.setttings?.show_test_bets =
            ui?.chbTestEvent?.isChecked.toInt().toString()
        LoginController.setttings?.lng = currentLocale.localeCode.toString()
        setSettingsSuccess()
        LoginController.apply {
            if (isAuthorized()) {
                // With no settings object, a new one is built from the favourite bet amounts; for
                // example favoriteBet [50.0] gives fsum_1 50.0, fsum_2 500.0 and fsum_3 1000.0,
                // and a null list gives 100, 500 and 1000.
                val newSettingsInfo = setttings ?: SettingsInfo(
                    fsum_1 = favoriteBet?.getOrNull(0) ?: 100.0,
                    fsum_2 = favoriteBet?.getOrNull(1) ?: 500.0,
                    fsum_3 = favoriteBet?.getOrNull(2) ?: 1000.0,
                    lng = currentLocale.localeCode.toString()
                )
                presenter.setSettings(
                    newSettingsInfo
                )
            }
        }
        fillText()

        (activity as AppCompatActivity?)?.supportActionBar?.title = context?.getTranslatableText(R.string.common_settings)
        hideTabBar()
    }

    /**
     * Runs after the presenter has loaded texts for the picked language: it refreshes freebets,
     * commits the locale and the other settings, logs the change, then pops and opens
     * SETTINGS_SCREEN_V2 again so every label is rebuilt in the new language.
     */
    override fun translatesLoadedSuccess(applicationLocale: ApplicationLocale) {
        requestBetslipActiveFreebetsUpdateUseCase.execute(UpdateBetsilpActiveFreebetsCommand.HardUpdate)
        // Runs in lifecycleScope, so the freebet clearing is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            clearAllFreebetsCardListFromRepositoryUsecase.execute()
        }
        // Setting the locale before updateAppSettings means later applySettingsChanges calls see
        // no difference and do not reload translations.
        LoginController.locale = currentLocale
        initBackPressedDispatcher()
        updateAppSettings()
        eventTracker.onLanguageChanged(applicationLocale)
        (activity as NavigationDrawerActivity?)?.changeLocale()
        getNavigationParent().popBackStack()
        getNavigationParent().navigate(IdResources.SETTINGS_SCREEN_V2)
    }

    /**
     * LoginController.locale stays unchanged while currentLocale keeps the pick, so the next
     * applySettingsChanges tries to load the translations again.
     */
    override fun translatesLoadedFailed(errorMessage: String?) {
        showInfo(getTranslatableText(R.string.common_error_message), true)
    }

    override fun setLeakCanaryVisibility(isVisible: Boolean) {
        ui?.viewLeakCanary?.isVisible = isVisible
        ui?.leakCanarySwitch?.isVisible = isVisible
    }

    override fun changeLeakCanaryCheckBoxText(resID: Int) {
        val translatableText = getTranslatableText(resID)
        ui?.leakCanarySwitch?.text = translatableText
    }

    /**
     * The listener is removed while the initial state is set so that change does not call
     * changeLeakCanaryEnableState, then it is attached again.
     */
    override fun setLeakCanaryCheckBoxInitState(isEnable: Boolean) {
        ui?.leakCanarySwitch?.setOnCheckedChangeListener(null)
        ui?.leakCanarySwitch?.isChecked = isEnable
        ui?.leakCanarySwitch?.setOnCheckedChangeListener { _, _ ->
            presenter.changeLeakCanaryEnableState()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked; getOrNull avoids an exception when the array is
        // empty because the request was cancelled.
        when (requestCode) {
            2 -> if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                presenter.getLogsList(false)
            }
            3 -> if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                presenter.getLogsList(true)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    companion object {
        fun newInstance() = SettingsV2Fragment()
    }

    /**
     * Biometric work and the presenter are stopped before the binding is dropped, so their
     * callbacks see a null ui rather than destroyed views.
     */
    override fun onDestroyView() {
        bioAuthorizationManager.clearCoroutineScope()
        presenter.onDestroyView()
        ui = null
        super.onDestroyView()
    }

    /**
     * The message is not shown; the overlay with its tap-blocking listener and the spinner
     * animation mark the loading state.
     */
    override fun showLoadingDialog(message: String?) {
        ui?.progressLayout?.visibility = View.VISIBLE
        ui?.progressSpinner?.startAnimation()
    }

    override fun dismissLoadingDialog() {
        ui?.progressLayout?.visibility = View.GONE
        ui?.progressSpinner?.stopAnimation()
    }

    override fun getLoadingView(): View? {
        return ui?.progressLayout
    }

    override fun sendLogSuccess() {
        showInfo(getTranslatableText(R.string.fragment_setting_send_log_success), false)
    }

    override fun sendLogFailed() {
        showInfo(getTranslatableText(R.string.fragment_setting_send_log_failed), true)
    }

    override fun checkAutoCashOutSuccess() {
        applySettingsChanges()
    }

    /**
     * Puts the switch back on, undoing the user's turn-off; an empty message is replaced by the
     * generic error text.
     */
    override fun checkAutoCashOutFailed(errorMessage: String) {
        if (FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled()) ui?.showBuyoutValue?.isChecked = true
        if (errorMessage != "") {
            showInfo(errorMessage, true)
        } else {
            showInfo(getTranslatableText(R.string.common_error_message), true)
        }
    }

    override fun setSettingsSuccess() {
        LoginController.setttings = LoginController.setttings
    }

    override fun setSettingsFailed() {
        showInfo(getTranslatableText(R.string.fragment_setting_save_failed), true)
    }

    /**
     * Appends the cause after a space to the save-failed text.
     */
    override fun setSettingsFailed(cause: String) {
        showInfo(
            getTranslatableText(R.string.fragment_setting_save_failed) + " " + cause,
            true
        )
    }

    /**
     * Commits the theme and event display choices, sending analytics only for values that differ
     * from the stored ones (so the checks run before the assignments). It then clears templates,
     * may update the API host, asks the presenter to update settings and applies the new night
     * mode.
     */
    private fun updateAppSettings() {

        if (LoginController.colorTheme != currentColorTheme) {
            eventTracker.onColorThemeChanged(currentColorTheme)
        }
        if (LoginController.eventViewType != currentEventViewType) {
            // TABLE is logged as the Tab display type; any other value, null included, is logged
            // as List.
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    LineAnalyticsConst.EventOpen.Param.TYPE.value to if (currentEventViewType == ApplicationEventViewType.TABLE) {
                        LineAnalyticsConst.EventDisplayType.Tab.value
                    } else LineAnalyticsConst.EventDisplayType.List.value
                ),
                LineAnalyticsConst.Event.UP_DISPLAY_EVENT.value
            )
        }

        LoginController.eventViewType = currentEventViewType
        LoginController.colorTheme = currentColorTheme
        LoginController.colorThemeEvent = currentEventColorTheme

        // Templates are cleared both in the in-memory controller and through the use case in
        // lifecycleScope.
        TemplatesController.clearTemplates()
        lifecycleScope.launch {
            clearTemplatesUseCase()
        }
        val hostString = ui?.etServerApi?.text.toString()
        val countryPrefixString = ui?.etServerDomain?.text.toString()
        // Blank fields leave the host and country prefix unchanged, even when the change is
        // allowed.
        if (changeApiHost) {
            if (hostString.isNotBlank()) LoginController.baseUrlHost = hostString
            if (countryPrefixString.isNotBlank()) LoginController.setCountryPrefix(
                countryPrefixString
            )
        }
        presenter.updateSettings()
        // Applied last, after colorTheme is stored; AppCompat applies the default night mode to
        // running activities, which can recreate them.
        AppCompatDelegate.setDefaultNightMode(
            LoginController.colorTheme.themeMode
        )
    }

    /**
     * Clears any saved back stack state for POPULAR_SCREEN and makes Back open that screen; the
     * callback is tied to viewLifecycleOwner and is removed when this view is destroyed.
     */
    private fun initBackPressedDispatcher() {
        findNavController().clearBackStack(IdResources.POPULAR_SCREEN)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(IdResources.POPULAR_SCREEN)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Returns early when there is no binding; the test container is hidden while the certificate
     * button stays visible and opens the destination from NavigationScreenItemsInfo.
     */
    private fun initTestButtons() {
        val testButtonsContainer = ui?.testButtonsContainer ?: return
        testButtonsContainer.isVisible = false
        val certificateDestinationID = NavigationScreenItemsInfo.certificateCheckFragmentID()
        ui?.certificateButton?.isVisible = true
        ui?.certificateButton?.setOnClickListener { findNavController().navigate(certificateDestinationID) }

        ui?.btnSystemDesign?.setOnClickListener {
            findNavController().navigate(IdResources.DESIGN_SYSTEM_SCREEN)
        }

        ui?.checkStringButton?.setOnClickListener {
            findNavController().navigate(IdResources.STRINGS_CHECK_SCREEN)
        }
        // Sets UpdaterPresenter.skipUpdate before asking NotificationShowManager to update with
        // the application context.
        ui?.tvSetShortAlarmManager?.setOnClickListener {
            UpdaterPresenter.skipUpdate = "1"
            NotificationShowManager.update(requireActivity().applicationContext, true)
        }
    }

    /**
     * Login security rows are shown only to signed-in users; the switches start from the stored
     * flags, with biometric state 2 forcing the biometric switch off.
     */
    private fun initPinAndBioBlock() {
        val authorized = LoginController.isAuthorized()
        ui?.loginSettingsHeader?.visibility = if (authorized) VISIBLE else GONE
        ui?.loginSettings?.visibility = if (authorized) VISIBLE else GONE
        setBiometricAuthVisibility()
        val bioState = getBiometricState()

        ui?.pinValue?.isChecked = LoginController.isPinAndBioAuthorizationActivated ?: false
        if (bioState == 2) {
            ui?.bioValue?.isChecked = false
        } else {
            ui?.bioValue?.isChecked =
                LoginController.isBiometricAuthorizationActivated ?: false
        }
        // A click toggles the switch by itself, so it is reset to the stored flag and only the PIN
        // activity changes the setting; onResume reads the result when the user comes back.
        ui?.pinValue?.setOnClickListener { v: View ->
            if (ui?.pinValue?.isChecked == false) {
                eventTracker.onPinCodeTurnOnClick()
            }
            ui?.pinValue?.isChecked = LoginController.isPinAndBioAuthorizationActivated
                ?: false
            // The activity is asked to turn PIN off when it is stored as on, otherwise to turn it
            // on, and in both cases to go back afterwards.
            val map = hashMapOf<String, Boolean>()
            if (LoginController.isPinAndBioAuthorizationActivated == true) {
                map["IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_OFF"] = true
            } else {
                map["IS_PIN_AND_BIO_NEEDS_TO_BE_TURN_ON"] = true
            }
            map["NEEDS_TO_NAVIGATE_BACK"] = true
            activityLauncher.startPinAndBioAuthorizationActivity(
                map,
                v.context,
                PinAndBioStartCallbackFromPinSwitch(this@SettingsV2Fragment)
            )
        }
        // Result handler for the biometric prompt: success stores biometrics as on and ticks the
        // switch, any error shows the unavailable dialog.
        object : IPerformOnAuthResultActions {
            override fun performOnSuccess() {
                LoginController.isBiometricAuthorizationActivated = 
                    true
                
                ui?.bioValue?.isChecked =
                    LoginController.isBiometricAuthorizationActivated ?: false
            }

            override fun performOnError(errorCode: Int) {
                bioAuthorizationManager.showBiometricsUnavailableDialog(requireActivity())
            }
        }.also { performOnResultCallback ->
            ui?.bioValue?.setOnClickListener {
                // The state is queried again on each click instead of reusing the value read when
                // the block was set up.
                val currentBioState = getBiometricState()
                // When biometrics is stored as on and the state is 1, the click only turns it off.
                // Otherwise the switch is reset first; states 1 and 2 start the prompt, whose
                // result goes to the handler above, state 3 shows the unavailable dialog, and any
                // other value does nothing.
                if (!(LoginController.isBiometricAuthorizationActivated == true && currentBioState == 1)
                ) {
                    if (currentBioState == 2) {
                        ui?.bioValue?.isChecked = false
                    } else {
                        ui?.bioValue?.isChecked =
                            LoginController.isBiometricAuthorizationActivated ?: false
                    }
                    when (currentBioState) {
                        1, 2 -> {
                            bioAuthorizationManager.checkForBioStatusAndAuthorize(
                                requireActivity(),
                                true,
                                performOnResultCallback,
                                true
                            )
                        }
                        3 -> {
                            bioAuthorizationManager.showBiometricsUnavailableDialog(
                                requireActivity()
                            )
                        }
                    }
                } else {
                    LoginController.isBiometricAuthorizationActivated = 
                        false
                    
                }
            }
        }
        // Starts the PIN activity in change mode and tracks the click first.
        ui?.changePinButton?.setOnClickListener { v: View ->
            eventTracker.onPinCodeChangeClick()
            activityLauncher.startPinAndBioAuthorizationActivity(
                hashMapOf<String, Boolean>(
                    "NEEDS_TO_NAVIGATE_BACK" to true,
                    "IS_PIN_AND_BIO_NEEDS_TO_BE_CHANGED" to true
                ),
                v.context,
                PinAndBioStartCallbackFromChangePin(this@SettingsV2Fragment)
            )
        }
    }

    /**
     * The biometric row and the PIN divider are shown only when the state is not 3, the biometric
     * flag is on and PIN login is active; otherwise both are hidden.
     */
    private fun setBiometricAuthVisibility() {
        val bioState = getBiometricState()
        if (bioState != 3 &&
            FEATURE_FLAGS.FLAG_BIOMETRIC_AUTHORIZATION.isEnabled()
        ) {
            ui?.bioLayout?.visibility =
                if (LoginController.isPinAndBioAuthorizationActivated == true) VISIBLE else GONE
            ui?.pinDelimeter?.visibility =
                if (LoginController.isPinAndBioAuthorizationActivated == true) VISIBLE else GONE
        } else {
            ui?.bioLayout?.visibility = GONE
            ui?.pinDelimeter?.visibility = GONE
        }
    }

    /**
     * Calls the manager with both flags false and no callback, and uses only the returned state
     * code; each call queries again.
     */
    private fun getBiometricState() =
        bioAuthorizationManager.checkForBioStatusAndAuthorize(
            requireActivity(),
            false,
            null,
            false
        )

    /**
     * Shared save path for toggles and pickers: it clears summary bets in Room, commits the rate
     * and time zone, then reloads translations when the locale changed (updateAppSettings then
     * runs from translatesLoadedSuccess) or applies the settings directly.
     */
    internal fun applySettingsChanges() {
        RoomDatabaseManager.clearSummaryBets()
        if (LoginController.rateTypePosition != currentRateType) {
            currentRateType?.let(eventTracker::onCoefficientChanged)
        }
        LoginController.rateTypePosition = currentRateType
        // A zone position of -1 leaves the stored zone unchanged; null passes the check and is
        // stored as null.
        if (currentZoneOffsetPosition == null || currentZoneOffsetPosition != -1) {

            if (currentZoneOffsetPosition != LoginController.zoneOffsetPosition) {
                currentZoneOffsetPosition?.let(eventTracker::onTimeZoneChanged)
            }
            LoginController.zoneOffsetPosition = currentZoneOffsetPosition
        }
        if (LoginController.locale != currentLocale) {
            presenter.loadNewTranslates(currentLocale)
        } else {
            updateAppSettings()
        }
    }

    /**
     * Shows a top snackbar on the root view; a null message uses the network error text, and
     * nothing is shown once the binding is gone.
     */
    private fun showInfo(msg: String?, isError: Boolean) {
        ui?.root?.rootView?.let {
            BetSnackbarTop.show(
                decorView = it,
                message = msg ?: getTranslatableText(R.string.common_network_error_text),
                isError = isError
            )
        }
    }
}
