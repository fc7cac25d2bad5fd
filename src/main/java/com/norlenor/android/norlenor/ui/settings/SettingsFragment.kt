/*
 * Runs the settings screen. It snapshots the stored values from LoginController into the
 * "current*" fields, and binds spinners, checkboxes and text fields whose edits enable the save
 * button. Pressing save writes the locale, theme, time zone, rate type, remember-bet flag and API
 * host to LoginController, then calls presenter.updateSettings(). The afterAllDataRemoved view
 * callback writes the remaining values, validates the three favorite sums and may send the
 * settings through presenter.setSettings. onViewCreated wires listeners and first selections, and
 * fillText on every resume rebuilds labels and several spinner adapters. The nullable binding is
 * shared by all of these and is cleared in onDestroyView.
 */
package com.norlenor.android.norlenor.ui.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.base.utils.toInt
import com.norlenor.android.norlenor.base.utils.translate.MyPhilologyRepositoryFactory
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.lastLineSportSave
import com.norlenor.android.norlenor.dataClasses.ApplicationChangeBranch
import com.norlenor.android.norlenor.dataClasses.ApplicationChangeRate
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.dataClasses.rateViewNames
import com.norlenor.android.norlenor.dataClasses.timeZoneViewNames
import com.norlenor.android.norlenor.databinding.FragmentSettingsBinding
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.extention.FormattedEditText
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.extention.sendFirebaseUserProperty
import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.settings.mvp.DaggerISettingScreenComponent
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentPresenter
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentView
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingScreenComponent
import com.norlenor.android.norlenor.ui.spinnerAdapters.IndicateCheckArrayAdapter
import com.jcminarro.philology.Philology
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IBioAuthorizationManager
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.IPinAndBioAuthorizationActivityLauncher
import com.pelrora.templates.api.domain.usecases.ClearTemplatesUseCase
import com.norlenor.android.norlenor.ui.settings.events.ISettingsEventsTracker
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter

/**
 * MVP view for the settings screen; the presenter drives the loading, log, auto cash-out and save
 * callbacks implemented at the bottom of the class.
 */
class SettingsFragment : BaseFragment(), ISettingFragmentView {
    /**
     * Set in onCreateView and nulled in onDestroyView; every access goes through ?. so callbacks
     * arriving after the view is gone do nothing.
     */
    private var binding: FragmentSettingsBinding? = null

    /**
     * Built when the fragment is constructed; the presenter below is taken from this component and
     * cast to the interface the fragment needs.
     */
    private val screenComponent: ISettingScreenComponent = DaggerISettingScreenComponent.builder()
        .build()
    /**
     * Attached in onViewCreated before any listener can call it, and told about view destruction
     * in onDestroyView.
     */
    override var presenter: ISettingFragmentPresenter =
        screenComponent.getPresenter() as ISettingFragmentPresenter

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if read before something
     * injects it.
     */
    @Inject
    lateinit var eventTracker: ISettingsEventsTracker
    @Inject
    lateinit var activityLauncher: IPinAndBioAuthorizationActivityLauncher
    @Inject
    lateinit var bioAuthorizationManager: IBioAuthorizationManager
    @Inject
    lateinit var clearTemplatesUseCase: ClearTemplatesUseCase
    @Inject
    lateinit var requestBetslipActiveFreebetsUpdateUseCase: RequestBetslipActiveFreebetsUpdateUseCase
    @Inject
    lateinit var clearAllFreebetsCardListFromRepositoryUsecase: ClearAllFreebetsFromRepositoryUsecase

    /**
     * Snapshot taken when the fragment object is created, not when the view is; the locale spinner
     * overwrites it, and the save handler compares it with LoginController.locale to decide
     * whether translations must be reloaded.
     */
    private var currentLocale = LoginController.locale

    /**
     * Spinner positions, not values; null means nothing stored and is shown as position 0 wherever
     * it feeds setSelection.
     */
    private var currentZoneOffsetPosition: Int? = LoginController.zoneOffsetPosition
    private var currentRateType: Int? = LoginController.rateTypePosition
    private var currentRateChangePosition: Int? = LoginController.rateChangePosition
    private var currentRateChangeCashoutPosition: Int? = LoginController.rateChangeCashoutPosition
    /**
     * Refreshed from LoginController in fillText, and used as the fallback source for the three
     * favorite-sum fields.
     */
    private var currentFavoriteBet: List<String> = LoginController.favoriteBetMap
    private var currentColorTheme: ApplicationColorTheme? = LoginController.colorTheme

