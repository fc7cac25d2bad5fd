/*
 * Shows the user's current bets in a paged RecyclerView and acts as the view half of an MVP pair
 * with ICurrentBet2FragmentPresenter. The presenter reports results back through betsIsUploaded
 * (appends a page), betsIsUpdated (replaces the whole list) and betsUploadedFailed. A Handler
 * runnable repeats the update every 60 seconds while no dialog and no no-data layout is showing;
 * pagination, refresh, onStop and open dialogs stop it. A cashout tap goes to the presenter, and
 * its ChangeUiFlag comes back in getOneBetCashOutSuccess to choose between the cashout dialog, the
 * auto-cashout dialog and a snackbar. Closing either dialog restarts the timer and live updates.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.factory.fastbet.external.FastBetExternalApiFactory
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.pagination.PaginationAdapter
import com.norlenor.android.norlenor.base.builders.dialogBuilders.VipCustomWidgetEmptyAlertDialogBuilder
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.databinding.FragmentCurrentBets2Binding
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.betHistory.BetHistoryDataProvider
import com.norlenor.android.norlenor.ui.betHistory.CashoutError
import com.norlenor.android.norlenor.ui.betHistory.CashoutProgressStatus
import com.norlenor.android.norlenor.ui.betHistory.ChangeUiFlag
import com.norlenor.android.norlenor.ui.betHistory.CheckCashoutStatus
import com.norlenor.android.norlenor.ui.betHistory.IChangeableStartPage
import com.norlenor.android.norlenor.ui.betHistory.IHidableAppBar
import com.norlenor.android.norlenor.ui.betHistory.ILoadableCheckout
import com.norlenor.android.norlenor.ui.betHistory.NoDataInfoLayoutState
import com.norlenor.android.norlenor.ui.betHistory.delegate.MyBetsBottomDelegate
import com.norlenor.android.norlenor.ui.betHistory.delegate.MyBetsEventDelegate
import com.norlenor.android.norlenor.ui.betHistory.delegate.MyBetsTopDelegate
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.VipBetslipPresenter
import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsProvider
import com.norlenor.android.norlenor.ui.currentBet2.analytics.ICurrentBetAnalyticsManager
import com.norlenor.android.norlenor.ui.currentBet2.autocashout.AutoCashoutSettingsDialogFragment
import com.norlenor.android.norlenor.ui.currentBet2.cashout.CashoutData
import com.norlenor.android.norlenor.ui.currentBet2.cashout.CashoutDialogFragment
import com.norlenor.android.norlenor.ui.currentBet2.cashout.CashoutDialogState
import com.norlenor.android.norlenor.ui.currentBet2.mvp.ICurrentBet2FragmentPresenter
import com.norlenor.android.norlenor.ui.currentBet2.mvp.ICurrentBet2FragmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelrora.new_ui_core_base_molecule.databinding.TextAndActionButtonLayoutBinding

import javax.inject.Inject

import redesign.betslip.ext.BetSnackbar
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton

/**
 * Keeps its state in fields that the presenter callbacks, adapter delegates and dialog callbacks
 * all share: the paging counters, the expand map, the disabled-button set and the copies of the
 * bet shown in a dialog.
 */
@Suppress("SpellCheckingInspection", "UNCHECKED_CAST")
class CurrentBet2Fragment : BaseFragment(), ICurrentBet2FragmentView {

    /**
     * Set to null in onDestroyView; the view getters below read through it, so calls made after
     * the view is destroyed do nothing.
     */
    private var binding: FragmentCurrentBets2Binding? = null

    /**
     * Filled by injectDependencies in onCreate. It is attached in onViewCreated and detached and
     * re-attached in refreshScreen.
     */
    @Inject
    override lateinit var presenter: ICurrentBet2FragmentPresenter
    /**
     * Holds a mix of item types, each drawn by a delegate registered in onViewCreated, with
     * BetResponseTop and BetResponse among them. Set to null in onDestroyView.
     */
    private var adapter: PaginationAdapter<Any>? = null
    /**
     * Supplied from outside through setBetHistoryDataProvider and used only to switch the loading
     * animation on and off.
     */
    private var betHistoryDataProvider: BetHistoryDataProvider? = null

    /**
     * Read only on a fresh creation. betsIsUploaded compares it with the SummaryBet2Fragment class
     * name to decide whether the parent switches its start page.
     */
    private var deepLinkOpenPage: String? = null
    /**
     * Parsed from the VIP_BET_DATA argument. scrollToViewOrEmptyDialog consumes it after the first
     * upload and then clears it.
     */
    private var vipBetData: VipSocketResponse? = null

    /**
     * Used only by the add-to-cart callback of the bottom delegate.
     */
    @Inject
    lateinit var vipBetslipPresenter: VipBetslipPresenter

    /**
     * The lazy initializer stores its result, so a null returned because the context was missing
     * on first access stays null for the life of this fragment.
     */
    private val fastBetStore: FastBetExternalApiStore? by lazy {
        val context = context ?: return@lazy null
        val fastBetExternalApiComponent =
            FastBetExternalApiFactory.build(context.getCoreComponent(), context)
        fastBetExternalApiComponent.fastBetExternalApiStore
    }

    /**
     * Passed to PaginationAdapter as its item threshold.
     */
    private val paginationItemThreshold = 15
    /**
     * Pixel offset for scrollToPositionWithOffset, so the scrolled-to row sits a little below the
     * top edge.
     */
    private val rvOffset = 10

    /**
     * The last page loaded. onLoadMore asks for page + 1 only while page < pageCount. For example,
     * with page 2 and pageCount 3 it requests page 3; once page is 3 it sends the adapter an empty
     * list.
     */
    private var page = 1
    /**
     * Set by the presenter through setPagesCount.
     */
    private var pageCount = 1
    /**
     * Delay between periodic updates in milliseconds (60 seconds).
     */
    private val updateTime: Long = 60000
    /**
     * Maps a bet's idBt to whether it is expanded. It is shared with MyBetsEventDelegate. A
     * missing key reads as collapsed, and bets with exactly one event are forced to true on every
     * upload and update.
     */
    private val itemsExpandedMap = hashMapOf<Long?, Boolean>()
    /**
     * Bets whose action buttons are disabled while the cashout dialog is open. fillCashoutDialog
     * adds to it; dialog dismissal and the dialog's clear callback empty it. The bottom delegate
     * reads it through a callback.
     */
    internal val itemsWithDisabledButtons = mutableSetOf<BetResponse>()
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that builds the
     * fragment.
     */
    private val handler = Handler()
    /**
     * Built in onViewCreated. Code that reschedules it removes pending callbacks first, so only
     * one run stays queued. The runnable reposts itself only after its own run has fired.
     */
    private var runnable: Runnable? = null
    /**
     * Saves page when a periodic update starts. betsIsUpdated restores page from it, so an update
     * does not change the paging position.
     */
    private var savedUpdatePage: Int? = null

