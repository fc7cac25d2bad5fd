/*
 * Runs the volleyball graphic board of a live event. It turns stream messages and updated event
 * snapshots into graphic events, which go to the shared queue through putGraphicEvent. A
 * VOLLEY_SCORE message is only stored when it arrives. The next initializeGraphicDelegate call
 * that sees the score change uses that stored message to choose the animation. Each snapshot is
 * compared with the previous curItem to spot match ends, breaks, score changes and finished sets.
 * onCreateView must run before onViewCreated, because onViewCreated binds the holder to the
 * parentView that onCreateView inflates.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.MatchStatisticGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.TestEventDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents.AceScoreGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents.BallInPlayGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents.InningGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents.MatchVolleyballStatistics
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents.SimpleInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents.SimpleInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents.StandartGoalGraphicEvent

import kotlin.math.abs

/**
 * Every graphic event this class builds shares the one holder, so they all draw into the same
 * inflated board.
 */
class VolleyballGraphicManager : IGraphicManager {
    /**
     * Only the head of this queue is checked before a statistics event is added, so a statistics
     * event further back is not detected.
     */
    override var eventQueue: GraphicsEventQueue = GraphicsEventQueue()

    /**
     * Holds a copy of the last snapshot. It is the "previous" state on the next
     * initializeGraphicDelegate call, and lambdas written as { curItem } read it each time they
     * run, so they see later snapshots too.
     */
    override var curItem: LineResultsEventsDataObject? = null

    override var parentView: ViewGroup? = null

    override var sportId: Long? = null

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, so this
     * manager must be created on a thread that has one.
     */
    private var handler: Handler = Handler()
    private var runnable: Runnable? = null

    private val holder: VolleyballGraphicHolder = VolleyballGraphicHolder()

    /**
     * Kept until the next VOLLEY_SCORE replaces it, so a score change with no fresh score message
     * reuses the older message's type.
     */
    private var lastScoreItem: LiveStreamResponse? = null

