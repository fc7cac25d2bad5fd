/*
 * Drives the handball graphic panel of a live event. It turns two inputs into graphic events:
 * match-item updates through initializeGraphicDelegate, and live-stream messages through
 * putGraphicEvent. onCreateView must run before onViewCreated, because the second method reads the
 * parentView that the first one inflates. Every event shares the single holder and reads the match
 * through a supplier lambda, mostly { curItem }. Each update compares the stored curItem with the
 * new item and then replaces curItem, so that stored value is the baseline for the next
 * comparison.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.TestEventDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.AttackGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.FaceOffGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.GoalGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.MatchHandballStatistics
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.MatchStatusGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.PossessionGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.ShotGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.SimpleHandballInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.SimpleHandballInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.SimpleInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.SimpleInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.StandartHandballInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents.StandartHandballInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicManager
import kotlin.random.Random

/**
 * Holds the per-screen graphic state: the last seen item, the view holder and the event queue.
 */
class HandballGraphicManager : IGraphicManager {

    /**
     * Declared by the interface. Nothing in this class reads or writes it.
     */
    override var sportId: Long? = null
    /**
     * Set in onCreateView to the inflated background layout, and null until then.
     */
    override var parentView: ViewGroup? = null
    /**
     * Only its head is read here: the statistics branches check it so they do not queue a
     * statistics event behind one that is already first.
     */
    override var eventQueue: GraphicsEventQueue = GraphicsEventQueue()
    /**
     * Last item passed to initializeGraphicDelegate, stored as a copy. Supplier lambdas read it
     * when they run, not when they are created, so they see later updates.
     */
    override var curItem: LineResultsEventsDataObject? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this manager.
     */
    private var handler: Handler = Handler()
    private var runnable: Runnable? = null

    /**
     * One holder is shared by all events this manager builds. Statistics events take the same
     * instance cast to StatisticGraphicHolder.
     */
    private val holder = HandballGraphicHolder()

    /**
     * Chooses at most one event per update. Final or stopped status comes first, then a break,
     * then a goal, so a score change that arrives with a final status shows statistics and no
     * goal.
     */
    override fun initializeGraphicDelegate(item: LineResultsEventsDataObject){
        super.initializeGraphicDelegate(item)
        // These are the first two entries of the first main matrix row, compared as the two teams'
        // scores. A missing row or entry becomes "", so an item without a matrix compares as
        // empty.
        val old1 = curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(0) ?: ""
        val old2 = curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(1) ?: ""
        val new1 = item.eventMatrix?.main?.firstOrNull()?.getOrNull(0) ?: ""
        val new2 = item.eventMatrix?.main?.firstOrNull()?.getOrNull(1) ?: ""

        val finalStatusNumber = EventStatus.EVENT_STATUS_FINAL.id
        val stoppedStatusNumber = EventStatus.EVENT_STATUS_STOPPED.id
        val number = item.statusNumber

        // A final or stopped status always leads to end-of-match statistics, whatever the scores
        // did.
        if (number == finalStatusNumber || number == stoppedStatusNumber){
            // Repeated final updates do not stack statistics while one is already at the head of
            // the queue. Only the head is checked, so one further back does not block this.
            if (eventQueue.firstOrNull() !is MatchHandballStatistics)
                putGraphicEvent(
                    MatchHandballStatistics(
                        100,
                        { item },
                        MatchStatusPResponse("ended", "1", "1"),
                        holder as StatisticGraphicHolder,
                    )
                )
        }
        else if (item.timeName?.lowercase() == "перерыв" || item.timeName?.lowercase() == "break") {
            // A break is detected by comparing the lowercased time name with two literal labels.
            // This branch uses { curItem }, which after the assignment at the end of this method
            // reads the copy of this item or of a later one, unlike the final branch, which keeps
            // this exact item.
            if (eventQueue.firstOrNull() !is MatchHandballStatistics)
                putGraphicEvent(
                    MatchHandballStatistics(
                        100,
                        { curItem },
                        MatchStatusPResponse("first_pause", "1", "1"),
                        holder as StatisticGraphicHolder,
                    )
                )
        } else if (curItem != null && (old1 != new1 && isScoreGreater(new1, old1) || old2 != new2 && isScoreGreater(new2, old2))) {
            // The old and new score of both teams are passed so the event can show which side
            // scored.
            putGraphicEvent(
                GoalGraphicEvent(
                    100,
                    { item },
                    old1,
                    new1,
                    old2,
                    new2,
                    holder,
                )
            )
        }
        // Stored as a copy, so the next update compares against this snapshot even if the caller
        // changes the item it passed in.
        curItem = item.copy()
    }

