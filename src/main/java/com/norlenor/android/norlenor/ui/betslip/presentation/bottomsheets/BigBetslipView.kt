/*
 * Runs the betslip as a bottom-sheet dialog and acts as the passive view for BetslipPresenter.
 * Clicks, text edits, swipes and tab changes are forwarded to the presenter. The presenter pushes
 * back visibility, text, colour and list updates through the IBetslipInnerView and
 * IBetslipOuterView methods. The number of events in the list decides which of the Single, Express
 * and System tabs can be shown. Child sheets for currency, system and settings are shown through
 * childFragmentManager under fixed tags, so they can be looked up again later. Every view access
 * goes through the nullable binding, so calls made after onDestroyView do nothing.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.betslip.domain.entity.FastSumEntity
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipSystemPicker.BetslipSystemPicker
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.currencyPicker.BetCurrencyPicker
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.MaximumOfOutcomesCountForSystemDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.dialogs.showDialogFragment
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenter
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationBundle
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationId
import com.norlenor.android.norlenor.ui.liveBet.LiveEventHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipLayoutBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import redesign.betslip.adapters.BetslipEventAdapter
import redesign.betslip.adapters.BetslipItemMarginDecoration
import redesign.betslip.adapters.FavouriteBetsAdapter
import redesign.betslip.adapters.IBetslipItemOuterView
import redesign.betslip.adapters.IBetslipTabState
import redesign.betslip.adapters.IFavouriteBetSelectedListener
import redesign.betslip.adapters.TabStateType
import redesign.betslip.betslip.IBetslipInnerView
import redesign.betslip.betslip.IBetslipState
import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.entity.CurrencyData
import redesign.betslip.entity.FastSumTypeUiEntity
import redesign.betslip.entity.FavouriteBetEntity
import redesign.betslip.entity.SystemEntity
import redesign.betslip.ext.BetSnackbar
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import redesign.betslip.ext.setTextColorAttr
import redesign.betslip.strings.BetsLipStringsDependencies
import redesign.betslip.strings.BetslipStrings
import redesign.betslip.swipe.SwipeToDeleteCallback
import redesign.betslip.uimodels.CurrencySelectionUiModel
import redesign.betslip.uimodels.InputLockedUiModel
import redesign.betslip.uimodels.SimpleCurrencyUiModel
import redesign.betslip.utils.MoneyTextWatcher
import com.pelrora.new_ui_core_base_res.R as ResR

class BigBetslipView : BottomSheetDialogFragment(), IBetslipInnerView, IBetslipOuterView, IFavouriteBetSelectedListener {
    companion object {
        const val TAG = "Betslip_View"

        /**
         * Margin between event rows in dp, converted to pixels in setupRecycler.
         */
        private const val EVENT_ITEM_PADDING: Float = 16f
        /**
         * Threshold for onSlide: once the sheet is dragged below this negative offset, its state
         * is forced to collapsed.
         */
        private const val SLIDE_OFFSET_TO_COLLAPSE: Float = -0.4f
        private const val SYSTEM_PICKER_TAG = "Betslip_System_Picker"
        private const val CURRENCY_PICKER_TAG = "Bet_Currency_Picker"
        private const val SETTINGS_SHEET_TAG = "Betslip_Settings_View"
        private const val MAXIMUM_OF_OUTCOMES_COUNT_FOR_SYSTEM_DIALOG_FRAGMENT_TAG = "Maximum_Of_Outcomes_Count_For_System_Dialog_Fragment"

        /**
         * maxHeight is kept in a plain field, not in the fragment arguments, so an instance
         * recreated by the system has it null. It is passed on to every child sheet so they share
         * the same height limit.
         */
        fun getInstance(maxHeight: Int?): BigBetslipView =
                BigBetslipView().also { it.maxHeight = maxHeight }
    }

    /**
     * Injected in onAttach, so it is available to every lifecycle callback from onCreate onward.
     */
    @Inject
    lateinit var presenter: BetslipPresenter

    private var maxHeight: Int? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window.
     */
    private var binding: BetslipLayoutBinding? = null

    /**
     * Holds the running loading animation so that animateLoading(false) can stop the same instance
     * it started.
     */
    private var animationDrawable: AnimationDrawable? = null

    /**
     * mutate() gives this drawable its own state, so the tint does not change other users of the
     * same resource. Because it uses requireView(), it must first be read after the view exists.
     */
    private val coefIncreasedImage: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), ResR.drawable.ic_arrow_increased)?.mutate()?.also {
            it.setTint(
                MaterialColors.getColor(
                    requireView(),
                    R.attr.betslip_coef_increased_color
                )
            )
        }
    }

    private val coefDecreasedImage: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), ResR.drawable.ic_arrow_decreased)?.mutate()?.also {
            it.setTint(
                MaterialColors.getColor(
                    requireView(),
                    R.attr.betslip_coef_decreased_color
                )
            )
        }
    }

    /**
     * Created on first use, when setVipEnabled(true) attaches it to the VIP switch.
     */
    private val vipToggleOnTouchListener: View.OnTouchListener by lazy { VipToggleOnTouchListener() }

    /**
     * Resolves the betslip strings from the core component of the attached context. The first read
     * happens in setupRecycler, after onAttach.
     */
    private val betsLipStrings: BetslipStrings by lazy {
        val coreComponent = requireContext().getCoreComponent()
        val stringDependencies = GetStringDependencies<BetsLipStringsDependencies>(coreComponent)

        stringDependencies.getDependencies().betsLipStrings
    }

    /**
     * Null before onCreateView and after onDestroyView, like binding.
     */
    private val etInput
        get() = binding?.etInput

    /**
     * The hosting activity must implement BetslipViewComponentProvider, or the cast throws.
     * Injection happens here so the presenter exists before onViewCreated attaches the view.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as BetslipViewComponentProvider).provideBetslipViewComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = BetslipLayoutBinding.bind(
        inflater.inflate(R.layout.betslip_layout, container)
    ).also {
        binding = it
    }.root

    /**
     * Order matters here. The presenter is attached first. setupRecycler runs before setupTabs
     * because the tab listener and updateLayout read eventAdapter, which returns early when the
     * adapter is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)

        setupBehaviour()

        setupRecycler()

        setupTabs()
        setupEditText()

        binding?.ivEndIcon?.setOnClickListener { presenter.onBetslipCurrencySelectedClick() }
        binding?.tvSuffixCurrency?.setOnClickListener { presenter.onBetslipCurrencySelectedClick() }
        binding?.vTransparentClickableView?.setOnClickListener { presenter.onBetslipShowFreebetSelectionList() }

        // Static texts are set only on a fresh creation; a restored instance is dismissed in
        // onViewStateRestored anyway.
        if (savedInstanceState == null) {
            setupTexts(view.context)
        }
    }

    /**
     * Runs after onViewCreated. A restored instance closes itself and returns before any listener
     * is wired or onBetslipShow is called, so only freshly created sheets talk to the presenter.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        onDeleteAllClick {
            presenter.onClearBetslipButtonClick()
        }

        setBetslipEventItemOuterView(object : IBetslipItemOuterView {
            // Callbacks from each event row, all routed to the presenter by eventId and, where
            // needed, posId.
            override fun onDeleteItemClick(item: BetslipEventItem, position: Int) {
                presenter.onBetslipItemRemove(item.eventId)
            }

            override fun onFavouriteBetSelected(item: BetslipEventItem, favouriteBetEntity: FavouriteBetEntity) {
                presenter.onFastBetItemAmountClick(
                        eventId = item.eventId,
                        posId = item.posId,
                        fastSumEntity = toFastSumEntity(favouriteBetEntity.type)
                )
            }

            override fun onVipChecked(item: BetslipEventItem, isChecked: Boolean) {
                presenter.onItemVipCheckedClick(item.eventId, isChecked)
            }

            override fun syncVipChecked(item: BetslipEventItem, isChecked: Boolean) {
                presenter.syncItemVipChecked(item.eventId, isChecked)
            }

            override fun onTextChanged(
                    item: BetslipEventItem,
                    text: String,
                    position: Int
            ) {
                // Keeps only digits and dots before parsing. For example, "1 234.5" becomes
                // "1234.5", which parses to 1234.5. Empty or unparsable text reaches the presenter
                // as null.
                presenter.onItemBetInputAmountChange(item.eventId, item.posId, text?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull())
            }

            override fun onInputDropdownClick(item: BetslipEventItem, position: Int) {
                presenter.onItemInputDropdownClick(item.eventId, item.posId)
            }

            override fun onInputClick(item: BetslipEventItem) {
                presenter.onBetslipItemInputClick(item.eventId, item.posId)
            }

            override fun onOutcomeClick(eventId: Long, posId: Int) {
                presenter.onOutcomeClick(eventId, posId)
            }
        })

        // Same filtering as for row inputs, applied to the shared stake field. This listener is
        // added after the MoneyTextWatcher from setupEditText.
        setTextChangedListener {
            presenter.onBetInputAmountChange(it?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull())
        }

        onSystemClick {
            presenter.onBetslipSystemTypeSelectClick()
        }

        onActionButtonClick {
            presenter.setBet()
        }

        onSettingsClick {
            presenter.onBetslipSettingsClick()
        }

        // Called last, so every click handler above is already in place when the presenter starts
        // pushing state.
        presenter.onBetslipShow()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The presenter is told before the dialog machinery finishes dismissing.
        presenter.onBetslipDismissed()
        super.onDismiss(dialog)
    }

    private fun setupEditText() {
        // Adds the formatting watcher to the shared stake field; setTextChangedListener later adds
        // the presenter listener next to it.
        etInput?.addTextChangedListener(MoneyTextWatcher(etInput!!))
    }

    override fun setBetslipEventItemOuterView(view: IBetslipItemOuterView) {
        // No-op until setupRecycler has installed the adapter.
        eventAdapter?.setOuterView(view)
    }

    private fun setupTabs() {
        // Each tab gets a custom title view and an enum tag. findTabByTag matches tabs by that
        // tag, and updateLayout maps tab positions 0, 1 and 2 to SINGLE, EXPRESS and SYSTEM in the
        // order added here.
        binding?.tabLayout?.newTab()?.let { tab ->
            tab.setCustomView(R.layout.betslip_tab_item)
            val title = tab.customView?.findViewById<TextView>(R.id.tvTabTitle)
            title?.text = getTranslatableText(betsLipStrings.betslip_tab_title_single)
            tab.tag = BetslipTabTag.SINGLE
            binding?.tabLayout?.addTab(tab)
        }

        binding?.tabLayout?.newTab()?.let { tab ->
            tab.setCustomView(R.layout.betslip_tab_item)
            val title = tab.customView?.findViewById<TextView>(R.id.tvTabTitle)
            title?.text = getTranslatableText(betsLipStrings.betslip_tab_title_express)
            tab.tag = BetslipTabTag.EXPRESS
            binding?.tabLayout?.addTab(tab)
        }

        binding?.tabLayout?.newTab()?.let { tab ->
            tab.setCustomView(R.layout.betslip_tab_item)
            val title = tab.customView?.findViewById<TextView>(R.id.tvTabTitle)
            title?.text = getTranslatableText(betsLipStrings.betslip_tab_title_system)
            tab.tag = BetslipTabTag.SYSTEM
            binding?.tabLayout?.addTab(tab)
        }

        binding?.tabLayout?.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Without an adapter there is no item count for titles and nothing to rebind,
                    // so the selection is ignored.
                    val adapter = eventAdapter ?: return

                    hideKeyboard()

                    // The selected tab's title shows the event count, the layout is switched, and
                    // then the presenter learns the new tab.
                    when (tab?.tag) {
                        BetslipTabTag.SINGLE -> {
                            setupTabTitle(BetslipTabTag.SINGLE)
                            setupSingleLayout()
                            presenter.onBetslipTabSelected(BetslipTabTag.SINGLE)
                        }

                        BetslipTabTag.EXPRESS -> {
                            setupTabTitle(BetslipTabTag.EXPRESS)
                            setupExpressLayout()
                            presenter.onBetslipTabSelected(BetslipTabTag.EXPRESS)
                        }

                        BetslipTabTag.SYSTEM -> {
                            setupTabTitle(BetslipTabTag.SYSTEM)
                            setupSystemLayout()
                            presenter.onBetslipTabSelected(BetslipTabTag.SYSTEM)
                        }
                    }

                    // Every row is rebound so that it reads the tab state again through
                    // IBetslipTabState, which maps presenter.currentBetslipTabTag after the
                    // presenter has been told of the change.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // The tab being left goes back to its plain title without a count.
                    resetTabTitle(tab?.tag)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )

        // addTab selects the first tab added to an empty layout before the listener exists;
        // passing null clears that selection.
        binding?.tabLayout?.selectTab(null)
    }

    /**
     * Called after each list commit. The count drives the tabs: 0 dismisses the sheet; 1 forces
     * SINGLE and hides the tab bar; 2 shows EXPRESS but not SYSTEM; 3 or more shows all three.
     */
    private fun updateLayout() {
        val adapter = eventAdapter ?: return

        // The selected tab is read by position before any change below, so it reflects the tab
        // that was active when the list changed.
        val tagForSetupTabs = binding?.tabLayout?.let { tabLayout ->
            when (tabLayout.selectedTabPosition) {
                0 -> BetslipTabTag.SINGLE
                1 -> BetslipTabTag.EXPRESS
                2 -> BetslipTabTag.SYSTEM
                else -> null
            }
        }

        // Refreshes the count in the selected tab's title, for example "3" after a third event is
        // added.
        tagForSetupTabs?.let { setupTabTitle(it) }

        if (adapter.itemCount == 0) {
            dismiss()
        }

        binding?.tabLayout?.let { tabLayout ->
            if (adapter.itemCount == 1) {
                selectTab(BetslipTabTag.SINGLE)
                tabLayout.visibility = View.GONE
            } else tabLayout.visibility = View.VISIBLE
        }

        findTabByTag(BetslipTabTag.EXPRESS)?.view?.isVisible =
                adapter.itemCount > 1

        findTabByTag(BetslipTabTag.SYSTEM)?.view?.isVisible =
                adapter.itemCount > 2

        // With exactly two events the SYSTEM tab is hidden, so a sheet left on SYSTEM is moved to
        // EXPRESS.
        if (adapter.itemCount in 2..2 && tagForSetupTabs == BetslipTabTag.SYSTEM) {
            selectTab(BetslipTabTag.EXPRESS)
        }
    }

    private fun setupRecycler() {
        // The adapter asks for the tab state on each bind, mapping the presenter's current tag to
        // the adapter's TabStateType.
        val adapter = BetslipEventAdapter(object : IBetslipTabState {
            override val state: TabStateType get() {
                return when (presenter.currentBetslipTabTag) {
                    BetslipTabTag.SINGLE -> {
                        TabStateType.SINGLE
                    }
                    BetslipTabTag.EXPRESS -> {
                        TabStateType.EXPRESS
                    }
                    BetslipTabTag.SYSTEM -> {
                        TabStateType.SYSTEM
                    }
                }
            }
        }, betsLipStrings)

        binding?.rvEvents?.layoutManager = LinearLayoutManager(context)
        binding?.rvEvents?.adapter = adapter

        // getOrNull guards against a position that no longer exists in the current list.
        val swipeCallback = SwipeToDeleteCallback(
            betsLipStrings,
            binding?.root?.context
        ) { position ->
            // A swiped-away event is removed through the presenter
            adapter.currentList.getOrNull(position)?.let { presenter.onBetslipItemRemove(it.eventId) }
        }

        ItemTouchHelper(swipeCallback)
            .attachToRecyclerView(binding?.rvEvents)
        binding?.rvEvents?.itemAnimator = DefaultItemAnimator()
        // Converts the 16 dp margin to whole pixels for the decoration.
        binding?.rvEvents?.addItemDecoration(
                BetslipItemMarginDecoration(DimensionUtil.pxFromDp(EVENT_ITEM_PADDING).toInt())
        )

        binding?.rvFavouriteBets?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.rvFavouriteBets?.adapter = FavouriteBetsAdapter()
    }

    /**
     * Single mode drops the shared stake input, quick amounts, total odds, system controls and VIP
     * switch; stakes are then entered per row.
     */
    private fun setupSingleLayout() {
        animateLayout()
        hideInput()
        hideInputSubtitle()
        hideInputSubtitleValue()
        hideFavouriteBets()
        hideCoefTotal()
        hideCoefTotalTitle()
        hideSystemType()
        hideSystemVariants()
        etInput?.clearFocus()
        binding?.barrier1?.isVisible = false
        binding?.barrier2?.isVisible = false
        setShowVip(false)
    }

    /**
     * Express shows the shared stake block and the total-odds title, but no system controls.
     */
    private fun setupExpressLayout() {
        animateLayout()
        showInput()
        showInputSubtitle()
        showInputSubtitleValue()
        showFavouriteBets()
        showCoefTotal()
        showCoefTotalTitle()
        hideSystemType()
        hideSystemVariants()
        etInput?.clearFocus()
        binding?.barrier1?.isVisible = true
        binding?.barrier2?.isVisible = true
        setShowVip(true)
    }

    /**
     * Same as express, except that the total-odds title is hidden and the system type and variants
     * are shown.
     */
    private fun setupSystemLayout() {
        animateLayout()
        showInput()
        showInputSubtitle()
        showInputSubtitleValue()
        showFavouriteBets()
        showCoefTotal()
        hideCoefTotalTitle()
        showSystemType()
        showSystemVariants()
        etInput?.clearFocus()
        binding?.barrier1?.isVisible = true
        binding?.barrier2?.isVisible = true
        setShowVip(true)
    }

    private fun setupBehaviour() {
        // Configures the dialog's behaviour only when the dialog is a BottomSheetDialog. The sheet
        // opens fully expanded and skips the collapsed stop on the way down.
        val bottomSheet = dialog as? BottomSheetDialog
        bottomSheet?.behavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true

            this.maxHeight?.let {
                behavior.maxHeight = it
            }

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset turns negative as the sheet moves below its collapsed position;
                    // past -0.4 the state is set to collapsed directly.
                    if (slideOffset < SLIDE_OFFSET_TO_COLLAPSE) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })

            // Scrolling the event list must not drag the sheet
            binding?.rvEvents?.setOnTouchListener { _, event ->
                behavior.isDraggable = !(event.action == MotionEvent.ACTION_MOVE)
                // Returning false leaves the event to the RecyclerView, so scrolling still works.
                // Any action other than a move makes the sheet draggable again.
                false
            }
        }
    }

    /**
     * Does nothing with an empty list. Otherwise the tab title becomes the count variant of its
     * string, filled with the current item count.
     */
    private fun setupTabTitle(tag: BetslipTabTag) {
        val adapter = eventAdapter ?: return

        if (adapter.itemCount == 0) {
            return
        }

        findTabByTag(tag)?.let { tab ->
            tab.customView?.findViewById<TextView>(R.id.tvTabTitle)?.let {
                it.text = when (tag) {
                    BetslipTabTag.SINGLE -> getTranslatableText(
                        betsLipStrings.betslip_tab_title_single_count,
                        adapter.itemCount.toString()
                    )
                    BetslipTabTag.EXPRESS -> getTranslatableText(
                        betsLipStrings.betslip_tab_title_express_count,
                        adapter.itemCount.toString()
                    )
                    BetslipTabTag.SYSTEM -> getTranslatableText(
                        betsLipStrings.betslip_tab_title_system_count,
                        adapter.itemCount.toString()
                    )
                }
            }
        }
    }

    /**
     * Receives the raw tab tag from the listener; error is reached only if a tab with a tag
     * outside BetslipTabTag exists.
     */
    private fun resetTabTitle(tag: Any?) {
        val adapter = eventAdapter ?: return

        if (adapter.itemCount == 0) {
            return
        }

        findTabByTag(tag)?.let { tab ->
            tab.customView?.findViewById<TextView>(R.id.tvTabTitle)?.let {
                when (tag) {
                    BetslipTabTag.SINGLE -> {
                        it.text = getTranslatableText(betsLipStrings.betslip_tab_title_single)
                    }
                    BetslipTabTag.EXPRESS -> {
                        it.text = getTranslatableText(betsLipStrings.betslip_tab_title_express)
                    }
                    BetslipTabTag.SYSTEM -> {
                        it.text = getTranslatableText(betsLipStrings.betslip_tab_title_system)
                    }
                    else -> error("Illegal tab tag: $tag")
                }
            }
        }
    }

    /**
     * Selecting through the TabLayout fires onTabSelected, which sets up the layout and informs
     * the presenter.
     */
    override fun selectTab(tabTag: BetslipTabTag) {
        findTabByTag(tabTag)?.let {
            binding?.tabLayout?.selectTab(it)
        }
    }

    override fun submitList(events: List<BetslipEventItem>) {
        val adapter = eventAdapter ?: return
        // The layout update runs in the commit callback, so itemCount already reflects the new
        // list.
        adapter.submitList(events) {
            updateLayout()

            if (adapter.itemCount == 1) {
                // With a single row, item decorations are re-run in a posted task so that they run
                // after the current layout pass.
                binding?.rvEvents?.post {
                    binding?.rvEvents?.invalidateItemDecorations()
                }
            }
        }
    }

    override fun hideBetslip() {
        // Allows dismissal even after the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun showError() {
        animateLayout()
        binding?.tvError?.visibility = View.VISIBLE
    }

    override fun hideError() {
        animateLayout()
        binding?.tvError?.visibility = View.GONE
    }

    override fun setErrorText(text: String) {
        binding?.tvError?.text = text
    }

    /**
     * Detaches the presenter and clears both recyclers' adapters and layout managers before
     * dropping the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView(this)

        binding?.rvEvents?.adapter = null
        binding?.rvEvents?.layoutManager = null
        binding?.rvFavouriteBets?.layoutManager = null
        binding?.rvFavouriteBets?.adapter = null

        binding = null
    }

    override fun setActionButtonText(text: String) {
        binding?.layoutButtons?.tvButtonText?.text = text
    }

    override fun setActionButtonWarningBackground() {
        // Tints the background from a theme attribute resolved against this view; the three
        // methods below follow the same pattern with other attributes.
        binding?.layoutButtons?.btnAction?.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                requireView(),
                R.attr.betslip_action_button_warning_tint
            )
        )
    }

    override fun setActionButtonInactiveBackground() {
        binding?.layoutButtons?.btnAction?.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                requireView(),
                R.attr.betslip_action_button_inactive_tint
            )
        )
    }

    override fun setActionButtonDefaultBackground() {
        binding?.layoutButtons?.btnAction?.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                requireView(),
                R.attr.betslip_action_button_default_tint
            )
        )
    }

    override fun setActionButtonSecondaryBackground() {
        binding?.layoutButtons?.btnAction?.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                requireView(),
                R.attr.betslip_accept_button_secondary_background_color
            )
        )
    }

    override fun setActionButtonTextWarningColor() {
        binding?.layoutButtons?.tvButtonText?.setTextColorAttr(R.attr.betslip_action_button_warning_text_color)
    }

    override fun setActionButtonTextDefaultColor() {
        binding?.layoutButtons?.tvButtonText?.setTextColorAttr(R.attr.betslip_action_button_text_color)
    }

    override fun animateLoading(isAnimate: Boolean) {
        if (isAnimate) {
            // Keeps a reference to the image's drawable so the false branch can stop the same
            // animation and release it.
            animationDrawable = (binding?.layoutButtons?.ivLoading?.drawable as AnimationDrawable)
            animationDrawable?.start()
        } else {
            animationDrawable?.stop()
            animationDrawable = null
        }
    }

    override fun setDeleteIconDefaultTint() {
        binding?.layoutButtons?.ivDelete?.drawable?.setTint(
            MaterialColors.getColor(
                requireView(),
                R.attr.betslip_square_button_icon_tint
            )
        )
    }

    override fun setDeleteIconInactiveTint() {
        binding?.layoutButtons?.ivDelete?.drawable?.setTint(
            MaterialColors.getColor(
                requireView(),
                R.attr.betslip_square_button_icon_inactive_tint
            )
        )
    }

    override fun setSettingsIconDefaultTint() {
        binding?.layoutButtons?.ivSettings?.drawable?.setTint(
            MaterialColors.getColor(
                requireView(),
                R.attr.betslip_square_button_icon_tint
            )
        )
    }

    override fun setSettingsIconInactiveTint() {
        binding?.layoutButtons?.ivSettings?.drawable?.setTint(
            MaterialColors.getColor(
                requireView(),
                R.attr.betslip_square_button_icon_inactive_tint
            )
        )
    }

    override fun showLoadingImage() {
        binding?.layoutButtons?.ivLoading?.visibility = View.VISIBLE
    }

    override fun hideLoadingImage() {
        binding?.layoutButtons?.ivLoading?.visibility = View.GONE
    }

    override fun showActionButtonText() {
        binding?.layoutButtons?.tvButtonText?.visibility = View.VISIBLE
    }

    override fun hideActionButtonText() {
        binding?.layoutButtons?.tvButtonText?.visibility = View.GONE
    }

    /**
     * The click handlers below store the given lambda on a button; calling one again replaces the
     * earlier handler.
     */
    override fun onDeleteAllClick(onClick: () -> Unit) {
        binding?.layoutButtons?.btnDelete?.setOnClickListener { onClick.invoke() }
    }

    override fun onSettingsClick(onClick: () -> Unit) {
        binding?.layoutButtons?.btnSettings?.setOnClickListener { onClick.invoke() }
    }

    override fun onActionButtonClick(onClick: () -> Unit) {
        binding?.layoutButtons?.btnAction?.setOnClickListener { onClick.invoke() }
    }

    override fun onSystemClick(onClick: () -> Unit) {
        binding?.tvSystemType?.setOnClickListener { onClick.invoke() }
    }

    /**
     * Ties dragging to cancelability: a sheet that cannot be cancelled also cannot be dragged.
     * Nothing changes if the dialog is not a BottomSheetDialog.
     */
    override fun isCancelable(isCancelable: Boolean) {
        val bottomSheet = dialog as? BottomSheetDialog
        bottomSheet?.behavior?.let { behavior ->
            behavior.isDraggable = isCancelable
            setCancelable(isCancelable)
        }
    }

    override fun setState(state: IBetslipState) {
        // The state object drives this view itself by calling back into the methods of this class.
        state.process(this)
    }

    override fun disableActionButton() {
        binding?.layoutButtons?.btnAction?.isEnabled = false
    }

    override fun enableActionButton() {
        binding?.layoutButtons?.btnAction?.isEnabled = true
    }

    override fun disableDeleteButton() {
        binding?.layoutButtons?.btnDelete?.isEnabled = false
    }

    override fun enableDeleteButton() {
        binding?.layoutButtons?.btnDelete?.isEnabled = true
    }

    override fun disableSettingsButton() {
        binding?.layoutButtons?.btnSettings?.isEnabled = false
    }

    override fun enableSettingsButton() {
        binding?.layoutButtons?.btnSettings?.isEnabled = true
    }

    override fun showBlockingView() {
        binding?.blockingView?.isVisible = true
    }

    override fun hideBlockingView() {
        binding?.blockingView?.isVisible = false
    }

    override fun showSystemType() {
        binding?.tvSystemType?.isVisible = true
    }

    override fun hideSystemType() {
        binding?.tvSystemType?.isVisible = false
    }

    override fun showSystemVariants() {
        binding?.tvSystemVariants?.isVisible = true
    }

    override fun hideSystemVariants() {
        binding?.tvSystemVariants?.isVisible = false
    }

    override fun showCoefTotal() {
        binding?.tvCoefTotal?.isVisible = true
    }

    override fun hideCoefTotal() {
        binding?.tvCoefTotal?.isVisible = false
    }

    override fun showCoefTotalTitle() {
        binding?.tvCoefTotalTitle?.isVisible = true
        // The title text is set each time the title is shown, not only once.
        binding?.tvCoefTotalTitle?.text = requireContext().getTranslatableText(betsLipStrings.betslip_coef_total_title)
    }

    override fun hideCoefTotalTitle() {
        binding?.tvCoefTotalTitle?.isVisible = false
    }

    override fun setSystemType(systemEntity: SystemEntity?) {
        // A null entity clears the name and shows the variants string filled with 0.
        binding?.tvSystemType?.text = systemEntity?.name
        binding?.tvSystemVariants?.text = getTranslatableText(
            betsLipStrings.betslip_system_variants,
            (systemEntity?.variants ?: 0).toString()
        )
    }

    override fun setSystemError(isError: Boolean) {
        if (isError) {
            binding?.tvSystemType?.setTextColorAttr(R.attr.betslip_system_error_text_color)
            binding?.tvSystemVariants?.setTextColorAttr(R.attr.betslip_system_error_text_color)
        } else {
            binding?.tvSystemType?.setTextColorAttr(R.attr.betslip_system_type_text_color)
            binding?.tvSystemVariants?.setTextColorAttr(R.attr.betslip_system_variants_text_color)
        }
    }

    override fun setCoefTotal(amountText: String?) {
        binding?.tvCoefTotal?.text = amountText
    }

    /**
     * Colour and left arrow icon change together; the default variant below removes the icon.
     */
    override fun setCoefExpressIncreased() {
        binding?.tvCoefTotal?.setTextColorAttr(R.attr.betslip_coef_increased_color)
        binding?.tvCoefTotal?.setCompoundDrawablesWithIntrinsicBounds(coefIncreasedImage, null, null, null)
    }

    override fun setCoefExpressDecreased() {
        binding?.tvCoefTotal?.setTextColorAttr(R.attr.betslip_coef_decreased_color)
        binding?.tvCoefTotal?.setCompoundDrawablesWithIntrinsicBounds(coefDecreasedImage, null, null, null)
    }

    override fun setCoefExpressDefault() {
        binding?.tvCoefTotal?.setTextColorAttr(R.attr.betslip_coef_default_color)
        binding?.tvCoefTotal?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun setEditTextError(isError: Boolean, text: String?) {
        // The flag is stored before the background is updated, because setFocusedState skips any
        // change while hasEditTextError is true. For example, clearing an error first sets the
        // flag to false, then restores the active or default background according to focus.
        hasEditTextError = isError
        setEditTextErrorState(isError)
        binding?.tvSubtitle?.text = text
    }

    override fun setInputHint(text: String?) {
        binding?.etInput?.hint = text
    }

    /**
     * Groups thousands and keeps up to ten fraction digits. With the symbols below, 1234567.5 is
     * formatted as "1 234 567.5".
     */
    private val replenishmentPattern = "#,##0.##########"

    /**
     * The separators are fixed whatever the default locale, so the text matches the digit-and-dot
     * filter used when parsing input.
     */
    private val unusualSymbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).also {
        it.decimalSeparator = '.'
        it.groupingSeparator = ' '
    }

    private val formatter = DecimalFormat(replenishmentPattern, unusualSymbols)

    override fun setInputAmount(amount: Double?) {
        // A focused field is never overwritten, so presenter updates cannot replace what the user
        // is typing. The text is written only when it differs, because setText fires the text
        // watchers and would send the amount back to the presenter.
        if (etInput?.isFocused == false) {
            val text = if (amount == null) {
                ""
            } else {
                formatter.format(amount)
            }
            if ((etInput?.text?.toString() ?: "") != text) {
                etInput?.setText(text)
            }
        }
    }

    override fun setSimpleCurrencyUiModel(simpleCurrencyUiModel: SimpleCurrencyUiModel) {
        val tv = binding?.tvSuffixCurrency ?: return

        // An icon currency clears the text and shows a drawable; a symbol currency clears the
        // drawable and shows the text.
        when (simpleCurrencyUiModel) {
            is SimpleCurrencyUiModel.Icon -> {
                tv.text = ""
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(tv.context, simpleCurrencyUiModel.icon),
                    null,
                    null,
                    null
                )
            }

            is SimpleCurrencyUiModel.Symbol -> {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv.text = simpleCurrencyUiModel.symbol
            }
        }
    }

    override fun setCurrencySelectionUiModel(currencySelectionUiModel: CurrencySelectionUiModel) {
        val binding = binding ?: return

        // One flag controls whether the currency picker can be opened from both the end icon and
        // the suffix.
        binding.ivEndIcon.isVisible = currencySelectionUiModel.flag
        binding.ivEndIcon.isClickable = currencySelectionUiModel.flag
        binding.ivEndIcon.isFocusable = currencySelectionUiModel.flag

        binding.tvSuffixCurrency.isClickable = currencySelectionUiModel.flag
        binding.tvSuffixCurrency.isFocusable = currencySelectionUiModel.flag
    }

    override fun setInputLockedUiModel(inputLockedUiModel: InputLockedUiModel) {
        val binding = binding ?: return

        // When locked, the stake field is disabled and the transparent overlay takes the clicks,
        // which onViewCreated routes to the freebet selection list.
        binding.etInput.isEnabled = !inputLockedUiModel.flag
        binding.vTransparentClickableView.isVisible = inputLockedUiModel.flag
        binding.vTransparentClickableView.isClickable = inputLockedUiModel.flag
        binding.vTransparentClickableView.isFocusable = inputLockedUiModel.flag
    }

    override fun setFavouriteBetList(list: List<FavouriteBetEntity>) {
        // An empty list hides the quick-amount row. The selection listener is set again on every
        // call before the list is submitted.
        binding?.rvFavouriteBets?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        favAdapter?.setOnFavouriteBetSelectedListener { item -> onFavouriteBetSelected(item) }
        favAdapter?.submitList(list)
    }

    private val favAdapter get() = binding?.rvFavouriteBets?.adapter as? FavouriteBetsAdapter

    override fun onFavouriteBetSelected(favouriteBet: FavouriteBetEntity) {
        // Hiding the keyboard and clearing focus first lets setInputAmount write the chosen
        // amount, since it skips a focused field.
        hideKeyboard()
        etInput?.clearFocus()
        presenter.onFastBetAmountClick(
            fastSumEntity = toFastSumEntity(favouriteBet.type)
        )
    }

    /**
     * Reads the adapter back from the recycler, so it is null once onDestroyView has cleared it.
     */
    private val eventAdapter get() = binding?.rvEvents?.adapter as? BetslipEventAdapter

    override fun showInput() {
        binding?.vgInput?.visibility = View.VISIBLE
        // The focus listener exists only while the input is shown; hideInput removes it.
        etInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            setFocusedState(hasFocus)
        }
    }

    override fun hideInput() {
        binding?.vgInput?.visibility = View.GONE
        etInput?.onFocusChangeListener = null
    }

    override fun showFavouriteBets() {
        binding?.rvFavouriteBets?.visibility = View.VISIBLE
    }

    override fun hideFavouriteBets() {
        binding?.rvFavouriteBets?.visibility = View.GONE
    }

    override fun setVipChecked(isChecked: Boolean) {
        binding?.vipSwitch?.isChecked = isChecked
    }

    override fun setShowVip(show: Boolean) {
        binding?.vipSwitch?.isVisible = show
    }

    override fun setVipEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // Enabling attaches the touch listener and a click handler that sends the switch's new
            // checked state to the presenter. Disabling removes both.
            binding?.vipSwitch?.setOnTouchListener(vipToggleOnTouchListener)
            binding?.vipSwitch?.setOnClickListener {
                binding?.vipSwitch?.let { presenter.onVipCheckedClick(it.isChecked) }
            }
            binding?.vipSwitch?.isEnabled = true
        } else {
            binding?.vipSwitch?.setOnTouchListener(null)
            binding?.vipSwitch?.setOnClickListener(null)
            binding?.vipSwitch?.isEnabled = false
        }
    }

    override fun setInputSubtitle(text: String) {
        binding?.tvSubtitle?.text = text
    }

    override fun setInputSubtitleValue(text: String) {
        binding?.tvSubtitleValue?.text = text
    }

    override fun showInputSubtitle() {
        binding?.tvSubtitle?.visibility = View.VISIBLE
    }

    override fun hideInputSubtitle() {
        binding?.tvSubtitle?.visibility = View.GONE
    }

    override fun showInputSubtitleValue() {
        binding?.tvSubtitleValue?.visibility = View.VISIBLE
    }

    override fun hideInputSubtitleValue() {
        binding?.tvSubtitleValue?.visibility = View.GONE
    }

    override fun setTextWatcher(textWatcher: TextWatcher?) {
        // Adds another watcher each time; earlier watchers stay attached.
        binding?.etInput?.addTextChangedListener(textWatcher)
    }

    override fun setTextChangedListener(onTextChanged: (String?) -> Unit) {
        // Sends the whole text after every edit, or null if the editable is null.
        binding?.etInput?.addTextChangedListener(
            afterTextChanged = { onTextChanged(it?.toString()) }
        )
    }

    override fun showCurrencyPicker(currencies: List<CurrencyData>, onCurrencySelectCallback: (CurrencyData) -> Unit) {
        // The sheet is shown under a fixed tag in the child fragment manager and reuses this
        // sheet's maxHeight.
        childFragmentManager.showDialogFragment(
            BetCurrencyPicker.getInstance(
                arguments = BetCurrencyPicker.Arguments(
                    maxHeight = maxHeight,
                    currencies = currencies
                ),
                onCurrencySelectCallback = onCurrencySelectCallback
            ),
            CURRENCY_PICKER_TAG
        )
    }

    override fun showBetslipSystemPicker(
        systemEntities: List<SystemEntity>,
        onSystemClickCallback: (Int) -> Unit
    ) {
        childFragmentManager.showDialogFragment(
            BetslipSystemPicker.getInstance(
                maxHeight = maxHeight,
                systemEntities = systemEntities,
                onSystemClickCallback = { systemId -> systemId?.let(onSystemClickCallback) }
            ),
            SYSTEM_PICKER_TAG
        )
    }

    /**
     * Refreshes the open system picker in place. Nothing happens if this fragment is not added or
     * the picker is not currently shown.
     */
    override fun updateSystemTypesItems(systemEntities: List<SystemEntity>) {
        if (!isAdded) return

        val picker = childFragmentManager.findFragmentByTag(SYSTEM_PICKER_TAG) as? BetslipSystemPicker
            ?: return

        picker.updateSystemItems(systemEntities)
    }

    override fun showBetslipSettings(
        settings: BetslipSettingsData,
        onSaveSettingsClickCallback: (BetslipSettingsData) -> Unit
    ) {
        childFragmentManager.showDialogFragment(
            BetslipSettingsView.getInstance(
                arguments = BetslipSettingsView.Arguments(
                    maxHeight = maxHeight,
                    settings = settings
                ),
                onSaveSettingsClickCallback = onSaveSettingsClickCallback
            ),
            SETTINGS_SHEET_TAG
        )
    }

    /**
     * Returns the settings sheet currently shown, or null if none is shown or this fragment is not
     * added.
     */
    override val betslipSettings: BetslipSettingsView? get() {
        if (!isAdded) return null

        return childFragmentManager.findFragmentByTag(SETTINGS_SHEET_TAG) as? BetslipSettingsView
    }

    /**
     * While true, focus changes leave the error background on the input.
     */
    private var hasEditTextError: Boolean = false

    private fun setEditTextErrorState(isError: Boolean) {
        // The error branch sets the error background; the normal branch restores the focus-based
        // background. Either way the subtitle colour follows the error state.
        val textColorAttr = if (isError) {
            binding?.vgInput?.setBackgroundResource(R.drawable.text_input_background_error_betslip)
            R.attr.edit_text_error_subtitle_color
        } else {
            setFocusedState(etInput?.hasFocus() ?: false)
            R.attr.edit_text_subtitle_color
        }

        binding?.tvSubtitle?.setTextColorAttr(textColorAttr)
    }

    private fun setFocusedState(hasFocus: Boolean) {
        if (hasEditTextError) return

        if (hasFocus) binding?.vgInput?.setBackgroundResource(R.drawable.text_input_background_active_betslip)
        else binding?.vgInput?.setBackgroundResource(R.drawable.text_input_background_default_betslip)
    }

    private fun animateLayout() {}

    override fun showTopSnackBar(message: String, isError: Boolean) {
        // Anchored to the dialog's own window so the snackbar shows above the sheet; nothing is
        // shown without a window.
        val rootView = dialog?.window?.decorView ?: return

        BetSnackbar.showTopSnackbar(rootView, message, isError)
    }

    /**
     * Compares tags by equality, so passing null matches a tab without a tag; a null result means
     * no tab carries that tag.
     */
    private fun findTabByTag(tag: Any?): TabLayout.Tab? {
        val tabLayout = binding?.tabLayout ?: return null

        for (i in 0..tabLayout.tabCount) {
            if (binding?.tabLayout?.getTabAt(i)?.tag == tag) {
                return binding?.tabLayout?.getTabAt(i)
            }
        }

        return null
    }

    /**
     * Maps the UI quick-amount type to the domain entity. A balance amount is always given the
     * Default fast-sum type.
     */
    private fun toFastSumEntity(type: FastSumTypeUiEntity): FastSumEntity = when (type) {
        is FastSumTypeUiEntity.Balance ->
            FastSumEntity.Balance(type.amount, FastSumEntity.Balance.FastSumType.Default)

        is FastSumTypeUiEntity.Bonus -> FastSumEntity.Bonus(type.amount)

        is FastSumTypeUiEntity.Freebet -> FastSumEntity.Freebet(type.freebetId, type.amount, type.isVip)
    }

    override fun hideKeyboard() {
        // Uses the fragment view's window token, so the call has no target once the view is gone.
        requireContext().getSystemService<InputMethodManager>()
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun clearFocusFromInputs() {
        binding?.rvEvents?.clearFocus()
        etInput?.clearFocus()
    }

    /**
     * Rebinds only the rows whose eventId is listed, leaving the others untouched.
     */
    override fun updateUiAdapterItemsAfterDeletingError(ids: List<Long>) {
        val adapter = eventAdapter ?: return

        adapter.currentList.forEachIndexed { index, item ->
            if (ids.contains(item.eventId)) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun showMaximumOfOutcomesCountForSystemDialog() {
        if (!isAdded) return

        childFragmentManager.showDialogFragment(
            MaximumOfOutcomesCountForSystemDialogFragment(),
            MAXIMUM_OF_OUTCOMES_COUNT_FOR_SYSTEM_DIALOG_FRAGMENT_TAG
        )
    }

    /**
     * Navigates first and then closes the sheet; the isAdded check guards findNavController and
     * the dismissal.
     */
    override fun navigateToFullLineEventScreen(eventId: Long, depEventId: Long?) {
        if (!isAdded) return

        findNavController().navigate(
            getLineScoreboardNavigationId(),
            getLineScoreboardNavigationBundle(eventId, depEventId)
        )
        dismissAllowingStateLoss()
    }

    override fun navigateToFullLiveEventScreen(eventId: Long, depEventId: Long?, sportId: Long) {
        if (!isAdded) return

        // The helper builds both the destination id and the bundle for the live scoreboard.
        val scoreboardDestinationData = LiveEventHelper.createScoreboardDestinationData(eventId, depEventId, sportId, null,  null)

        findNavController().navigate(
            scoreboardDestinationData.destinationID,
            scoreboardDestinationData.bundle
        )
        dismissAllowingStateLoss()
    }

    private fun setupTexts(context: Context) = binding?.let { binding ->
        binding.tvError.text   = context.getTranslatableText(betsLipStrings.betslip_error)
        binding.vipSwitch.text = context.getTranslatableText(betsLipStrings.betslip_vip_switch_text)
    }

    /**
     * The order matches the tab positions 0, 1 and 2 that updateLayout maps back to tags.
     */
    enum class BetslipTabTag {
        SINGLE,
        EXPRESS,
        SYSTEM
    }
}