    @Inject
    lateinit var analyticsManager: ICurrentBetAnalyticsManager


    // Разовый вызов сразу после открытия фрагмента
    private var isFirstStartState = true

    /**
     * Built once on first access and reused for every cashout. Any read of this property,
     * including isAnyDialogShown and getDecorView, creates it. Dismissal goes to
     * onDismissCashoutDialog.
     */
    private val cashoutDialog by lazy {
        val dialog = CashoutDialogFragment()
        dialog.setDismissCallback { onDismissCashoutDialog() }
        dialog.setClearItemsWithDisabledButtonsCallback { itemsWithDisabledButtons.clear() }
        dialog.setCurrentBetAnalyticsProvider(getCashoutDialogAnalyticsProvider())
        dialog
    }

    /**
     * The maximum height is computed once, on first access, from the activity's measured layout at
     * that moment. Commit, disable and dismiss go back to setAutoCashout, disableAutoCashout and
     * onDismissAutoCashoutSettingsDialog.
     */
    private val autoCashoutSettingsDialog by lazy {
        val dialog = AutoCashoutSettingsDialogFragment()
        dialog.setMaxHeight(calculateDialogMaxHeight())
        dialog.setCommitButtonCallback { minSum, maxSum -> setAutoCashout(minSum, maxSum) }
        dialog.setDisableButtonCallback { disableAutoCashout() }
        dialog.setDismissCallback { onDismissAutoCashoutSettingsDialog() }
        dialog.setCurrentBetAnalyticsProvider(getAutoCashoutDialogAnalyticsProvider())
        dialog
    }
    /**
     * Tags passed to showNow for the two dialogs.
     */
    private val cashoutDialogTag = "cashoutDialog"
    private val autoCashoutSettingsDialogTag = "autoCashoutSettingsDialogTag"

    /**
     * A copy of the bet last opened in the auto-cashout dialog. Its id_head is the bet id sent by
     * setAutoCashout and disableAutoCashout.
     */
    private var currentAutoCashOutItem: BetResponse? = null
    /**
     * A copy of the bet shown in the cashout dialog. Non-null only between fillCashoutDialog and
     * dismissal; the perform-cashout callback and amount-change updates act on it.
     */
    private var dialogCopiedItem: BetResponse? = null

    /**
     * The periodic runnable runs only while this is HIDDEN, and dismissLoadingDialog leaves the
     * app bar alone while it is LOADING_ERROR.
     */
    private var currentNoDataInfoLayoutState: NoDataInfoLayoutState =
        NoDataInfoLayoutState.HIDDEN

    /**
     * Button action for the EMPTY_BETS state; it navigates to live and logs the click.
     */
    private val goToLiveButtonOnClickListener = View.OnClickListener {
        presenter.navigateToLive()
        analyticsManager.logGoToLiveClick()
    }
    /**
     * Button action for the LOADING_ERROR state; it reloads from scratch.
     */
    private val retryLoadingBetsButtonOnClickListener = View.OnClickListener { refreshScreen() }

    /**
     * Mirrors the adapter's items: pages are appended on upload, the list is replaced on update
     * and cleared on refresh. It is used for the VIP lookup and for the empty check that decides
     * start-page switching.
     */
    private val currentItems = arrayListOf<Any>()
    private val currentVipItems = hashMapOf<Long, BetResponse>()

    /**
     * Stays false until the first successful upload, so isBetsUploadedAndEmpty does not report an
     * adapter that has not loaded yet as empty.
     */
    private var isBetsUploadedAtLeastOneTime = false

    /**
     * View accessors read through binding and return null once the view is destroyed.
     */
    private val swipeToRefreshLayout: SwipeRefreshLayout?
        get() = binding?.swipeToRefreshLayout

    private val rvBets: RecyclerView?
        get() = binding?.rvBets

    private val noDataInfoLayoutBinding: TextAndActionButtonLayoutBinding?
        get() = binding?.noDataInfoLayout

    private val noDataInfoLayout: LinearLayout?
        get() = noDataInfoLayoutBinding?.root

    private val noDataInfoText: TextView?
        get() = noDataInfoLayoutBinding?.text

    private val noDataInfoButton: BPrimaryDefaultTextButton?
        get() = noDataInfoLayoutBinding?.button

