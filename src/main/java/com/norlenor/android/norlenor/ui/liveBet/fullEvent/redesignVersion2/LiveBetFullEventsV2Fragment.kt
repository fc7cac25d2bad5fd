/*
 * Shows one live event in full. The presenter's callbacks drive the screen, such as eventUploaded,
 * itemsIsUploaded, itemsFilteredWithDiff and the error callbacks. The fragment hands bet lists to
 * an adapter delegate and the event itself to a Scoreboard. The layout is picked through
 * presenter.scoreboardType: on the first event one of four ViewStubs is inflated, bound and
 * wrapped in a matching Scoreboard, and every scoreboard-dependent getter finds its view through
 * that same type. A tab strip inside the inflated scoreboard switches between the info, video,
 * graphic and statistics widgets, and search text is normalized in a TextWatcher and passed to
 * presenter.filterElem with the current filter. The presenter is attached in onViewCreated and
 * onResume and detached in onStop, while a per-second timer started in onCreate refreshes the
 * scoreboard clock until onDestroy.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil

import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.EventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsProvider
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsFavoriteData
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.VideoUtil
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.base.utils.registrationUtil.IdentificationBalanceVisibility
import com.norlenor.android.norlenor.base.utils.videoPlayer.VideoPlayerManager
import com.norlenor.android.norlenor.base.utils.videoPlayer.VideoPlayerManagerUtils
import com.norlenor.android.norlenor.commonactions.showLimitFavoritesToast
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.getSportScoreboardGradientDrawable
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.databinding.FilterSelectFavouriteTemplatesInfoBinding
import com.norlenor.android.norlenor.databinding.FragmentLiveBetFullEventsV2Binding
import com.norlenor.android.norlenor.databinding.ScoreboardLiveCenterBinding
import com.norlenor.android.norlenor.databinding.ScoreboardLiveCenterCountBinding
import com.norlenor.android.norlenor.databinding.ScoreboardLiveCenterFightsBinding
import com.norlenor.android.norlenor.databinding.ScoreboardLiveTableBinding
import com.norlenor.android.norlenor.databinding.VideoLayoutBinding
import com.norlenor.android.norlenor.databinding.VideoLayoutOtherBinding
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.extention.animate.ResizeWidthAnimation
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.adapterDelegates.VIDEO_TYPE_ALLOW
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.filter.FilterFullEventUnion
import com.norlenor.android.norlenor.ui.liveBet.ScoreboardType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.IFullEventBetsAdapterViewDelegateV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.VerticalFullEventBetsAdapterViewDelegateV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.VerticalFullEventBetsAdapterViewUnionDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicBetDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.IGraphicBetDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.IStatisticElemV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.logs.LogsStatisticsElemV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players.PlayersStatisticElemV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat.TblStatisticsElemV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsView
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards.Scoreboard
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards.ScoreboardCenter
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards.ScoreboardCenterFights
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards.ScoreboardCenterTwoTeams
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards.ScoreboardEventsListener
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards.ScoreboardStub
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards.ScoreboardTable
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.INavigationDrawerActivityView
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Some state outlives the view: the ids, curItem, the statistic elements and the timer. Everything
 * reached through binding is rebuilt between onCreateView and onDestroyView.
 */
open class LiveBetFullEventsV2Fragment : BaseFragment(), ILiveBetFullEventsView, IdentificationBalanceVisibility, BetslipUpdateListenerView {

    /**
     * Injected in onAttach; it must be set before fastBetView's builder block reads it.
     */
    @Inject
    lateinit var navigationRouter: Router

    companion object {
        /**
         * Builds the arguments that onCreate reads back. A null id is stored as 0, so
         * createDataBundle(5, null, 1) writes DEP_EVENT_ID_KEY = 0, and onCreate then sets
         * depEventID to 0 rather than null.
         */
        fun createDataBundle(eventID: Long?, depEventID: Long?, sportID: Long?): Bundle {
            val bundle = Bundle()
            bundle.putLong(EVENT_ID_KEY, eventID ?: 0)
            bundle.putLong(DEP_EVENT_ID_KEY, depEventID ?: 0)
            bundle.putLong(SPORT_ID_KEY, sportID ?: 0)
            return bundle
        }

        /**
         * The same three keys are written by createDataBundle and read by onCreate; changing only
         * one side makes getLong fall back to 0.
         */
        const val EVENT_ID_KEY = "EVENT_ID_KEY"
        const val DEP_EVENT_ID_KEY = "DEP_EVENT_ID_KEY"
        const val SPORT_ID_KEY = "SPORT_ID_KEY"
    }


    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null; reading binding
     * outside that window throws a NullPointerException through the !! in the getter.
     */
    private var _binding: FragmentLiveBetFullEventsV2Binding? = null
    private val binding get() = _binding!!

    /**
     * Each is set by its matching init function right after its ViewStub inflates. The getters
     * below choose among these four by scoreboardType, so a binding of a different type is never
     * consulted.
     */
    private var scoreLiveCenterBinding: ScoreboardLiveCenterBinding? = null
    private var scoreboardLiveTableBinding: ScoreboardLiveTableBinding? = null
    private var scoreboardLiveCenterCountBinding: ScoreboardLiveCenterCountBinding? = null
    private var scoreboardLiveFightsBinding: ScoreboardLiveCenterFightsBinding? = null
    /**
     * Filled in initVideoWidget only when the event qualifies for video; until then videoLayout
     * and flPlayerContainer are null and the video branches of onStart and onResume are skipped.
     */
    private var includeVideoLayout: VideoLayoutBinding? = null
    private var includeVideoLayoutOther: VideoLayoutOtherBinding? = null

    /**
     * Read from the presenter on every access rather than cached, so each getter below follows the
     * type the presenter reports at that moment. Reading it before onAttach injects presenter
     * throws UninitializedPropertyAccessException.
     */
    private val scoreboardType: ScoreboardType
        get() = presenter.scoreboardType

    /**
     * Container of the active scoreboard's statistic widgets. It is null for UNKNOWN or while that
     * scoreboard's stub is not inflated yet, and then initUIWidgets and the video widget setup are
     * skipped.
     */
    private val widgetsRootContainer: ViewGroup?
        get() = when (scoreboardType) {
            ScoreboardType.CENTRAL_COUNT_VIEW -> scoreboardLiveCenterCountBinding?.statisticContainer
            ScoreboardType.CENTRAL_FIGHT_VIEW -> scoreboardLiveFightsBinding?.statisticContainer
            ScoreboardType.TABLE_VIEW -> scoreboardLiveTableBinding?.statisticContainer
            ScoreboardType.CENTRAL_VIEW -> scoreLiveCenterBinding?.statisticContainer
            ScoreboardType.UNKNOWN -> null
        }
    /**
     * Root of the inflated scoreboard; initInfoWidget uses it as the container for the graphic
     * delegate's view.
     */
    private val scoreboardRootView: ViewGroup?
        get() = when (scoreboardType) {
            ScoreboardType.CENTRAL_COUNT_VIEW -> scoreboardLiveCenterCountBinding?.root
            ScoreboardType.CENTRAL_FIGHT_VIEW -> scoreboardLiveFightsBinding?.root
            ScoreboardType.TABLE_VIEW -> scoreboardLiveTableBinding?.root
            ScoreboardType.CENTRAL_VIEW -> scoreLiveCenterBinding?.root
            ScoreboardType.UNKNOWN -> null
        }
    /**
     * These two resolve through the video bindings picked in initVideoWidget, so they stay null
     * for events without video.
     */
    private val videoLayout: FrameLayout?
        get() = includeVideoLayout?.videoLayout
    private val flPlayerContainer: FrameLayout?
        get() = includeVideoLayoutOther?.flPlayerContainer
    /**
     * Tab strip of the active scoreboard. When it is null, setWidgetTabVisibility does nothing and
     * checkNeedEnableMotionLayoutScene treats the selected position as 0.
     */
    private val widgetsTabLayout: TabLayout?
        get() = when (scoreboardType) {
            ScoreboardType.CENTRAL_COUNT_VIEW -> scoreboardLiveCenterCountBinding?.tabLayout
            ScoreboardType.CENTRAL_FIGHT_VIEW -> scoreboardLiveFightsBinding?.tabLayout
            ScoreboardType.TABLE_VIEW -> scoreboardLiveTableBinding?.tabLayout
            ScoreboardType.CENTRAL_VIEW -> scoreLiveCenterBinding?.tabLayout
            ScoreboardType.UNKNOWN -> null
        }
    /**
     * Only the legacy search toggle uses this, hiding the event info line when the search card
     * collapses.
     */
    private val eventInfoTexView: AppCompatTextView?
        get() = when (scoreboardType) {
            ScoreboardType.CENTRAL_COUNT_VIEW -> scoreboardLiveCenterCountBinding?.tvEventInfo
            ScoreboardType.CENTRAL_FIGHT_VIEW -> scoreboardLiveFightsBinding?.tvEventInfo
            ScoreboardType.TABLE_VIEW -> scoreboardLiveTableBinding?.tvEventInfo
            ScoreboardType.CENTRAL_VIEW -> scoreLiveCenterBinding?.tvEventInfo
            ScoreboardType.UNKNOWN -> null
        }


