/*
 * Shows the user's open bets in a paged RecyclerView and runs two dialogs, one for a manual
 * cash-out of a bet and one for setting or cancelling automatic cash-out limits. Requests go out
 * through the presenter, and results come back through the ICurrentBetFragmentView callbacks,
 * which update the adapter items, the dialog copies and the dialog widgets. The bet delegates read
 * shared state through lambdas: dialogCopiedItem and currentAutoCashOutItem mark which bet a
 * dialog is open for, and itemsExpandedMap holds which bets are expanded. A Handler reposts an
 * update every minute while the view exists and skips the request while either dialog is expanded.
 * onViewCreated has to run before any dialog method, because it creates the adapter and both
 * dialogs that those methods use.
 */
package com.norlenor.android.norlenor.ui.currentBet

import com.norlenor.android.norlenor.extention.string
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.pagination.PaginationAdapter
import com.norlenor.android.norlenor.base.builders.dialogBuilders.VipCustomWidgetEmptyAlertDialogBuilder
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.databinding.FragmentCurrentBetsBinding
import com.norlenor.android.norlenor.extention.FormattedEditText
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.managers.appSocketManager.AppSocketManager
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.fastBet.DialogLayouts
import com.norlenor.android.norlenor.singletones.fastBet.FastBetDialogDeprecated
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.basket.BasketFragment
import com.norlenor.android.norlenor.ui.currentBet.delegate.CurrentBetDelegate
import com.norlenor.android.norlenor.ui.currentBet.delegate.CurrentBetEventDelegate
import com.norlenor.android.norlenor.ui.currentBet.delegate.CurrentBetTopDelegate
import com.norlenor.android.norlenor.ui.currentBet.delegate.TotalCurrentBetDelegate
import com.norlenor.android.norlenor.ui.currentBet.mvp.ICurrentBetFragmentPresenter
import com.norlenor.android.norlenor.ui.currentBet.mvp.ICurrentBetFragmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.github.ybq.android.spinkit.SpinKitView
import java.util.ArrayList

/**
 * Implements ICurrentBetFragmentView, so the presenter taken from screenComponent reports load,
 * cash-out check, cash-out and auto cash-out results back through the override methods below. View
 * access goes through nullable references, so a callback that arrives after onDestroyView skips
 * those view calls.
 */
class CurrentBetFragment : BaseFragment(), ICurrentBetFragmentView {

    /**
     * Content view of the manual cash-out dialog, inflated in createDialog; the widget fields from
     * tvCancelCashOut to tvCashOutValueInfo are looked up inside it.
     */
    private var dialogViewCashOut: View? = null
    private var dialogCashOut: FastBetDialogDeprecated? = null

    /**
     * Content view of the auto cash-out dialog, inflated in createAutoCashOutDialog; etMinSum,
     * etMaxSum and the widgets declared below them are looked up inside it.
     */
    private var dialogViewAutoCashOut: View? = null
    private var dialogSetupAutoCashOut: FastBetDialogDeprecated? = null
    /**
     * Holds the page that was current when the periodic task asked for an update. betsIsUpdated
     * copies it back into page and then clears it, so a page change made while that update is in
     * flight is overwritten by this value.
     */
    private var savedUpdatePage: Int? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Every getter below reads through it, so
     * after onDestroyView they return null and the calls made on them are skipped.
     */
    private var binding: FragmentCurrentBetsBinding? = null

    /**
     * Bet to scroll to, parsed from the arguments on first creation. The lambda given to
     * CurrentBetDelegate returns it and sets it to null, so later reads and later calls of
     * scrollToViewOrEmptyDialog see null.
     */
    private var vipBetData: VipSocketResponse? = null
    protected var adapter: PaginationAdapter<Any>? = null

    private lateinit var currentBetDelegate: CurrentBetDelegate
    /**
     * Shortcuts into the binding, evaluated on each access instead of cached, so they never keep a
     * view of a destroyed layout.
     */
    private val swipeToRefreshLayout get() = binding?.swipeToRefreshLayout
    private val tvPrev get() = binding?.tvPrev
    private val tvNext get() = binding?.tvNext
    private val rvBets get() = binding?.rvBets
    private val dialogViewCheckCashOut get() = binding?.dialogViewCheckCashOut
    private val flVitalikView get() = binding?.flVitalikView
    private val tvPageCount get() = binding?.tvPageCount
    private val tvInfo get() = binding?.infoLayout?.tvInfo
    /**
     * Returns the whole VIP data object, not an id; the Top, Total and Event delegates read it
     * through this getter without clearing it.
     */
    private val currentVipBetId get() = vipBetData

    /**
     * The base class's loading view is the progress bar of the included progress layout, or null
     * once binding is cleared.
     */
    override fun getLoadingView(): ProgressBar? = binding?.progressBarLayout?.progressBar

    /**
     * The component is built when the fragment object is constructed, and presenter below is taken
     * from it with a cast to ICurrentBetFragmentPresenter.
     */
    private var screenComponent: ICurrentBetScreenComponent = DaggerICurrentBetScreenComponent.builder().build()
    override fun getNavigationParent(): NavController = findNavController()

    override var presenter: ICurrentBetFragmentPresenter = screenComponent.getPresenter() as ICurrentBetFragmentPresenter

    private var tvCancelCashOut: TextView? = null
    private var tvStartCashOut: TextView? = null
    /**
     * Copy of the bet whose manual cash-out dialog is open, or null while it is closed. showCopy
     * and isCopied in onViewCreated expose it to the delegates, and the dialog's cancel listener
     * clears it.
     */
    private var dialogCopiedItem: BetResponse? = null
    /**
     * Copy of the bet whose auto cash-out dialog is open, or null while it is closed. The
     * delegates see it through isCOActiveForOneBet and isAutoCashOutActiveForSpecificItem, and the
     * dialog's cancel listener clears it.
     */
    private var currentAutoCashOutItem: BetResponse? = null
    /**
     * Periodic update task built in onViewCreated. It reposts itself, so onDestroyView removes it
     * from handler to end the cycle.
     */
    private var runnable: Runnable? = null

    /**
     * The watchers are kept in fields so that onDestroyView removes the same instances that
     * createAutoCashOutDialog added.
     */
    private var etMinSum: FormattedEditText? = null
    private var minSumTextWatcher: TextWatcher? = null

    private var etMaxSum: FormattedEditText? = null
    private var maxSumTextWatcher: TextWatcher? = null

    /**
     * Auto cash-out dialog widgets, looked up in createAutoCashOutDialog. skSetAutoCashOut and
     * skCancelAutoCashOut are shown in place of a blanked button label while a request runs.
     */
    private var tvHideAutoCashOut: AppCompatTextView? = null
    private var tvSetAutoCashOut: AppCompatTextView? = null
    private var tvAutoCashOutErrorMessage: AppCompatTextView? = null
    private var llCancelAutoCashOut: LinearLayoutCompat? = null
    private var tvAutoCashOutTitle: TextView? = null
    private var tvMinSumTitle: TextView? = null
    private var tvMaxSumTitle: TextView? = null
    private var viewMinBottomLine: View? = null
    private var viewMaxBottomLine: View? = null
    private var skSetAutoCashOut: SpinKitView? = null
    private var skCancelAutoCashOut: SpinKitView? = null

    /**
     * Current page, starting at 1. The next and previous buttons step it, betsIsUploaded sets it
     * from the presenter's page argument, and betsIsUpdated restores it from savedUpdatePage.
     */
    private var page = 1
    /**
     * Total pages, set by setPagesCount. It bounds onLoadMore and the next button, which act only
     * while page < pageCount.
     */
    private var pageCount: Int = 1

    /**
     * Expanded flag per bet id, where a missing key reads as collapsed (false). The same map
     * instance goes to CurrentBetEventDelegate, so toggles made by the Top and Total callbacks
     * reach it without copying.
     */
    private val itemsExpandedMap = hashMapOf<Long?, Boolean>()
    /**
     * 60 * 1000 = 60,000 ms between two runs of the periodic update task.
     */
    private val UPDATE_TIME = 60 * 1000L
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, and the
     * update task runs on that thread.
     */
    private val handler = Handler()
    /**
     * Mirror of the loaded items: betsIsUploaded appends to it, betsIsUpdated replaces its
     * contents and refreshScreen clears it. scrollToViewOrEmptyDialog searches it for the VIP bet.
     */
    private val currentItems = arrayListOf<Any>()
    private val currentVipItems = hashMapOf<Long, BetResponse>()

    /**
     * View with the spinKit id inside the manual cash-out dialog. It is visible only while a
     * perform cash-out request is in flight.
     */
    private var llLoadingBlock: View? = null