    /**
     * Injection runs first because every later lifecycle step uses presenter and analyticsManager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // Arguments are parsed only on a fresh creation. After recreation from saved state,
        // vipBetData and deepLinkOpenPage stay null, so the VIP scroll and deep-link page switch
        // are not repeated.
        if (savedInstanceState == null) {
            // Any parsing exception is reported to Crashlytics and leaves vipBetData null instead
            // of failing creation.
            vipBetData = try {
                GsonBuilder().create().fromJson<VipSocketResponse>(
                    arguments?.getString(VIP_BET_DATA, "") ?: "",
                    object : TypeToken<VipSocketResponse>() {}.type
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            // Expected to hold a fragment class name, which betsIsUploaded compares with
            // SummaryBet2Fragment.
            deepLinkOpenPage = arguments?.getString("OPEN_FRAGMENT_NAME_KEY")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root.
        binding = FragmentCurrentBets2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Wires the list, adapter delegates, swipe refresh and the periodic runnable. Loading itself
     * starts in onStart, so it runs after this setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)
        // выставляем LinearLayoutManager
        rvBets?.layoutManager = LinearLayoutManager(context)
        val backgroundColor = ContextCompat.getColor(
            view.context,
            com.pelrora.new_ui_core_base_res.R.color.accent_background_color
        )
        rvBets?.setBackgroundColor(backgroundColor)

        // When the list nears its end, the timer is stopped before the next page is requested, so
        // a periodic full update does not run during pagination. On the last page the adapter gets
        // an empty list instead of a request.
        adapter = PaginationAdapter(
            object : PaginationAdapter.Loader {
                override fun onLoadMore(offset: Int) {
                    if (page < pageCount) {
                        runnable?.let { handler.removeCallbacks(it) }
                        presenter.getMoreBets(page + 1)
                    } else {
                        adapter?.addAll(arrayListOf())
                    }
                }
            },
            "end",
            paginationItemThreshold
        )
        // Retry after an adapter error: with items already shown it retries the next page,
        // otherwise it repeats the first full load.
        adapter?.setRetryCallback {
            runnable?.let { handler.removeCallbacks(it) }
            if (adapter?.itemCount ?: 0 > 0) {
                presenter.getMoreBets(page + 1)
            } else {
                presenter.getBets()
            }
        }
        rvBets?.adapter = adapter
        // With no item animator, the frequent notifyItemChanged calls from cashout updates redraw
        // rows without change animations.
        rvBets?.itemAnimator = null
        rvBets?.setHasFixedSize(true)

        // The three cashout callbacks differ only in the ChangeUiFlag they send: DEFAULT for a
        // plain check, BEFORE_SHOW_CASHOUT to open the cashout dialog, AUTO_CASHOUT to open the
        // auto-cashout dialog. getOneBetCashOutSuccess routes on that flag.
        adapter?.manager?.addDelegate(
            MyBetsBottomDelegate(
                checkOneBetCashOutCallback = { betResponse ->
                    checkOneBetCashOut(betResponse)
                    analyticsManager.logCheckCashoutClick()
                },
                fillCashOutDialogFragmentCallback = { betResponse ->
                    checkOneBetCashOut(betResponse, changeUIFlag = ChangeUiFlag.BEFORE_SHOW_CASHOUT.value)
                },
                isSummaryPage = false,
                myBetsIsDialogActiveCallback = { dialogCopiedItem != null && cashoutDialog.isVisible },
                showAutoCashOutDialogCallback = { betResponse ->
                    val position = adapter?.adapterItems?.indexOf(betResponse) ?: 0
                    if (position != -1) {
                        // Scrolls back from the bet's row by its event count plus one. For
                        // example, a bet at position 10 with 3 evts scrolls to position 6 with a
                        // 10 px offset. A null evts counts as 1, and when the adapter is null the
                        // position defaults to 0.
                        val linearLayoutManager = rvBets?.layoutManager as LinearLayoutManager?
                        linearLayoutManager?.scrollToPositionWithOffset(
                            position - (betResponse.evts?.size ?: 1) - 1,
                            rvOffset
                        )
                    }
                    checkOneBetCashOut(betResponse, changeUIFlag = ChangeUiFlag.AUTO_CASHOUT.value)
                },
                showAutoCashOutButton = LoginController.setttings?.co_auto.toBoolean(),
                addVipBetToCartCallback = { betResponse ->
                    fastBetStore?.accept(FastBetExternalApiStore.Intent.DisableFastBet)
                    betResponse.id_vip_request?.let { idVipRequest ->
                        vipBetslipPresenter.addVipBetToBetslip(
                            vipBetId = idVipRequest,
                            needClearBetslip = false
                        )
                    }
                    analyticsManager.logAddToCartClick()

                },
                getItemsWithDisabledButtonsCallback = { itemsWithDisabledButtons },
                navController = findNavController()
            )
        )
        // Toggle rule: a stored false or no entry becomes true, and true becomes false. It then
        // redraws listSize + 1 rows from the top item; a top at position 4 with listSize 2 redraws
        // rows 4 to 6.
        adapter?.manager?.addDelegate(
            MyBetsTopDelegate(
                expandCallback = { betResponse, _ ->
                    val adapterItemPosition = adapter?.adapterItems?.indexOf(betResponse) ?: 0

                    itemsExpandedMap[betResponse.idBt] =
                        itemsExpandedMap[betResponse.idBt] == false || itemsExpandedMap[betResponse.idBt] == null

                    adapter?.notifyItemRangeChanged(
                        adapterItemPosition,
                        betResponse.listSize + 1,
                        null
                    )
                },
                isExpand = { betResponseTop, _ ->
                    itemsExpandedMap[betResponseTop.idBt] ?: false
                }
            )
        )
        // Адаптер для событий ставки
        adapter?.manager?.addDelegate(
            MyBetsEventDelegate(
                itemsExpandedMap,
                getNavigationParent(),
                currentBetAnalyticsProvider = CurrentBetAnalyticsProvider(
                    logEventClickCallback = { data -> analyticsManager.logGoToEventClick(data) },
                ),
            )
        )
        // Registered last, so every other item type is matched by the bet delegates first.
        adapter?.manager?.addDelegate(EmptyDelegate())
        swipeToRefreshLayout?.setOnRefreshListener { refreshScreen() }
        // Периодическое обновление ставок, пока не показан диалог или экран-заглушка
        runnable = Runnable {
            // With a dialog open or the no-data layout showing, live update jobs are cancelled and
            // the runnable is not reposted. The loop stays stopped until an upload, a failure or a
            // dialog dismissal posts it again.
            if (!isAnyDialogShown() && currentNoDataInfoLayoutState == NoDataInfoLayoutState.HIDDEN) {
                // The number of bets currently loaded goes to the presenter as the update size, so
                // the update covers every page loaded so far.
                val betsList = adapter?.adapterItems?.filterIsInstance<BetResponse>()
                savedUpdatePage = page
                presenter.updateBets(betsList?.size ?: 0) {
                    // The callback locks the adapter's load detector for the duration of the
                    // update and reports whether a dialog is open. betsIsUpdated unlocks it again.
                    adapter?.setLoadDetectorState(isLock = true)
                    isAnyDialogShown()
                }
                // Reposts itself for the next cycle, 60 seconds later.
                runnable?.let { handler.postDelayed(it, updateTime) }
            } else {
                presenter.cancelLiveUpdateJobs()
            }
        }
    }

    /**
     * The first start does a plain load. Later starts rebuild the list through refreshScreen,
     * unless a dialog is open, so the bet shown in the dialog keeps its list row.
     */
    override fun onStart() {
        super.onStart()
        if (isFirstStartState) {
            isFirstStartState = false
            presenter.getBets()
        } else {
            if (!isAnyDialogShown()) {
                refreshScreen()
            }
        }
    }

    /**
     * With no dialog open, live updates stop and the presenter clears bets. With a dialog open,
     * only the jobs are cancelled so the dialog's data stays valid. The timer is removed in both
     * cases.
     */
    override fun onStop() {
        if (!isAnyDialogShown()) {
            presenter.stopLiveUpdateAndClearBets()
        } else {
            presenter.cancelLiveUpdateJobs()
        }
        runnable?.let { handler.removeCallbacks(it) }
        super.onStop()
    }

    /**
     * Caps how far onLoadMore will page.
     */
    override fun setPagesCount(count: Int) {
        pageCount = count
    }