    override fun initializeGraphicDelegate(item: LineResultsEventsDataObject) {
        super.initializeGraphicDelegate(item)

        // The previous values are read before curItem is replaced; reading them after the copy
        // would make the old and new scores always equal.
        val lastFullScore: String = curItem?.eventMatrix?.ext?.lastOrNull()?.getOrNull(0) ?: ""
        val lastAwayScore: String = curItem?.eventMatrix?.ext?.lastOrNull()?.getOrNull(1) ?: ""
        val curFullScore: String = item.eventMatrix?.ext?.lastOrNull()?.getOrNull(0) ?: ""
        val curAwayScore: String = item.eventMatrix?.ext?.lastOrNull()?.getOrNull(1) ?: ""

        // Empty or non-numeric entries become 0, so a missing score row never trips the set-end
        // check below.
        val curFullScoreInt: Int = curFullScore.toIntOrNull() ?: 0
        val curAwayScoreInt: Int = curAwayScore.toIntOrNull() ?: 0

        curItem = item.copy()

        val pauseWordInRus: String = "перерыв"
        val pauseWordInEng: String = "break"

        // The checks against "3" are exact string matches on the first row of main, so "03" or "
        // 3" would not match.
        if (item.statusNumber == EventStatus.EVENT_STATUS_FINAL.id
            || item.statusNumber == EventStatus.EVENT_STATUS_STOPPED.id
            || curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(0) == "3"
            || curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(1) == "3"
        ) {
            // This keeps a second end-of-match card from stacking up when snapshots repeat while
            // the first one is still at the head.
            if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent) {
                // The { curItem } supplier makes the card show whatever snapshot is current when
                // it runs, not the one at queue time.
                putGraphicEvent(
                    MatchStatisticGraphicEvent(
                        100,
                        { curItem },
                        MatchStatusPResponse(
                            status = "ended",
                            team = "1",
                            state = "1"
                        ),
                        holder
                    )
                )
            }
        }
        else if (curItem?.timeName?.lowercase() == pauseWordInRus
            || curItem?.timeName?.lowercase() == pauseWordInEng
        ) {
            // This branch runs only when timeName, lowercased, equals one of the two words
            // exactly: "Break" matches, but "Break 1" does not.
            if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent) {
                putGraphicEvent(
                    MatchStatisticGraphicEvent(
                        100,
                        { curItem },
                        MatchStatusPResponse(
                            status = "set_ended",
                            team = "1",
                            state = "1"
                        ),
                        holder
                    )
                )
            }
        }
        else if (lastFullScore != curFullScore || lastAwayScore != curAwayScore) {
            // The animation follows the type of the last stored VOLLEY_SCORE message, compared
            // with the ScoreType names.
            if (lastScoreItem?.statusResponse?.type == ScoreType.Standard.typeName) {
                // { item } fixes this event to the snapshot that caused it, so a later snapshot
                // cannot change which score is animated.
                putGraphicEvent(
                    StandartGoalGraphicEvent(
                        100,
                        { item },
                        lastFullScore,
                        curFullScore,
                        lastAwayScore,
                        curAwayScore,
                        holder.ivBall?.context?.getString(ScoreType.Standard.typeNameId)
                            ?: "",
                        holder
                    )
                )
            }
            else if (lastScoreItem?.statusResponse?.type == ScoreType.Ace.typeName) {
                // An ace queues two events in order: the ace banner for the scoring team, then the
                // usual score change. A team that is missing or non-numeric becomes 0.
                putGraphicEvent(
                    AceScoreGraphicEvent(
                        100,
                        { item },
                        lastScoreItem?.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
                )
                putGraphicEvent(
                    StandartGoalGraphicEvent(
                        100,
                        { item },
                        lastFullScore,
                        curFullScore,
                        lastAwayScore,
                        curAwayScore,
                        holder.ivBall?.context?.getString(ScoreType.Standard.typeNameId)
                            ?: "",
                        holder
                    )
                )
            }
            else if (lastScoreItem?.statusResponse?.type == ScoreType.DoubleFaultOpponent.typeName) {
                // A double fault shows only the service-error card; no score-change event is
                // queued for it.
                putGraphicEvent(
                    SimpleInfoGraphicEvent(
                        100,
                        { item },
                        lastScoreItem?.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleInfoGraphicEventType.ServiceError
                    )
                )
            }
            else {
                // This fallback also covers the case where no score message has arrived yet, since
                // lastScoreItem is then null.
                putGraphicEvent(
                    StandartGoalGraphicEvent(
                        100,
                        { item },
                        lastFullScore,
                        curFullScore,
                        lastAwayScore,
                        curAwayScore,
                        holder.ivBall?.context?.getString(ScoreType.Standard.typeNameId)
                            ?: "",
                        holder
                    )
                )
            }
        }
        // a set is over: lead of two or more with at least 25 points
        if (abs(curFullScoreInt-curAwayScoreInt) > 1) {
            // This check is not part of the chain above, so it can follow a score event from the
            // same call. For example, 25:23 and 24:26 queue a set-end card, but 25:24 and 24:22 do
            // not.
            if ((curFullScoreInt > 24) || (curAwayScoreInt > 24)) {
                if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent) {
                    putGraphicEvent(
                        MatchStatisticGraphicEvent(
                            100,
                            { curItem },
                            MatchStatusPResponse(
                                status = "set_ended",
                                team = "1",
                                state = "1"
                            ),
                            holder
                        )
                    )
                }
            }
        }

    }

    override fun onStop() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }

    /**
     * Builds the board inside the screen's collapsingToolbar before the base view setup runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        val collapsingToolbar: ViewGroup? = view?.findViewById(R.id.collapsingToolbar)
        // Inflating with the toolbar as parent but attachToRoot false gives the view the right
        // layout params without adding it twice.
        val collapsingToolbarInflate: View =
            LayoutInflater.from(view?.context)
                .inflate(R.layout.background_graphic_volleyball, collapsingToolbar, false)
        // The layout root must be a ViewGroup or this cast fails. parentView is set before
        // super.onCreateView runs.
        parentView = collapsingToolbarInflate as ViewGroup
        // ViewGroup.addView throws if index 1 is greater than the child count, so the toolbar must
        // already have at least one child.
        collapsingToolbar?.addView(collapsingToolbarInflate, 1)
        super.onCreateView(inflater, container, savedInstanceState, view)
    }

    /**
     * Binds the holder first, so events built after this point can reach views such as ivBall.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parentView?.let {
            holder.setView(it)
        }
        val rvEvent = parentView?.findViewById<RecyclerView>(R.id.rvEvents)
        rvEvent?.layoutManager = LinearLayoutManager(parentView?.context)

        // подготовка делегата для доски
        val adapter = DelegationAdapter<IGraphicEvent>()
        // Each event this delegate passes back is sent straight into the display queue.
        adapter.manager.addDelegate(TestEventDelegate {
            putGraphicEvent(it)
        })

        // The sample list is added after a one-second delay, posted on the RecyclerView. If
        // rvEvents is not found, nothing is posted.
        rvEvent?.postDelayed({
            // генерация первоначальных событий для доски
            val events: List<IGraphicEvent> = listOf(
                // полная статистика матча
                MatchStatisticGraphicEvent(100,
                    { curItem },
                    MatchStatusPResponse(
                        status = "set_ended",
                        team = "1",
                        state = "1"
                    ),
                    holder
                ),
                // изменение счёта
                StandartGoalGraphicEvent(
                    100,
                    { curItem },
                    "1",
                    "2",
                    "3",
                    "3",
                    holder.ivBall?.context?.getString(ScoreType.Standard.typeNameId)
                        ?: "",
                    holder
                ),
                // коммандный ход
                InningGraphicEvent(100, { curItem }, 2, holder),
                // изменение счёта
                StandartGoalGraphicEvent(
                    100,
                    { curItem },
                    "2",
                    "2",
                    "2",
                    "3",
                    holder.ivBall?.context?.getString(ScoreType.Standard.typeNameId)
                        ?: "",
                    holder
                ),
                // эйс
                AceScoreGraphicEvent(100, { curItem }, 1, holder),
                AceScoreGraphicEvent(100, { curItem }, 2, holder),
                // коммандный ход
                InningGraphicEvent(100, { curItem }, 1, holder),
                // мяч введен в игру
                BallInPlayGraphicEvent(100, { curItem }, holder),
                // полная статистика сета
                MatchVolleyballStatistics(
                    100, { curItem },
                    MatchStatusPResponse(
                        status = "set_ended",
                        team = "1",
                        state = "1"
                    ),
                    holder
                ),
                // сет начат
                SimpleInfoGraphicEvent(
                    100,
                    {curItem},
                    1,
                    holder,
                    SimpleInfoGraphicEventType.SetStarted
                )
            )
            // Events built here show the ball's string label only if holder.ivBall already has a
            // context; otherwise the label is empty.
            adapter.addAll(events)
        }, 1000)

        // The board starts hidden, whatever the delayed block above adds.
        parentView?.visibility = View.GONE
    }

    /**
     * Passing null drops every callback and message pending on this manager's handler.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Maps a stream message, by its uppercased evt, to at most one graphic event, which is queued
     * at the end. BALL_IN_PLAY is the exception: it first queues a serving-team event using
     * curItem.curGives (0 when absent), then the ball-in-play event. Null or unknown evt values
     * queue nothing.
     */
    override fun putGraphicEvent(event: LiveStreamResponse) {
        var graphicEvent: IGraphicEvent? = null
        when (event.evt?.uppercase()) {
            "VOLLEY_SCORE" -> {
                // No graphic is built here; the stored message is read when the matching score
                // change shows up in a snapshot.
                lastScoreItem = event
            }
            "TIMEOUT_START" -> {
                // A team that is missing or not numeric is passed as 0, here and in the other
                // timeout and start branches.
                graphicEvent = SimpleInfoGraphicEvent(
                    100,
                    {curItem},
                    event?.statusResponse?.team?.toIntOrNull() ?: 0,
                    holder,
                    SimpleInfoGraphicEventType.TimeoutStart
                )
            }
            "TIMEOUT_OVER" -> {
                graphicEvent = SimpleInfoGraphicEvent(
                    100,
                    {curItem},
                    event?.statusResponse?.team?.toIntOrNull() ?: 0,
                    holder,
                    SimpleInfoGraphicEventType.TimeoutOver
                )
            }
            "TECHNICAL_TIMEOUT" -> {
                graphicEvent = SimpleInfoGraphicEvent(
                    100,
                    {curItem},
                    event?.statusResponse?.team?.toIntOrNull() ?: 0,
                    holder,
                    SimpleInfoGraphicEventType.TechnicalTimeout
                )
            }
            "BALL_IN_PLAY" -> {
                // ручная генерация события коммандного хода
                putGraphicEvent(InningGraphicEvent(100, {curItem}, curItem?.curGives ?: 0, holder))
                // ручная генерация события начала игры
                graphicEvent = BallInPlayGraphicEvent(100, {curItem}, holder)
            }
            "MATCH_STATUS" -> {
                // The status is lowercased, so the tests below ignore case. The statistics test
                // runs first, so a status containing both "_set" and "_pause" shows statistics,
                // not a set start.
                val status = event?.statusResponse?.status?.lowercase()
                // these events are built and queued below
                if (status == "ended"
                    || status == "set_ended"
                    || status?.contains("_pause") == true
                    || status?.contains("set winner") == true
                ) {
                    // The card uses the message's own statusResponse, not one built from fixed
                    // values like those in initializeGraphicDelegate.
                    graphicEvent = MatchVolleyballStatistics(100, {curItem}, event.statusResponse, holder)
                }
                else if (status == "set_started" || status?.contains("_set") == true || status?.contains("set start") == true) {
                    // Statuses that match neither test leave graphicEvent null, so nothing is
                    // queued.
                    graphicEvent = SimpleInfoGraphicEvent(
                        100,
                        {curItem},
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleInfoGraphicEventType.SetStarted
                    )
                }
            }
            "MATCH_START" -> {
                // A match start is shown as the same kind of simple card as timeouts, just with
                // its own type.
                graphicEvent = SimpleInfoGraphicEvent(
                    100,
                    {curItem},
                    event?.statusResponse?.team?.toIntOrNull() ?: 0,
                    holder,
                    SimpleInfoGraphicEventType.MatchStarted
                )
            }
            else -> {}
        }
        // The call goes to the IGraphicEvent overload, which puts the built event in the queue.
        if (graphicEvent != null) {
            putGraphicEvent(graphicEvent)
        }
    }

}