    /**
     * Manual cash-out dialog texts. fillCashOutDialogFragment fills them, and
     * getPerformCashOutSuccess rewrites them for each result status.
     */
    private var tvBetValue: TextView? = null
    private var tvCashOutValue: TextView? = null
    private var tvBetDetails: TextView? = null
    private var tvCashOutInfo: TextView? = null
    private var tvCashOutChanged: TextView? = null
    private var tvCashOutValueInfo: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed only on first creation. After a restore from saved state vipBetData stays null,
        // so the scroll to the VIP bet and the empty-VIP dialog are skipped.
        if (savedInstanceState == null) {
            vipBetData = AppSocketManager.parseResponse<VipSocketResponse>(
                arguments?.getString(VIP_BET_DATA, "") ?: ""
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCurrentBetsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Builds the manual cash-out dialog and caches its widgets in fields. Its show listener
     * freezes the list layout and disables pull-to-refresh. Its cancel listener clears
     * dialogCopiedItem, redraws the list so the delegates re-read showCopy and isCopied, and then
     * unfreezes the list. The cancel button only hides the dialog; the start button gets its
     * action later, per bet, in fillCashOutDialogFragment.
     */
    fun createDialog() {
        //Создаём диалог
        dialogCashOut = FastBetDialogDeprecated()
        //Получаем вьюшку
        activity?.let {
            dialogViewCashOut = dialogCashOut?.getView(DialogLayouts.CurrentBetDialogLayout, it)
        }

        // The empty listener makes the overlay consume taps, so the list beneath it cannot be
        // clicked while checkOneBetCashOut shows it.
        dialogViewCheckCashOut?.setOnClickListener {
            //Заглушка для лоадинга.
        }

        //Устанавливаем диалогу cancelable.
        context?.let { dialogCashOut?.isCancelable = true }

        tvCancelCashOut = dialogViewCashOut?.findViewById(R.id.tvCancelCashOut)
        tvStartCashOut = dialogViewCashOut?.findViewById(R.id.tvStartCashOut)
        llLoadingBlock = dialogViewCashOut?.findViewById(R.id.spinKit)
        tvBetValue = dialogViewCashOut?.findViewById(R.id.tvBetValue)
        tvCashOutValue = dialogViewCashOut?.findViewById(R.id.tvCashOutValue)
        tvBetDetails = dialogViewCashOut?.findViewById(R.id.tvBetDetails)
        tvCashOutInfo = dialogViewCashOut?.findViewById(R.id.tvCashOutInfo)
        tvCashOutChanged = dialogViewCashOut?.findViewById(R.id.tvCashOutChanged)
        tvCashOutValueInfo = dialogViewCashOut?.findViewById(R.id.tvCashOutValueInfo)

        //блокируем нажатие на него.
        dialogViewCashOut?.findViewById<View>(DialogLayouts.CurrentBetDialogLayout.viewId)
            ?.setOnClickListener { }

        //Ставим диалогу листенеры.
        dialogCashOut?.setListeners(
            showListener = {
                tvStartCashOut?.isEnabled = true
                tvCancelCashOut?.isEnabled = true
                rvBets?.suppressLayout(true)
                swipeToRefreshLayout?.isEnabled = false
            },
            cancelListener = {
                dialogCopiedItem = null
                adapter?.notifyDataSetChanged()
                swipeToRefreshLayout?.isEnabled = true
                rvBets?.suppressLayout(false)
            }
        )


        //Обработчик клика на отмену
        tvCancelCashOut?.setOnClickListener {
            //просто закрываем диалог
            dialogCashOut?.hide()
        }
    }

    /**
     * Wires the list and its delegates, starts the first load and the periodic update, and then
     * builds both dialogs. The next and previous buttons change page before they call
     * getMoreBets(page). onLoadMore, by contrast, leaves page unchanged until betsIsUploaded sets
     * it. The delegates get lambdas rather than values, so each bind reads the current
     * dialogCopiedItem, currentAutoCashOutItem and vipBetData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Связываем фрагмент с презентером
        presenter.attachView(this)

        //Подготавливаем рецикляр,
        rvBets?.layoutManager = LinearLayoutManager(context)

        //Создаём адаптер.
        adapter = PaginationAdapter<Any>(object : PaginationAdapter.Loader {
            // PaginationAdapter calls this when the end of the list is reached. It asks for page +
            // 1 without changing page. Example: on page 2 of 5 it requests page 3, and on page 5
            // of 5 it sends no request.
            override fun onLoadMore(offset: Int) {
                if (page < pageCount) {
                    presenter.getMoreBets(page + 1)
                } else {
                    // On the last page, an empty list goes to addAll instead of a request.
                    adapter?.addAll(ArrayList<Any>())
                }
            }
        }, "end", 15).apply {
            // Caption for the adapter's loading row, or null when the fragment has no context at
            // this point.
            progressText = context?.run {
                if (resources != null) {
                    resources.getString(R.string.current_bet_loading)
                } else {
                    null
                }
            }
        }.apply {
            // Retry after a failed load. With items already shown, it asks for the page after
            // page. With an empty adapter, or no adapter (itemCount read as 0), it restarts from
            // getBets.
            setRetryCallback {
                if ((adapter?.itemCount ?: 0) > 0) {
                    presenter.getMoreBets(page + 1)
                } else {
                    presenter.getBets()
                }
            }
        }

        //Устанавливаем созданный адаптер рецикляру.
        rvBets?.adapter = adapter
        // With no item animator, the notifyItemRangeChanged calls from the expand callbacks redraw
        // rows without change animations.
        rvBets?.itemAnimator = null
        rvBets?.addItemDecoration(CurrentBetDecorator())
        // Tells RecyclerView that adapter changes do not alter its own size, so item changes do
        // not make it request a new layout of itself.
        rvBets?.setHasFixedSize(true)

        // These four lambdas read the dialog fields at call time, so the delegates see a dialog
        // open or close as soon as the adapter rebinds.
        val showCopy: (() -> Boolean) = {
            dialogCopiedItem != null
        }
        // Matches by id_bt. With no cash-out dialog open and a null argument, this compares null
        // == null and returns true.
        val isCopied: (Long?) -> Boolean = {
            dialogCopiedItem?.id_bt == it
        }

        val isCOActiveForOneBet: (() -> Boolean) = {
            currentAutoCashOutItem != null
        }

        // Same id_bt match as isCopied, but against the auto cash-out copy.
        val isAutoCashOutActiveForSpecificItem: (Long?) -> Boolean = {
            currentAutoCashOutItem?.id_bt == it
        }

        // Flag 0, from the small item, only refreshes the cash-out value inline. Flag 2, from the
        // large item, opens the cash-out dialog when the value is available. The auto cash-out
        // callback scrolls the bet into view first: index 8 with three events scrolls to 8 - 3 - 1
        // = 4, with a 10 px offset. The auto button shows unless the settings have co_auto equal
        // to "false"; missing settings count as shown. Only this delegate clears vipBetData when
        // it reads it. The basket callback passes the request id and the bet number as strings.
        currentBetDelegate = CurrentBetDelegate(
            checkOneBetCashOutCallback = { betResponse ->
                //Нажатие на отметку на маленьком item
                checkOneBetCashOut(betResponse)
            },
            fillCashOutDialogFragmentCallback = { betResponse ->
                //Нажатие на отметку на большом item (внутри одного блока)
                checkOneBetCashOut(betResponse, 2)
            },
            isNeedToHideCashOutButton = false,
            currentDelegateDialogIsActive = showCopy,
            isCurrentCashoutItem = isCopied,
            showAutoCashOutDialogCallback = { betResponse: BetResponse ->
                //Получаем позицию этого бара
                val position = adapter?.adapterItems?.indexOf(betResponse) ?: 0
                if (position != -1) {
                    //Прокручиваем на позицию этого item, чтобы он был в видимой области.
                    (rvBets?.layoutManager as LinearLayoutManager?)
                        ?.scrollToPositionWithOffset(
                            position - (betResponse.evts?.size
                                ?: 1) - 1,
                            10
                        )
                }
                fillAutoCashOutDialog(betResponse)
            },
            currentDelegateAutoCashOutDialogActive = isCOActiveForOneBet,
            isCurrentAutoCashOutItem = isAutoCashOutActiveForSpecificItem,
            showAutoCashOutButton = LoginController.setttings?.co_auto?.let { it == "false" } != true,
            getVipBetDataToAnimateVip = { val id = currentVipBetId; vipBetData = null; id },
            addVipBetToCartCallback = { betArg ->
                val idVipRequest = betArg.id_vip_request
                val idBt = betArg.idBt
                findNavController().navigate(
                    R.id.BASKET_SCREEN,
                    BasketFragment.putDataToFragment(
                        VipSocketResponse(
                            idVipRequest = idVipRequest?.toString(),
                            bNum = idBt?.toString()
                        )
                    )
                )
            }
        )

        //Добавляем созданный делегат.
        adapter?.manager?.addDelegate(currentBetDelegate)

        // Tapping an expanded top item flips its flag in itemsExpandedMap. An absent key counts as
        // false, so the first tap sets true. The callback then redraws listSize + 1 rows from the
        // item's position, for example rows 10 to 13 for position 10 with listSize 3.
        adapter?.manager?.addDelegate(
            CurrentBetTopDelegate(
                //Нажатие на развёрнутый item
                callback = { betResponseTop: BetResponseTop, _ ->
                    val position =  adapter?.adapterItems?.indexOf(betResponseTop) ?: 0
                    //Кидаем в мап id нажатого Bet'a с действием - показать/не показать все ивенты одного Bet'a на экране
                    itemsExpandedMap[betResponseTop.idBt] =
                        !(itemsExpandedMap[betResponseTop.idBt] ?: false)
                    //Просим о перерисовке этого элемента.
                    adapter?.notifyItemRangeChanged(
                        position,
                        betResponseTop.listSize + 1,
                        null
                    )
                },
                //Функция которая определяет свёрнуть item или нет.
                isExpand = { betResponseTop, _ ->
                    itemsExpandedMap[betResponseTop.idBt] ?: false
                },
                currentDelegateDialogIsActive = showCopy,
                isCurrentCashoutItem = isCopied,
                currentDelegateAutoCashOutDialogActive = isCOActiveForOneBet,
                isCurrentAutoCashOutItem = isAutoCashOutActiveForSpecificItem,
                getVipBetDataToAnimateVip = {currentVipBetId}
            )
        )

        // Same toggle for a collapsed item, but it redraws listSize rows, one fewer than the top
        // delegate: position 10 with listSize 3 gives rows 10 to 12. isSummaryBet is passed as
        // false here.
        adapter?.manager?.addDelegate(
            TotalCurrentBetDelegate(
                //Нажатие на свёрнутый item
                callback = { betResponseTop: BetResponseTop, _ ->
                    //Получаем индекс нажатого Bet'a
                    val position =  adapter?.adapterItems?.indexOf(betResponseTop) ?: 0
                    //Кидаем в мap id нажатого Bet'a с действием - показать/не показать все ивенты одного Bet'a на экране
                    itemsExpandedMap[betResponseTop.idBt] =
                        !(itemsExpandedMap[betResponseTop.idBt] ?: false)
                    //Просим о перерисовке этого элемента.
                    adapter?.notifyItemRangeChanged(
                        position,
                        betResponseTop.listSize,
                        null
                    )
                },
                //Функция которая определяет свёрнуть item или нет.
                isExpand = { betResponse, _ ->
                    itemsExpandedMap[betResponse.idBt] ?: false
                },
                currentDelegateDialogIsActive = showCopy,
                isCurrentCashoutItem = isCopied,
                isSummaryBet = false,
                currentDelegateAutoCashOutDialogActive = isCOActiveForOneBet,
                isCurrentAutoCashOutItem = isAutoCashOutActiveForSpecificItem,
                getVipBetDataToAnimateVip = {currentVipBetId}
            )
        )

        // Receives the expanded map itself rather than a lambda, so it reads the flags that both
        // callbacks above change. It is also given the NavController from getNavigationParent.
        adapter?.manager?.addDelegate(
            CurrentBetEventDelegate(
                itemsExpandedMap = itemsExpandedMap,
                currentDelegateDialogIsActive = showCopy,
                currentDelegateAutoCashOutDialogActive = isCOActiveForOneBet,
                isCurrentAutoCashOutItem = isAutoCashOutActiveForSpecificItem,
                isCurrentCashoutItem = isCopied,
                navController = getNavigationParent(),
                getVipBetDataToAnimateVip = {currentVipBetId}
            )
        )

        adapter?.manager?.addDelegate(
            EmptyDelegate()
        )

        //Кнопка дальше по страницам
        tvNext?.setOnClickListener {
            //Если есть ещё страницы,
            if (page < pageCount) {
                //То увеличиваем счётчик
                page++
                //Вызваем подгрузку
                presenter.getMoreBets(page)
            }
        }
        //Кнопка назад по страницам
        tvPrev?.setOnClickListener {
            //Если мы не на первой странице,
            if (page > 1) {
                //То уменьшаем счётчик
                page--
                //Вызваем подгрузку
                presenter.getMoreBets(page)
            }
        }

        //Это листенер, который кликается, когда we have no internet connection..
        (activity as NavigationDrawerActivity?)?.apply {
            // A retry from the activity's network-error screen runs the same full reload as
            // pull-to-refresh.
            setReloadNetworkErrorListener { refreshScreen() }
        }

        //Это листенер, который кликается при свайпе сверху окна
        swipeToRefreshLayout?.setOnRefreshListener {
            // While the overlay view is visible, a pull only stops the spinner and no reload is
            // made.
            if (flVitalikView?.visibility == View.VISIBLE) {
                swipeToRefreshLayout?.isRefreshing = false
            } else {
                refreshScreen()
            }
        }

        //Вызываем метод на получение Bets
        presenter.getBets()

        //Создаём delay для метода на получение Bets
        runnable = Runnable {

            //получаем сделанные ли ставки
            val betResponses = adapter?.adapterItems?.filterIsInstance<BetResponse>()
            //Если не развёрнут CO диалог
            if (dialogCashOut?.isExpanded != true) {
                // The request is skipped while either dialog is expanded. The task reposts itself
                // either way, so after a skip the next attempt comes 60,000 ms later.
                if (dialogSetupAutoCashOut?.isExpanded != true) {
                    //получаем сколько ставок сделано и запоминаем страницу с которой вызвали presenter
                    savedUpdatePage = page
                    // page is saved first so that betsIsUpdated can put it back. updateBets
                    // receives the number of loaded BetResponse items, or 0 without an adapter.
                    presenter.updateBets(betResponses?.size ?: 0)
                }
            }
            //Заново запускаем установку задержки
            runnable?.let { handler.postDelayed(it, UPDATE_TIME) }
        }
        // Задаём задержку
        handler.postDelayed(runnable!!, UPDATE_TIME)

        //Создаём диалог на CashOut
        createDialog()
        //Создаём диалог на авто CashOut
        createAutoCashOutDialog()
        //заглушка для лоадинга
        flVitalikView?.setOnClickListener {
        }
    }

    /**
     * Closes the auto cash-out dialog and then the manual one; a dialog that was never created is
     * skipped through the safe call.
     */
    fun hideAllDialog() {
        dialogSetupAutoCashOut?.hide()
        dialogCashOut?.hide()
    }

    /**
     * Decides whether the auto cash-out set button is enabled, and colours the two field
     * underlines; the text watchers call it on every edit. Both fields empty give false with
     * neutral underlines. When the copy's cashOutStatus is 0, any entry gives true without checks.
     * Otherwise each filled value must be in range: 0 < min < cashOutValue and cashOutValue < max
     * < win, with a null bound read as 0.0. Example: cashOutValue 50 and win 200 with min 30 and
     * max 250 show the max error and return false.
     */
    fun tvSetAutoCashOutEnabled(): Boolean {
        // A value that does not parse, an empty field included, becomes null. A null field
        // reference yields the text "null", which also parses to null.
        var minValue = etMinSum?.string.toString().toDoubleOrNull()
        var maxValue = etMaxSum?.string.toString().toDoubleOrNull()

        var result = false

        if (minValue == null && maxValue == null) {
            tvAutoCashOutErrorMessage?.visibility = View.GONE
            viewMinBottomLine?.resources?.let {
                viewMinBottomLine?.setBackgroundColor(
                    ResourcesCompat.getColor(it, R.color.delimiterSecondColor, null)
                )
            }
            viewMaxBottomLine?.resources?.let {
                viewMaxBottomLine?.setBackgroundColor(
                    ResourcesCompat.getColor(it, R.color.delimiterSecondColor, null)
                )
            }
        } else {
            // Status 0 is what a null cash-out sum maps to in getOneBetCashOutSuccess, so there is
            // no value to compare against and the entry is accepted. A null copy gives null here,
            // which is not 0, so it goes through the checks.
            if (currentAutoCashOutItem?.cashOutStatus != 0) {
                //ошибка 1:
                //если у тебя min автовыплаты больше(либо равно) текущего cash out
                //снимаем с кнопки isEnabled
                val errorCurrentCOMin = if (minValue != null) {
                    // Despite the name, true means the minimum passes: it is positive and below
                    // the current cash-out value.
                    minValue > 0.0 && minValue < (currentAutoCashOutItem?.cashOutValue ?: 0.0)
                } else {
                    // An empty minimum passes.
                    true
                }

                //ошибка 2:
                //если у тебя max автовыплаты меньше (либо равно) текущего cash out
                //или больше (либо равно) возможного выигрыша
                //снимаем с кнопки isEnabled
                val errorCurrentCOMax = if (maxValue != null) {
                    // True when the maximum lies strictly between the cash-out value and the
                    // possible win; an empty maximum passes.
                    maxValue < (currentAutoCashOutItem?.win ?: 0.0) &&  maxValue > (currentAutoCashOutItem?.cashOutValue ?: 0.0)
                } else {
                    true
                }

                if (errorCurrentCOMin) {
                    tvAutoCashOutErrorMessage?.visibility = View.GONE
                    viewMinBottomLine?.resources?.let {
                        viewMinBottomLine?.setBackgroundColor(
                            ResourcesCompat.getColor(
                                it,
                                R.color.delimiterSecondColor,
                                null
                            )
                        )
                    }
                } else {
                    setMinimumAutoCashOutSumError()
                }

                // When both bounds fail, the message stays the one set for the minimum, and only
                // the max underline is turned red here.
                if (errorCurrentCOMax) {
                    if (errorCurrentCOMin) {
                        tvAutoCashOutErrorMessage?.visibility = View.GONE
                    }

                    viewMaxBottomLine?.resources?.let {
                        viewMaxBottomLine?.setBackgroundColor(
                            ResourcesCompat.getColor(
                                it,
                                R.color.delimiterSecondColor,
                                null
                            )
                        )
                    }
                } else {
                    if (errorCurrentCOMin) {
                        setMaximumAutoCashOutSumError()
                    } else {
                        viewMaxBottomLine?.resources?.let {
                            viewMaxBottomLine?.setBackgroundColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.app_theme_light_red,
                                    null
                                )
                            )
                        }
                    }
                }

                // The button is enabled only when both bounds pass.
                result = errorCurrentCOMin && errorCurrentCOMax
            } else {
                result = true
            }
        }
        return result
    }