    /**
     * Its scoreboardType drives all the view getters above. It is attached and detached repeatedly
     * during the lifecycle through attachView and onDestroyView.
     */
    @Inject
    override lateinit var presenter: ILiveBetFullEventsPresenter

    @Inject
    lateinit var lineAnalyticsManager: ILineAnalyticsManager

    /**
     * No progress bar is handed over; showLoadingDialog and hideLoading toggle binding.progress
     * directly.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    /**
     * The initializer lambda runs only when viewModels first creates the binder, on the first
     * access to fastBetBinder in onResume, so requireContext is called while the fragment is
     * attached.
     */
    private val factory = InitializerViewModelFactoryBuilder()
        .apply {
            initializer {
                FastBetAppModuleBinder(
                    requireContext().applicationContext
                )
            }
        }
        .build()

    /**
     * Scoped to this fragment through viewModels, so the same FastBetAppModuleBinder is reused
     * across view recreations while the fragment lives.
     */
    private val fastBetBinder by viewModels<FastBetAppModuleBinder>(
        factoryProducer = { factory },
    )

    /**
     * Its two callbacks route fast-bet results back into the fragment: onFastBetCanceled runs the
     * adapter's cancel callback for an event, and onFastBetEnabled swaps the toolbar icon.
     */
    private val fastBetView by mviView {
        FastBetAppModuleView(
            appDependenciesProvider = getAppDependenciesProvider(),
            router = navigationRouter,
            onFastBetCanceled = ::onFastBetCanceled,
            onFastBetEnabled = ::onFastBetEnabled,
        )
    }

    /**
     * Records whether setupToolbar chose the balance menu, so checkUserBalanceVisibility
     * invalidates the options menu only when that state flips.
     */
    private var isUserBalanceVisible = false


    /**
     * Lives from onCreate to onDestroy, not with the view.
     */
    private var eventTimer: Timer? = null

    /**
     * Replaced by a FilterFullEventUnion inside createIFullEventBetsAdapterViewDelegateV2 when the
     * union flag is on. initAdapter runs in onViewCreated before firstEventInitialize, so
     * setupFilter and the analytics properties work on the instance the adapter delegate received.
     */
    private var filter: FilterFullEvent = FilterFullEvent.newInstance()


    /**
     * The latest event shown. It is read from the timer thread, the adapter delegate's { curItem }
     * supplier, the analytics providers and the tab listener. It survives view recreation, which
     * lets onViewCreated rebuild the scoreboard at once.
     */
    private var curItem: LineResultsEventsDataObject? = null
    private var adapterBetsDelegate: IFullEventBetsAdapterViewDelegateV2? = null
    /**
     * Read from the arguments in onCreate. A missing key gives 0, so these are null only when the
     * fragment has no arguments at all.
     */
    internal var eventID: Long? = null
    private var depEventID: Long? = null
    internal var sportID: Long? = null
    /**
     * Holds the view's start time from onStart. onStop logs it with the end time and the current
     * event and sport, then clears it, so each start–stop pair logs one view.
     */
    private var eventViewAnalyticsData: EventAnalyticsData? = null

    /**
     * Shared with the adapter delegate; the search watcher writes the trimmed query here and
     * clearSearch resets it.
     */
    private val searchTextDelivery = SearchTextDelivery()
    private var screenMenu: Menu? = null