    /**
     * Becomes true only after fillText has shown the API host field for a user whose fh6wy3z0 is
     * true; the save handler writes the host only when this is set.
     */
    private var changeApiHost = false

    /**
     * The base class uses this progress bar as its loading indicator; it is null before the view
     * exists and after it is destroyed.
     */
    override fun getLoadingView(): ProgressBar? = binding?.progressBar

    override fun getNavigationParent(): NavController = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is ignored; the layout always comes from the view binding inflated next.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription widget follows this fragment's lifecycle, and its own loading events
        // are routed to the same overlay the presenter uses.
        binding?.widgetSubscription?.let {
            lifecycle.addObserver(it)
            it.onShowLoading {
                showLoadingDialog()
            }
            it.onDismissLoading {
                dismissLoadingDialog()
            }
        }
        binding?.frameLayoutLocale?.visibility = View.VISIBLE
        binding?.ivFlag?.visibility = View.VISIBLE

        binding?.frameLayoutCoef?.visibility = View.VISIBLE
        binding?.ivCoef?.visibility = View.VISIBLE
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            context?.getString(R.string.nav_drawer_settings)
        binding?.filterCardLayout?.btnCancel?.visibility = View.GONE
        // The presenter must have its view before the listeners below can trigger presenter calls.
        presenter.attachView(this)

        // Each spinner adapter gets a callback that compares a row position with the spinner's
        // current selection, so the adapter can mark the chosen row.
        requireContext().let { context ->
            val adapter = LocaleAdapter(
                context,
                ApplicationLocale.values(),
                isCurrentItem = { position ->
                    binding?.spinnerLocale?.selectedItemPosition == position
                }
            )

            binding?.spinnerLocale?.adapter = adapter
            binding?.spinnerLocale?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position mapping is hardcoded as 0 to RU and 1 to EN, and any other
                    // position falls back to RU. It must stay in step with the order of
                    // ApplicationLocale.values() given to the adapter.
                    currentLocale = when (position) {
                        0 -> ApplicationLocale.RU

                        1 -> ApplicationLocale.EN

                        else -> ApplicationLocale.RU
                    }
                    // Only ever enables save, so choosing a different locale and then returning to
                    // the stored one leaves the button enabled.
                    if (currentLocale != LoginController.locale) binding?.filterCardLayout?.btnShow?.isEnabled =
                        true
                    // A null locale shows the flag of NavigationScreenItemsInfo.DEFAULT_LOCALE.
                    binding?.ivFlag?.setImageResource(
                        (currentLocale
                            ?: NavigationScreenItemsInfo.DEFAULT_LOCALE).imageResource
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }

            // Tapping anywhere on the row opens the spinner's drop-down.
            binding?.frameLayoutLocale?.setOnClickListener {
                binding?.spinnerLocale?.performClick()
            }
            // The listener is already set, so the selection callback that follows writes the same
            // locale back, and that does not enable save. A locale other than RU or EN leaves the
            // spinner at its default row.
            when (currentLocale) {
                ApplicationLocale.RU -> {
                    binding?.spinnerLocale?.setSelection(0)
                }

                ApplicationLocale.EN -> {
                    binding?.spinnerLocale?.setSelection(1)
                }

                else -> {}
            }

            binding?.spinnerColorTheme?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions are 0 SINGLE, 1 MULTI_BRIGHT, 2 MULTI and 3 DARK, with any other
                    // position treated as MULTI. The adapter built in fillText lists
                    // ApplicationColorTheme.values() in declaration order, so both must agree.
                    currentColorTheme = when (position) {
                        0 -> ApplicationColorTheme.SINGLE
                        1 -> ApplicationColorTheme.MULTI_BRIGHT
                        2 -> ApplicationColorTheme.MULTI
                        3 -> ApplicationColorTheme.DARK
                        else -> ApplicationColorTheme.MULTI
                    }
                    if (currentColorTheme != LoginController.colorTheme) binding?.filterCardLayout?.btnShow?.isEnabled =
                        true
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }

            binding?.frameLayoutColorTheme?.setOnClickListener {
                binding?.spinnerColorTheme?.performClick()
            }
            // The same theme-to-position mapping is repeated in fillText after the adapter is
            // assigned, so a change to either copy must be made in both.
            when (currentColorTheme) {
                ApplicationColorTheme.SINGLE -> {
                    binding?.spinnerColorTheme?.setSelection(0)
                }

                ApplicationColorTheme.MULTI -> {
                    binding?.spinnerColorTheme?.setSelection(2)
                }

                ApplicationColorTheme.MULTI_BRIGHT -> {
                    binding?.spinnerColorTheme?.setSelection(1)
                }

                ApplicationColorTheme.DARK -> {
                    binding?.spinnerColorTheme?.setSelection(3)
                }

                else -> {}
            }