    /**
     * Builds the auto cash-out dialog, caches its widgets, sets the three titles, and attaches the
     * two watchers and the hide button. Its show listener freezes the list and disables
     * pull-to-refresh. Its cancel listener hides the error text, clears currentAutoCashOutItem and
     * redraws the list before it unfreezes. The set button and the cancel row get their click
     * actions per bet, in fillAutoCashOutDialog.
     */
    private fun createAutoCashOutDialog() {
        //Создаём диалог
        dialogSetupAutoCashOut = FastBetDialogDeprecated()

        //Получаем вьюшку
        activity?.let {
            dialogViewAutoCashOut = dialogSetupAutoCashOut?.getView(
                DialogLayouts.AutoCashOutSetupDialogLayout, it
            )
        }

        etMinSum = dialogViewAutoCashOut?.findViewById(R.id.etMinSum)
        etMaxSum = dialogViewAutoCashOut?.findViewById(R.id.etMaxSum)

        tvHideAutoCashOut = dialogViewAutoCashOut?.findViewById(R.id.tvHideAutoCashOut)
        tvSetAutoCashOut = dialogViewAutoCashOut?.findViewById(R.id.tvSetAutoCashOut)

        llCancelAutoCashOut = dialogViewAutoCashOut?.findViewById(R.id.llCancelAutoCashOut)
        tvAutoCashOutErrorMessage = dialogViewAutoCashOut?.findViewById(R.id.tvAutoCashOutErrorMessage)

        viewMinBottomLine = dialogViewAutoCashOut?.findViewById(R.id.viewMinBottomLine)
        viewMaxBottomLine = dialogViewAutoCashOut?.findViewById(R.id.viewMaxBottomLine)

        skSetAutoCashOut = dialogViewAutoCashOut?.findViewById(R.id.skSetAutoCashOut)
        skCancelAutoCashOut = dialogViewAutoCashOut?.findViewById(R.id.skCancelAutoCashOut)

        tvAutoCashOutTitle = dialogViewAutoCashOut?.findViewById(R.id.tvAutoCashOutTitle)
        tvMinSumTitle = dialogViewAutoCashOut?.findViewById(R.id.tvMinSumTitle)
        tvMaxSumTitle = dialogViewAutoCashOut?.findViewById(R.id.tvMaxSumTitle)

        tvAutoCashOutTitle?.text = getString(R.string.fragment_current_bet_auto_cash_out_title)
        tvMinSumTitle?.text = getString(R.string.fragment_current_bet_auto_cash_out_min_sum)
        tvMaxSumTitle?.text = getString(R.string.fragment_current_bet_auto_cash_out_max_sum)

        //заглушка для лоадинга
        dialogViewAutoCashOut?.setOnClickListener {
        }

        //Ставим диалогу листенеры.
        dialogSetupAutoCashOut?.setListeners(
            showListener = {
                rvBets?.suppressLayout(true)
                swipeToRefreshLayout?.isEnabled = false
            },
            cancelListener = {
                tvAutoCashOutErrorMessage?.visibility = View.GONE
                currentAutoCashOutItem = null
                adapter?.notifyDataSetChanged()
                swipeToRefreshLayout?.isEnabled = true
                rvBets?.suppressLayout(false)
            }
        )

        // Both watchers re-run tvSetAutoCashOutEnabled on every edit, so the set button follows
        // the current text of both fields, not only the edited one.
        val minSumTextWatcherObject = object : SimpleTextWatcher() {

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                tvSetAutoCashOut?.isEnabled = tvSetAutoCashOutEnabled()
            }
        }
        minSumTextWatcher = minSumTextWatcherObject
        etMinSum?.addTextChangedListener(minSumTextWatcherObject)