    /**
     * Created in onViewCreated by initGraphic and dropped in onDestroyView. initInfoWidget also
     * sets it to null when FLAG_GRAPHIC is off, which turns every later graphic call into a no-op.
     */
    internal var graphicBetDelegate: IGraphicBetDelegate? = null
    /**
     * Injection happens here, before onCreate, because from onCreate onward the code uses
     * presenter, navigationRouter and lineAnalyticsManager. The application must implement
     * LiveFullEventsV2ScreenComponentProvider for the cast to succeed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as LiveFullEventsV2ScreenComponentProvider)
            .provideLiveFullEventsV2ScreenComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes 0f, serialized with Gson as a Float, under PLAYER_AUDIO_STATUS each time the
        // fragment is created, so a new screen does not start from a value left by an earlier one.
        Prefs.edit()
            .putString("PLAYER_AUDIO_STATUS", Prefs.gson.toJson(0f, object : TypeToken<Float>() {}.type))
            .apply()
        // Bundle.getLong returns 0 for a missing key, so eventID becomes 0 instead of null in that
        // case; with no arguments all three stay null.
        arguments?.let {
            eventID = it.getLong(EVENT_ID_KEY)
            depEventID = it.getLong(DEP_EVENT_ID_KEY)
            sportID = it.getLong(SPORT_ID_KEY)
        }
        // refreshes the scoreboard time every second
        eventTimer = Timer(timerThreadName).apply {
            // TimerTask.run executes on the Timer's own background thread, not the main thread, so
            // updateScoreboardTime is called off the UI thread; the first run is immediate (delay
            // 0) and then repeats every 1000 ms until eventTimer is cancelled in onDestroy.
            schedule(object : TimerTask() {
                override fun run() {
                    curItem?.let {
                        // scoreboard is read on every tick, so the timer drives the ScoreboardStub
                        // until a stub inflates, then the real scoreboard, without rescheduling.
                        this@LiveBetFullEventsV2Fragment.scoreboard.updateScoreboardTime(it)
                    }
                }
            }, 0, 1000)
        }
        // All three statistic elements get the betslip controller here, once per fragment; it is
        // null when the activity does not implement INavigationDrawerActivityView.
        tblStatisticsElem.setBetslipUnifyingController(getBetslipUnifyingController())
        logsStatisticElem.setBetslipUnifyingController(getBetslipUnifyingController())
        playersStatisticElem.setBetslipUnifyingController(getBetslipUnifyingController())
    }

    /**
     * Creates a fresh delegate on each onViewCreated. The destination id is captured now, while
     * the provider below reads the filter at call time.
     */
    private fun initAdapter() {
        adapterBetsDelegate =
            createIFullEventBetsAdapterViewDelegateV2(
                BetClickAnalyticsData(
                    currentDestinationId = getNavigationParent().currentDestination?.id,
                ),
                object : ILineAnalyticsProvider {
                    // Reads filter when asked rather than when created, so it follows the union
                    // filter assigned during delegate creation.
                    override fun provide(): Long? = filter.checkedFilterGroupId
                }
            )
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Both branches pass the same arguments; the flag only picks the delegate class, and the union
     * branch also replaces filter first.
     */
    private fun createIFullEventBetsAdapterViewDelegateV2(
        betClickAnalyticsData: BetClickAnalyticsData,
        provider: ILineAnalyticsProvider
    ): IFullEventBetsAdapterViewDelegateV2 {
        return if (FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled()) {

            // Assigned before the constructor call, so the delegate, setupFilter and
            // defineFilterAnalyticsProperties all share this one instance.
            filter = FilterFullEventUnion.newInstance()


            VerticalFullEventBetsAdapterViewUnionDelegate(
                presenter,
                { curItem },
                eventID,
                depEventID,
                filter,
                searchTextDelivery,
                {
                    // Selects the first tab; any exception is sent to ErrorLogger and not
                    // rethrown.
                    try {
                        widgetsTabLayout?.getTabAt(0)?.select()
                    } catch (e: Exception) {
                        ErrorLogger.recordExceptionToServer(e)
                    }
                },
                {
                    // Forwards each bet click to the fast bet view, tagged with the live full
                    // event screen type.
                    fastBetView.onBetClicked(
                        screenType = FastBetScreenType.LiveFullEventScreen,
                        betClickedData = it
                    )
                },
                betClickAnalyticsData = betClickAnalyticsData,
                lineAnalyticsManager = lineAnalyticsManager,
                eventAnalyticsData = getEventAnalyticsData(),
                checkedFilterGroupIdAnalyticsProvider = provider,
            )
        } else {
            // Same wiring as the union branch, but with the filter created at field
            // initialization.
            VerticalFullEventBetsAdapterViewDelegateV2(
                presenter,
                { curItem },
                eventID,
                depEventID,
                filter,
                searchTextDelivery,
                {
                    try {
                        widgetsTabLayout?.getTabAt(0)?.select()
                    } catch (e: Exception) {
                        ErrorLogger.recordExceptionToServer(e)
                    }
                },
                {
                    fastBetView.onBetClicked(
                        screenType = FastBetScreenType.LiveFullEventScreen,
                        betClickedData = it,
                    )
                },
                betClickAnalyticsData = betClickAnalyticsData,
                lineAnalyticsManager = lineAnalyticsManager,
                eventAnalyticsData = getEventAnalyticsData(),
                checkedFilterGroupIdAnalyticsProvider = provider,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLiveBetFullEventsV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created first so the delegate has its sport id and restored state before the scoreboard
        // panel asks it for views.
        initGraphic(
            sportId = sportID,
            savedInstanceState = savedInstanceState
        )

        // Colors the top of the view hierarchy; setupBackground below then sets the full event
        // background on binding.root itself.
        binding.root.rootView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_or_main_gray_background_color
            )
        )
        // Hides the activity toolbar and shows this fragment's own toolbar, tinted for the sport
        // passed in the arguments.
        showCustomToolbar(sportID)
        setupToolbar()
        initSearchLayout()
        // Order matters: initAdapter must run before firstEventInitialize. Inflating a scoreboard
        // calls setupFilter on the filter the adapter chose, and initCommonViews calls
        // adapterBetsDelegate.onViewCreated.
        initAdapter()
        setupBackground(view.context)

        (activity as NavigationDrawerActivity?)?.getNavigationBottomMenuController()?.coloredLive(true)

        // curItem is non-null here only when this fragment already received an event and its view
        // is being recreated. The scoreboard is then rebuilt from it before the presenter reports
        // again.
        curItem?.let {
            firstEventInitialize(it)
        }
        initializeContainers()
        // Attached here and again in onResume; onStop detaches it through presenter.onDestroyView.
        presenter.attachView(this)
    }

    private fun initGraphic(
        sportId: Long?,
        savedInstanceState: Bundle?,
    ) {
        graphicBetDelegate = GraphicBetDelegate()
        graphicBetDelegate?.sportId = sportId
        graphicBetDelegate?.onCreate(savedInstanceState)
    }

    /**
     * A new Handler replaces the one whose callbacks onDestroyView cleared; runnable and
     * screenMenu are reset with it.
     */
    private fun initializeContainers() {
        handler = Handler()
        runnable = null
        screenMenu = null
    }

    /**
     * Video views are restored in onStart on API levels above 23, and in onResume on 23 and below;
     * for example, API 24 takes this branch and API 23 the one in onResume. The null checks in the
     * condition cover the !! below.
     */
    override fun onStart() {
        super.onStart()
        graphicBetDelegate?.onStart()
        if (videoLayout != null && flPlayerContainer != null && Build.VERSION.SDK_INT > 23) {
            VideoPlayerManagerUtils.checkStatusAndSetView(
                currentVideoStatus = currentVideoStatus,
                videoPlayerManager = videoPlayerManager,
                flPlayerContainer = flPlayerContainer!!,
                videoLayout = videoLayout!!
            )
        }
        // Starts a view-duration record that onStop closes and logs.
        eventViewAnalyticsData = getEventAnalyticsData().copy(
            startDateMs = Date().time
        )
    }

    override fun onResume() {
        super.onResume()
        showCustomToolbar(sportID)
        liveEventAnalyticsManager.onResume()
        graphicBetDelegate?.onResume()
        NavigationDrawerActivity.activity?.get()?.changeConfigNumberCalls = 0

        // Re-attached because onStop detached the presenter; getEvent below then reloads the event
        // on every resume.
        presenter.attachView(this)
        if (videoLayout != null && flPlayerContainer != null && Build.VERSION.SDK_INT <= 23) {
            VideoPlayerManagerUtils.checkStatusAndSetView(
                currentVideoStatus = currentVideoStatus,
                videoPlayerManager = videoPlayerManager,
                flPlayerContainer = flPlayerContainer!!,
                videoLayout = videoLayout!!
            )
        }

        eventID?.let {
            presenter.getEvent(eventId = it)
        }

        // Binds the fast-bet binder's flows to fastBetView for the view lifecycle, converted to an
        // Essenty lifecycle.
        fastBetBinder.bindFlows(
            view = fastBetView,
            viewLifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle(),
        )
    }

    /**
     * Runs the action on the UI thread through the activity. runOnUiThread runs it at once when
     * already on that thread, and the action is dropped when the fragment has no activity.
     */
    override fun runOnMainThread(action: () -> Unit) {
        activity?.runOnUiThread { action() }

    }

    /**
     * Stores and logs the url and passes it to the player. Except for free videos it then starts a
     * status poll: the runnable removes any pending copy of itself, calls presenter.getVideoStatus
     * and reposts itself 30000 ms later. Calling run() directly makes the first check immediate.
     * The loop ends when videoStatusChecked removes it or onDestroyView clears the handler.
     */
    override fun videoUrlIsUploaded(url: String) {
        AppLogger.log(
            AppLogObject(
                type = LoggerType.VIDEO_TYPE,
                tag = LogTag.VIDEO_UPLOADED,
                msg = url,
            )
        )
        videoUrl = url
        videoPlayerManager?.onVideoUrlIsUploaded(url)

        // With curItem null the check is false and polling starts; only an event with v_free == 1
        // skips it.
        if (curItem != null && curItem?.v_free == 1) return

        // Removing the previous runnable first keeps a second call from starting a parallel
        // polling loop.
        videoStatusCheckedRunnable?.let { handler.removeCallbacks(it) }

        // polls the video status every 30 seconds
        videoStatusCheckedRunnable = Runnable {
            videoStatusCheckedRunnable?.let { handler.removeCallbacks(it) }

            presenter.getVideoStatus()

            videoStatusCheckedRunnable?.let {
                handler.postDelayed(it, 30000)
            }
        }
        videoStatusCheckedRunnable?.run()
    }

    override fun videoUrlUploadFailed(error: String?, message: String?) {
        videoPlayerManager?.onVideoUrlUploadFail(error, message)
    }

    /**
     * Stops the polling loop started in videoUrlIsUploaded, clears the stored url and passes the
     * status message to the player.
     */
    override fun videoStatusChecked(statusMessage: String?) {
        videoStatusCheckedRunnable?.let { handler.removeCallbacks(it) }
        videoUrl = ""

        AppLogger.log(
            AppLogObject(
                type = LoggerType.VIDEO_TYPE,
                tag = LogTag.VIDEO_STATUS_CHANGED,
                msg = "$statusMessage, $videoUrl",
            )
        )

        videoPlayerManager?.videoStatusChecked(statusMessage)
    }

    /**
     * Shows the error container in place of the content and toolbar, and tells the adapter
     * delegate the event is empty.
     */
    override fun eventResultNotLoaded() {
        binding.mainContainer.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE

        adapterBetsDelegate?.emptyEventUploaded(activity)
    }

    /**
     * Falls back to a new empty list when there is no delegate or adapter, for example after
     * onDestroyView.
     */
    override fun provideCurrentBetsList(): List<Any> {
        return adapterBetsDelegate?.adapter?.adapterItems ?: mutableListOf()
    }

    override fun provideCurrentItem(): LineResultsEventsDataObject? {
        return curItem
    }

    /**
     * Every live event update goes through updateScoreboard.
     */
    override fun eventUploaded(item: LineResultsEventsDataObject) {
        updateScoreboard(item)
    }

    /**
     * Created during construction and replaced by initializeContainers on each onViewCreated; it
     * carries the video status poll. Handler() binds to the looper of the calling thread.
     */
    private var handler = Handler()
    private var videoUrl = ""
    /**
     * Stays -1 until updateScoreboard computes it from the first event; onStart, onResume and the
     * player setup read it.
     */
    private var currentVideoStatus = -1
    private var videoPlayerManager: VideoPlayerManager? = null
    private var videoStatusCheckedRunnable: Runnable? = null
    private var runnable: Runnable? = null
    /**
     * Name of the Timer thread started in onCreate; property initializers run at construction,
     * before onCreate uses it.
     */
    private val timerThreadName = "TimerEventThreadName"
    /**
     * Receives resume and pause, plus one click event per widget tab.
     */
    internal val liveEventAnalyticsManager = LiveEventWidgetsAnalyticsManager()

    /**
     * The code treats an inflatedId of -1 as a stub not yet inflated in the current binding. Each
     * init function sets a generated id right after inflating, so for a given view the stub
     * inflates and initCommonViews runs once, and later calls only refresh the toolbar. A ViewStub
     * cannot inflate twice because it leaves its parent after the first inflate. A new binding
     * after view recreation starts with fresh stubs, so the scoreboard is built again. For UNKNOWN
     * nothing is inflated and scoreboard stays ScoreboardStub.
     */
    private fun firstEventInitialize(item: LineResultsEventsDataObject) {
        updateToolBar(item)
        when (scoreboardType) {
            ScoreboardType.CENTRAL_COUNT_VIEW -> {
                if (binding.centerCountScoreboardStub.inflatedId == -1) {
                    initCentralCountScoreboard()
                    initCommonViews(item)
                }
            }
            ScoreboardType.CENTRAL_FIGHT_VIEW -> {
                if (binding.centerFightsScoreboardStub.inflatedId == -1) {
                    initCentralScoreboardFights()
                    initCommonViews(item)
                }
            }
            ScoreboardType.TABLE_VIEW -> {
                if (binding.tableScoreboardStub.inflatedId == -1) {
                    initTableScoreboard()
                    initCommonViews(item)
                }
            }
            ScoreboardType.CENTRAL_VIEW -> {
                if (binding.centerScoreboardStub.inflatedId == -1) {
                    initCenterScoreboard()
                    initCommonViews(item)
                }
            }
            ScoreboardType.UNKNOWN -> {

            }
        }
    }


    /**
     * Fragment-scoped, like the timer: these survive view recreation and get their betslip
     * controller once in onCreate. Their UI is attached in initUIWidgets and released in
     * onDestroyView.
     */
    private val tblStatisticsElem: IStatisticElemV2 = TblStatisticsElemV2()

    private val logsStatisticElem: IStatisticElemV2 = LogsStatisticsElemV2()

    private val playersStatisticElem: IStatisticElemV2 = PlayersStatisticElemV2()

    /**
     * Finds the close and shadow buttons inside the active widgets container. All three elements
     * get the same parent, its height read once here (0 before the first layout pass) and the same
     * two buttons. Nothing happens while the container is null.
     */
    private fun initUIWidgets(parentView: ViewGroup) {
        widgetsRootContainer?.let { root ->
            val btnClose = root.findViewById<FrameLayout>(R.id.includeItemLiveCloseStatButton)
            val viewShadow = root.findViewById<FrameLayout>(R.id.includeItemLiveShadowStatButton)
            tblStatisticsElem.initUIWithDataObject(
                parentView,
                parentView.height,
                btnClose,
                viewShadow,
                null
            )
            logsStatisticElem.initUIWithDataObject(
                parentView,
                parentView.height,
                btnClose,
                viewShadow,
                null
            )
            playersStatisticElem.initUIWithDataObject(
                parentView,
                parentView.height,
                btnClose,
                viewShadow,
                null
            )
        }
    }

    /**
     * Forwards bet lists to the adapter delegate.
     */
    override fun itemsIsUploaded(items: List<Any>) {
        adapterBetsDelegate?.itemsIsUploaded(items)
    }

    override fun itemUpdated(index: Int) {}

    /**
     * Forwards one changed item with its new bet list, together with the activity.
     */
    override fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>) {
        adapterBetsDelegate?.itemUpdatedElem(item, newItems, activity)
    }

