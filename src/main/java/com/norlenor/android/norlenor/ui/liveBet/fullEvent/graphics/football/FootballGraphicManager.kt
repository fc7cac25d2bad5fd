/*
 * Drives the football match graphic on a live event screen by turning score and status changes and
 * live feed messages into graphic events for a shared queue. onCreateView inflates the football
 * layout into the collapsing toolbar, and onViewCreated binds the holder and seeds a list with
 * sample events. After that, initializeGraphicDelegate compares each new match snapshot with the
 * stored curItem, and putGraphicEvent(LiveStreamResponse) maps feed codes to event types. Every
 * event built here shares the one holder and reads match data through a lambda.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football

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
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.AttackGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.CornerGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.DangerousAttackGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.FreeKickGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.GoalGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.GoalKickGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.MatchStatusFootballGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.PossessionGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.ShotOnOffTargetGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.SimpleFootballInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.SimpleFootballInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.StandartFootballInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.StandartFootballInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents.ThrowInGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicManager
import java.util.Locale
import kotlin.random.Random

/**
 * Implements IGraphicManager for football: the view hooks must run in order (onCreateView, then
 * onViewCreated), and curItem holds the last snapshot seen by initializeGraphicDelegate.
 */
class FootballGraphicManager : IGraphicManager {

    override var parentView: ViewGroup? = null
    override var curItem: LineResultsEventsDataObject? = null
    override var sportId: Long? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so that
     * thread needs a Looper.
     */
    private val handler = Handler()
    private var runnable: Runnable? = null
    /**
     * Queue that events are put into; initializeGraphicDelegate checks its head to avoid stacking
     * a second statistic event.
     */
    override var eventQueue: GraphicsEventQueue = GraphicsEventQueue()
    /**
     * One holder is passed to every event this class creates, so they all work on the same bound
     * view.
     */
    private val holder = FootballGraphicHolder()

    override fun onStop() {
        // Cancels only the stored runnable; other messages on the handler stay until
        // onDestroyView.
        runnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Builds the football panel and inserts it into the host layout before the default
     * implementation runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        // Looked up on the passed fragment view; if view is null this is null and the panel is
        // never attached.
        val collapsingToolbar = view?.findViewById<ViewGroup>(R.id.collapsingToolbar)
        // attachToRoot is false, so the toolbar supplies layout params but the view is added by
        // hand below at a chosen index.
        val parent = LayoutInflater.from(view?.context).inflate(
            R.layout.background_graphic_football,
            collapsingToolbar,
            false
        ) as ViewGroup
        this.parentView = parent
        // Index 1 places the panel as the toolbar's second child, so the toolbar must already hold
        // at least one child or addView throws.
        collapsingToolbar?.addView(parent, 1)
        // Called last, once parentView is set and attached.
        super.onCreateView(inflater, container, savedInstanceState, view)
    }

