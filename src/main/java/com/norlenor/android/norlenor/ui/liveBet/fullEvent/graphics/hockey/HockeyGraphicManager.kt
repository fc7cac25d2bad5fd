/*
 * Turns live hockey feed messages and score updates into graphic events for a match view, and sets
 * up the hockey background view they are drawn in. Incoming messages are matched on their event
 * name in putGraphicEvent, and score or status changes are detected in initializeGraphicDelegate.
 * Either way, the result goes to the IGraphicEvent overload of putGraphicEvent. Every event gets
 * the same HockeyGraphicHolder, which is bound to the inflated view in onViewCreated, and a lambda
 * that reads the current item when it runs. onCreateView must run before onViewCreated, because it
 * creates parentView, which the holder and the RecyclerView setup depend on.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey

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
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.TestEventDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.AttackGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.FaceOffGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.GoalGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.MatchHockeyStatistics
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.MatchStatusGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.PossessionGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.ShotGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.SimpleHockeyInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.SimpleHockeyInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.SimpleInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.SimpleInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.StandartHockeyInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents.StandartHockeyInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicManager
import kotlin.random.Random

class HockeyGraphicManager : IGraphicManager {

    /**
     * Exposed through the interface but not read or written anywhere in this class.
     */
    override var sportId: Long? = null
    /**
     * The hockey background view that onCreateView inflates and onViewCreated hides; it stays null
     * until onCreateView runs.
     */
    override var parentView: ViewGroup? = null
    /**
     * The last item seen by initializeGraphicDelegate, which serves as the baseline for spotting
     * goals; the event lambdas read it when they run, not when they are built.
     */
    override var curItem: LineResultsEventsDataObject? = null
    /**
     * One holder is shared by every event built here, so they all draw into the same views once
     * setView has been called.
     */
    private val holder = HockeyGraphicHolder()
    /**
     * Only read in onStop, where it is removed from the handler if it has been set.
     */
    private var runnable: Runnable? = null
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this manager; onDestroyView clears everything queued on it.
     */
    private var handler: Handler = Handler()

    /**
     * Starts empty for each manager; initializeGraphicDelegate checks its head so the statistics
     * event is not added twice in a row.
     */
    override var eventQueue: GraphicsEventQueue = GraphicsEventQueue()

    /**
     * Builds at most one event from the event name, compared in upper case so "shot" and "SHOT"
     * both match. A missing evt, or a name that no branch handles, yields null, and nothing is
     * passed on.
     */
    override fun putGraphicEvent(event: LiveStreamResponse) {
        event.evt?.uppercase()?.let {
            when (it) {
                "MATCH_STATUS" -> {
                    // The match status event is built and queued below
                    event.statusResponse?.status?.lowercase().let { text ->
                        if (text == "set_ended" || text?.contains("_pause") == true || text == "ended") {
                            // Ended sets, pauses and the whole match show statistics; for example,
                            // "First_Pause" is lowercased to "first_pause", which contains
                            // "_pause". A null status turns text into null, which fails every test
                            // and falls through to MatchStatusGraphicEvent.
                            MatchHockeyStatistics(
                                100L,
                                { this.curItem },
                                event.statusResponse,
                                holder
                            )
                        } else {
                            MatchStatusGraphicEvent(
                                100L,
                                { this.curItem },
                                event.statusResponse,
                                holder
                            )
                        }
                    }
                }

                "FACE_OFF" -> {
                    FaceOffGraphicEvent(
                        100L,
                        { this.curItem },
                        holder
                    )
                }

                "SHOT" -> {
                    // The team comes from statusResponse.team; if it is missing or not a number,
                    // such as "home", team 1 is used. The same fallback applies in every branch
                    // below that takes a team.
                    ShotGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder
                    )
                }

                "ATTACK" -> {
                    AttackGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder
                    )
                }

                "POSSESSION" -> {
                    PossessionGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder
                    )
                }

                "SUSPENSION" -> {
                    // A missing minutes value becomes an empty string, so the event always gets a
                    // string.
                    SimpleHockeyInfoGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        event.statusResponse?.minutes ?: "",
                        holder,
                        SimpleHockeyInfoGraphicEventType.Suspension
                    )
                }

                "SUSPENSION_OVER" -> {
                    // The suspension-over variant is given null instead of a minutes value.
                    SimpleHockeyInfoGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        null,
                        holder,
                        SimpleHockeyInfoGraphicEventType.SuspensionOver
                    )
                }

                "TIME_START_STOP" -> {
                    // Only a status of exactly "0" means the clock stopped; any other value,
                    // including null, counts as the clock starting.
                    SimpleInfoGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder,
                        if (event.statusResponse?.status == "0") SimpleInfoGraphicEventType.TimeStop else SimpleInfoGraphicEventType.TimeStart
                    )
                }

                "AFTER_OT" -> {
                    StandartHockeyInfoGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder,
                        StandartHockeyInfoGraphicEventType.AfterOt
                    )
                }

                "MATCH_START" -> {
                    SimpleInfoGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder,
                        SimpleInfoGraphicEventType.MatchStart
                    )
                }

                "TIMEOUT_START" -> {
                    SimpleInfoGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder,
                        SimpleInfoGraphicEventType.TimeOutStart
                    )
                }

                "TIMEOUT_OVER" -> {
                    SimpleInfoGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder,
                        SimpleInfoGraphicEventType.TimeOutOver
                    )
                }

                "OVERTIME" -> {
                    StandartHockeyInfoGraphicEvent(
                        100L,
                        { this.curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 1,
                        holder,
                        StandartHockeyInfoGraphicEventType.Overtime
                    )
                }

                else -> null
            }
        }?.let {
            // Passes the built event to the IGraphicEvent overload, which is a different function
            // from this one.
            putGraphicEvent(it)
        }
    }

    override fun onDestroyView() {
        // Passing a null token removes every pending callback and message on this handler, not
        // just one runnable.
        handler.removeCallbacksAndMessages(null)
        // Clearing the baseline means the first item after the view is recreated is not compared
        // against old scores.
        curItem = null
    }

    /**
     * The super implementation runs first. Then the previous scores are read from curItem before
     * it is replaced at the end, because replacing it earlier would make previous and current
     * always equal, and no goal would fire.
     */
    override fun initializeGraphicDelegate(item: LineResultsEventsDataObject) {
        super.initializeGraphicDelegate(item)
        // Each score is the first or second cell of the first row of the main matrix; a missing
        // row or cell becomes an empty string.
        val previousOneScore = curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(0) ?: ""
        val previousTwoScore = curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(1) ?: ""
        val curOneScore = item.eventMatrix?.main?.firstOrNull()?.getOrNull(0) ?: ""
        val curTwoScore = item.eventMatrix?.main?.firstOrNull()?.getOrNull(1) ?: ""
        // A final or stopped match forces an "ended" statistics event, built with fixed status
        // values.
        if (item.statusNumber == EventStatus.EVENT_STATUS_FINAL.id || item.statusNumber == EventStatus.EVENT_STATUS_STOPPED.id) {
            // Only the head of the queue is checked, so repeated updates for a finished match do
            // not stack statistics events while one is waiting.
            if (eventQueue.firstOrNull() !is MatchHockeyStatistics) {
                // This lambda captures the new item itself, while the break branch below reads
                // curItem when it runs.
                MatchHockeyStatistics(
                    100L,
                    { item },
                    MatchStatusPResponse(
                        "ended",
                        "1",
                        "1"
                    ),
                    holder
                ).let { putGraphicEvent(it) }
            }
        } else if (item.timeName?.lowercase() == "перерыв" || item.timeName?.lowercase() == "break") {
            if (eventQueue.firstOrNull() !is MatchHockeyStatistics) {
                MatchHockeyStatistics(
                    100L,
                    { curItem },
                    MatchStatusPResponse(
                        "first_pause",
                        "1",
                        "1"
                    ),
                    holder
                ).let { putGraphicEvent(it) }
            }
        } else {
            // The scores are compared as numbers, so a jump from 9 to 10 is seen as a goal. A goal
            // only fires when a previous item exists, which keeps the first update after opening
            // from counting as a goal.
            if (curItem != null &&
                ((previousOneScore != curOneScore && scoreValue(curOneScore) > scoreValue(previousOneScore)) || (previousTwoScore != curTwoScore && scoreValue(curTwoScore) > scoreValue(previousTwoScore)))
            ) {
                // The previous and current scores for both teams are passed on, so the event gets
                // both sides' before and after values even if only one team scored.
                GoalGraphicEvent(
                    100L,
                    { item },
                    previousOneScore,
                    curOneScore,
                    previousTwoScore,
                    curTwoScore,
                    holder
                ).let {
                    putGraphicEvent(it)
                }
            }
        }
        // A shallow data-class copy is stored, so later reassigning the item's top-level
        // properties does not move the baseline. Nested objects such as eventMatrix are still
        // shared.
        this.curItem = item.copy()
    }

    /**
     * Any string that does not parse as a Long, including "", maps to -1, so it ranks below every
     * real score of zero or more.
     */
    private fun scoreValue(score: String): Long = score.toLongOrNull() ?: -1L


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        // The background is inflated with the toolbar as parent for layout parameters, but is not
        // attached. It is then added explicitly at child index 1, which puts it just above the
        // toolbar's first child.
        val collapsingToolbar = view?.findViewById<ViewGroup>(R.id.collapsingToolbar)
        parentView = LayoutInflater.from(view?.context)
            .inflate(R.layout.background_graphic_hockey, collapsingToolbar, false)
                as ViewGroup
        collapsingToolbar?.addView(parentView, 1)
        // The super implementation runs only after parentView exists, so anything it does with the
        // view already sees the inflated background.
        super.onCreateView(inflater, container, savedInstanceState, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parentView?.let {
            // The holder is bound to the inflated background, which every event shares through the
            // holder.
            holder.setView(it)
        }
        // If parentView or the rvEvents view is missing, apply is skipped and so is the whole also
        // block, so no adapter is built.
        parentView?.findViewById<RecyclerView>(R.id.rvEvents)?.apply {
            layoutManager = LinearLayoutManager(parentView?.context)
        }?.also { rv ->
            DelegationAdapter<IGraphicEvent>().apply {
                // The delegate's callback sends the item it reports back through putGraphicEvent.
                manager.addDelegate(TestEventDelegate { item ->
                    putGraphicEvent(item)
                })
                // Random.nextInt(2) picks team 0 or 1 for this first possession event.
                add(
                    PossessionGraphicEvent(
                        100L,
                        { this@HockeyGraphicManager.curItem },
                        Random.nextInt(2),
                        holder
                    )
                )
                // One second after setup, a fixed run of eight events is appended: faceoffs, two
                // goals, a shot, a second-pause statistics event, a third-period status event and
                // a match start.
                rv.postDelayed({

                    addAll(
                        listOf(
                            FaceOffGraphicEvent(
                                100L,
                                { this@HockeyGraphicManager.curItem },
                                holder
                            ),
                            GoalGraphicEvent(
                                100L,
                                { this@HockeyGraphicManager.curItem },
                                "1",
                                "1",
                                "1",
                                "2",
                                holder
                            ),
                            GoalGraphicEvent(
                                100L,
                                { this@HockeyGraphicManager.curItem },
                                "1",
                                "2",
                                "1",
                                "1",
                                holder
                            ),
                            FaceOffGraphicEvent(
                                100L,
                                { this@HockeyGraphicManager.curItem },
                                holder
                            ),
                            ShotGraphicEvent(
                                100L,
                                { this@HockeyGraphicManager.curItem },
                                1,
                                holder
                            ),
                            MatchHockeyStatistics(
                                100L,
                                { curItem },
                                MatchStatusPResponse("second_pause", null, "1"),
                                holder
                            ),
                            MatchStatusGraphicEvent(
                                100L,
                                { this@HockeyGraphicManager.curItem },
                                MatchStatusPResponse("third_period", null, "1"),
                                holder
                            ),
                            SimpleInfoGraphicEvent(
                                100L,
                                { this@HockeyGraphicManager.curItem },
                                1,
                                holder,
                                SimpleInfoGraphicEventType.MatchStart
                            )

                        )
                    )
                }, 1000L)
            }
        }
        // The background starts hidden no matter what the steps above did.
        parentView?.visibility = View.GONE
    }

    override fun onStop() {
        // Only the stored runnable is removed; other messages on the handler stay until
        // onDestroyView.
        runnable?.let { handler.removeCallbacks(it) }
    }


}