    override fun itemsFiltered(items: List<Any>) {}

    /**
     * Applies the filtered list with its DiffUtil result, then hands the same list to the fast bet
     * view for the live full event screen.
     */
    override fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, items: List<Any>) {
        adapterBetsDelegate?.itemsFilteredWithDiff(diffResult, items)
        fastBetView.onItemsUploaded(
            screenType = FastBetScreenType.LiveFullEventScreen,
            items = items,
        )
    }

    /**
     * Called when the event has no bets. It cancels the pending runnable, re-runs the adapter
     * delegate's onViewCreated with the current fragment view, and asks the presenter for the
     * event result of eventID.
     */
    override fun emptyEventUploaded() {
        runnable?.let { handler.removeCallbacks(it) }

        adapterBetsDelegate?.onViewCreated(view, null)
        eventID?.let {
            presenter.getEventResult(it)
        }
    }

    /**
     * Resets the presenter by detaching and re-attaching it, then swaps the content for the error
     * layout; the toolbar stays only if an event was already shown. The retry button refetches
     * with eventID, or 0 when it is null.
     */
    override fun itemsUploadedFailed() {
        val context = binding.root.context
        presenter.onDestroyView()
        presenter.attachView(this)

        binding.mainContainer.visibility = View.GONE
        binding.toolbar.visibility = if (curItem == null) View.GONE else View.VISIBLE
        binding.searchLayoutV2.root.visibility = View.GONE
        binding.includeSearchLayout.cardView.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.tvReloadInfoLayoutText.text = context.getString(R.string.common_error_message)
        binding.tvReloadInfoLayoutBtn.text = context.getString(R.string.common_retry)
        binding.tvReloadInfoLayoutBtn.setOnClickListener {
            presenter.getEvent(eventId = eventID ?: 0)
        }
    }

    /**
     * Stores the finished result and builds the scoreboard if needed. It shows the result with the
     * widgets container hidden and a transparent toolbar, then hands it to the adapter delegate
     * and updates the motion scene.
     */
    override fun eventResultUploaded(resultItem: LineResultsEventsDataObject) {
        curItem = resultItem
        firstEventInitialize(resultItem)

        binding.mainContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        widgetsRootContainer?.visibility = View.GONE
        changeToolBarColor(null)
        scoreboard.updateScoreboard(resultItem)

        adapterBetsDelegate?.onViewCreated(view, null)
        adapterBetsDelegate?.eventResultUploaded(resultItem)
        checkNeedEnableMotionLayoutScene(resultItem)
    }

    /**
     * Switches to the UI thread before feeding the graphic delegate; when the fragment has no
     * activity the event is dropped.
     */
    override fun putGraphicEvent(event: LiveStreamResponse) {
        activity?.runOnUiThread {
            graphicBetDelegate?.putGraphicEvent(event)
        }
    }

    /**
     * Hides both the content and error containers and starts the progress animation.
     * dismissLoadingDialog only stops the progress, so the content becomes visible again through
     * updateScoreboard or eventResultUploaded.
     */
    override fun showLoadingDialog(message: String?) {
        binding.errorContainer.visibility = View.GONE
        binding.mainContainer.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.progress.startAnimation()
    }

    /**
     * Also clears the activity's network error.
     */
    override fun dismissLoadingDialog() {
        hideLoading()
        (activity as NavigationDrawerActivity?)?.hideNetworkError()
    }

    private fun hideLoading() {
        binding.progress.visibility = View.GONE
        binding.progress.stopAnimation()
    }

    /**
     * Sets the full event background on binding.root; onViewCreated calls it after coloring the
     * root view.
     */
    private fun setupBackground(context: Context) {
        val backGroundColor = ContextCompat.getColor(
            context,
            R.color.gray_or_dark_gray_background_for_full_event_v2
        )


        binding.root.setBackgroundColor(backGroundColor)
    }


    /**
     * Inflates the stub, marks it as inflated and binds it. It then replaces scoreboard with the
     * two-team center implementation, so every later update reaches that implementation, and sets
     * up the filter views inside this layout last. The other three init functions follow the same
     * steps with their own stub, binding and Scoreboard class.
     */
    private fun initCentralCountScoreboard() {
        val rootView = binding.centerCountScoreboardStub.inflate()
        // Setting inflatedId after inflate does not change the inflated view's id, since inflate
        // already applied it; it only flips the -1 check in firstEventInitialize.
        binding.centerCountScoreboardStub.inflatedId = View.generateViewId()

        scoreboardLiveCenterCountBinding = ScoreboardLiveCenterCountBinding.bind(rootView)


        scoreboard = ScoreboardCenterTwoTeams(
            binding = scoreboardLiveCenterCountBinding!!
        )

        initFilterViews(
            layoutInflater = LayoutInflater.from(scoreboardLiveCenterCountBinding!!.root.context),
            includeFilterBets = scoreboardLiveCenterCountBinding!!.includeFilterBets,
            filterSelectFavouriteTemplatesInfo = scoreboardLiveCenterCountBinding!!.includeFilterSelectFavouriteTemplatesInfo,
        )
    }

    /**
     * Fight layout variant, backed by ScoreboardCenterFights.
     */
    private fun initCentralScoreboardFights() {
        val rootView = binding.centerFightsScoreboardStub.inflate()
        binding.centerFightsScoreboardStub.inflatedId = View.generateViewId()

        scoreboardLiveFightsBinding = ScoreboardLiveCenterFightsBinding.bind(rootView)


        scoreboard = ScoreboardCenterFights(
            binding = scoreboardLiveFightsBinding!!
        )

        initFilterViews(
            layoutInflater = LayoutInflater.from(scoreboardLiveFightsBinding!!.root.context),
            includeFilterBets = scoreboardLiveFightsBinding!!.includeFilterBets,
            filterSelectFavouriteTemplatesInfo = scoreboardLiveFightsBinding!!.includeFilterSelectFavouriteTemplatesInfo,
        )
    }

    /**
     * Center layout variant, backed by ScoreboardCenter.
     */
    private fun initCenterScoreboard() {
        val rootView = binding.centerScoreboardStub.inflate()
        binding.centerScoreboardStub.inflatedId = View.generateViewId()
        scoreLiveCenterBinding = ScoreboardLiveCenterBinding.bind(rootView)
        scoreboard = ScoreboardCenter(
            binding = scoreLiveCenterBinding!!
        )

        initFilterViews(
            layoutInflater = LayoutInflater.from(scoreLiveCenterBinding!!.root.context),
            includeFilterBets = scoreLiveCenterBinding!!.includeFilterBets,
            filterSelectFavouriteTemplatesInfo = scoreLiveCenterBinding!!.includeFilterSelectFavouriteTemplatesInfo,
        )
    }

    /**
     * Table layout variant, backed by ScoreboardTable.
     */
    private fun initTableScoreboard() {
        val rootView = binding.tableScoreboardStub.inflate()
        binding.tableScoreboardStub.inflatedId = View.generateViewId()
        scoreboardLiveTableBinding = ScoreboardLiveTableBinding.bind(rootView)
        scoreboard = ScoreboardTable(
            binding = scoreboardLiveTableBinding!!
        )

        initFilterViews(
            layoutInflater = LayoutInflater.from(scoreboardLiveTableBinding!!.root.context),
            includeFilterBets = scoreboardLiveTableBinding!!.includeFilterBets,
            filterSelectFavouriteTemplatesInfo = scoreboardLiveTableBinding!!.includeFilterSelectFavouriteTemplatesInfo,
        )
    }


    /**
     * Starts as ScoreboardStub and is replaced once a scoreboard stub inflates.
     * ScoreboardType.UNKNOWN keeps the stub, so scoreboard calls need no null checks.
     */
    private var scoreboard: Scoreboard = ScoreboardStub()

    /**
     * Shows the content, computes the video status, feeds the statistics and routes the event,
     * then opens the scoreboard for non-active events. It then pushes the event to the adapter,
     * scoreboard, statistics, player and graphics, and updates the motion scene.
     */
    private fun updateScoreboard(event: LineResultsEventsDataObject) {
        binding.mainContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        currentVideoStatus =
            VideoPlayerManagerUtils.checkVideoStatus(event)

        tblStatisticsElem.initDataObject(event)
        logsStatisticElem.initDataObject(event)
        playersStatisticElem.initDataObject(event)
        // Status 15 sends the screen to the result request and leaves curItem and the inflation
        // untouched; the steps below still receive this event.
        if (event.status != null && event.status == 15) {
            eventID?.let {
                presenter.getEventResult(it)
            }
        } else {
            curItem = event
            firstEventInitialize(event)
        }

        // A null statusNumber counts as not active, so openScoreboard runs for it too.
        if (event.statusNumber == null
            || event.statusNumber != EventStatus.EVENT_STATUS_ACTIVE.id
        ) {
            scoreboard.openScoreboard()
        }

        adapterBetsDelegate?.eventUploaded(event)
        changeToolBarColor(null)
        scoreboard.updateScoreboard(event)
        tblStatisticsElem.updateUIWithDataObject(null)
        logsStatisticElem.updateUIWithDataObject(null)
        playersStatisticElem.updateUIWithDataObject(null)

        videoPlayerManager?.eventUploaded(event)
        graphicBetDelegate?.initializeGraphicDelegate(event)
        checkNeedEnableMotionLayoutScene(event)
    }

    /**
     * Runs once per inflated scoreboard. Order: adapter binding, scoreboard init with its click
     * listener, status bar color, widget tabs, and finally the statistic widgets, which need the
     * widgets container the scoreboard just inflated.
     */
    private fun initCommonViews(event: LineResultsEventsDataObject) {
        adapterBetsDelegate?.onViewCreated(view, null)
        scoreboard.initScoreboard(event)
        scoreboard.setScoreboardEventsListener(object : ScoreboardEventsListener {

            // Logs the statistics click with fresh analytics data before the presenter opens the
            // statistics.
            override fun onStatisticButtonClick(event: LineResultsEventsDataObject) {
                lineAnalyticsManager.logEventDetailStatisticsClick(getEventAnalyticsData())
                presenter.openStatistic(event)
            }

            // Adds the current navigation destination id to the scoreboard's analytics data before
            // logging it.
            override fun onFavoriteIconClick(analyticsData: LineAnalyticsFavoriteData) {
                lineAnalyticsManager.logFavoriteEvent(
                    analyticsData = analyticsData.copy(
                        currentDestinationId = getNavigationParent().currentDestination?.id
                    )
                )
            }

            override fun onLimitFavouriteItem() {
                this@LiveBetFullEventsV2Fragment.showLimitFavoritesToast()
            }
        })
        // Skipped when the fragment is detached; otherwise it tints the status bar for the event's
        // sport.
        context?.let {
            setupScoreboardBackground(
                event.idSport,
                it
            )
        }
        initWidgetsPanel(event)

        initUIWidgets(binding.root)
    }

    /**
     * Sets up the filter first, then its info text, both in the layout of the scoreboard just
     * inflated.
     */
    private fun initFilterViews(
        layoutInflater: LayoutInflater,
        includeFilterBets: FrameLayout,
        filterSelectFavouriteTemplatesInfo: FilterSelectFavouriteTemplatesInfoBinding,
    ) {
        setupFilter(layoutInflater, includeFilterBets)
        setupFilterInfo(filterSelectFavouriteTemplatesInfo)
    }

    /**
     * Runs after the EditText has restored its saved text. serchText is reset first, so the
     * watcher run by clear() sees an unchanged query and skips presenter.filterElem.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        clearSearch()
    }

    /**
     * Menu choice: the balance menu when the balance is shown, the search-only menu when the
     * search flag is on, otherwise no inflated menu. The search item is then shown only with the
     * search flag on.
     */
    private fun setupToolbar() {
        val toolbar = binding.toolbar
        if (LoginController.isShowUserBalance()) {
            isUserBalanceVisible = true
            toolbar.inflateMenu(R.menu.without_filter_menu_live_auth_with_balance)
        } else {
            isUserBalanceVisible = false

            if (FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled()) {
                toolbar.inflateMenu(R.menu.search_only_menu)
            }
        }

        toolbar.menu.initBalanceWidgetMenuItem(
            lifecycle = lifecycle,
            navController = findNavController(),
        )
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.menu.findItem(R.id.menu_search)?.isVisible =
            FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled()
        toolbar.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                // Resets the presenter by detaching and re-attaching it, then reloads the event
                // when an id exists.
                R.id.menu_action_refresh -> {
                    presenter.onDestroyView()
                    presenter.attachView(this)

                    eventID?.let {
                        (activity as NavigationDrawerActivity?)?.hideNetworkError()
                        presenter.getEvent(eventId = it)
                    }
                }
                // The fast-bet intent is dispatched whether or not fast bet is already in
                // progress.
                R.id.menu_fast_bet -> {
                    if (FastBetController.isFastBetEnabledAndInProgress()) {
                        super.onOptionsItemSelected(item)
                    }
                    fastBetView.dispatch(
                        FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked(
                            screenType = FastBetScreenType.LiveFullEventScreen
                        )
                    )
                }
                R.id.menu_search -> {
                    showSearchLayoutV2()
                }
            }
            // Every menu click is reported as handled.
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * The toolbar is shown only for an event with a championship name while the V2 search layout
     * is hidden; otherwise the search bar keeps its place.
     */
    private fun updateToolBar(event: LineResultsEventsDataObject) {
        binding.toolbar.run {
            binding.toolbar.visibility =
                if (!event.champ?.name_ch.isNullOrEmpty() && binding.searchLayoutV2.root.visibility != View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        binding.tvToolbarTitle.text = event.champ?.name_ch.orEmpty()
    }

    /**
     * A non-null sport id gives a gradient toolbar and a status bar tint from
     * setupScoreboardBackground; null gives a transparent toolbar. showCustomToolbar passes the
     * fragment's sportID, while the event callbacks pass null.
     */
    private fun changeToolBarColor(sportID: Long?) {
        if (sportID != null) {
            binding.toolbar.apply {
                binding.toolbar.background =
                    getSportScoreboardGradientDrawable(
                        sportID = sportID,
                        context = context,
                    )
            }
            setupScoreboardBackground(sportID, binding.toolbar.context)
        } else {
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Hides the activity's toolbar and top progress bar; hideCustomToolbar reverses this in
     * onDestroyView.
     */
    private fun showCustomToolbar(sportID: Long?) {
        (activity?.findViewById<Toolbar>(R.id.toolbar))?.visibility = View.GONE
        (activity?.findViewById<ProgressBar>(R.id.topProgressBar))?.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        changeToolBarColor(sportID)
    }

    /**
     * Runs in onDestroyView. It gives the toolbar back to the activity, hides its progress bar
     * while keeping its layout space, and resets the status bar to colorPrimaryDark.
     */
    private fun hideCustomToolbar() {
        (activity as? NavigationDrawerActivity)?.showHideToolbar()

        (activity?.findViewById<ProgressBar>(R.id.topProgressBar))?.visibility = View.INVISIBLE
        setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimaryDark
            )
        )

        binding.toolbar.visibility = View.GONE
    }

    /**
     * Swaps the toolbar for the V2 search bar, focuses the field with the keyboard shown and logs
     * a search start.
     */
    private fun showSearchLayoutV2() {
        binding.toolbar.visibility = View.GONE
        binding.searchLayoutV2.root.visibility = View.VISIBLE
        getSearchEditText().let {
            it.requestFocus()
            KeyboardUtils.showKeyboard(it)
        }
        lineAnalyticsManager.logSearchEventStart(analyticsData = getEventAnalyticsData())
    }

    /**
     * Clearing the text runs the search watcher, which resets the stored query and refilters if
     * the query was non-empty. onDestroyView calls this before dropping the binding.
     */
    private fun hideSearchLayoutV2() {
        binding.toolbar.visibility = View.VISIBLE
        binding.searchLayoutV2.root.visibility = View.GONE
        getSearchEditText().let {
            it.setText("")
            KeyboardUtils.hideKeyboard(it)
        }
    }

    private fun clearSearch() {
        searchTextDelivery.serchText = ""
        getSearchEditText().text?.clear()
    }


    /**
     * On API 24 and above, where GradientDrawable.getColors exists, the status bar takes the
     * gradient's second color (index 1). Other drawables and older versions leave the status bar
     * untouched.
     */
    private fun setupScoreboardBackground(
        sportID: Long?,
        context: Context
    ) {
        if (sportID != null) {
            val scoreboardGradientDrawable =
                getSportScoreboardGradientDrawable(sportID, context)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                (scoreboardGradientDrawable as? GradientDrawable)?.colors?.get(1)?.let {
                    setStatusBarColor(
                        it
                    )
                }
            }
        }
    }

    private fun setStatusBarColor(i: Int) {
        activity?.window?.statusBarColor = i
    }

    /**
     * Only one search UI is active. getSearchEditText checks the same flag, so the watcher and
     * getSearchEditText point at the same field.
     */
    private fun initSearchLayout() {
        if (FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled()) {
            binding.includeSearchLayout.root.visibility = View.GONE
            initSearchLayoutV2()
        } else {
            binding.searchLayoutV2.root.visibility = View.GONE
            initSearchLayoutLegacy()
        }
    }

    private fun initSearchLayoutV2() {
        val searchLayoutV2 = binding.searchLayoutV2
        val etSearchV2 = searchLayoutV2.etSearchV2
        val ivClearSearchV2 = searchLayoutV2.ivClearSearchV2
        val btnCancelSearch = searchLayoutV2.btnCancelSearch

        // Hides the keyboard when the field loses focus.
        etSearchV2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(etSearchV2)
            }
        }
        etSearchV2.addTextChangedListener(searchWatcher)
        // The search action only hides the keyboard; returning false leaves the IME action to
        // default handling.
        etSearchV2.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(etSearchV2)
            }
            return@setOnEditorActionListener false
        }
        // clear() runs the watcher, which resets the query and hides this button.
        ivClearSearchV2.setOnClickListener {
            etSearchV2.text?.clear()
        }
        btnCancelSearch.setOnClickListener {
            hideSearchLayoutV2()
        }
    }

    /**
     * Builds the filter inside includeFilterBets and sets the analytics properties before
     * onViewCreated, so the filter has them from the start. The second callback re-shows the
     * events, and the favourite count stays 0 until the delegate has events.
     */
    private fun setupFilter(layoutInflater: LayoutInflater, includeFilterBets: FrameLayout) {
        filter.onCreateView(layoutInflater, includeFilterBets)
        defineFilterAnalyticsProperties()
        filter.onViewCreated(null, activity, {}, {
            adapterBetsDelegate?.showEvents(true)
        })
        filter.getFavouriteBetsCount = {
            val fullEvents = adapterBetsDelegate?.fullEvents

            if (fullEvents == null) 0
            else presenter.findFavouriteBetsCount(fullEvents)
        }
    }

    private fun setupFilterInfo(filterInfoBinding: FilterSelectFavouriteTemplatesInfoBinding) {
        val tvSelectedTemplatesInfo = filterInfoBinding.tvSelectedTemplatesInfo
        val tvSelectedTemplatesInfoShowAll = filterInfoBinding.tvSelectedTemplatesInfoShowAll
        tvSelectedTemplatesInfo.text =
            getString(R.string.live_line_filter_select_description_v2)
        tvSelectedTemplatesInfoShowAll.visibility = View.GONE
    }

    /**
     * The icon toggles the legacy search card between collapsed and expanded. A card narrower than
     * 40 dp plus 10 px counts as collapsed and expands to the screen width minus 32 dp; otherwise
     * it shrinks to 40 dp. For example, if pxFromDp(40f) gives 80, an 85 px card expands (85 − 80
     * = 5 < 10) and a 600 px card collapses.
     */
    private fun initSearchLayoutLegacy() {
        val ivSearch = binding.includeSearchLayout.ivSearch
        val etSearch = binding.includeSearchLayout.etSearch
        ivSearch.setOnClickListener { view ->
            val cardView = binding.includeSearchLayout.cardView
            val cardViewWidth = if (cardView.width - DimensionUtil.pxFromDp(40f).toInt() < 10) {
                Resources.getSystem().displayMetrics.widthPixels - DimensionUtil.pxFromDp(32f).toInt()
            } else {
                DimensionUtil.pxFromDp(40f).toInt()
            }

            val anim = ResizeWidthAnimation(
                cardView,
                cardViewWidth
            )
            anim.duration = 300
            cardView.startAnimation(anim)

            // Reads cardView.width again with the same threshold. The expand branch focuses the
            // field and shows the close icon; the collapse branch hides the event info, clears the
            // text (which runs the watcher) and hides the keyboard.
            if (cardView.width - DimensionUtil.pxFromDp(40f).toInt() < 10) {
                etSearch.requestFocus()
                (view as AppCompatImageView).setImageResource(R.drawable.ic_close_gray)
            } else {
                eventInfoTexView?.visibility = View.GONE
                etSearch.setText("")
                KeyboardUtils.hideKeyboard(etSearch)
                (view as AppCompatImageView).setImageResource(R.drawable.ic_search_gray)
            }
        }

        etSearch.addTextChangedListener(searchWatcher)
    }

    /**
     * Sets the video tab first (only when a widgets container exists), then the graphic and three
     * statistics tabs by data presence. Next comes the info widget, whose tab strip visibility
     * check needs those tab states, and finally the selection listener. This runs once per
     * inflated scoreboard, so each tab strip gets one listener.
     */
    private fun initWidgetsPanel(event: LineResultsEventsDataObject) {
        if (widgetsRootContainer != null) {
            initVideoWidget(event)
        }

        // The graphic tab shows for an event with live graphics (is_ls), with the graphic flag on,
        // of a sport that has a graphic.
        setWidgetTabVisibility(position = ScoreboardWidget.GRAPHIC_TAB.position, condition = GraphicWidgetEnabledCheck(event, this))
        setWidgetTabVisibility(position = ScoreboardWidget.LIVE_STATISTIC_TAB.position) {
            event.pureStatisticsTbl.isNotEmpty()
        }
        setWidgetTabVisibility(position = ScoreboardWidget.GAME_STATISTIC_TAB.position) {
            event.pureStatisticsLogs.isNotEmpty()
        }
        // The players tab needs both player lists non-empty; one side alone keeps it hidden.
        setWidgetTabVisibility(position = ScoreboardWidget.PLAYERS_STATISTIC_TAB.position) {
            (event.pureStatisticsPlayersFirst.isNotEmpty() && event.pureStatisticsPlayersSecond.isNotEmpty())
        }
        initInfoWidget(event)

        // Every selection first resets all widgets: it refreshes the scoreboard from curItem,
        // closes the video, rechecks the motion scene and hides the tablo, graphic and statistics.
        // Only then is the chosen tab's widget shown and its click logged.
        widgetsTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                curItem?.let {
                    scoreboard.updateScoreboard(it)
                }
                closeVideo()
                // Uses the event captured when the panel was built; the info branch below rechecks
                // with curItem.
                checkNeedEnableMotionLayoutScene(event)
                scoreboard.hideTabloWidgetUI()
                graphicBetDelegate?.hide()
                tblStatisticsElem.hideWidget()
                logsStatisticElem.hideWidget()
                playersStatisticElem.hideWidget()

                when (tab?.position) {
                    ScoreboardWidget.INFO_TAB.position -> {
                        liveEventAnalyticsManager.onInformationWidgetClick(
                            eventId = eventID,
                            sportId = sportID,
                            isAuthorized = LoginController.isAuthorized()
                        )
                        curItem?.let {
                            checkNeedEnableMotionLayoutScene(it)
                        }
                        scoreboard.showTabloWidgetUI()
                    }
                    ScoreboardWidget.VIDEO_TAB.position -> {
                        liveEventAnalyticsManager.onVideoWidgetClick(
                            eventId = eventID,
                            sportId = sportID,
                            isAuthorized = LoginController.isAuthorized()
                        )
                        openVideo()
                    }
                    ScoreboardWidget.GRAPHIC_TAB.position -> {
                        liveEventAnalyticsManager.onGraphicWidgetClick(
                            eventId = eventID,
                            sportId = sportID,
                            isAuthorized = LoginController.isAuthorized()
                        )
                        graphicBetDelegate?.show()
                    }
                    ScoreboardWidget.LIVE_STATISTIC_TAB.position -> {
                        liveEventAnalyticsManager.onStatisticWidgetClick(
                            eventId = eventID,
                            sportId = sportID,
                            isAuthorized = LoginController.isAuthorized()
                        )
                        tblStatisticsElem.showWidget()
                    }
                    ScoreboardWidget.GAME_STATISTIC_TAB.position -> {
                        liveEventAnalyticsManager.onGameStatusWidgetClick(
                            eventId = eventID,
                            sportId = sportID,
                            isAuthorized = LoginController.isAuthorized()
                        )
                        logsStatisticElem.showWidget()
                    }
                    ScoreboardWidget.PLAYERS_STATISTIC_TAB.position -> {
                        liveEventAnalyticsManager.onPlayersWidgetClick(
                            eventId = eventID,
                            sportId = sportID,
                            isAuthorized = LoginController.isAuthorized()
                        )
                        playersStatisticElem.showWidget()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * With FLAG_GRAPHIC on, the graphic delegate creates its view inside the scoreboard root. With
     * it off the delegate is dropped, so the calls below and later graphic calls do nothing. The
     * tab strip is then hidden unless some tab from the video tab onwards is visible.
     */
    private fun initInfoWidget(event: LineResultsEventsDataObject) {
        if (FEATURE_FLAGS.FLAG_GRAPHIC.isEnabled()) {
            scoreboardRootView?.let {
                graphicBetDelegate?.onCreateView(
                    inflater = layoutInflater,
                    container = it,
                    savedInstanceState = null,
                    view = it
                )
            }
        } else {
            graphicBetDelegate = null
        }

        graphicBetDelegate?.onViewCreated(view = binding.root, savedInstanceState = null)
        graphicBetDelegate?.initializeGraphicDelegate(item = event)
        // the tab bar is shown only when a tab from the video tab onwards is visible
        val betsVisibleCount = widgetsTabLayout?.let { tabLayout ->
            (ScoreboardWidget.VIDEO_TAB.position until tabLayout.tabCount).firstOrNull { position ->
                tabLayout.getTabAt(position)?.view?.visibility == View.VISIBLE
            }
        }
        widgetsTabLayout?.visibility =
            if (betsVisibleCount != null) View.VISIBLE else View.GONE
    }

    /**
     * Decides and wires the video tab. showVideo needs a source (an enabled videoType or a url)
     * and access (authorization, v_free == 1, a url, or a type in VIDEO_TYPE_ALLOW). For example,
     * an unauthorized user with an enabled type, no url, v_free 0 and a type outside
     * VIDEO_TYPE_ALLOW gets no video, while a non-empty url alone satisfies both parts. A
     * non-numeric videoType counts as 0 for the first check and as null for the allow list.
     */
    private fun initVideoWidget(event: LineResultsEventsDataObject) {
        val videoIsEnabled =
            VideoUtil.videoIsEnabled(event.videoType?.toIntOrNull() ?: 0)
        val showVideo = (videoIsEnabled || event.videoUrl.isNullOrEmpty().not())
                && (LoginController.isAuthorized() || event.v_free == 1 || event.videoUrl.isNullOrEmpty()
            .not() || VIDEO_TYPE_ALLOW.contains(event.videoType?.toIntOrNull()))
        if (showVideo) {
            // Takes the video bindings from whichever scoreboard binding is set, trying them in a
            // fixed order.
            includeVideoLayoutOther = scoreLiveCenterBinding?.includeVideoLayoutOther
                ?: scoreboardLiveCenterCountBinding?.includeVideoLayoutOther
                        ?: scoreboardLiveFightsBinding?.includeVideoLayoutOther
                        ?: scoreboardLiveTableBinding?.includeVideoLayoutOther
            includeVideoLayout = scoreLiveCenterBinding?.includeVideoLayout
                ?: scoreboardLiveCenterCountBinding?.includeVideoLayout
                ?: scoreboardLiveFightsBinding?.includeVideoLayout
                        ?: scoreboardLiveTableBinding?.includeVideoLayout
            // The player manager is created once and kept until onDestroyView nulls it. If
            // videoPlayerManagerInit returns null, the field keeps its previous value.
            if (videoPlayerManager == null && flPlayerContainer != null && videoLayout != null) {
                videoPlayerManager = VideoPlayerManagerUtils.videoPlayerManagerInit(
                    currentVideoStatus = currentVideoStatus,
                    curItem = curItem,
                    item = event,
                    presenter = presenter,
                    view = view,
                    lifecycle = lifecycle,
                    flPlayerContainer = flPlayerContainer!!,
                    videoLayout = videoLayout!!
                ) ?: videoPlayerManager
            }
            // The sign-in button asks the presenter to open authorization with the fragment's
            // context.
            videoPlayerManager?.setOnSignInButtonClick {
                presenter.openAuthorizationActivity(
                    context
                )
            }
            videoPlayerManager?.setVideoClickListener()
        }
        // The tab visibility is set even when showVideo is false, which hides the tab.
        setWidgetTabVisibility(ScoreboardWidget.VIDEO_TAB.position) {
            showVideo
        }
    }

    /**
     * condition runs only when the tab at position and its view exist.
     */
    private fun setWidgetTabVisibility(position: Int, condition: () -> Boolean) {
        widgetsTabLayout?.getTabAt(position)?.view?.run {
            this.visibility = if (condition.invoke()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opens only when neither video view is visible, so reselecting the video tab does not reopen
     * a running video.
     */
    private fun openVideo() {
        if (videoLayout?.visibility != View.VISIBLE
            && flPlayerContainer?.visibility != View.VISIBLE
        ) {
            videoPlayerManager?.openVideo()
            scoreboard.openVideoWidget()
        }
    }

    /**
     * Runs on every tab change: hides the scoreboard's video widget, then stops and closes the
     * player.
     */
    private fun closeVideo() {
        scoreboard.hideVideoWidget()
        videoPlayerManager?.stopPlayer()
        videoPlayerManager?.closeVideo()
    }

    /**
     * Built at construction; it touches the binding only inside onTextChanged, which fires only
     * for an existing field.
     */
    private val searchWatcher = getSearchTextWatcher()

    /**
     * Collapses whitespace runs to one space and drops leading spaces: "  foo   bar " shows as
     * "foo bar " and searches "foo bar". The trailing space stays in the field while the query is
     * trimmed, so typing a space does not refilter. presenter.filterElem runs only when the
     * trimmed query changes.
     */
    private fun getSearchTextWatcher(): TextWatcher {
        return object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Detached around updateEditText because its setText would otherwise call this
                // watcher again recursively.
                getSearchEditText().removeTextChangedListener(this)
                val displayedText = s?.replace("\\s+".toRegex(), " ")?.trimStart() ?: ""
                updateEditText(displayedText)
                val currentText = displayedText.trim()
                if (searchTextDelivery.serchText != currentText) {
                    searchTextDelivery.serchText = currentText
                    presenter.filterElem(
                        adapterBetsDelegate?.fullEvents ?: emptyList(),
                        filter,
                        adapterBetsDelegate?.removedItems ?: HashMap(),
                        currentText,
                        1
                    )
                }
                // In the V2 layout the clear icon is visible only while text is shown.
                if (FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled()) {
                    binding.searchLayoutV2.ivClearSearchV2.visibility =
                        if (displayedText.isNotEmpty()) View.VISIBLE else View.GONE
                }
                getSearchEditText().addTextChangedListener(this)
            }
        }
    }

    private fun getSearchEditText() =
        if (FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled()) {
            binding.searchLayoutV2.etSearchV2
        } else {
            binding.includeSearchLayout.etSearch
        }

    /**
     * Replaces the text and moves the cursor back by the number of removed characters, clamped to
     * the new length. For example, "a  b" with the cursor at 4 becomes "a b", and 4 − (4 − 3) = 3
     * puts the cursor after "b". The old length and selection are read before setText replaces
     * them.
     */
    private fun updateEditText(displayedText: String) {
        val selectionStart = getSearchEditText().selectionStart
        val oldTextSize = getSearchEditText().length()
        getSearchEditText().setText(SpannableStringBuilder(displayedText))
        val newPosition = selectionStart - (oldTextSize - displayedText.length)
        getSearchEditText().setSelection(
            when {
                newPosition < 0 -> 0
                newPosition > displayedText.length -> displayedText.length
                else -> newPosition
            }
        )
    }

    /**
     * Pauses the graphic delegate and the player, and reports the pause to the widget analytics.
     * The player's onStop runs here on every API level and again in onStop above 23.
     */
    override fun onPause() {
        super.onPause()
        graphicBetDelegate?.onPause()
        NavigationDrawerActivity.activity?.get()?.changeLocale(false)
        videoPlayerManager?.onStop()
        liveEventAnalyticsManager.onPause(
            eventId = eventID,
            sportId = sportID,
            isAuthorized = LoginController.isAuthorized()
        )
    }



    /**
     * Null when the activity is not an INavigationDrawerActivityView.
     */
    private fun getBetslipUnifyingController() =
        (activity as? INavigationDrawerActivityView)?.betslipUnifyingController

    /**
     * Invalidates the options menu only when the balance visibility changed since setupToolbar or
     * the last check.
     */
    override fun checkUserBalanceVisibility() {
        if (LoginController.isShowUserBalance()) {
            if (!isUserBalanceVisible) {
                isUserBalanceVisible = true
                activity?.invalidateOptionsMenu()
            }
        } else {
            if (isUserBalanceVisible) {
                isUserBalanceVisible = false
                activity?.invalidateOptionsMenu()
            }
        }
    }

    /**
     * Closes the view-duration record from onStart with the current event and sport, stops the
     * adapter's timer and detaches the presenter, which onResume re-attaches.
     */
    override fun onStop() {
        super.onStop()
        graphicBetDelegate?.onStop()
        runnable?.let { handler.removeCallbacks(it) }
        eventViewAnalyticsData?.let { baseEventAnalyticsData ->
            lineAnalyticsManager.logEventView(
                analyticsData = baseEventAnalyticsData.copy(
                    eventId = curItem?.idEvent,
                    sportId = curItem?.idSport,
                    endDateMs = Date().time,
                )
            )
        }
        eventViewAnalyticsData = null
        adapterBetsDelegate?.stopTimer()
        presenter.onDestroyView()
        // Matches onStart's API split: above level 23 the player was restored in onStart and is
        // stopped here.
        if (Build.VERSION.SDK_INT > 23) {
            videoPlayerManager?.onStop()
        }
    }

    /**
     * Releases the view-bound parts before dropping the binding: the delegates and statistic
     * widgets, all handler callbacks including the video poll, and the presenter. It then restores
     * the activity toolbar and hides the search layout, both of which still need binding.
     * graphicBetDelegate and adapterBetsDelegate are recreated in the next onViewCreated.
     */
    override fun onDestroyView() {
        adapterBetsDelegate?.onDestroyView()
        adapterBetsDelegate = null
        videoPlayerManager?.onDestroy()
        graphicBetDelegate?.onDestroyView()
        graphicBetDelegate = null
        tblStatisticsElem.onDestroyView()
        logsStatisticElem.onDestroyView()
        playersStatisticElem.onDestroyView()
        filter.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        NavigationDrawerActivity.activity?.get()?.changeConfigNumberCalls = 0
        videoPlayerManager = null
        hideCustomToolbar()
        hideSearchLayoutV2()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the per-second scoreboard timer thread with the fragment that created it in
        // onCreate, so a view recreated from the back stack keeps its timer.
        eventTimer?.cancel()
        eventTimer = null
        super.onDestroy()
    }

    /**
     * The sport id provider reads curItem at call time, so it reports the sport of the latest
     * event.
     */
    private fun defineFilterAnalyticsProperties() {
        filter.lineAnalyticsManager = lineAnalyticsManager
        filter.eventAnalyticsData = getEventAnalyticsData()
        filter.eventSportIdAnalyticsProvider = (object : ILineAnalyticsProvider {
            override fun provide(): Long? {
                return curItem?.idSport
            }
        })
    }

    /**
     * Built fresh on each call with the current navigation destination.
     */
    private fun getEventAnalyticsData(): EventAnalyticsData {
        return EventAnalyticsData(
            screenId = getNavigationParent().currentDestination?.id,
            eventId = eventID,
            sportId = sportID,
        )
    }

    /**
     * The scene is enabled only for an active event while tab 0 is selected, or when there is no
     * tab strip, which counts as 0. For example, an active event with tab 2 selected is disabled,
     * and a null or other status is disabled whatever the tab.
     */
    private fun checkNeedEnableMotionLayoutScene(event: LineResultsEventsDataObject) {
        if (event.statusNumber == null || event.statusNumber != EventStatus.EVENT_STATUS_ACTIVE.id) {
            scoreboard.disableScene()
        } else {
            if ((widgetsTabLayout?.selectedTabPosition ?: 0) == 0) {
                scoreboard.enableScene()
            } else {
                scoreboard.disableScene()
            }
        }
    }

    /**
     * Looks up the adapter's cancel callback for this event id; a missing delegate or callback
     * does nothing.
     */
    private fun onFastBetCanceled(eventId: Long) {
        adapterBetsDelegate?.getCurrentBetCancelCallback()?.get(eventId)?.invoke()
    }

    /**
     * Sets the checked or disabled flash icon when the inflated menu has the fast-bet item.
     */
    private fun onFastBetEnabled(isFastBetEnabled: Boolean) {
        binding.toolbar.menu.findItem(R.id.menu_fast_bet)?.let {
            if (isFastBetEnabled) {
                it.setIcon(R.drawable.ic_flash_checked)
            } else {
                it.setIcon(R.drawable.ic_flash_disable)
            }
        }
    }

    /**
     * Rebinds every row of the active scoreboard's bets list; UNKNOWN or an uninflated layout does
     * nothing.
     */
    override fun updateOutcomeViewItemsStateAfterRemoving() {
        when (scoreboardType) {
            ScoreboardType.CENTRAL_COUNT_VIEW -> scoreboardLiveCenterCountBinding?.rvBets
            ScoreboardType.CENTRAL_FIGHT_VIEW -> scoreboardLiveFightsBinding?.rvBets
            ScoreboardType.TABLE_VIEW -> scoreboardLiveTableBinding?.rvBets
            ScoreboardType.CENTRAL_VIEW -> scoreLiveCenterBinding?.rvBets
            ScoreboardType.UNKNOWN -> null
        }?.run { adapter?.notifyDataSetChanged() }
    }
}