    /**
     * Needs onCreateView to have set parentView first; if it is null, every step here that uses it
     * does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the holder to the inflated panel before any event that receives the holder is
        // created.
        parentView?.let { holder.setView(it) }
        // Event list inside the panel, shown as a vertical list.
        val rvEvents = parentView?.findViewById<RecyclerView>(R.id.rvEvents)
        rvEvents?.layoutManager = LinearLayoutManager(parentView?.context)
        val delegationAdapter = DelegationAdapter<IGraphicEvent>()
        // The test delegate hands each chosen item back to putGraphicEvent, which queues it like a
        // live event.
        delegationAdapter.manager.addDelegate(TestEventDelegate { putGraphicEvent(it) })

        // Random.nextInt(2) gives 0 or 1, so the sample possession event picks one of two team
        // values at random.
        delegationAdapter.add(PossessionGraphicEvent(100L, { curItem }, Random.nextInt(2), holder))
        // Adds a sample statistic event one second later through the RecyclerView's own queue, so
        // the handler calls in onStop and onDestroyView do not cancel it.
        rvEvents?.postDelayed(
            {
                delegationAdapter.add(
                    MatchStatisticGraphicEvent(
                        100L,
                        { curItem },
                        MatchStatusPResponse("set_ended", "1", "1"),
                        holder
                    )
                )
            },
            1000
        )

        // The panel starts hidden.
        parentView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        // Clearing curItem makes event lambdas that read this.curItem return null from now on, and
        // the next snapshot is treated as the first one, so it cannot trigger a goal.
        curItem = null
    }

    /**
     * Decides at most one event from the change between the stored snapshot and the new one, then
     * stores a copy of the new one.
     */
    override fun initializeGraphicDelegate(item: LineResultsEventsDataObject) {
        super.initializeGraphicDelegate(item)
        // Home and away values come from the first row of eventMatrix.main, at index 0 and 1; any
        // missing level gives an empty string.
        val curHome = curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(0) ?: ""
        val curAway = curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(1) ?: ""
        // The same two values read from the incoming snapshot.
        val lrHome = item.eventMatrix?.main?.firstOrNull()?.getOrNull(0) ?: ""
        val lrAway = item.eventMatrix?.main?.firstOrNull()?.getOrNull(1) ?: ""
        // Final or stopped status has top priority: when it matches, the break and goal checks are
        // skipped.
        if (
            item.statusNumber == EventStatus.EVENT_STATUS_FINAL.id ||
            item.statusNumber == EventStatus.EVENT_STATUS_STOPPED.id
        ) {
            // Skips queuing when the head of the queue is already a statistic event, so repeated
            // final snapshots do not queue duplicates. This event's lambda captures item itself.
            if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent)
                putGraphicEvent(
                    MatchStatisticGraphicEvent(
                        100L,
                        { item },
                        MatchStatusPResponse("ended", "1", "1"),
                        holder
                    )
                )
        } else if (
            item.timeName?.lowercase(locale = Locale.ROOT) == "перерыв" ||
            item.timeName?.lowercase(locale = Locale.ROOT) == "break"
        ) {
            // Half-time is recognised when the lowercased timeName equals either of the two break
            // labels. The lambda reads curItem lazily, so it sees the copy stored at the end of
            // this method.
            if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent)
                putGraphicEvent(
                    MatchStatisticGraphicEvent(
                        100L,
                        { curItem },
                        MatchStatusPResponse("set_ended", "1", "1"),
                        holder
                    )
                )
        } else if (
            this.curItem != null && (
                    (curHome != lrHome && lrHome > (curHome)) ||
                            (curAway != lrAway && lrAway > (curAway))
                    )
        ) {
            // Goal branch: it needs a previous snapshot and a home or away value that differs and
            // compares greater as a string. Example: stored home "1" and new home "2" gives "2" >
            // "1", so a goal event gets the old and new values for both sides.
            putGraphicEvent(
                GoalGraphicEvent(
                    100L,
                    { item },
                    curHome,
                    lrHome,
                    curAway,
                    lrAway,
                    holder
                )
            )
        }
        // Stores a copy, so later changes to the caller's object do not change the baseline for
        // the next comparison.
        this.curItem = item.copy()
    }

    /**
     * Maps a live feed message to at most one graphic event, then passes it to the IGraphicEvent
     * overload of putGraphicEvent.
     */
    override fun putGraphicEvent(event: LiveStreamResponse) {

        // Stays null for MATCH_STATS, an unknown code or a null evt, and then nothing is queued.
        var graphicEvent: IGraphicEvent? = null
        // let runs even when evt is null; it is then null, matches no branch, and no event is
        // built. Locale.ROOT keeps case mapping the same on every device locale.
        event.evt?.uppercase(locale = Locale.ROOT).let {
            when (it) {
                "MATCH_STATS" -> {
                }
                "MATCH_STATUS" -> {
                    // Match status events are built here and queued below
                    graphicEvent = when (event.statusResponse?.status?.lowercase(Locale.ROOT)) {
                        "set_ended", "ended" -> MatchStatisticGraphicEvent(
                            100L,
                            {
                                // Each event lambda reads this.curItem only when called, so it
                                // sees the latest snapshot or null after onDestroyView.
                                this.curItem
                            },
                            event.statusResponse,
                            holder
                        )
                        else -> MatchStatusFootballGraphicEvent(
                            100L,
                            {
                                this.curItem
                            },
                            event.statusResponse,
                            holder
                        )
                    }
                }
                "POSSESSION", "BALL_SAFE" -> graphicEvent =
                    PossessionGraphicEvent(
                        100L,
                        {
                            // The team value is parsed as an Int; null or non-numeric text gives
                            // 0, so "2" yields 2 and "home" yields 0.
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
                "RED_CARD" -> graphicEvent =
                    SimpleFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleFootballInfoGraphicEventType.RedCard
                    )
                "INJURY" -> graphicEvent =
                    SimpleFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleFootballInfoGraphicEventType.Injury
                    )
                "YELLOW_RED_CARD" -> {
                    // Only the red card event is queued
                    SimpleFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleFootballInfoGraphicEventType.YellowRedCard
                    )
                    // Only this assignment reaches the queue, so the yellow-red card code is shown
                    // with the RedCard type.
                    graphicEvent = SimpleFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleFootballInfoGraphicEventType.RedCard
                    )
                }
                "YELLOW_CARD" -> graphicEvent =
                    SimpleFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleFootballInfoGraphicEventType.YellowCard
                    )
                "PENALTY_SHOT_MISSED" -> graphicEvent =
                    StandartFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        StandartFootballInfoGraphicEventType.PenaltyShotMissed
                    )
                "SUBSTITUTION" -> graphicEvent =
                    SimpleFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleFootballInfoGraphicEventType.Substitution
                    )
                "FREE_KICK" -> graphicEvent =
                    FreeKickGraphicEvent(
                        100L,
                        {
                            // The last argument tells the two free kick codes apart: 1 for
                            // FREE_KICK, 2 for DIRECT_FREE_KICK.
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        1
                    )
                "DIRECT_FREE_KICK" -> graphicEvent =
                    FreeKickGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        2
                    )
                "SHOT_ON_TARGET" -> graphicEvent =
                    ShotOnOffTargetGraphicEvent(
                        100L,
                        {
                            // Likewise 1 marks a shot on target and 2 a shot off target.
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        1
                    )
                "SHOT_OFF_TARGET" -> graphicEvent =
                    ShotOnOffTargetGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        2
                    )
                "FOUL" -> graphicEvent =
                    SimpleFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleFootballInfoGraphicEventType.Foul
                    )
                "GOAL_KICK" -> graphicEvent =
                    GoalKickGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
                "PENALTY_AWARDED" -> graphicEvent =
                    StandartFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        StandartFootballInfoGraphicEventType.PenaltyAwarded
                    )
                "INJURY_BREAK" -> graphicEvent =
                    SimpleFootballInfoGraphicEvent(
                        100L,
                        {
                            // INJURY_BREAK uses the same Injury type as INJURY, so the two codes
                            // produce identical events.
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        SimpleFootballInfoGraphicEventType.Injury
                    )
                "THROW_IN" -> graphicEvent =
                    ThrowInGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
                "DANGER_ATTACK" -> graphicEvent =
                    DangerousAttackGraphicEvent(
                        100L,
                        {
                            // DANGER_ATTACK and DANGEROUS_ATTACK both build the same dangerous
                            // attack event.
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
                "OFFSIDE" -> graphicEvent =
                    StandartFootballInfoGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        StandartFootballInfoGraphicEventType.Offside
                    )
                "DANGEROUS_ATTACK" -> graphicEvent =
                    DangerousAttackGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
                "ATTACK" -> graphicEvent =
                    AttackGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
                "CORNER" -> graphicEvent =
                    CornerGraphicEvent(
                        100L,
                        {
                            this.curItem
                        },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
            }

        }
        // Resolves to the IGraphicEvent overload because it is not a LiveStreamResponse, so this
        // does not recurse into this method.
        graphicEvent?.let {
            putGraphicEvent(it)
        }
    }
}