            // The "xxx" pattern prints the offset with a sign and a colon, so an offset of plus
            // three hours shows as "GMT +03:00" and zero shows as "GMT +00:00".
            val formatter = DateTimeFormatter.ofPattern("xxx")
            val list = timeZoneViewNames.map {
                "GMT ${formatter.format(it)}"
            }
            val adapter2 = IndicateCheckArrayAdapter(context, R.layout.spinner_item, list)
                .setIsCurrentItemFun { position ->
                    binding?.spinnerTime?.selectedItemPosition == position
                }
            adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding?.spinnerTime?.adapter = adapter2
            binding?.spinnerTime?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stored as the raw index into timeZoneViewNames; the save handler copies it
                    // to LoginController.zoneOffsetPosition.
                    currentZoneOffsetPosition = position
                    if (currentZoneOffsetPosition != LoginController.zoneOffsetPosition) binding?.filterCardLayout?.btnShow?.isEnabled =
                        true
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
            binding?.frameLayoutTime?.setOnClickListener {
                binding?.spinnerTime?.performClick()
            }
            // Null falls back to the first zone in the list.
            binding?.spinnerTime?.setSelection(currentZoneOffsetPosition ?: 0)


            // This spinner's adapter is assigned in fillText, and its selection is restored there
            // as well.
            binding?.spinnerRate?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    currentRateType = position
                    if (currentRateType != LoginController.rateTypePosition) binding?.filterCardLayout?.btnShow?.isEnabled =
                        true
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
            binding?.frameLayoutCoef?.setOnClickListener {
                binding?.spinnerRate?.performClick()
            }
            // Restored again in fillText once the adapter exists.
            binding?.spinnerRate?.setSelection(currentRateType ?: 0)

            binding?.spinnerRateChange?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    currentRateChangePosition = position
                    if (currentRateChangePosition != LoginController.rateChangePosition) binding?.filterCardLayout?.btnShow?.isEnabled =
                        true
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
            binding?.frameLayoutChangeRate?.setOnClickListener {
                binding?.spinnerRateChange?.performClick()
            }
            // Restored again in fillText after its adapter is rebuilt.
            binding?.spinnerRateChange?.setSelection(currentRateChangePosition ?: 0)