        val maxSumTextWatcherObject = object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                tvSetAutoCashOut?.isEnabled = tvSetAutoCashOutEnabled()
            }
        }
        maxSumTextWatcher = maxSumTextWatcherObject
        etMaxSum?.addTextChangedListener(maxSumTextWatcherObject)

        // With a saved minimum or maximum, the hide button starts the cancel flow by clicking
        // llCancelAutoCashOut, whose confirmation dialog is attached in fillAutoCashOutDialog.
        // Without saved limits it only closes the dialog.
        tvHideAutoCashOut?.setOnClickListener {
            if (currentAutoCashOutItem?.coMinSum != null || currentAutoCashOutItem?.coMaxSum != null) {
                llCancelAutoCashOut?.performClick()
            } else {
                dialogSetupAutoCashOut?.hide()
            }
            // The keyboard is hidden in both cases.
            KeyboardUtils.hideKeyboard(it)
        }

    }

    /**
     * Stores the total and writes the label from the page field as it is now; page 2 with count 5
     * shows "2/5". Nothing else here writes this label, so it changes only when this method runs.
     */
    override fun setPagesCount(count: Int) {
        pageCount = count
        //Отображение пагинации.
        tvPageCount?.text = "$page/$pageCount"
    }

    //Если данные были только что загружены.
    override fun betsIsUploaded(bets: ArrayList<Any>, page: Int) {
        //Сворачиваем View на обновление.
        swipeToRefreshLayout?.isRefreshing = false
        //Фиксируем текущую страницу.
        this.page = page

        //Обрабатываем каждый приходящий ивент.
        bets.forEach {
            // A BetResponse with a single event is marked expanded before the adapter binds it, so
            // it is drawn expanded from the start; flags already set for other bets are kept.
            if (it is BetResponse) {
                if (it.eventList.size == 1) {
                    itemsExpandedMap[it.idBt] = true
                }
            }
        }

        //Добавляем ставки в адаптер
        adapter?.addAll(bets)

        // currentItems grows along with the adapter, so scrollToViewOrEmptyDialog can search every
        // loaded page.
        currentItems.addAll(bets)

        // Runs after the items are in the adapter, so the position it finds already exists in the
        // list.
        scrollToViewOrEmptyDialog()

        // The no-bets text shows only when the adapter is empty after the append.
        if (adapter?.isEmpty() == true) {
            tvInfo?.visibility = View.VISIBLE
            tvInfo?.text = context?.getText(R.string.fragment_current_bet_no_bets)
        } else {
            tvInfo?.visibility = View.GONE
        }

        // isRefreshing was set to false at the top, so the dismiss branch runs and the list
        // becomes visible again.
        dismissLoadingDialog()
    }

    /**
     * Finds the first BetResponseTop whose id_vip_request equals the VIP request id or whose idBt
     * equals the bet number, both parsed from strings. With a match it scrolls there; otherwise it
     * shows the empty-VIP dialog. It does nothing once vipBetData is null.
     */
    private fun scrollToViewOrEmptyDialog() {
        vipBetData?.let {
            // Each side of the test needs a non-null id on the item, so a null id on the item
            // never matches.
            val scrollToPosition =
                currentItems.indexOfFirst {
                    (it is BetResponseTop) &&
                            ((it.id_vip_request != null && it.id_vip_request == vipBetData?.idVipRequest?.toLong())
                                    || (it.idBt != null && it.idBt == vipBetData?.bNum?.toLong()))
                }

            if (scrollToPosition != -1) {
                rvBets?.scrollToPosition(
                    scrollToPosition
                )
            } else {
                showEmptyVipDialog()
            }
        }
    }

    private fun showEmptyVipDialog() {
        context?.let {

            // The dialog is built over the fragment's root view, which is cast to ViewGroup here.
            val dialog = VipCustomWidgetEmptyAlertDialogBuilder(it, view as ViewGroup)
                .setTitleText(getString(R.string.vip_custom_current_dialog_title))
                .setDescriptionText(getString(R.string.vip_custom_current_dialog_description))
                .setAcceptButtonText(getString(R.string.vip_custom_current_dialog_accept_text_button))
                .build()

            dialog.show()
        }
    }

    //Если данные были только что обновлены.
    override fun betsIsUpdated(bets: ArrayList<Any>, page: Int) {
        //возвращаем сохранение страницы из updateBets()
        savedUpdatePage?.let { this.page = it }
        // Cleared after use, so a later update that the periodic task did not start leaves page as
        // it is.
        savedUpdatePage = null

        //Получаем GL подгрузки.
        val oldLoadDetectorState = adapter?.loadDetectorState
        //Сворачиваем View на обновление.
        swipeToRefreshLayout?.isRefreshing = false

        // currentItems is emptied and refilled with the new list, so it mirrors the replaced
        // adapter contents.
        currentItems.clear()


        //Обрабатываем каждый приходящий ивент.
        bets.forEach {
            if (it is BetResponse) {
                if (it.eventList.size == 1) {
                    itemsExpandedMap[it.idBt] = true
                }
            }
        }

        // Single-event bets are marked expanded above before the new items reach the adapter, the
        // same as in betsIsUploaded.
        currentItems.addAll(bets)

        //Заменяем старые ставки новыми.
        adapter?.replaceAll(bets)

        // The load detector state read before replaceAll is written back only when it was true;
        // false or null leaves whatever replaceAll left.
        if (oldLoadDetectorState == true) {
            //Ставим только что полученный GL старому состоянию.
            adapter?.setLoadDetectorState(oldLoadDetectorState)
        }

        adapter?.notifyDataSetChanged()

        if (adapter?.isEmpty() == true) {
            tvInfo?.visibility = View.VISIBLE
            tvInfo?.text = context?.getText(R.string.fragment_current_bet_no_bets)
        } else {
            tvInfo?.visibility = View.GONE
        }

        // isRefreshing was set to false earlier in this method, so the dismiss branch runs and the
        // list is shown again.
        dismissLoadingDialog()
    }

    //Если данные не загрузились.
    override fun betsUploadedFailed() {
        //Сворачиваем View на обновление.
        swipeToRefreshLayout?.isRefreshing = false
        // The toast is guarded by context because getString needs the fragment to be attached.
        context?.let {
            NotificationToast.showToast(getString(R.string.get_data_failed))
        }
        adapter?.showErrorOrLoadingBlock(true)
        // With nothing in the adapter, the activity's network-error view replaces the list. With
        // items, they stay on screen and only the adapter's error block shows.
        if (adapter?.isEmpty() == true) {
            showEmptyScreen()
        }
        dismissLoadingDialog()
    }

    //Показываем экран ошибки сети и прячем список.
    private fun showEmptyScreen() {
        //Отображаем ошибку.
        (activity as NavigationDrawerActivity?)?.apply {
            // Shows the activity's network-error screen; the list below is then hidden until
            // refreshScreen makes it visible again through dismissLoadingDialog.
            showNetworkError()
        }
        //Прячем адаптер.
        rvBets?.visibility = View.GONE
    }

    //Обновляем фрагмент
    fun refreshScreen() {
        //Дисконнектим фрагмент
        presenter.detachView(this)
        //Чистим адаптер.
        adapter?.clear()
        //Отключаем блок ошибки/загрузки в адаптере рецикляра.
        adapter?.showErrorOrLoadingBlock(false)
        //Чистим список эвентов.
        currentItems.clear()
        // Full reload, run by pull-to-refresh, the network-error retry, the OK button after a
        // successful cash-out and onBackNavigation. The adapter, its error block, both item
        // collections and the no-bets text are reset before getBets. As in onViewCreated,
        // attachView runs before the request. page is not reset here; betsIsUploaded sets it from
        // the response.
        currentVipItems.clear()
        //Убираем экран отсутствия данных.
        tvInfo?.visibility = View.GONE
        //Коннектим фрагмент
        presenter.attachView(this)
        //Убираем экран ошибки сети
        (activity as NavigationDrawerActivity?)?.apply {
            hideNetworkError()
        }
        //Заново запрашиваем данные.
        presenter.getBets()
    }

    /**
     * During pull-to-refresh the swipe spinner is the only indicator, so the loading dialog and
     * the hiding of the list happen only when not refreshing. The qualified super calls the
     * interface's default implementation, not BaseFragment's.
     */
    override fun showLoadingDialog(message: String?) {
        if (swipeToRefreshLayout?.isRefreshing == false) {
            super<ICurrentBetFragmentView>.showLoadingDialog(message)
            rvBets?.visibility = View.GONE
        }
    }

    /**
     * Mirrors showLoadingDialog. When not refreshing, it dismisses the dialog, shows the list and
     * fades its alpha to 1 over 300 ms. The load callbacks in this class set isRefreshing to false
     * before calling it.
     */
    override fun dismissLoadingDialog() {
        if (swipeToRefreshLayout?.isRefreshing == false) {
            super<ICurrentBetFragmentView>.dismissLoadingDialog()
            rvBets?.visibility = View.VISIBLE
            rvBets?.animate()?.alpha(1f)?.setDuration(300)
        }
    }

    /**
     * Opens the manual cash-out dialog for a bet. It stores a copy in dialogCopiedItem, fills in
     * the amounts and details, resets the status line and buttons, and sets the start button to
     * send the copy. getOneBetCashOutSuccess calls it with flag 2 when the fresh status is 2.
     */
    fun fillCashOutDialogFragment(betResponse: BetResponse) {
        //Получаем ставку, для которой вызвали диалог.
        dialogCopiedItem = betResponse.copy()

        // The copy takes these fields from the original explicitly, whatever copy() carries over;
        // listSize becomes the number of events.
        dialogCopiedItem?.apply {
            id_bt = betResponse.id_bt
            dt_bt =  betResponse.dt_bt
            system_info = betResponse.system_info
            idBt = betResponse.idBt
            listSize = betResponse.eventList.size
        }

        // betArg is the same object as dialogCopiedItem, so the sum that getPerformCashOutSuccess
        // writes into dialogCopiedItem for status 5 is what a repeated tap on start sends.
        dialogCopiedItem?.let { betArg ->
            //Устанавливаем сумму ставки.
            tvBetValue?.text =
                LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(betArg.summa))
            //Устанавливаем сумму выигрыша.
            tvCashOutValue?.text =
                LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(betArg.cashOutValue))
            // The colour is reset because results with status 1 and 5 turn it green or red. The
            // details line that follows reads "№" + idBt + ", " + system_info (or the single-bet
            // text) + " " + the win-rate label + "(rate)", with 0 for a missing idBt and 0.0 for a
            // missing kf.
            tvCashOutValue?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.text_black_or_white_color,
                    null
                )
            )

            //Устанавливаем детали ставки.
            tvBetDetails?.text = StringBuilder()
                .append('\u2116')
                .append(betArg.idBt ?: 0L)
                .append(", ")
                .append(
                    betArg.system_info ?: (context?.getString(R.string.single_bet))
                )
                .append(' ')
                .append(context?.getString(R.string.current_bet_win_rate) ?: "null")
                .append('(')
                .append(RateUtils.getViewRate(betArg.kf ?: 0.0))
                .append(')')
                .toString()

            tvCashOutInfo?.text = getString(R.string.fragment_current_bet_cash_out_bet_info)

            // The change line stays hidden and empty until a perform result brings a message.
            tvCashOutChanged?.visibility = View.GONE
            tvCashOutChanged?.text = ""

            tvCashOutValueInfo?.text = dialogViewCashOut?.context?.getString(R.string.fragment_current_bet_cash_out_info)

            // Both buttons are made visible again, because results such as status 1 and 4 hide one
            // of them.
            tvCancelCashOut?.visibility = View.VISIBLE
            tvCancelCashOut?.text = getString(R.string.video_call_cancel)
            tvStartCashOut?.visibility = View.VISIBLE
            tvStartCashOut?.text = dialogViewCashOut?.context?.getString(R.string.fragment_current_bet_cash_out_button)

            // The tap blanks the label, disables both buttons, shows llLoadingBlock and sends the
            // request. The dialog stays non-cancelable until getPerformCashOutSuccess or
            // getPerformCashOutFail makes it cancelable again.
            tvStartCashOut?.setOnClickListener {
                tvStartCashOut?.text = ""

                tvStartCashOut?.isEnabled = false
                tvCancelCashOut?.isEnabled = false
                llLoadingBlock?.visibility = View.VISIBLE
                presenter.getPerformCashOut(betArg)
                dialogCashOut?.isCancelable = false
            }

            llLoadingBlock?.visibility = View.GONE
            // The auto cash-out dialog is hidden first, so only one dialog is open, and the list
            // is redrawn so the delegates pick up dialogCopiedItem.
            dialogSetupAutoCashOut?.hide()
            dialogCashOut?.show()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows the overlay over the list and asks the presenter for the bet's current cash-out value.
     * The flag comes back unchanged in getOneBetCashOutSuccess or getOneBetCashOutFail and decides
     * what the UI does there.
     */
    private fun checkOneBetCashOut(betResponseItem: BetResponse, changeUIFlag: Int = 0) {
        dialogViewCheckCashOut?.visibility = View.VISIBLE
        dialogViewCheckCashOut?.alpha = 1f
        presenter.getOneBetCashOut(betResponseItem, changeUIFlag)

        /***
         * changeUIFlag:
         *   0: проверка CO в пределах одной строки данных
         *   1: проверка CO для авто CO в модальном окне
         *   2: проверка CO для ставки в одиночном режиме в модальном окне
         */
    }

    /**
     * Writes the new sum and status into every adapter BetResponse with this idBt, then acts
     * according to the flag. The status is 1 for a sum of 0.0, 0 for null and 2 for any other sum;
     * 12.5 gives 2. betResponse keeps the last match, or null when nothing matched.
     */
    override fun getOneBetCashOutSuccess(betIdToChange: Long?, newCashOutSum: Double?, changeUIFlag: Int) {
        var betResponse: BetResponse? = null
        adapter?.adapterItems?.forEach {
            if (it is BetResponse && it.idBt == betIdToChange) {
                it.cashOutValue = newCashOutSum
                it.cashOutStatus =
                    if (newCashOutSum == 0.0) 1 else if (newCashOutSum == null) 0 else 2
                betResponse = it
            }
        }

        // Flag 1: currentAutoCashOutItem is a copy, so the adapter update above does not reach it.
        // It is updated separately before setupSetAutoCashOutButton relabels the set button from
        // its new status.
        when(changeUIFlag) {
            1 -> {
                skSetAutoCashOut?.visibility = View.GONE
                changeAllButtonStates(true)
                dialogSetupAutoCashOut?.isCancelable = true

                if (currentAutoCashOutItem?.idBt == betIdToChange) {
                    currentAutoCashOutItem?.cashOutValue = newCashOutSum
                    currentAutoCashOutItem?.cashOutStatus =
                        if (newCashOutSum == 0.0) 1 else if (newCashOutSum == null) 0 else 2
                }
                setupSetAutoCashOutButton()
            }
            // Flag 2: the cash-out dialog opens only for status 2, after the same scroll as the
            // auto cash-out callback. For status 0 or 1 the overlay only fades out.
            2 -> {
                dialogViewCheckCashOut?.animateHide(800)
                betResponse?.let {
                    if (it.cashOutStatus == 2) {
                        val position = (this.adapter?.adapterItems?.indexOf(it)) ?: 0
                        if (position != -1) {
                            (rvBets?.layoutManager as LinearLayoutManager?)
                                ?.scrollToPositionWithOffset(
                                    position - (it.evts?.size
                                        ?: 1) - 1,
                                    10
                                )
                        }
                        fillCashOutDialogFragment(it)
                    }
                }

            }
            0 -> {
                dialogViewCheckCashOut?.animateHide(800)
            }
        }

        // Toasts only for flags 0 and 1, since flag 2 opens the dialog instead. A zero sum shows
        // the not-available text; any other sum, null included, goes into the formatted success
        // text.
        if (changeUIFlag == 0 || changeUIFlag == 1) {
            if (newCashOutSum == 0.0) {
                NotificationToast.showSuccessToast(
                    getString(R.string.fragment_current_bet_cash_out_is_not_available),
                    context
                )
            } else {
                NotificationToast.showSuccessToast(
                    LoginController.getSumWithCurrencyIco(
                        getString(
                            R.string.fragment_current_bet_check_cash_out_success,
                            TextFormatUtils.interactiveBetsFormat(newCashOutSum)
                        )
                    ),
                    context
                )
            }
        }
        // Redraws the list so the updated values and statuses are shown.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Undoes the in-progress state for the flag. Flag 1 restores the auto dialog's buttons and the
     * set button, and flags 0 and 2 fade the overlay. messageInt 1 shows the network-disconnected
     * toast, and any other value shows the generic failure text.
     */
    override fun getOneBetCashOutFail(messageInt: Int, changeUIFlag: Int) {
        when(changeUIFlag) {
            1 -> {
                skSetAutoCashOut?.visibility = View.GONE
                changeAllButtonStates(true)
                dialogSetupAutoCashOut?.isCancelable = true
                setupSetAutoCashOutButton()
            }
            0, 2 -> {
                dialogViewCheckCashOut?.animateHide(700)
            }
        }

        if (messageInt == 1) {
            NotificationToast.showNetworkDisconnected()
        } else {
            NotificationToast.showFailedToast(
                getString(R.string.messages_mark_as_read_error),
                context
            )
        }
    }

    /**
     * Handles the answer to the start button. The dialog becomes cancelable again, status 5 writes
     * the returned sum into the list and the copy, the buttons are reset with start hidden, and
     * each status then decides what is shown.
     */
    override fun getPerformCashOutSuccess(
        performCashOutResponse: BaseResponse<BetsPerformCashOutResponse>,
        betIdHead: Long?
    ) {
        (activity as? NavigationDrawerActivity)?.updateUserInfo()
        dialogCashOut?.isCancelable = true

        when (performCashOutResponse.data?.status) {
            // Status 5 carries a new sum. Every BetResponse with the same id_head, and
            // dialogCopiedItem, get sum_co and the status derived from it: 1 for 0.0, 0 for null
            // and 2 otherwise.
            5 -> {
                adapter?.apply {
                    adapterItems?.forEachIndexed { index, any ->
                        if (any is BetResponse) {
                            if (any.id_head == betIdHead) {
                                dialogCopiedItem?.cashOutValue =
                                    performCashOutResponse.data?.sum_co

                                any.cashOutValue = performCashOutResponse.data?.sum_co
                                val coStatus = when (performCashOutResponse.data?.sum_co) {
                                    0.0 -> 1
                                    null -> 0
                                    else -> 2
                                }
                                any.cashOutStatus = coStatus
                                dialogCopiedItem?.cashOutStatus = coStatus

                                // The dialog's show listener froze the list. It is unfrozen so the
                                // changed row can be laid out, then frozen again
                                // TIME_OF_DELAY_WHILE_RV_ITEMS_UPDATED (300 ms) later while the
                                // dialog stays open.
                                rvBets?.suppressLayout(false)
                                //Перерисовываем ставку.
                                this@CurrentBetFragment.adapter?.notifyItemChanged(index)

                                val delayRunnable = Runnable {
                                    rvBets?.suppressLayout(true)
                                }
                                rvBets?.postDelayed(delayRunnable, TIME_OF_DELAY_WHILE_RV_ITEMS_UPDATED)
                            }
                        }
                    }
                }
            }
        }

        // Shared reset before the status branch: the loading block is hidden and start gets its
        // normal label, enabled but hidden. Each branch then shows what it needs.
        llLoadingBlock?.visibility = View.GONE

        tvStartCashOut?.visibility = View.GONE
        tvStartCashOut?.text = dialogViewCashOut?.context?.getString(R.string.fragment_current_bet_cash_out_button)
        tvStartCashOut?.isEnabled = true
        tvCancelCashOut?.isEnabled = true

        when (performCashOutResponse.data?.status) {
            // Status 1 leaves only the OK button, and its click replaces the send action with
            // hiding the dialog and a full reload. onBackNavigation reloads for this same state,
            // since only this branch leaves start visible and cancel gone.
            1 -> {
                tvCashOutChanged?.visibility = View.GONE
                tvCancelCashOut?.visibility = View.GONE

                tvStartCashOut?.visibility = View.VISIBLE
                tvStartCashOut?.text = dialogViewCashOut?.context?.getString(R.string.fragment_current_bet_cash_out_success_ok_button)
                tvStartCashOut?.setOnClickListener {
                    dialogCashOut?.hide()
                    refreshScreen()
                }

                tvCashOutInfo?.text = getString(R.string.fragment_current_bet_cash_out_bet_info_after)
                tvCashOutValueInfo?.text = dialogViewCashOut?.context?.getString(R.string.fragment_current_bet_cash_out_success_info)

                tvCashOutValue?.context?.resources?.let { resources ->
                    tvCashOutValue?.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.app_theme_color_green,
                            null
                        )
                    )
                }

                // The green amount is replaced only when the response carries sum_co.
                performCashOutResponse.data?.sum_co?.let { sumCo ->
                    tvCashOutValue?.text = LoginController.getSumWithCurrencyIco(
                        TextFormatUtils.interactiveBetsFormat(sumCo)
                    )
                }

                (activity as NavigationDrawerActivity?)?.updateUserInfo()
            }

            // Shows the message with the cancel button; start stays hidden from the shared reset.
            3 -> {
                tvCancelCashOut?.visibility = View.VISIBLE
                tvCashOutChanged?.visibility = View.VISIBLE
                tvCashOutChanged?.text = performCashOutResponse.data?.message ?: null
            }
            4 -> {
                tvCashOutChanged?.visibility = View.VISIBLE
                tvStartCashOut?.visibility = View.GONE

                tvCashOutChanged?.text =
                    performCashOutResponse.data?.message

                val cancelCashOutLayoutParams = tvCancelCashOut?.layoutParams
                if (cancelCashOutLayoutParams is ViewGroup.MarginLayoutParams) {
                    val params = tvCancelCashOut?.layoutParams as ViewGroup.MarginLayoutParams

                    // Converts 24 dp to pixels with rounding: at density 2.0, 24 * 2.0 + 0.5 =
                    // 48.5, which toInt truncates to 48.
                    val pixExampleSize = (resources.displayMetrics.density * 24 + 0.5f).toInt()

                    params.setMargins(
                        params.leftMargin, params.topMargin, pixExampleSize, params.bottomMargin
                    )
                    tvCancelCashOut?.requestLayout()
                }
                tvCancelCashOut?.visibility = View.VISIBLE
            }
            // Both buttons come back. Start still sends betArg, the copy that now holds the new
            // sum, and the new amount is shown in red.
            5 -> {
                tvStartCashOut?.visibility = View.VISIBLE
                tvCancelCashOut?.visibility = View.VISIBLE
                tvCashOutChanged?.visibility = View.VISIBLE

                tvCashOutChanged?.text = performCashOutResponse.data?.message

                tvCashOutValue?.text = LoginController.getSumWithCurrencyIco(
                    TextFormatUtils.interactiveBetsFormat(performCashOutResponse.data?.sum_co)
                )

                tvCashOutValue?.context?.resources?.let { resources ->
                    tvCashOutValue?.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.app_theme_light_red, null)
                    )
                }
            }
            else -> {
                // Any other status shows the message with the cancel button only.
                tvCancelCashOut?.visibility = View.VISIBLE
                tvCashOutChanged?.visibility = View.VISIBLE
                tvCashOutChanged?.text = performCashOutResponse.data?.message
            }
        }
    }

    /**
     * Returns the dialog to its state before sending, with both buttons visible and enabled; the
     * start button keeps its last click action.
     */
    override fun getPerformCashOutFail(messageInt: Int) {
        dialogCashOut?.isCancelable = true
        llLoadingBlock?.visibility = View.GONE

        tvCancelCashOut?.visibility = View.VISIBLE
        tvStartCashOut?.visibility = View.VISIBLE
        tvStartCashOut?.text = dialogViewCashOut?.context?.getString(R.string.fragment_current_bet_cash_out_button)
        tvStartCashOut?.isEnabled = true
        tvCancelCashOut?.isEnabled = true


        if (messageInt == 1) {
            NotificationToast.showNetworkDisconnected()
        } else {
            NotificationToast.showFailedToast(
                getString(R.string.messages_mark_as_read_error),
                context
            )
        }
    }

    override fun setAutoCashOutSuccess() {
        skSetAutoCashOut?.visibility = View.GONE
        changeAllButtonStates(true)
        dialogSetupAutoCashOut?.isCancelable = true
        dialogSetupAutoCashOut?.hide()
        NotificationToast.showSuccessToast(
            getString(R.string.fragment_current_bet_auto_cash_out_setup_success),
            context
        )
    }

    /**
     * Restores the set button label according to whether the copy already had limits. It then
     * shows the error text, using the generic text when errorMessage is empty, and turns red each
     * field the server named as "min" or "max".
     */
    override fun setAutoCashOutFailed(errorMessage: String, errorsFieldsArray: ArrayList<String>) {
        skSetAutoCashOut?.visibility = View.GONE
        changeAllButtonStates(true)
        if (currentAutoCashOutItem?.coMinSum == null && currentAutoCashOutItem?.coMaxSum == null) {
            tvSetAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_enable)
        } else {
            tvSetAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_change)
        }
        dialogSetupAutoCashOut?.isCancelable = true
        tvAutoCashOutErrorMessage?.visibility = View.VISIBLE
        if (errorMessage != "") {
            tvAutoCashOutErrorMessage?.text = errorMessage
        } else {
            tvAutoCashOutErrorMessage?.text = getString(R.string.messages_mark_as_read_error)
        }
        if (errorsFieldsArray.contains("min")) {
            viewMinBottomLine?.setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.app_theme_light_red, null)
            )
        }
        if (errorsFieldsArray.contains("max")) {
            viewMaxBottomLine?.setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.app_theme_light_red, null)
            )
        }
    }

    /**
     * The hide button label is chosen from whether the copy had limits when the dialog opened; the
     * copy itself is not changed here.
     */
    override fun cancelAutoCashOutSuccess() {
        skCancelAutoCashOut?.visibility = View.GONE
        if (currentAutoCashOutItem?.coMinSum == null && currentAutoCashOutItem?.coMaxSum == null) {
            tvHideAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_cancel)
        } else {
            tvHideAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_disable)
        }
        dialogSetupAutoCashOut?.isCancelable = true
        dialogSetupAutoCashOut?.hide()
        changeAllButtonStates(true)
        NotificationToast.showSuccessToast(
            getString(R.string.fragment_current_bet_auto_cash_out_cancel_success),
            context
        )
    }

    /**
     * Both labels return to match the copy's limits, because the confirm flow blanked the hide
     * label and the set label may show a spinner state.
     */
    override fun cancelAutoCashOutFailed(errorMessage: String) {
        skCancelAutoCashOut?.visibility = View.GONE
        changeAllButtonStates(true)
        if (currentAutoCashOutItem?.coMinSum == null && currentAutoCashOutItem?.coMaxSum == null) {
            tvSetAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_enable)
            tvHideAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_cancel)
        } else {
            tvSetAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_change)
            tvHideAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_disable)
        }
        dialogSetupAutoCashOut?.isCancelable = true
        tvAutoCashOutErrorMessage?.visibility = View.VISIBLE
        if (errorMessage != "") {
            tvAutoCashOutErrorMessage?.text = errorMessage
        } else {
            tvAutoCashOutErrorMessage?.text = getString(R.string.messages_mark_as_read_error)
        }
    }

    /**
     * Toggles the buttons that are locked while an auto cash-out request runs. tvCancelCashOut
     * belongs to the manual dialog but is switched too.
     */
    private fun changeAllButtonStates(isEnabled: Boolean) {
        tvHideAutoCashOut?.isEnabled = isEnabled
        tvSetAutoCashOut?.isEnabled = isEnabled
        tvCancelCashOut?.isEnabled = isEnabled
    }

    /**
     * Opens the auto cash-out dialog for a bet. It keeps a copy in currentAutoCashOutItem, picks
     * labels and the set action, fills the fields with any saved limits and attaches the
     * confirmation flow to the cancel row. Without saved limits the set button sends directly;
     * with limits its action depends on the cash-out status, through setupSetAutoCashOutButton.
     */
    private fun fillAutoCashOutDialog(betResponse: BetResponse) {
        currentAutoCashOutItem = betResponse.copy()
        tvHideAutoCashOut?.isEnabled = true
        currentAutoCashOutItem?.apply {
            id_head = betResponse.id_head
            id_bt = betResponse.id_bt
            dt_bt =  betResponse.dt_bt
            system_info = betResponse.system_info
            this.idBt = betResponse.idBt
            listSize = betResponse.eventList.size
            cashOutStatus = betResponse.cashOutStatus
        }

        tvAutoCashOutErrorMessage?.visibility = View.GONE
        skCancelAutoCashOut?.visibility = View.GONE

        if (currentAutoCashOutItem?.coMinSum == null && currentAutoCashOutItem?.coMaxSum == null) {
            tvSetAutoCashOut?.text = getString(R.string.fragment_current_bet_auto_cash_out_enable)
            tvHideAutoCashOut?.text =
                getString(R.string.fragment_current_bet_auto_cash_out_cancel)
            makeSetAutoCashOutOnClick()
        } else {
            tvSetAutoCashOut?.text =
                getString(R.string.fragment_current_bet_auto_cash_out_change)
            tvHideAutoCashOut?.text =
                getString(R.string.fragment_current_bet_auto_cash_out_disable)
            setupSetAutoCashOutButton()
        }
        // Saved limits are written with Double.toString, so 25.0 shows as "25.0". Each setText
        // passes through the watchers from createAutoCashOutDialog, which re-run
        // tvSetAutoCashOutEnabled after the label choice above; two empty fields disable the set
        // button.
        if (currentAutoCashOutItem?.coMinSum != null) {
            etMinSum?.setText(currentAutoCashOutItem?.coMinSum.toString())
        } else {
            etMinSum?.setText("")
        }
        if (currentAutoCashOutItem?.coMaxSum != null) {
            etMaxSum?.setText(currentAutoCashOutItem?.coMaxSum.toString())
        } else {
            etMaxSum?.setText("")
        }
        // Both underlines go back to neutral, since errors from a previous bet may have turned
        // them red.
        viewMinBottomLine?.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.delimiterSecondColor,
                null
            )
        )
        viewMaxBottomLine?.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.delimiterSecondColor,
                null
            )
        )

        // Each tap builds a fresh confirmation dialog from dialog_cancel_auto_cash_out. Confirming
        // locks the auto dialog, shows the cancel spinner and sends the original bet's id_head
        // with the number of loaded BetResponse items. Without id_head nothing is sent.
        llCancelAutoCashOut?.setOnClickListener { clickedView ->
            context?.let {
                val dialog = AlertDialog.Builder(it).create()
                val dialogView: View = LayoutInflater.from(it)
                    .inflate( R.layout.dialog_cancel_auto_cash_out, view as ViewGroup, false)
                dialogView.findViewById<View>(R.id.tvCancelACO).setOnClickListener {
                    dialog.hide()
                }
                dialogView.findViewById<View>(R.id.tvProvideACO).setOnClickListener {
                    dialog.hide()
                    betResponse.id_head?.let { id ->
                        dialogSetupAutoCashOut?.isCancelable = false
                        changeAllButtonStates(false)
                        skCancelAutoCashOut?.visibility = View.VISIBLE
                        tvHideAutoCashOut?.text = ""
                        presenter.cancelAutoCashOut(
                            id,
                            adapter?.adapterItems?.filterIsInstance<BetResponse>()?.size ?: 0
                        )
                    }
                }
                dialog.setView(dialogView)
                dialog.show()
                KeyboardUtils.hideKeyboard(clickedView)
            }
        }

        // The list is redrawn so the delegates read the new currentAutoCashOutItem, and the manual
        // dialog is hidden so only one dialog is open.
        adapter?.notifyDataSetChanged()
        dialogCashOut?.hide()
        dialogSetupAutoCashOut?.show()
    }

    /**
     * Sets the set button from the copy's cashOutStatus. Status 1 shows the not-available text
     * with an empty click action. Status 2 allows sending limits, enabled by
     * tvSetAutoCashOutEnabled. Status 0, null or any other value turns the button into a check
     * that first fetches the cash-out value with flag 1; that result calls this method again.
     */
    private fun setupSetAutoCashOutButton() {
        when (currentAutoCashOutItem?.cashOutStatus) {
            1 -> {
                tvSetAutoCashOut?.text = getString(R.string.fragment_current_bet_cash_out_is_not_available)
                tvSetAutoCashOut?.setOnClickListener {

                }
            }
            0 -> {
                tvSetAutoCashOut?.text =
                    getString(R.string.fragment_current_bet_cash_out_button_status_0)
                currentAutoCashOutItem?.let {
                    makeCheckCashOutOnClick(it)
                }
            }
            2 -> {
                tvSetAutoCashOut?.text =
                    getString(R.string.fragment_current_bet_auto_cash_out_change)
                makeSetAutoCashOutOnClick()
                tvSetAutoCashOut?.isEnabled = tvSetAutoCashOutEnabled()
            }
            else -> {
                tvSetAutoCashOut?.text =
                    getString(R.string.fragment_current_bet_cash_out_button_status_0)
                currentAutoCashOutItem?.let {
                    makeCheckCashOutOnClick(it)
                }
            }
        }
    }

    /**
     * Validates on click and then sends. Two empty fields turn both underlines red. A minimum must
     * be above 0 and below cashOutValue, and a maximum must be above cashOutValue and below win,
     * with null values read as 0.0. Example: with cashOutValue 50 and win 200, a minimum of 50 or
     * a maximum of 200 is rejected. Nothing is sent when the copy has no id_head.
     */
    private fun makeSetAutoCashOutOnClick() {
        tvSetAutoCashOut?.setOnClickListener {
            tvAutoCashOutErrorMessage?.visibility = View.GONE
            viewMinBottomLine?.setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.delimiterSecondColor, null)
            )
            viewMaxBottomLine?.setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.delimiterSecondColor, null)
            )
            currentAutoCashOutItem?.id_head?.let { id ->
                val coMinSum: Double? =
                    etMinSum?.string.toString().toDoubleOrNull()
                val coMaxSum: Double? =
                    etMaxSum?.string.toString().toDoubleOrNull()

                if (coMinSum == null && coMaxSum == null) {
                    //проверка на наличие цифр в поле
                    tvAutoCashOutErrorMessage?.visibility = View.VISIBLE
                    tvAutoCashOutErrorMessage?.text =
                        getString(R.string.fragment_current_bet_auto_cash_out_error_empty_fields)
                    viewMinBottomLine?.setBackgroundColor(
                        ResourcesCompat.getColor(resources, R.color.app_theme_light_red, null)
                    )
                    viewMaxBottomLine?.setBackgroundColor(
                        ResourcesCompat.getColor(resources, R.color.app_theme_light_red, null)
                    )
                    // Returning from the lambda also skips the hideKeyboard call at its end, so
                    // the keyboard stays up for a correction.
                    return@setOnClickListener
                }

                coMinSum?.let {
                    if (coMinSum <= 0.0 || coMinSum >= (currentAutoCashOutItem?.cashOutValue
                            ?: 0.0)
                    ) {
                        setMinimumAutoCashOutSumError()
                        return@setOnClickListener
                    }
                }

                coMaxSum?.let { maxValue ->
                    if (maxValue <= (currentAutoCashOutItem?.cashOutValue
                            ?: 0.0) || maxValue >= (currentAutoCashOutItem?.win ?: 0.0)
                    ) {
                        setMaximumAutoCashOutSumError()
                        return@setOnClickListener
                    }
                }
                // The dialog stays locked until setAutoCashOutSuccess or setAutoCashOutFailed
                // enables the buttons and makes it cancelable again.
                changeAllButtonStates(false)
                tvSetAutoCashOut?.text = ""
                skSetAutoCashOut?.visibility = View.VISIBLE
                dialogSetupAutoCashOut?.isCancelable = false
                presenter.setAutoCashOut(
                    id,
                    coMinSum,
                    coMaxSum,
                    adapter?.adapterItems?.filterIsInstance<BetResponse>()?.size ?: 0
                )
            }
            KeyboardUtils.hideKeyboard(it)
        }
    }

    /**
     * Shows the minimum-sum error, formatted with the current cash-out value plus a trailing
     * space, and turns the min underline red. The text is set only when the error view has a
     * context.
     */
    private fun setMinimumAutoCashOutSumError() {
        tvAutoCashOutErrorMessage?.visibility = View.VISIBLE
        tvAutoCashOutErrorMessage?.context?.let { context ->
            tvAutoCashOutErrorMessage?.text =
                context.getString(
                    R.string.fragment_current_bet_auto_cash_out_error_min_sum,
                    "${currentAutoCashOutItem?.cashOutValue} "
                )
        }
        viewMinBottomLine?.resources?.let {
            viewMinBottomLine?.setBackgroundColor(
                ResourcesCompat.getColor(it, R.color.app_theme_light_red, null)
            )
        }
    }

    /**
     * Shows the maximum-sum error, formatted with the cash-out value and the possible win as
     * strings, and turns the max underline red.
     */
    private fun setMaximumAutoCashOutSumError() {
        tvAutoCashOutErrorMessage?.visibility = View.VISIBLE
        tvAutoCashOutErrorMessage?.context?.let { context ->
            tvAutoCashOutErrorMessage?.text =
                context.getString(
                    R.string.fragment_current_bet_auto_cash_out_error_max_sum,
                    currentAutoCashOutItem?.cashOutValue.toString(),
                    currentAutoCashOutItem?.win.toString()
                )
        }
        viewMaxBottomLine?.resources?.let {
            viewMaxBottomLine?.setBackgroundColor(
                ResourcesCompat.getColor(it, R.color.app_theme_light_red, null)
            )
        }
    }

    /**
     * Turns the set button into a check. A tap locks the dialog, shows the spinner and asks for
     * the given bet's cash-out value with flag 1. getOneBetCashOutSuccess or getOneBetCashOutFail
     * then unlock the dialog and re-run setupSetAutoCashOutButton.
     */
    private fun makeCheckCashOutOnClick(betResponse: BetResponse) {
        tvSetAutoCashOut?.setOnClickListener {
            tvAutoCashOutErrorMessage?.visibility = View.GONE
            currentAutoCashOutItem?.id_head?.let {
                changeAllButtonStates(false)
                skSetAutoCashOut?.visibility = View.VISIBLE
                dialogSetupAutoCashOut?.isCancelable = false
                tvSetAutoCashOut?.text = ""
                presenter.getOneBetCashOut(betResponse, 1)
            }
        }
    }


    /**
     * Back closes an expanded dialog before anything else, the manual cash-out dialog first, and
     * returns true so the press goes no further. When the manual dialog is cancelable (null counts
     * as cancelable) and shows start without cancel, which only status 1 produces, the list is
     * reloaded as the OK button would do.
     */
    override fun onBackNavigation(): Boolean? {
        //Создаём Boolean для разрешения обработки нажатия назад выше.
        var isBackEventHandle: Boolean? = false

        //Если отображается диалог,
        if (dialogCashOut?.isExpanded == true) {
            //и диалог можно отменить
            if (dialogCashOut?.isCancelable != false) {
                //и кнопка действия видима
                if (tvStartCashOut?.visibility == View.VISIBLE &&
                    //и кнопка отмены невидима
                    tvCancelCashOut?.visibility == View.GONE
                ) {
                    //Значит нужно обновить все данные после закрытия диалога по нажатию назад
                    refreshScreen()
                }
            }
            //Закрываем диалог
            dialogCashOut?.hide()
            //Говорим, что обрабатывать нажатие выше не нужно
            isBackEventHandle = true

        } else if (dialogSetupAutoCashOut?.isExpanded == true) {
            //Закрываем диалог
            dialogSetupAutoCashOut?.hide()
            //Говорим, что обрабатывать нажатие выше не нужно
            isBackEventHandle = true
        } else {
            //Передаём управление выше
            isBackEventHandle = super.onBackNavigation()
        }

        //И возвращаем полученное значение.
        return isBackEventHandle
    }

    /**
     * Tears down what onViewCreated set up: the watchers, the sheet callbacks, the dialog copies,
     * the open dialogs and the periodic task, and then notifies the presenter. binding is cleared
     * before super, so the getters return null from here on.
     */
    override fun onDestroyView() {
        //Отключаем TextWatcher
        etMinSum?.removeTextChangedListener(minSumTextWatcher)
        etMaxSum?.removeTextChangedListener(maxSumTextWatcher)

        //Убираем колбеки на диалогах
        dialogSetupAutoCashOut?.removeBottomSheetCallback()
        dialogCashOut?.removeBottomSheetCallback()

        //Чистим все диалоги
        currentAutoCashOutItem = null
        dialogCopiedItem = null
        dialogCashOut?.hide()
        dialogSetupAutoCashOut?.hide()

        //Убираем колбек задержки обновления
        runnable?.let { handler.removeCallbacks(it) }
        presenter.onDestroyView()

        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Without an argument the fragment gets an empty Bundle, so onCreate finds no VIP data.
         */
        fun newInstance(bundle: Bundle = Bundle()) = CurrentBetFragment().apply { setArguments(bundle) }
        private const val VIP_BET_DATA = "VIP_BET_DATA"
        /**
         * Delay in milliseconds between unfreezing and refreezing the list in
         * getPerformCashOutSuccess.
         */
        private const val TIME_OF_DELAY_WHILE_RV_ITEMS_UPDATED = 300L

        /**
         * Serialises the VIP data to a string under VIP_BET_DATA; onCreate reads it back with
         * AppSocketManager.parseResponse on first creation.
         */
        fun putDataToFragment(vipSocketResponse: VipSocketResponse): Bundle {
            return Bundle().apply {
                putString(
                    VIP_BET_DATA,
                    AppSocketManager.convertToStringMessage(vipSocketResponse)
                )
            }
        }


    }
}
