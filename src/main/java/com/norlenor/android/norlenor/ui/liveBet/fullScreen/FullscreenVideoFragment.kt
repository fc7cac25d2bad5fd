/*
 * Shows a live event's video full screen, together with a bet list delegate and a score table
 * delegate that exist only when FLAG_FULL_VIDEO is on. In onCreate the event, sport, video status,
 * type_sb and video type are read from the host activity's intent. The presenter then delivers the
 * event to eventUploaded, which builds the VideoPlayerManager once and passes every later event to
 * it and to the delegates. Once a video URL arrives, a self-posting Runnable on the fragment's
 * Handler asks the presenter for the video status every 30 seconds. The basket badge and the
 * fast-bet icon follow the BasketController and FastBetController singletons.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullScreen

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.videoPlayer.VideoPlayerManager
import com.norlenor.android.norlenor.base.utils.videoPlayer.VideoPlayersProvider
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.BasketListener
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetDialog
import com.norlenor.android.norlenor.ui.line.DaggerILiveBetFullEventsComponent
import com.norlenor.android.norlenor.ui.line.ILiveBetFullEventsComponent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.HorizontalFullEventBetsAdapterViewDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventBetsAdapterDelegate.IFullEventBetsAdapterViewDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate.HorizontalFullEventInformationTableViewDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate.IFullEventInformationTableViewDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsView
import com.google.android.exoplayer2.util.Util
import java.util.ArrayList
import com.tortavan.modules.features.api.navigation.data.Router
import javax.inject.Inject

class FullscreenVideoFragment:
    Fragment(),
    ILiveBetFullEventsView {
    @Inject
    lateinit var router: Router


    /**
     * Comes from the "eventId" extra: -1 when the extra is missing, and null only when there is no
     * activity or intent.
     */
    private var eventId: Long? = null
    private var sportId: Long? = null
    /**
     * Passed to VideoPlayersProvider.checkVideoStatusForView to decide whether
     * flPlayerScreenLayout or flExoScreenLayout hosts the player.
     */
    private var videoStatus: Int = 0
    private var typeSb: Int = 1
    private var videoType: String? = null
    private var chbVisibility: AppCompatCheckBox? = null
    private var flExoScreenLayout: View? = null
    private var flPlayerScreenLayout: View? = null
    /**
     * Stays null until the first eventUploaded builds it, so the lifecycle calls before then do
     * nothing because of the safe calls.
     */
    private var videoPlayerManager: VideoPlayerManager? = null
    /**
     * Built per fragment instance; the presenter below is taken from this component when the
     * fragment is constructed.
     */
    private val screenComponent: ILiveBetFullEventsComponent =
        DaggerILiveBetFullEventsComponent.builder().build()
    override var presenter: ILiveBetFullEventsPresenter = screenComponent.getPresenter()
    /**
     * Kept in a field so that the pending post can be removed before a new polling loop replaces
     * it.
     */
    private var videoStatusCheckedRunnable: Runnable? = null
    /**
     * Set by videoUrlIsUploaded and cleared by videoStatusChecked. A non-empty value makes onStart
     * restart polling, and it is appended to the video log messages.
     */
    private var videoUrl: String = ""
    private var handler: Handler = Handler()
    private var ivCart: AppCompatImageView? = null
    private var tvCartCount: AppCompatTextView? = null
    var ivFlash: AppCompatImageView? = null
        private set
    var adapterBetsDelegate: IFullEventBetsAdapterViewDelegate? = null
        private set
    /**
     * Last accepted event. The delegates read it through { curItem } lambdas, so they see the
     * current value rather than a copy taken at construction.
     */
    var curItem: LineResultsEventsDataObject? = null
    private var fullEventInformationTableViewDelegate: IFullEventInformationTableViewDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventId = activity?.intent?.getLongExtra(
            "eventId",
            -1
        )
        sportId = activity?.intent?.getLongExtra(
            "sportId",
            -1
        )
        videoStatus = activity?.intent?.getIntExtra(
            "eventVideoStatus",
            0
        ) ?: 0
        typeSb = activity?.intent?.getIntExtra(
            "type_sb",
            1
        ) ?: 1
        videoType = activity?.intent?.getStringExtra("eventVideoType")

        // With the flag off, both delegates stay null and every delegate call in this class is
        // skipped through ?.
        if (FEATURE_FLAGS.FLAG_FULL_VIDEO.isEnabled) {
            adapterBetsDelegate = HorizontalFullEventBetsAdapterViewDelegate(
                presenter,
                { curItem },
                null,
                null
            )

            fullEventInformationTableViewDelegate = HorizontalFullEventInformationTableViewDelegate(
                { curItem },
                sportId,
                { true },
                null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(
            R.layout.fragment_fullscreen_video,
            container,
            false
        )

        ivFlash = view.findViewById(R.id.ivFlash)
        ivCart = view.findViewById(R.id.ivCart)
        chbVisibility = view.findViewById(R.id.chbVisibility)
        tvCartCount = view.findViewById(R.id.tvCartCount)
        flPlayerScreenLayout = view.findViewById(R.id.flPlayerScreenLayout)
        flExoScreenLayout = view.findViewById(R.id.flExoScreenLayout)

        // Only the bets delegate builds its views here; the information table delegate is set up
        // later, in fullEventInformationTableViewDelegateFirstInit, once an event arrives.
        adapterBetsDelegate?.onCreateView(
            inflater,
            container,
            savedInstanceState,
            view
        )

        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // With the flag off there are no delegates for these controls to drive, so they are
        // hidden.
        if (!FEATURE_FLAGS.FLAG_FULL_VIDEO.isEnabled) {
            ivFlash?.visibility = View.GONE
            ivCart?.visibility = View.GONE
            chbVisibility?.visibility = View.GONE
        }
        presenter.attachView(this)

        adapterBetsDelegate?.onViewCreated(
            view,
            savedInstanceState
        )
        // While fast bet is enabled, a tap turns it off unless a fast bet is in progress, in which
        // case the tap is ignored. While it is disabled, a tap opens the fast-bet dialog, whose
        // callback refreshes the bet list and sets the checked icon.
        ivFlash?.setOnClickListener {
            if (FastBetController.isFastBetEnabled) {
                if (FastBetController.isFastBetInProgress) {
                    //ignore
                } else {
                    FastBetController.hide()
                    FastBetController.isFastBetEnabled = false
                    ivFlash?.setImageResource(R.drawable.ic_flash_disable)
                }
            } else {
                FastBetController.openFastBetDialog(
                    null,
                    context,
                    view as ViewGroup
                ) {
                    adapterBetsDelegate?.showEvents()
                    ivFlash?.setImageResource(R.drawable.ic_flash_checked)
                }
            }
        }
        // Sets the starting icon from the controller's current state, because fast bet may already
        // be enabled before this screen opens.
        ivFlash?.setImageResource(if (FastBetController.isFastBetEnabled) R.drawable.ic_flash_checked else R.drawable.ic_flash_disable)

        // The cart button ends the host activity with RESULT_OK; what happens next is up to the
        // caller of that activity.
        ivCart?.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        // The badge is filled once before the listener is registered, so it is correct before any
        // basket change arrives.
        updateBasket()
        BasketController.setListener(basketListener)
        FastBetDialog().hide()

        // The checkbox shows or hides the bet list and the score table together.
        chbVisibility?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                adapterBetsDelegate?.show()
                fullEventInformationTableViewDelegate?.show()
            } else {
                adapterBetsDelegate?.hide()
                fullEventInformationTableViewDelegate?.hide()
            }
        }
    }

    /**
     * Held in a field so that the same instance passed to setListener can later be given to
     * removeListener in onDestroyView.
     */
    private val basketListener: BasketListener = object: BasketListener {
        override fun basketIsUpdated() {
            updateBasket()
        }
    }
    /**
     * Posts to the UI thread because the basket listener can call it from another thread. For
     * example, 3 basket entries show a visible "3"; 0 entries hide the badge.
     */
    fun updateBasket() {
        activity?.runOnUiThread {
            val count = BasketController.basketMap.size
            tvCartCount?.visibility = if (count > 0) View.VISIBLE else View.GONE
            tvCartCount?.text = count.toString()
        }
    }

    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun videoStatusChecked(statusString: String?) {
        // Removing the pending post ends the 30-second loop once a status comes back. Clearing
        // videoUrl afterwards also keeps onStart from restarting the loop until a new URL arrives.
        videoStatusCheckedRunnable?.let {
            handler.removeCallbacks(it)
        }
        AppLogger.log(
            AppLogObject(
                LoggerType.VIDEO_TYPE,
                LogTag.VIDEO_STATUS_CHANGED,
                "$statusString, $videoUrl"
            )
        )
        videoUrl = ""
        videoPlayerManager?.videoStatusChecked(statusString)
    }

    override fun videoUrlIsUploaded(url: String) {
        AppLogger.log(
            AppLogObject(
                LoggerType.VIDEO_TYPE,
                LogTag.VIDEO_UPLOADED,
                url
            )
        )
        videoUrl = url
        videoPlayerManager?.onVideoUrlIsUploaded(url)
        // Removes any earlier loop before a new Runnable replaces it, so that two polling loops
        // never run at once.
        videoStatusCheckedRunnable?.let {
            handler.removeCallbacks(it)
        }
        // Requests the video status now and then every 30 seconds
        videoStatusCheckedRunnable = Runnable {
            presenter.getVideoStatus()
            // The Runnable posts whatever is stored in the field at that moment, not itself, so a
            // replaced Runnable hands the next tick to its successor.
            videoStatusCheckedRunnable?.let {
                handler.postDelayed(
                    it,
                    30000
                )
            }
        }
        // run() executes on the calling thread, so the first status request goes out immediately
        // and only the repeats are delayed.
        videoStatusCheckedRunnable?.run()
    }

    override fun videoUrlUploadFailed(message: String?, code: String?) {
        AppLogger.log(
            AppLogObject(
                LoggerType.VIDEO_TYPE,
                LogTag.VIDEO_ERROR,
                "$message, $code, $videoUrl"
            )
        )
        // Polling is not started after a failure; the manager gets the message and code.
        videoPlayerManager?.onVideoUrlUploadFail(
            message,
            code
        )
    }

    override fun onStart() {
        super.onStart()
        // The view is attached again because onStop detaches the presenter through onDestroyView.
        presenter.attachView(this)
        // videoUrl is still non-empty only if no status came back before the fragment stopped, so
        // polling resumes only in that case.
        if (videoUrl.isNotEmpty()) {
            videoStatusCheckedRunnable?.let {
                handler.removeCallbacks(it)
            }
            videoStatusCheckedRunnable = Runnable {
                presenter.getVideoStatus()
                videoStatusCheckedRunnable?.let {
                    handler.postDelayed(
                        it,
                        30000
                    )
                }
            }
            videoStatusCheckedRunnable?.run()
        }
        // Above API 23 the player starts in onStart and stops in onStop; at 23 and below it uses
        // onResume and onPause instead, following ExoPlayer's usual lifecycle split.
        if (Util.SDK_INT > 23) {
            if(VideoPlayersProvider.checkVideoStatusForView(videoStatus)) {
                flPlayerScreenLayout?.let {
                    videoPlayerManager?.setPlayerView(it)
                }
                videoPlayerManager?.onStart()
            } else {
                flExoScreenLayout?.let {
                    videoPlayerManager?.setPlayerView(it)
                }
                videoPlayerManager?.onStart()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
        if (Util.SDK_INT <= 23) {
            if(VideoPlayersProvider.checkVideoStatusForView(videoStatus)) {
                flPlayerScreenLayout?.let {
                    videoPlayerManager?.setPlayerView(it)
                }
                videoPlayerManager?.onStart()
            } else {
                flExoScreenLayout?.let {
                    videoPlayerManager?.setPlayerView(it)
                }
                videoPlayerManager?.onStart()
            }
        }
        // The event is requested again on every resume; if the extra was missing, the id sent is
        // -1.
        eventId?.let {
            presenter.getEvent(it)
        }
        // The fast-bet subscriber is set only while the fragment is resumed or started, and onStop
        // sets it back to null.
        FastBetController.subscriber = {
            adapterBetsDelegate?.showEvents()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            videoPlayerManager?.onStop()
        }
    }

    override fun onStop() {
        super.onStop()
        FastBetController.subscriber = null
        // Passing null removes every pending post on this handler, including the status poll.
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        if (Util.SDK_INT > 23) {
            videoPlayerManager?.onStop()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        super.onDestroy()
    }

    /**
     * Besides unregistering the basket listener, this resets the fast-bet in-progress flag and
     * empties the basket when fast bet is enabled.
     */
    override fun onDestroyView() {
        BasketController.removeListener(basketListener)
        FastBetController.changeIsFastBetInProgress(false)
        if (FastBetController.isFastBetEnabled) {
            BasketController.clearMap()
        }
        FastBetDialog().hide()
        FastBetDialog().onDestroy()
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Runs the table delegate's view setup with null inflater, container and state, using the
     * fragment's current root view. Callers run it only while curItem is null.
     */
    fun fullEventInformationTableViewDelegateFirstInit() {
        fullEventInformationTableViewDelegate?.onCreateView(
            null,
            null,
            null,
            view
        )
        fullEventInformationTableViewDelegate?.onViewCreated(
            view,
            null
        )
    }

    override fun emptyEventUploaded() {
        adapterBetsDelegate?.emptyEventUploaded(activity)
        // curItem is null when no event has been accepted yet, so the score table has not been set
        // up.
        if (curItem == null) {
            fullEventInformationTableViewDelegateFirstInit()
        }
        fullEventInformationTableViewDelegate?.emptyEventUploaded(activity)
    }

    override fun eventUploaded(item: LineResultsEventsDataObject) {
        // Runs on the UI thread, since the presenter may deliver events from another thread.
        activity?.runOnUiThread {
            adapterBetsDelegate?.eventUploaded(item)

            if (curItem == null) {
                // typeSb is copied from the first event before setup so that the table is built
                // for that type.
                fullEventInformationTableViewDelegate?.typeSb = item.type_sb
                fullEventInformationTableViewDelegateFirstInit()
            }
            fullEventInformationTableViewDelegate?.eventUploaded(item)

            // An event with status 15 is still passed to the delegates and the player but does not
            // replace curItem.
            if ((item.status == null) || (item.status != 15)) {
                curItem = item
            }
            fullEventInformationTableViewDelegate?.hideTitle()

            // The manager is built once. Its sport id comes from curItem, which is null if the
            // first event had status 15. Its player view is the layout chosen by videoStatus, made
            // visible here.
            if (videoPlayerManager == null) {
                videoPlayerManager = VideoPlayerManager(videoStatus)
                    .setCurrentEventID(eventId)
                    .setTypeSb(typeSb)
                    .setCurrentSportId(curItem?.idSport)
                    .setCurrentEventVideoType(videoType)
                    .setPlayerView(if(VideoPlayersProvider.checkVideoStatusForView(videoStatus)) {
                        flPlayerScreenLayout?.visibility = View.VISIBLE
                        flPlayerScreenLayout
                    } else {
                        flExoScreenLayout?.visibility = View.VISIBLE
                        flExoScreenLayout
                    })
                    .setPresenterGetVideoUrlCallback { id, type ->
                        presenter.getVideoUrl(curItem?.dep_id_ev ?: curItem?.idEvent ?: id, type)
                    }
                    .setIsFullScreen(true)
                    .setGetLifecycleCallback { lifecycle }
                    .setOnBackPressCallback {
                        activity?.onBackPressed()
                    }
                // The new manager receives the event before openVideo, so it opens video for the
                // event just delivered.
                videoPlayerManager?.eventUploaded(item)
                videoPlayerManager?.openVideo()
            }
            videoPlayerManager?.eventUploaded(item)
        }
    }

    override fun itemsIsUploaded(items: List<Any>) {
        adapterBetsDelegate?.itemsIsUploaded(items)
        fullEventInformationTableViewDelegate?.itemsIsUploaded(items)
    }

    override fun itemsFiltered(items: List<Any>) {}

    override fun getNavigationParent(): NavController? {
        return findNavController()
    }

    override fun itemsUploadedFailed() {
    }

    override fun eventResultUploaded(item: LineResultsEventsDataObject) {
    }

    override fun eventResultNotLoaded() {
    }

    override fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, items: List<Any>) {
        // While a fast bet is in progress, queued diffs are dropped through clearDiffQueue instead
        // of being applied to the list.
        if (FastBetController.isFastBetInProgress) {
            presenter.clearDiffQueue()
        } else {
            activity?.runOnUiThread {
                adapterBetsDelegate?.itemsFilteredWithDiff(diffResult, items)
                fullEventInformationTableViewDelegate?.itemsFiltered(items)
            }
        }
    }


    override fun provideCurrentBetsList(): List<Any> {
        // Returns a new empty list when the delegate or its adapter is missing.
        return adapterBetsDelegate?.adapter?.adapterItems ?: mutableListOf()
    }

    override fun provideCurrentItem(): LineResultsEventsDataObject? {
        return curItem
    }

    override fun itemUpdated(position: Int) {

    }

    override fun itemUpdatedElem(
        item: Any,
        newList: ArrayList<FullBetDataClass>
    ) {
        adapterBetsDelegate?.itemUpdatedElem(item, newList, activity)
        fullEventInformationTableViewDelegate?.itemUpdatedElem(item, newList)
    }

    override fun putGraphicEvent(graphicResponse: LiveStreamResponse) {
    }

    override fun runOnMainThread(operation: () -> Unit) {
    }
}