            binding?.spinnerChangeRateCashout?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    currentRateChangeCashoutPosition = position
                    if (currentRateChangeCashoutPosition != LoginController.rateChangeCashoutPosition) binding?.filterCardLayout?.btnShow?.isEnabled =
                        true
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
            binding?.frameLayoutChangeRateCashout?.setOnClickListener {
                binding?.spinnerChangeRateCashout?.performClick()
            }
            // The cashout spinner gets a shorter list in fillText, so a stored position is only
            // valid up to one less than the number of ApplicationChangeRate values minus one.
            binding?.spinnerChangeRateCashout?.setSelection(
                currentRateChangeCashoutPosition ?: 0
            )
            // The value from the settings object wins; LoginController.showTestEvent is used only
            // when that is absent, and false when both are null.
            val checkTestBets = LoginController.setttings?.show_test_bets?.toBooleanStr()
            binding?.chbTestEvent?.isChecked =
                checkTestBets ?: LoginController.showTestEvent ?: false
            // Any toggle enables save, even toggling back to the stored state.
            binding?.chbTestEvent?.setOnCheckedChangeListener { _, _ ->
                binding?.filterCardLayout?.btnShow?.isEnabled = true
            }
            // The test-event, branch, log and token controls are shown only when fh6wy3z0 is
            // exactly true; null or false hides them.
            val testEventVisibility = if (LoginController.user?.fh6wy3z0 == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding?.view15?.visibility = testEventVisibility
            binding?.chbTestEvent?.visibility = testEventVisibility
            binding?.frameLayoutChangeBranch?.visibility = testEventVisibility
            binding?.tvLogTitle?.visibility = testEventVisibility
            binding?.llClearLog?.visibility = testEventVisibility
            binding?.llViewLog?.visibility = testEventVisibility
            binding?.llSendLog?.visibility = testEventVisibility
            binding?.llSendLogToServer?.visibility = testEventVisibility
            binding?.etDeviceToken?.visibility = testEventVisibility
            // Kotlin's toString on a null token gives the text "null", which is what the field
            // then shows.
            binding?.etDeviceToken?.setText(LoginController.push_token.toString())
            val checkNumEvents = LoginController.setttings?.show_events_number?.toBooleanStr()
            binding?.chbNumEvents?.isChecked =
                checkNumEvents ?: LoginController.showEventNum ?: false
            binding?.chbNumEvents?.setOnCheckedChangeListener { _, _ ->
                binding?.filterCardLayout?.btnShow?.isEnabled = true
            }

            // A missing remember_bet is defaulted to "1" directly in the shared settings object,
            // not only in the UI.
            if (LoginController.setttings?.remember_bet == null) {
                LoginController.setttings?.remember_bet = "1"
            }
            // Compared with != false, so the checkbox is checked unless the conversion yields
            // false.
            binding?.chbRememberLastSum?.isChecked =
                LoginController.setttings?.remember_bet?.toBooleanStr() != false
            binding?.chbRememberLastSum?.setOnCheckedChangeListener { _, _ ->
                binding?.filterCardLayout?.btnShow?.isEnabled = true
            }

            // One watcher is shared by all three favorite-sum fields; any keystroke enables save,
            // and the values are only checked later in afterAllDataRemoved.
            val listener = object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    binding?.filterCardLayout?.btnShow?.isEnabled = true
                }
            }

            binding?.etFirstFavoriteBet?.addTextChangedListener(listener)
            binding?.etSecondFavoriteBet?.addTextChangedListener(listener)
            binding?.etThirdFavoriteBet?.addTextChangedListener(listener)
            // Writes part of the settings right away, in this order: summary bets are cleared,
            // then rate type, time zone, locale, theme, remember-bet flag and API host are stored,
            // then presenter.updateSettings() runs. The rate-change positions, checkboxes and
            // favorite sums are written later in afterAllDataRemoved.
            binding?.filterCardLayout?.btnShow?.setOnClickListener {
                RoomDatabaseManager.clearSummaryBets()
                LoginController.rateTypePosition = currentRateType
                // -1 is AdapterView.INVALID_POSITION and is not stored; a null position passes
                // this check and is written.
                if (currentZoneOffsetPosition != -1) LoginController.zoneOffsetPosition =
                    currentZoneOffsetPosition
                // A locale change clears the translation timestamp and re-initialises Philology,
                // so translations are reloaded for the new locale.
                if (LoginController.locale != currentLocale) {
                    LoginController.lastActualTranslateTs = null
                    LoginController.locale = currentLocale
                    Philology.init(MyPhilologyRepositoryFactory)
                }
                currentColorTheme?.sendFirebaseUserProperty()
                // Stored as the string form of toInt() on the nullable checkbox state.
                LoginController.setttings?.remember_bet = binding?.chbRememberLastSum?.isChecked.toInt().toString()
                currentColorTheme?.let { LoginController.colorTheme = it }
                TemplatesController.clearTemplates()
                // The host is replaced only for users who were shown the field, and only when the
                // text is non-empty.
                with((binding?.etServerApi?.text).toString()) {
                    if (changeApiHost && this.isNotEmpty()) {
                        LoginController.baseUrlHost = this
                    }
                }
                presenter.updateSettings()
                // The activity's theme dialog is shown only when the application object reports
                // that it is needed.
                if ((activity?.application as? TortaVanApp)?.chooseThemeDialog() == true) {
                    (activity as? NavigationDrawerActivity)?.chooseThemeDialog()
                }
            }

            binding?.filterCardLayout?.btnCancel?.setOnClickListener {
                this.activity?.onBackPressed()
            }

            // request code 2: send log
            binding?.llSendLog?.setOnClickListener {
                // Without the storage permission, request code 2 is used, and
                // onRequestPermissionsResult repeats getLogsList(false) once the permission is
                // granted.
                if (ContextCompat.checkSelfPermission(
                        it.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        2
                    )
                } else {
                    presenter.getLogsList(false)
                }
            }


            // request code 3: send log to server
            binding?.llSendLogToServer?.setOnClickListener {
                // Same flow as above with request code 3, ending in getLogsList(true).
                if (ContextCompat.checkSelfPermission(
                        it.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        3
                    )
                } else {
                    presenter.getLogsList(true)
                }
            }

            binding?.llViewLog?.setOnClickListener {
                // Opens the log viewer through the fragment's NavController.
                getNavigationParent().navigate(R.id.LOGGER_SCREEN)
            }

            binding?.llClearLog?.setOnClickListener {
                presenter.clearLog()
                // The success toast appears right after clearLog is called, without waiting for
                // any result.
                NotificationToast.showSuccessToast(getString(R.string.fragment_setting_clear_log_success))
            }

            // An empty click listener makes the loading overlay consume taps, so controls under it
            // cannot be used while it is visible.
            binding?.progressBarLayout?.setOnClickListener {}
            // The rate-change, cashout and remember-sum rows are shown only to authorized users.
            val toggleVisibility = if (LoginController.isAuthorized()) View.VISIBLE else View.GONE
            binding?.view6?.visibility = toggleVisibility
            binding?.textView13?.visibility = toggleVisibility
            binding?.frameLayoutChangeRate?.visibility = toggleVisibility
            binding?.ivCoef2?.visibility = toggleVisibility
            binding?.chbRememberLastSum?.visibility = toggleVisibility

            binding?.frameLayoutChangeRateCashout?.visibility = toggleVisibility
            binding?.textView87?.visibility = toggleVisibility
            binding?.ivChangeRateCashout?.visibility = toggleVisibility

            binding?.view176?.visibility = toggleVisibility

            // Save starts disabled; the selection callbacks that fire once the spinners are laid
            // out leave it disabled unless a value differs from the stored one.
            binding?.filterCardLayout?.btnShow?.isEnabled = false
        }
    }

    /**
     * fillText runs on every resume, so labels and adapters follow a locale saved while the screen
     * was open.
     */
    override fun onResume() {
        super.onResume()
        fillText()
    }

    /**
     * Rebuilds text, adapters and conditional visibility from current state. It runs on each
     * resume and after a save. Each call adds another text watcher to etServerApi, but every
     * watcher only enables save.
     */
    fun fillText() {
        binding?.apply {
            textView12.text = getString(R.string.fragment_setting_app_title)
            tvChangeLocale.text = getString(R.string.fragment_change_language)
            tvTimeZone.text = getString(R.string.fragment_change_time)

            textView13.text = getString(R.string.fragment_setting_rate_title)
            tvRateType.text = getString(R.string.fragment_change_coef)
            tvAgreement.text = getString(R.string.fragment_change_rate)

            textView14.text = getString(R.string.fragment_setting_favorite_bet_title)
            textView15.text = getString(R.string.fragment_setting_bet_1)
            textView16.text = getString(R.string.fragment_setting_bet_2)
            textView17.text = getString(R.string.fragment_setting_bet_3)

            chbTestEvent.text = getString(R.string.fragment_setting_show_test_title)
            chbNumEvents.text = getString(R.string.fragment_setting_show_event_num)

            tvLogTitle.text = getString(R.string.fragment_setting_log_file_actions)
            btnSendLog.text = getString(R.string.fragment_setting_send_log)
            btnSendLogToServer.text = getString(R.string.fragment_setting_send_log_to_server)
            btnClearLog.text = getString(R.string.fragment_setting_clear_log)
            tvViewLog.text = getString(R.string.fragment_setting_view_log)

            filterCardLayout.btnShow.text = getString(R.string.fragment_save)
            tvChangeColorTheme.text = getString(R.string.fragment_change_color_theme)
            chbRememberLastSum.text = getString(R.string.fragment_setting_remember_last_summ)

            tvBranch.text = getString(R.string.fragment_change_branch)
            tvChangeRateCashout.text = getString(R.string.fragment_change_rate_cashout)
            textView87.text = getString(R.string.fragment_setting_change_rate_cashout_title)
            tvEnableCashOut.text = getString(R.string.fragment_setting_show_cash_out)

            textViewTitleApi.text = getString(R.string.api_changer_main_title)
            textViewServerTitleApi.text = getString(R.string.api_changer_server_tv)

            // A fresh adapter listing every FEATURE_FLAGS value is created on each call, and
            // nested scrolling is turned off so the list scrolls with the page.
            val featuresAdapter = DelegationAdapter<Any>()
            rvFeatures.adapter = featuresAdapter
            rvFeatures.layoutManager = LinearLayoutManager(context)
            ViewCompat.setNestedScrollingEnabled(rvFeatures, false)
            featuresAdapter.manager.addDelegate(FeatureFlagDelegate())
            featuresAdapter.addAll(FEATURE_FLAGS.values().toList())
            // Shown only when fh6wy3z0 is exactly true.
            rvFeatures.visibility = if (LoginController.user?.fh6wy3z0 == true) View.VISIBLE else View.GONE

            if (LoginController.user?.fh6wy3z0 == true) {
                viewApi.visibility = View.VISIBLE
                apiChangerLayout.visibility = View.VISIBLE
                binding?.etServerApi?.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        binding?.filterCardLayout?.btnShow?.isEnabled = true
                    }
                })
                // Setting the text fires the watcher and enables save; the later resets to
                // disabled in this method undo that.
                binding?.etServerApi?.setText(LoginController.baseUrlHost)
                changeApiHost = true
            } else {
                viewApi.visibility = View.GONE
                apiChangerLayout.visibility = View.GONE
            }

            requireContext().let { context ->
                val listColorTheme = ApplicationColorTheme.values().map {
                    getString(it.nameResId)
                }
                val adapterColorTheme =
                    IndicateCheckArrayAdapter(context, R.layout.spinner_item, listColorTheme)
                        .setIsCurrentItemFun { position ->
                            binding?.spinnerColorTheme?.selectedItemPosition == position
                        }
                adapterColorTheme.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding?.spinnerColorTheme?.adapter = adapterColorTheme
                when (currentColorTheme) {
                    ApplicationColorTheme.SINGLE -> {
                        binding?.spinnerColorTheme?.setSelection(0)
                    }

                    ApplicationColorTheme.MULTI -> {
                        binding?.spinnerColorTheme?.setSelection(2)
                    }

                    ApplicationColorTheme.MULTI_BRIGHT -> {
                        binding?.spinnerColorTheme?.setSelection(1)
                    }

                    ApplicationColorTheme.DARK -> {
                        binding?.spinnerColorTheme?.setSelection(3)
                    }

                    else -> {}
                }

                val list = rateViewNames.map {
                    it.rateName(context)
                }
                val adapter =
                    IndicateCheckArrayAdapter(context, R.layout.spinner_item, list)
                        .setIsCurrentItemFun { position ->
                            binding?.spinnerRate?.selectedItemPosition == position
                        }
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding?.spinnerRate?.adapter = adapter
                binding?.spinnerRate?.setSelection(currentRateType ?: 0)

                val listRate = ApplicationChangeRate.values().map {
                    getString(it.changeNameResource)
                }
                val adapterRate =
                    IndicateCheckArrayAdapter(context, R.layout.spinner_item, listRate)
                        .setIsCurrentItemFun { position ->
                            binding?.spinnerRateChange?.selectedItemPosition == position
                        }
                adapterRate.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding?.spinnerRateChange?.adapter = adapterRate
                binding?.spinnerRateChange?.setSelection(currentRateChangePosition ?: 0)

                // Replacing adapters and selections can enable save through the listeners, so it
                // is disabled again here.
                binding?.filterCardLayout?.btnShow?.isEnabled = false
            }

            if (LoginController.isAuthorized()) {
                binding?.clFavouritesBets?.visibility = View.VISIBLE
            } else {
                binding?.clFavouritesBets?.visibility = View.GONE
            }
            // The auto cash-out block needs both authorization and the FLAG_AUTO_CASH_OUT flag.
            if (LoginController.isAuthorized() && FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled()) {
                binding?.clShowCashOutBlock?.visibility = View.VISIBLE
                // The switch is on unless co_auto is exactly "false", so a null value shows it as
                // on.
                binding?.scEnableCashOut?.isChecked =
                    LoginController.setttings?.co_auto != "false"
                // A click listener is used, so setting isChecked from code does not trigger it.
                // Turning the switch on asks the presenter to check status, and save is enabled
                // only in checkAutoCashOutSuccess. Turning it off enables save at once.
                binding?.scEnableCashOut?.setOnClickListener {
                    if (binding?.scEnableCashOut?.isChecked == true) {
                        presenter.checkAutoCashOutStatus()
                    } else {
                        binding?.filterCardLayout?.btnShow?.isEnabled = true
                    }
                }
            } else {
                binding?.clShowCashOutBlock?.visibility = View.GONE
            }

            requireContext().let { context ->
                val listRate = ApplicationChangeRate.values().dropLast(1).map {
                    getString(it.changeNameResource)
                }
                val adapterRate =
                    IndicateCheckArrayAdapter(context, R.layout.spinner_item, listRate)
                        .setIsCurrentItemFun { position ->
                            binding?.spinnerChangeRateCashout?.selectedItemPosition == position
                        }
                adapterRate.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding?.spinnerChangeRateCashout?.adapter = adapterRate
                binding?.spinnerChangeRateCashout?.setSelection(
                    currentRateChangeCashoutPosition ?: 0
                )
                // Disabled again after the cashout spinner's adapter and selection are reset.
                binding?.filterCardLayout?.btnShow?.isEnabled = false
            }

            requireContext().let { context ->
                val listBranch = ApplicationChangeBranch.values().map { it.level }
                val adapterBranch =
                    IndicateCheckArrayAdapter(context, R.layout.spinner_item, listBranch)
                        .setIsCurrentItemFun { position ->
                            binding?.spinnerBranchChange?.selectedItemPosition == position
                        }
                adapterBranch.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding?.spinnerBranchChange?.adapter = adapterBranch
                binding?.spinnerBranchChange?.setSelection(LoginController.branchChangePosition)
                binding?.spinnerBranchChange?.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The branch choice is written to LoginController at once, without waiting
                        // for save, and the save button is not enabled.
                        LoginController.branchChangePosition = position
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                }
            }

            // Reloaded on every call, so the fields show the latest stored favorites after a save.
            currentFavoriteBet = LoginController.favoriteBetMap
            binding?.apply {
                etFirstFavoriteBet.setText(
                    (currentFavoriteBet.getOrNull(0)?.replace("\u00A0", "")
                        ?.replace(",", ".")?.toDoubleOrNull()
                        ?: LoginController.setttings?.fsum_1 ?: 100.0).toString()
                )
                etSecondFavoriteBet.setText(
                    (currentFavoriteBet.getOrNull(1)?.replace("\u00A0", "")
                        ?.replace(",", ".")?.toDoubleOrNull()
                        ?: LoginController.setttings?.fsum_2 ?: 200.0).toString()
                )
                etThirdFavoriteBet.setText(
                    (currentFavoriteBet.getOrNull(2)?.replace("\u00A0", "")
                        ?.replace(",", ".")?.toDoubleOrNull()
                        ?: LoginController.setttings?.fsum_3 ?: 300.0).toString()
                )
            }
            widgetSubscription.fillText()
        }
    }

    /**
     * Second half of saving, run as a view callback. It writes the values the save click did not
     * write, checks the favorite sums, reports success or failure and refreshes the screen.
     * Binding is used as a guard, so nothing happens once the view is destroyed.
     */
    override fun afterAllDataRemoved() {
        if (binding?.etFirstFavoriteBet == null) return
        // Resets lastLineSportSave to 0 and asks the activity to apply the locale before the
        // remaining values are stored.
        lastLineSportSave = 0L
        (activity as NavigationDrawerActivity?)?.changeLocale()
        LoginController.rateChangePosition = currentRateChangePosition
        LoginController.rateChangeCashoutPosition = currentRateChangeCashoutPosition
        LoginController.showTestEvent = binding?.chbTestEvent?.isChecked
        LoginController.showEventNum = binding?.chbNumEvents?.isChecked
        LoginController.setttings?.show_events_number = LoginController.showEventNum.toInt().toString()
        LoginController.setttings?.show_test_bets = LoginController.showTestEvent.toInt().toString()

        // co_auto is written only while the flag is on, as "true" or "false", or "null" if the
        // switch is missing.
        if (FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled()) {
            LoginController.setttings?.co_auto = binding?.scEnableCashOut?.isChecked.toString()
        }
        // The lambda captures isCorrect. Any field that does not parse sets it false, while fields
        // that do parse are still written to settings. With "150" and "abc" in the first two
        // fields, fsum_1 becomes 150.0, fsum_2 keeps its old value and the failure toast is shown.
        var isCorrect = true
        // stores the entered sum, or marks the input as incorrect when it is not a number
        val checkCorrectFavoriteBet = { editText: FormattedEditText?, saveSum: (Double) -> Unit ->
            val sum = editText?.getString()?.toDoubleOrNull()
            if (sum == null) {
                isCorrect = false
            } else {
                saveSum(sum)
            }
        }
        checkCorrectFavoriteBet(binding?.etFirstFavoriteBet) { LoginController.setttings?.fsum_1 = it }
        checkCorrectFavoriteBet(binding?.etSecondFavoriteBet) { LoginController.setttings?.fsum_2 = it }
        checkCorrectFavoriteBet(binding?.etThirdFavoriteBet) { LoginController.setttings?.fsum_3 = it }


        LoginController.setttings?.show_test_bets = binding?.chbTestEvent?.isChecked.toInt().toString()
        LoginController.setttings?.show_events_number = binding?.chbNumEvents?.isChecked.toInt().toString()
        // The locale code goes into settings here, even when the save later fails validation.
        LoginController.setttings?.lng = currentLocale?.localeCode?.toString()

        // Takes the field's number first, then the normalised stored favorite at the same index,
        // then the given default.
        fun getFavoriteSum(text: FormattedEditText?, position: Int, defaultValue: Double): Double {
            return text?.getString()?.toDoubleOrNull() ?: currentFavoriteBet.getOrNull(
                    position
                )?.replace("\u00A0", "")
                    ?.replace(",", ".")?.toDoubleOrNull() ?: defaultValue
        }

        // Only a fully valid set updates LoginController.favoriteBet. Authorized users also send
        // the settings through the presenter, using a new SettingsInfo with the favorites and
        // locale when no settings object exists.
        if (isCorrect) {
            setSettingsSuccess()
            LoginController.favoriteBet = arrayListOf(
                getFavoriteSum(binding?.etFirstFavoriteBet, 0, 100.0),
                getFavoriteSum(binding?.etSecondFavoriteBet, 1, 200.0),
                getFavoriteSum(binding?.etThirdFavoriteBet, 2, 300.0)
            )
            if (LoginController.isAuthorized()) {
                presenter.setSettings(
                    LoginController.setttings ?: SettingsInfo(
                        fsum_1 = LoginController.favoriteBet?.getOrNull(0),
                        fsum_2 = LoginController.favoriteBet?.getOrNull(1),
                        fsum_3 = LoginController.favoriteBet?.getOrNull(2),
                        lng = currentLocale?.localeCode?.toString()
                    )
                )
            }
        } else {
            // The reason is appended to the generic save-failed text by setSettingsFailed(cause).
            setSettingsFailed(getString(R.string.fragment_setting_save_failed_incorrect_favorite_bet))
        }

        // Refreshing after the save shows the new locale's strings and resets save to disabled.
        fillText()
        binding?.filterCardLayout?.btnShow?.isEnabled = false
        (activity as? AppCompatActivity)?.supportActionBar?.title = context?.getString(R.string.nav_drawer_settings)
        hideTabBar()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            2 -> {
                // getOrNull covers the empty grantResults that Android returns when the request is
                // cancelled.
                if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                    presenter.getLogsList(false)
                }
            }

            3 -> {
                if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) presenter.getLogsList(
                    true
                )
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onDestroyView() {
        // The presenter is told before the base class tears the view down, and binding is nulled
        // last so late callbacks see null.
        presenter.onDestroyView()
        super.onDestroyView()
        binding = null
    }

    /**
     * The message is ignored; only the full-screen overlay is shown.
     */
    override fun showLoadingDialog(message: String?) {
        binding?.progressBarLayout?.visibility = View.VISIBLE
    }

    override fun dismissLoadingDialog() {
        binding?.progressBarLayout?.visibility = View.GONE
    }

    override fun sendLogSuccess() {
        NotificationToast.showSuccessToast(getString(R.string.fragment_setting_send_log_success))
    }

    override fun sendLogFailed() {
        NotificationToast.showToast(getString(R.string.fragment_setting_send_log_failed))
    }

    override fun checkAutoCashOutSuccess() {
        binding?.filterCardLayout?.btnShow?.isEnabled = true
        NotificationToast.showSuccessToast(
            getString(R.string.fragment_setting_cash_out_check_success)
        )
    }

    /**
     * Called when the presenter's auto cash-out status check fails; save stays in whatever state
     * it was.
     */
    override fun checkAutoCashOutFailed(errorMessage: String) {
        // If the status check fails, the switch is set back to unchecked, which is its state before
        // the user turned it on.
        if (FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled())
            binding?.scEnableCashOut?.isChecked = false

        // An empty message is replaced by the generic network error text.
        if (errorMessage != "")
            NotificationToast.showFailedToast(errorMessage)
        else
            NotificationToast.showFailedToast(getString(R.string.network_error))
    }

    override fun setSettingsSuccess() {
        LoginController.setttings = LoginController.setttings
        NotificationToast.showSuccessToast(getString(R.string.fragment_setting_save_success))
    }

    override fun setSettingsFailed() {
        NotificationToast.showFailedToast(getString(R.string.fragment_setting_save_failed))
    }

    /**
     * The cause follows the generic failure text after a single space.
     */
    override fun setSettingsFailed(cause: String) {
        NotificationToast.showFailedToast(getString(R.string.fragment_setting_save_failed) + " $cause")
    }
}