    // Scores are compared as numbers when both parse, otherwise as text
    private fun isScoreGreater(newScore: String, oldScore: String): Boolean {
        // Example: "10" against "9" parses to 10 > 9, which is true, while a text comparison would
        // give "10" < "9". If either side is non-numeric, such as "" against "3", the strings are
        // compared as text instead.
        val newValue = newScore.toIntOrNull()
        val oldValue = oldScore.toIntOrNull()
        return if (newValue != null && oldValue != null) newValue > oldValue else newScore > oldScore
    }

    /**
     * Removes callbacks only for the stored runnable; with no runnable set, nothing is removed.
     */
    override fun onStop() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        // The collapsing toolbar is passed as parent only to supply layout params, with
        // attachToRoot false. The view is then added by hand at child index 1, just after the
        // toolbar's first child.
        parentView = LayoutInflater.from(view?.context).inflate(R.layout.background_graphic_handball, view?.findViewById<ViewGroup>(R.id.collapsingToolbar), false) as ViewGroup
        view?.findViewById<ViewGroup>(R.id.collapsingToolbar)?.addView(parentView, 1)
        // The super call runs after parentView is set, so it already sees the inflated layout.
        super.onCreateView(inflater, container, savedInstanceState, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the shared holder to the inflated layout. When parentView is null the holder stays
        // unbound.
        parentView?.let { holder.setView(it) }
        val rv = parentView?.findViewById<RecyclerView>(R.id.rvEvents)
        // The event list is a vertical RecyclerView inside the background layout.
        rv?.setLayoutManager(LinearLayoutManager(parentView?.context))
        val delegationAdapter = DelegationAdapter<IGraphicEvent>()
        // Events handed back by this delegate re-enter putGraphicEvent, which joins the list to
        // the same queue path as live events.
        delegationAdapter.manager.addDelegate(TestEventDelegate { putGraphicEvent(it) })
        rv?.setAdapter(delegationAdapter)
        // The first row is a possession event for a team index picked at random, 0 or 1.
        delegationAdapter.add(
            PossessionGraphicEvent(100, { curItem }, Random.nextInt(2), holder)
        )
        // After 1000 ms a fixed sequence of every handball event kind is appended to the adapter.
        // Each item reads curItem when it runs, not when the list is built.
        rv?.postDelayed({
                        val list =
                            listOf(
                                FaceOffGraphicEvent(
                                    100,
                                    { curItem },
                                    holder,
                                ),
                                PossessionGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                ),
                                AttackGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                ),
                                SimpleHandballInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    "5",
                                    holder,
                                    type = SimpleHandballInfoGraphicEventType.Suspension,
                                ),
                                SimpleHandballInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    null,
                                    holder,
                                    type = SimpleHandballInfoGraphicEventType.SuspensionOver,
                                ),
                                GoalGraphicEvent(
                                    100,
                                    { curItem },
                                    "1",
                                    "1",
                                    "1",
                                    "2",
                                    holder,
                                ),
                                GoalGraphicEvent(
                                    100,
                                    { curItem },
                                    "1",
                                    "2",
                                    "1",
                                    "1",
                                    holder,
                                ),
                                FaceOffGraphicEvent(
                                    100,
                                    { curItem },
                                    holder,
                                ),
                                SimpleInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                    SimpleInfoGraphicEventType.TimeOutStart,
                                ),
                                SimpleInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                    SimpleInfoGraphicEventType.TimeOutOver,
                                ),
                                SimpleInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                    SimpleInfoGraphicEventType.TimeStop,
                                ),
                                SimpleInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                    SimpleInfoGraphicEventType.TimeStart,
                                ),
                                ShotGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                ),
                                StandartHandballInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                    StandartHandballInfoGraphicEventType.Overtime,
                                ),
                                StandartHandballInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                    StandartHandballInfoGraphicEventType.AfterOt,
                                ),
                                MatchHandballStatistics(
                                    100,
                                    { curItem },
                                    MatchStatusPResponse("second_pause", null, "1"),
                                    holder as StatisticGraphicHolder,
                                ),
                                MatchStatusGraphicEvent(
                                    100,
                                    { curItem },
                                    MatchStatusPResponse("third_period", null, "1"),
                                    holder,
                                ),
                                SimpleInfoGraphicEvent(
                                    100,
                                    { curItem },
                                    1,
                                    holder,
                                    SimpleInfoGraphicEventType.MatchStart,
                                ),
                            )
                    // The list is added straight to the adapter and bypasses putGraphicEvent and
                    // the event queue.
                    delegationAdapter.addAll(
                        list
                    )
                    },
            1000)
        // Runs at once, before the delayed block, so the panel starts hidden. The shown code never
        // makes it visible again.
        parentView?.isVisible = false
    }

    /**
     * Passing a null token removes every callback and message posted to this handler.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        // Clearing the item means the next update after the view is recreated counts as a first
        // update, so no goal is compared against the old score.
        curItem = null
    }

    /**
     * Maps a live-stream message to a graphic event by its uppercased evt name. A null evt or an
     * unknown name gives null, and nothing is queued. The team defaults to 1 when it is missing or
     * not a number: "2" gives 2, while null or "home" gives 1.
     */
    override fun putGraphicEvent(event: LiveStreamResponse) {
        // Each branch yields an event or null, and the result is queued once, at the end of the
        // method.
        val graphicEvent = when (event.evt?.uppercase()) {
            "TIMEOUT_START" -> SimpleInfoGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
                SimpleInfoGraphicEventType.TimeOutStart,
            )

            "POSSESSION" -> PossessionGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
            )

            "OVERTIME" -> StandartHandballInfoGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
                StandartHandballInfoGraphicEventType.Overtime,
            )

            "FACE_OFF" -> FaceOffGraphicEvent(
                100,
                { curItem },
                holder,
            )

            "SUSPENSION_OVER" -> SimpleHandballInfoGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                null,
                holder,
                type = SimpleHandballInfoGraphicEventType.SuspensionOver,
            )

            "AFTER_OT" -> StandartHandballInfoGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
                StandartHandballInfoGraphicEventType.AfterOt,
            )

            "ATTACK" -> AttackGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
            )

            "MATCH_STATUS" -> {
                // The status event is built but not queued
                if (event.statusResponse?.status?.lowercase() == "set_ended" || event.statusResponse?.status?.lowercase()?.contains("_pause") == true || event.statusResponse?.status?.lowercase() == "ended") {
                    // Statuses "set_ended" and "ended", or any status containing "_pause" such as
                    // "first_pause", lead to statistics. Any other status, such as "third_period",
                    // leads to a plain status event.
                    MatchHandballStatistics(
                        100,
                        { curItem },
                        event.statusResponse,
                        holder as StatisticGraphicHolder,
                    )
                } else {
                    MatchStatusGraphicEvent(
                        100,
                        { curItem },
                        event.statusResponse,
                        holder,
                    )
                }
                // The value of the if/else above is discarded, and this null becomes the result of
                // the branch.
                null
            }

            "MATCH_START" -> SimpleInfoGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
                SimpleInfoGraphicEventType.MatchStart,
            )

            "TIMEOUT_OVER" -> SimpleInfoGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
                SimpleInfoGraphicEventType.TimeOutOver,
            )

            "TIME_START_STOP" -> SimpleInfoGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
                if (event.statusResponse?.status == "0") SimpleInfoGraphicEventType.TimeStop else SimpleInfoGraphicEventType.TimeStart,
            )

            "SHOT" -> ShotGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                holder,
            )

            "SUSPENSION" -> SimpleHandballInfoGraphicEvent(
                100,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 1,
                event.statusResponse?.minutes ?: "",
                holder,
                type = SimpleHandballInfoGraphicEventType.Suspension,
            )

            else -> null
        }
        // A non-null event goes to the putGraphicEvent overload that takes a graphic event rather
        // than a stream response.
        graphicEvent?.let { putGraphicEvent(it) }
    }
}