    /**
     * Записывает данные в адаптер
     *
     * @param bets - ставки на загрузку
     * @param page - пейджинг
     */
    override fun betsIsUploaded(bets: ArrayList<Any>, page: Int) {
        // The page parameter shadows the field, hence the explicit this.page assignment.
        swipeToRefreshLayout?.isRefreshing = false
        this.page = page

        // Bets with a single event are always shown expanded.
        bets.forEach {
            if (it is BetResponse && it.eventList.size == 1) {
                itemsExpandedMap[it.idBt] = true
            }
        }
        // Appends rather than replaces, because each call delivers the next page.
        adapter?.addAll(bets)
        currentItems.addAll(bets)

        // Runs after the items are added, so the VIP bet can be found in currentItems.
        scrollToViewOrEmptyDialog()

        // Shows the empty-bets layout when the adapter has nothing after the append, and hides it
        // otherwise.
        if (adapter?.isEmpty() == true) {
            setNoDataInfoLayoutState(NoDataInfoLayoutState.EMPTY_BETS)
        } else {
            setNoDataInfoLayoutState(NoDataInfoLayoutState.HIDDEN)
        }

        // With no deep link, an empty current list makes the parent switch to the summary page,
        // but only when the summary has bets. A deep link to SummaryBet2Fragment switches it
        // regardless of this list.
        val parent = parentFragment as? IChangeableStartPage
        if (deepLinkOpenPage == null) {
            if (currentItems.isEmpty() && parent != null) {
                if (parent.isSummaryBetsUploadedAndNotEmpty()) {
                    parent.changeStartPage()
                }
            }
        } else {
            if (deepLinkOpenPage == SummaryBet2Fragment::class.java.name) {
                parent?.changeStartPage()
            }
        }
        // Once the summary side has data, the parent is told the start page question is settled.
        if (parent?.isSummaryBetsUploadedAndNotEmpty() == true) {
            parent.setStartPageChangedOrNotNeedIt(true)
        }
        // Marks that at least one load has finished and restarts the 60-second timer.
        isBetsUploadedAtLeastOneTime = true
        dismissLoadingDialog()
        runnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, updateTime)
        }

    }

    /**
     * Looks only at BetResponseTop items and matches on the VIP request id or the bet number. A
     * match scrolls to it; no match shows the empty-VIP dialog. vipBetData is cleared either way,
     * so this acts once, on the items present after the first upload.
     */
    private fun scrollToViewOrEmptyDialog(){
        vipBetData?.let { vipBetData ->
            val index = currentItems.indexOfFirst { item ->
                if (item is BetResponseTop) {
                    (item.id_vip_request != null && item.id_vip_request == vipBetData.idVipRequest?.toLong()) ||
                            (item.idBt != null && item.idBt == vipBetData.bNum?.toLong())
                } else {
                    false
                }
            }
            if(index != -1) {
                rvBets?.scrollToPosition(index)
            } else {
                showEmptyVipDialog()
            }
            this.vipBetData = null
        }
    }

    /**
     * Builds the translated title, description and OK button over this fragment's root view;
     * nothing is shown without a context.
     */
    private fun showEmptyVipDialog() {
        this.context?.let {
            VipCustomWidgetEmptyAlertDialogBuilder(it, view as ViewGroup)
                .setTitleText(
                    getTranslatableText(R.string.vip_custom_current_dialog_title)
                ).setDescriptionText(
                    getTranslatableText(R.string.vip_custom_current_dialog_description)
                ).setAcceptButtonText(
                    getTranslatableText(R.string.common_dialog_ok)
                ).build().show()
        }
    }
    /**
     * Записывает данные в адаптер для обновления
     *
     * @param bets - ставки на загрузку
     * @param page - пейджинг
     */
    override fun betsIsUpdated(bets: ArrayList<Any>, page: Int) {
        // Unlocks the load detector that the update callback locked, and takes page from
        // savedUpdatePage rather than from the argument.
        adapter?.setLoadDetectorState(isLock = false)
        savedUpdatePage?.let {
            this.page = it
        }
        savedUpdatePage = null
        swipeToRefreshLayout?.isRefreshing = false
        // Unlike betsIsUploaded, this replaces the full list and redraws everything. The timer is
        // not rescheduled here because the runnable already reposted itself.
        currentItems.clear()

        bets.forEach {
            if (it is BetResponse) {
                if (it.eventList.size == 1) {
                    itemsExpandedMap[it.idBt] = true
                }
            }
        }
        currentItems.addAll(bets)
        adapter?.replaceAll(bets)
        adapter?.notifyDataSetChanged()
        if (adapter?.isEmpty() == true) {
            setNoDataInfoLayoutState(NoDataInfoLayoutState.EMPTY_BETS)
        } else {
            setNoDataInfoLayoutState(NoDataInfoLayoutState.HIDDEN)
        }
        dismissLoadingDialog()
    }

    /**
     * Обработчик загрузки с ошибкой
     */
    override fun betsUploadedFailed() {
        // Shows the adapter's error block. The full-screen error layout appears only when nothing
        // is loaded, so a failed later page keeps the bets already shown. The timer is rescheduled
        // afterwards.
        swipeToRefreshLayout?.isRefreshing = false
        rvBets?.visibility = View.GONE
        adapter?.showErrorOrLoadingBlock(true)
        if (adapter?.isEmpty() == true) {
            setNoDataInfoLayoutState(NoDataInfoLayoutState.LOADING_ERROR)
        }
        dismissLoadingDialog()
        runnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, updateTime)
        }
    }

    /**
     * Функция обновления экрана
     * Обновляет данные в адаптере
     */
    fun refreshScreen() {
        // Resets everything to a first-load state: the view is detached and re-attached around the
        // reset, the adapter and both item caches are cleared, the no-data layout is hidden and
        // the timer is stopped before a full load. page itself is set again by the next
        // betsIsUploaded.
        presenter.detachView(this)
        adapter?.clear()
        adapter?.showErrorOrLoadingBlock(false)
        currentItems.clear()
        currentVipItems.clear()
        setNoDataInfoLayoutState(NoDataInfoLayoutState.HIDDEN)
        presenter.attachView(this)
        runnable?.let { handler.removeCallbacks(it) }
        presenter.getBets()
        // Jumps back to the top only if more than one page had been loaded.
        if (page > 1) {
            val layoutManager = rvBets?.layoutManager
            val linearLayoutManager = if (layoutManager is LinearLayoutManager) {
                layoutManager
            } else {
                null
            }
            linearLayoutManager?.scrollToPosition(0)
        }
    }

    /**
     * Включает анимацию загрузки и скрывает список ставок
     *
     */
    override fun showLoadingDialog(message: String?) {
        // Hides the list and the no-data layout while the animation runs.
        betHistoryDataProvider?.isAnimationEnabled(isEnabled = true)
        setNoDataInfoLayoutState(NoDataInfoLayoutState.HIDDEN)
        rvBets?.visibility = View.GONE
    }

    /**
     * Отключает анимацию загрузки и показывает список ставок
     *
     */
    override fun dismissLoadingDialog() {
        // The parent's app bar is shown again unless the full-screen loading error is showing.
        betHistoryDataProvider?.isAnimationEnabled(isEnabled = false)
        val parent = parentFragment as? IHidableAppBar
        if (parent != null && currentNoDataInfoLayoutState != NoDataInfoLayoutState.LOADING_ERROR) {
            parent.showAppBar()
        }
        rvBets?.visibility = View.VISIBLE
    }

    /**
     * A null cashOutValue counts as 0, so the value colour shows success only when the value is
     * positive. The bet's buttons are disabled and a copy of it becomes dialogCopiedItem; the
     * dialog data is built from that copy.
     */
    private fun fillCashoutDialog(betResponseItem: BetResponse) {
        val hasCashoutAvailable = (betResponseItem.cashOutValue ?: 0.0) > 0.0
        cashoutDialog.setState(
            state = CashoutDialogState.DEFAULT,
            isSuccessCashoutValueColor = hasCashoutAvailable
        )
        itemsWithDisabledButtons.add(betResponseItem)
        // system_info, id_sstm and kf are assigned on the copy explicitly, because the dialog data
        // and the later cashout request read them from it.
        val copiedItem = betResponseItem.copy().apply {
            system_info = betResponseItem.system_info
            id_sstm = betResponseItem.id_sstm
            kf = betResponseItem.kf
        }
        dialogCopiedItem = copiedItem
        val cashoutBetEventInfo = dialogCopiedItem?.eventList?.firstOrNull()
        val cashoutData = CashoutData(
            eventName = cashoutBetEventInfo?.name_ev,
            betName = cashoutBetEventInfo?.symb,
            systemInfo = dialogCopiedItem?.system_info,
            systemId = dialogCopiedItem?.id_sstm,
            eventCount = dialogCopiedItem?.eventList?.size,
            betCoef = if (dialogCopiedItem?.system_info?.isNotEmpty() == true) dialogCopiedItem?.kf else cashoutBetEventInfo?.kf,
            betAmountValue = dialogCopiedItem?.summa,
            cashoutValue = dialogCopiedItem?.cashOutValue,
            betTypeId = dialogCopiedItem?.id_type,
        )
        cashoutDialog.setData(cashoutData)
        // The confirm button sends the copy to the presenter for the cashout and puts the dialog
        // into LOADING until getPerformCashOutSuccess or getPerformCashOutFail answers.
        cashoutDialog.setCashoutOnClickCallback(callback = {
            dialogCopiedItem?.let { dialogCopiedItem ->
                presenter.getPerformCashOut(dialogCopiedItem)
                cashoutDialog.setState(
                    state = CashoutDialogState.LOADING,
                    isSuccessCashoutValueColor = hasCashoutAvailable
                )
            }
        })
        // Live updates are cancelled before the dialog opens so list updates do not change the
        // rows behind it. showNow adds the dialog at once, which makes isVisible checks on it
        // reliable right away.
        presenter.cancelLiveUpdateJobs()
        cashoutDialog.showNow(parentFragmentManager, cashoutDialogTag)
    }

    /**
     * Shows the parent's checkout loading view until getOneBetCashOutSuccess or
     * getOneBetCashOutFail hides it. The flag defaults to DEFAULT, a plain availability check.
     */
    private fun checkOneBetCashOut(
        betResponseItem: BetResponse,
        changeUIFlag: Int = ChangeUiFlag.DEFAULT.value
    ) {
        (parentFragment as? ILoadableCheckout)?.showCheckoutLoadingView()
        presenter.getOneBetCashOut(betResponseItem, changeUIFlag)
    }

    /**
     * Обновляет сумму и статус кэшаута ставки и в зависимости от changeUIFlag
     * открывает диалог кэшаута или автокэшаута либо показывает снекбар
     *
     * @param betIdToChange - id ставки
     * @param newCashOutSum - новая сумма кэшаута
     * @param changeUIFlag  - флаг изменения UI
     */
    override fun getOneBetCashOutSuccess(betIdToChange: Long?, newCashOutSum: Double?, changeUIFlag: Int) {
        // Every adapter bet with a matching idBt is updated, and the last match is kept for the UI
        // choice. The status mapping is: 0.0 becomes UNAVAILABLE, any other non-null sum (for
        // example 12.5) becomes AVAILABLE, and null becomes UNKNOWN.
        var currentMyBetsResponse: BetResponse? = null
        for (item in adapter?.adapterItems.orEmpty()) {
            if (item is BetResponse && item.idBt == betIdToChange) {
                item.cashOutValue = newCashOutSum
                item.cashOutStatus = when {
                    newCashOutSum == 0.0 -> {
                        CheckCashoutStatus.UNAVAILABLE.value
                    }
                    newCashOutSum != null -> {
                        CheckCashoutStatus.AVAILABLE.value
                    }
                    else -> {
                        CheckCashoutStatus.UNKNOWN.value
                    }
                }
                currentMyBetsResponse = item
            }
        }
        (parentFragment as? ILoadableCheckout)?.hideCheckoutLoadingView()
        val cashoutNotAvailable =
            getTranslatableText(R.string.fragment_current_bet_cash_out_is_not_available)
        // AUTO_CASHOUT: a bet that can be cashed out opens the settings dialog. A bet that cannot
        // opens it with a warning only if it already has a coMinSum or coMaxSum; otherwise only
        // the snackbar shows. BEFORE_SHOW_CASHOUT opens the cashout dialog only for AVAILABLE.
        when (changeUIFlag) {
            ChangeUiFlag.AUTO_CASHOUT.value -> {
                currentMyBetsResponse?.also { betResponse ->
                    if (betResponse.cashOutStatus != CheckCashoutStatus.AVAILABLE.value) {
                        if (betResponse.coMinSum == null && betResponse.coMaxSum == null) {
                            showTopSnackbar(
                                decorView = getDecorView(),
                                message = cashoutNotAvailable
                            )
                        } else {
                            fillAutoCashOutDialog(betResponse, cashoutNotAvailable)
                        }
                    } else {
                        fillAutoCashOutDialog(betResponse)
                    }
                }
            }

            ChangeUiFlag.BEFORE_SHOW_CASHOUT.value -> {
                currentMyBetsResponse?.also { betResponse ->
                    if (betResponse.cashOutStatus == CheckCashoutStatus.AVAILABLE.value){
                        // Same scroll arithmetic as the auto-cashout callback: position minus the
                        // event count minus one, with rvOffset pixels of offset.
                        val position = adapter?.adapterItems?.indexOf(betResponse) ?: 0
                        if (position != -1) {
                            val linearLayoutManager = rvBets?.layoutManager as LinearLayoutManager?
                            linearLayoutManager?.scrollToPositionWithOffset(
                                position - (betResponse.evts?.size
                                    ?: 1) - 1,
                                rvOffset
                            )
                        }
                        fillCashoutDialog(betResponseItem = betResponse)
                    }
                }
            }
        }

        // A plain check shows the snackbar only for UNAVAILABLE; an UNKNOWN status gives no
        // message.
        if (changeUIFlag == ChangeUiFlag.DEFAULT.value &&
            currentMyBetsResponse?.cashOutStatus == CheckCashoutStatus.UNAVAILABLE.value
        ) showTopSnackbar(
            decorView = getDecorView(),
            message = cashoutNotAvailable
        )
        // Redraws the updated row so its new cashout value and status appear.
        currentMyBetsResponse?.also { adapter?.adapterItems?.indexOf(it)?.let { position -> adapter?.notifyItemChanged(position) } }
    }

    /**
     * Hides the parent's loading view and shows a snackbar chosen by error code.
     */
    override fun getOneBetCashOutFail(messageInt: Int, changeUIFlag: Int) {
        (parentFragment as? ILoadableCheckout)?.hideCheckoutLoadingView()
        showErrorSnackbarByCashoutErrorCode(messageInt)
    }

    override fun getPerformCashOutSuccess(
        performCashOutResponse: BaseResponse<BetsPerformCashOutResponse>,
        betIdHead: Long?
    ) {

        // Refreshes the user's balance through the activity when the socket is not pushing balance
        // updates.
        if (!TortaVanApp.appSocketManager.isSubscribeToReceiveBalance()) {
            (activity as? NavigationDrawerActivity)?.updateUserInfo()
        }
        val data = performCashOutResponse.data
        // AMOUNT_CHANGED: every adapter bet with this id_head and the dialog's copy get the new
        // sum_co, with the same status mapping as getOneBetCashOutSuccess, so a retry uses the new
        // amount.
        if (data != null && data.status == CashoutProgressStatus.AMOUNT_CHANGED.value) {
            adapter?.adapterItems?.forEachIndexed { index, item ->
                (item as? BetResponse)?.also { betResponse ->
                    if (betResponse.id_head == betIdHead) {
                        dialogCopiedItem?.cashOutValue = data.sum_co
                        betResponse.cashOutValue = data.sum_co
                        betResponse.cashOutStatus = when {
                            data.sum_co == 0.0 -> {
                                CheckCashoutStatus.UNAVAILABLE.value
                            }
                            data.sum_co != null -> {
                                CheckCashoutStatus.AVAILABLE.value
                            }
                            else -> {
                                CheckCashoutStatus.UNKNOWN.value
                            }
                        }
                        dialogCopiedItem?.cashOutStatus = betResponse.cashOutStatus
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        // A null sum_co counts as 0, so the success colour shows only for a positive amount.
        val hasCashoutAvailable = (data?.sum_co ?: 0.0) > 0.0

        // SUCCESS shows the result and the new value; AMOUNT_CHANGED offers TRY_AGAIN with the new
        // value. Any other status, including a null response body, marks the cashout unavailable.
        when (data?.status) {
            CashoutProgressStatus.SUCCESS.value -> {
                cashoutDialog.setState(
                    state = CashoutDialogState.SUCCESS,
                    isSuccessCashoutValueColor = hasCashoutAvailable,
                    betStatusMessageText = data?.message,
                    newCashoutValue = data?.sum_co
                )
                if (!TortaVanApp.appSocketManager.isSubscribeToReceiveBalance()) {
                    (activity as NavigationDrawerActivity?)?.updateUserInfo()
                }
            }
            CashoutProgressStatus.AMOUNT_CHANGED.value -> {
                cashoutDialog.setState(
                    state = CashoutDialogState.TRY_AGAIN,
                    isSuccessCashoutValueColor = hasCashoutAvailable,
                    betStatusMessageText = data?.message,
                    newCashoutValue = data?.sum_co
                )
            }
            else -> {
                cashoutDialog.setState(
                    state = CashoutDialogState.UNAVAILABLE,
                    betStatusMessageText = data?.message
                )
            }
        }
    }

    /**
     * Returning to DEFAULT also means onDismissCashoutDialog will not refresh the screen for this
     * attempt.
     */
    override fun getPerformCashOutFail(messageInt: Int) {
        cashoutDialog.setState(CashoutDialogState.DEFAULT)
        showErrorSnackbarByCashoutErrorCode(messageInt)
    }

    /**
     * The dialog handles its own success state; the snackbar confirms the setup.
     */
    override fun setAutoCashOutSuccess() {
        autoCashoutSettingsDialog.onAutoCashoutSuccess()
        showTopSnackbar(
            decorView = getDecorView(),
            message = getTranslatableText(R.string.fragment_current_bet_auto_cash_out_setup_success),
            isError = false
        )
    }

    /**
     * An empty server message falls back to a generic translated error before it reaches the
     * dialog.
     */
    override fun setAutoCashOutFailed(errorMessage: String, errorsFieldsArray: ArrayList<String>) {
        val validErrorMessage =
            if (errorMessage.isEmpty()) getTranslatableText(R.string.messages_mark_as_read_error) else errorMessage
        autoCashoutSettingsDialog.onAutoCashoutFailed(validErrorMessage)
    }

    /**
     * A successful cancel closes the settings dialog, which in turn runs
     * onDismissAutoCashoutSettingsDialog through its dismiss callback.
     */
    override fun cancelAutoCashOutSuccess() {
        autoCashoutSettingsDialog.dismiss()
        showTopSnackbar(
            decorView = getDecorView(),
            message = getTranslatableText(R.string.fragment_current_bet_auto_cash_out_cancel_success),
            isError = false
        )
    }

    /**
     * Same empty-message fallback as setAutoCashOutFailed.
     */
    override fun cancelAutoCashOutFailed(errorMessage: String) {
        val validErrorMessage =
            if (errorMessage.isEmpty()) getTranslatableText(R.string.messages_mark_as_read_error) else errorMessage
        autoCashoutSettingsDialog.onCancelAutoCashOutFailed(validErrorMessage)
    }

    /**
     * The same NavController is passed to the bet delegates.
     */
    override fun getNavigationParent(): NavController = findNavController()

    override fun hideBottomEvent() {}
    override fun getLoadingView(): ProgressBar? = null

    /**
     * The hosting activity must implement CurrentBet2ScreenComponentProvider. Otherwise nothing is
     * injected, and the first read of a lateinit field such as presenter throws.
     */
    private fun injectDependencies() {
        (activity as? CurrentBet2ScreenComponentProvider)?.provideICurrentBet2ScreenComponent(
            lifecycleScope = lifecycleScope
        )?.inject(currentBet2Fragment = this)
    }

    /**
     * Only the INTERNET code gets the network-disconnected text; every other code shows the
     * generic error.
     */
    private fun showErrorSnackbarByCashoutErrorCode(errorCode: Int) {
        val errorMessage = if (errorCode == CashoutError.INTERNET.value) {
            getTranslatableText(R.string.common_error_network_disconnected)
        } else {
            getTranslatableText(R.string.messages_mark_as_read_error)
        }
        showTopSnackbar(
            decorView = getDecorView(),
            message = errorMessage
        )
    }

    /**
     * Posting to the target view delays the snackbar until that view's next message loop turn. A
     * null view shows nothing.
     */
    private fun showTopSnackbar(
        decorView: View?,
        message: String,
        isError: Boolean = true
    ) {
        decorView?.post {
            BetSnackbar.showTopSnackbar(
                view = decorView,
                message = message,
                isError = isError
            )
        }
    }

    /**
     * While the cashout dialog is visible, snackbars attach to its root so they appear with the
     * dialog instead of behind it.
     */
    private fun getDecorView(): View? {
        return if (cashoutDialog.isVisible) {
            cashoutDialog.view?.rootView
        } else {
            this.activity?.window?.decorView
        }
    }

    /**
     * Builds the settings data from a copy of the bet, including possible win and the current
     * coMinSum and coMaxSum. The optional message is shown by the dialog after it resumes. Live
     * updates stop before showNow.
     */
    private fun fillAutoCashOutDialog(
        betResponse: BetResponse,
        topSnackbarMessage: String? = null
    ) {
        val copiedItem = betResponse.copy().apply {
            system_info = betResponse.system_info
            id_sstm = betResponse.id_sstm
            kf = betResponse.kf
        }
        val cashoutBetEventInfo = copiedItem.eventList.firstOrNull()
        val cashoutData = CashoutData(
            eventName = cashoutBetEventInfo?.name_ev,
            betName = cashoutBetEventInfo?.symb,
            systemInfo = copiedItem.system_info,
            systemId = copiedItem.id_sstm,
            eventCount = copiedItem.eventList.size,
            betCoef = if (copiedItem.system_info?.isNotEmpty() == true) copiedItem.kf else cashoutBetEventInfo?.kf,
            cashoutValue = copiedItem.cashOutValue,
            possibleWin = copiedItem.win,
            minCashoutSum = copiedItem.coMinSum,
            maxCashoutSum = copiedItem.coMaxSum,
            betTypeId = copiedItem.id_type
        )
        autoCashoutSettingsDialog.apply {
            setData(cashoutData)
            setTopSnackbarMessageAfterResume(topSnackbarMessage)
        }

        presenter.cancelLiveUpdateJobs()
        autoCashoutSettingsDialog.showNow(parentFragmentManager, autoCashoutSettingsDialogTag)
        // The copy becomes currentAutoCashOutItem only after the dialog is shown. The id and
        // status fields are then assigned on it, since setAutoCashout and disableAutoCashout read
        // id_head from it.
        currentAutoCashOutItem = copiedItem
        copiedItem.apply {
            id_head = betResponse.id_head
            id_bt = betResponse.id_bt
            dt_bt = betResponse.dt_bt
            system_info = betResponse.system_info
            idBt = betResponse.idBt
            listSize = betResponse.eventList.size
            cashOutStatus = betResponse.cashOutStatus
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing unless a bet with an id_head is open in the settings dialog. The number of
     * loaded bets is sent as pageSize so the presenter's reload covers all loaded pages.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun setAutoCashout(minSum: Double?, maxSum: Double?) {
        val adapterList = adapter?.adapterItems?.filterIsInstance<BetResponse>()
        currentAutoCashOutItem?.id_head?.let {
            presenter.setAutoCashOut(
                betID = it,
                minAutoCashOutSum = minSum,
                maxAutoCashOutSum = maxSum,
                pageSize = adapterList?.size ?: 0
            )
        }
    }

    /**
     * Same guard and pageSize rule as setAutoCashout, but cancels the bet's auto-cashout.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun disableAutoCashout() {
        currentAutoCashOutItem?.id_head?.let {
            val adapterList = adapter?.adapterItems?.filterIsInstance<BetResponse>()
            presenter.cancelAutoCashOut(
                betID = it,
                pageSize = adapterList?.size ?: 0
            )
        }
    }

    /**
     * Back closes one dialog at a time: the cashout dialog first, then the disabling dialog before
     * the settings dialog that owns it. With nothing open, back is handled by BaseFragment.
     */
    override fun onBackNavigation(): Boolean? {
        return when {
            cashoutDialog.isVisible -> {
                cashoutDialog.dismiss()
                true
            }
            autoCashoutSettingsDialog.disablingDialog.isVisible -> {
                autoCashoutSettingsDialog.disablingDialog.dismiss()
                true
            }
            autoCashoutSettingsDialog.isVisible -> {
                autoCashoutSettingsDialog.dismiss()
                true
            }
            else -> super.onBackNavigation()
        }
    }

    /**
     * Any state other than DEFAULT means a cashout was attempted, so the list is reloaded to show
     * the bet's new state. The released row is redrawn first, then the timer and live updates
     * resume.
     */
    internal fun onDismissCashoutDialog() {
        val cashoutPerformed = cashoutDialog.currentState != CashoutDialogState.DEFAULT

        itemsWithDisabledButtons.clear()
        dialogCopiedItem?.also { notAvailableItem ->
            adapter?.adapterItems?.indexOf(notAvailableItem)
                ?.let { index -> adapter?.notifyItemChanged(index) }
        }
        dialogCopiedItem = null

        if (cashoutPerformed) refreshScreen()

        runnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, updateTime)
        }
        presenter.subscribeOnLiveUpdate()
    }

    /**
     * Only resumes the timer and live updates; auto-cashout changes reach the list through the
     * presenter's own reload.
     */
    internal fun onDismissAutoCashoutSettingsDialog() {
        runnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, updateTime)
        }
        presenter.subscribeOnLiveUpdate()
    }

    /**
     * Drops the dialog item copies, binding and adapter. The lazy dialogs and the runnable survive
     * for the next view.
     */
    override fun onDestroyView() {
        currentAutoCashOutItem = null
        dialogCopiedItem = null
        presenter.onDestroyView()
        binding = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * The elvis operator binds tighter than &&, so this means uploaded-once && (isEmpty, or false
     * when the adapter is null).
     */
    override fun isBetsUploadedAndEmpty(): Boolean = isBetsUploadedAtLeastOneTime && adapter?.isEmpty() ?: false

    /**
     * Called by the parent to let this fragment control its loading animation.
     */
    fun setBetHistoryDataProvider(provider: BetHistoryDataProvider?) {
        betHistoryDataProvider = provider
    }

        /**
         * Stores the state that the periodic runnable and dismissLoadingDialog check, sets the
         * text and button action for each visible state, and treats any other value as HIDDEN.
         */
        private fun setNoDataInfoLayoutState(state: NoDataInfoLayoutState){
        when(state){
            NoDataInfoLayoutState.HIDDEN -> {
                currentNoDataInfoLayoutState = NoDataInfoLayoutState.HIDDEN
                noDataInfoLayout?.visibility = View.GONE
            }
            NoDataInfoLayoutState.EMPTY_BETS -> {
                currentNoDataInfoLayoutState = NoDataInfoLayoutState.EMPTY_BETS
                noDataInfoText?.text = getTranslatableText(R.string.my_bets_empty_current_bets)
                noDataInfoButton?.text = getTranslatableText(R.string.common_go_to_live)
                noDataInfoButton?.setOnClickListener(goToLiveButtonOnClickListener)
                noDataInfoLayout?.visibility = View.VISIBLE
            }
            NoDataInfoLayoutState.LOADING_ERROR -> {
                currentNoDataInfoLayoutState = NoDataInfoLayoutState.LOADING_ERROR
                noDataInfoText?.text = getTranslatableText(R.string.common_error_message)
                noDataInfoButton?.text = getTranslatableText(R.string.common_retry)
                noDataInfoButton?.setOnClickListener(retryLoadingBetsButtonOnClickListener)
                noDataInfoLayout?.visibility = View.VISIBLE
            }
            else -> {
                currentNoDataInfoLayoutState = NoDataInfoLayoutState.HIDDEN
                noDataInfoLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * The first call creates both lazy dialogs, because it reads their visibility.
     */
    internal fun isAnyDialogShown(): Boolean = cashoutDialog.isVisible || autoCashoutSettingsDialog.isVisible || autoCashoutSettingsDialog.disablingDialog.isVisible

    /**
     * Available height for the auto-cashout sheet: root height minus action bar minus status bar.
     * For example, 2000 - 150 - 80 = 1770. On API 30 and up the status bar inset counts even when
     * the bar is hidden. A result of 0 or less, as with an unmeasured root, is logged and returns
     * null.
     */
    private fun calculateDialogMaxHeight(): Int? {
        val activity = (activity as? NavigationDrawerActivity)
        val rootLayoutHeight = activity?.binding?.root?.height ?: 0
        val actionBarHeight = activity?.supportActionBar?.height ?: 0
        val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.decorView?.rootWindowInsets?.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.statusBars()
            )?.top ?: 0
        } else {
            @Suppress("DEPRECATION")
            activity?.window?.decorView?.rootWindowInsets?.stableInsetTop ?: 0
        }
        val result = rootLayoutHeight - actionBarHeight - statusBarHeight
        return if (result > 0) {
            result
        } else {
            ErrorLogger.recordExceptionToServer(Exception("Calculated bottom sheet height is less or equals 0"))
            null
        }
    }

    /**
     * Connects each cashout dialog event to its analytics call.
     */
    private fun getCashoutDialogAnalyticsProvider(): CurrentBetAnalyticsProvider {
        return CurrentBetAnalyticsProvider(
            logCashoutSubmitClickCallback = {
                analyticsManager.logCashoutSubmitClickEvent(it)
            },
            logCashoutCancelCallback = {
                analyticsManager.logCashoutCancelEvent(it)
            },
            logCashoutConfirmedCallback = {
                analyticsManager.logCashoutConfirmedEvent(it)
            },
            logCashoutErrorCallback = {
                analyticsManager.logCashoutErrorEvent(it)
            }
        )
    }

    /**
     * Connects the auto-cashout dialog events to their analytics calls.
     */
    private fun getAutoCashoutDialogAnalyticsProvider(): CurrentBetAnalyticsProvider {
        return CurrentBetAnalyticsProvider(
            logAutoCashoutSubmitClickCallback = {
                analyticsManager.logAutoCashoutSubmitClickEvent(it)
            },
            logAutoCashoutCancelCallback = {
                analyticsManager.logAutoCashoutCancelEvent(it)
            },
            logAutoCashoutConfirmedCallback = {
                analyticsManager.logAutoCashoutConfirmedEvent(it)
            }
        )
    }

    /**
     * Finishes the host activity after starting the blocking screen, so back does not return to
     * the bets.
     */
    override fun navigateToBlockScreen() {
        requireActivity().apply {
            startActivity(Intent(this, AppBlockingActivity::class.java))
            finish()
        }
    }

    /**
     * Finishes the host activity after starting the update screen, so back does not return to the
     * bets.
     */
    override fun navigateToUpdaterScreen() {
        requireActivity().apply {
            startActivity(Intent(this, MajorUpdateActivity::class.java))
            finish()
        }
    }

    companion object {
        /**
         * Argument key shared by putDataToFragment, which writes the JSON, and onCreate, which
         * parses it.
         */
        private const val VIP_BET_DATA = "VIP_BET_DATA"

        fun putDataToFragment(vipSocketResponse: VipSocketResponse): Bundle {
            val args = Bundle()
            // A serialization failure is reported to Crashlytics, and a null string is stored
            // under the key.
            val json = try {
                Gson().toJson(vipSocketResponse)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            args.putString(VIP_BET_DATA, json)
            return args
        }

        /**
         * Defaults to empty arguments, in which case no VIP bet and no deep-link page are applied.
         */
        fun newInstance(bundle: Bundle = Bundle()): CurrentBet2Fragment {
            return CurrentBet2Fragment().apply {
                arguments = bundle
            }
        }
    }
}
