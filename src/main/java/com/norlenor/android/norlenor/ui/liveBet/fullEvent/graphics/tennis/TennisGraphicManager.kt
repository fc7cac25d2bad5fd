/*
 * Drives the tennis live graphic by turning event snapshots and live stream messages into graphic
 * events and handing them to putGraphicEvent. initializeGraphicDelegate compares the game score
 * stored in curItem with the incoming item. From that it chooses among end of match, break, ball
 * in play, game change and score animations. The LiveStreamResponse overload of putGraphicEvent
 * maps stream messages to events and remembers the latest TENNIS_SCORE message, so the next score
 * change can be labelled as standard, ace or double fault. onCreateView inflates the background
 * and must run before onViewCreated, which binds the shared holder to it.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis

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
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents.AceScoreGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents.BallInPlayGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents.GameGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents.StandartScoreGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents.StandartTennisInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents.StandartTennisInfoGraphicEventType

/**
 * Court numbers on items are read as 1-based positions into this order. For example, court 3 is
 * clay, matching index 2 of COURT_COLOR in the lookup in initializeGraphicDelegate.
 */
val COURT_TYPES = arrayListOf(
    "hard",
    "indoor hard",
    "clay",
    "indoor clay",
    "carpet",
    "indoor carpet",
    "grass"
)

// Colors by index, matching COURT_TYPES
val COURT_COLOR = arrayListOf(
    R.color.colorPrimary,
    R.color.colorPrimary,
    R.color.graphic_tennis_clay,
    R.color.graphic_tennis_clay,
    R.color.graphic_tennis_carpet,
    R.color.graphic_tennis_carpet,
    R.color.graphic_tennis_grass
)

class TennisGraphicManager: IGraphicManager {

    // A single holder is shared by every graphic event this manager creates, so all events draw
    // into the same views bound in onViewCreated.
    private val holder: TennisGraphicHolder = TennisGraphicHolder()

    override var sportId: Long? = null
    override var curItem: LineResultsEventsDataObject? = null
    override var parentView: ViewGroup? = null
    override var eventQueue: GraphicsEventQueue = GraphicsEventQueue()

    // The handler is bound to the Looper of the thread that constructs the manager. onStop and
    // onDestroyView remove its pending callbacks.
    private var handler = Handler()
    // Holds the latest TENNIS_SCORE message. Its statusResponse.info picks the label and the ace
    // animation for the next score change. It is never reset here, so one message keeps labelling
    // later changes until another arrives.
    private var lastScoreItem: LiveStreamResponse? = null
    private var runnable: Runnable? = null

    // The order of checks matters. Final, stopped and break states return before any score
    // comparison, an unchanged score returns before any score animation, and only a changed score
    // falls through to the score branches and the trailing ball-in-play event.
    override fun initializeGraphicDelegate(item: LineResultsEventsDataObject) {
        super.initializeGraphicDelegate(item)

        // Scores come from row 1 of eventMatrix.main, cells 0 and 1. A missing row or cell becomes
        // an empty string, so on the first call, with curItem null, the old scores are both empty.
        val curItemFirstScore = curItem?.eventMatrix?.main?.getOrNull(1)?.getOrNull(0) ?: ""
        val curItemSecondScore = curItem?.eventMatrix?.main?.getOrNull(1)?.getOrNull(1) ?: ""
        val newItemFirstScore = item.eventMatrix?.main?.getOrNull(1)?.getOrNull(0) ?: ""
        val newItemSecondScore = item.eventMatrix?.main?.getOrNull(1)?.getOrNull(1) ?: ""

        // Runs only for the first item. Court n maps to COURT_COLOR[n-1]. A null court becomes
        // index -1, which getOrNull turns into the first color, and the same happens for courts
        // above 7. The holder must already be bound by onViewCreated, or the !! throws.
        if (curItem == null) {
            holder.ivGraphicBackground!!.setBackgroundResource(COURT_COLOR.getOrNull((item.court ?: 0)-1) ?: COURT_COLOR[0])
        }

        // The old scores are already captured in locals above. Storing the new item here lets the
        // break branch's curItem lambda, the game-change curGives and the next call's comparison
        // all see it.
        curItem = item.copy()

        //Есди пришло с этапами игры.
        if (
            item.statusNumber == EventStatus.EVENT_STATUS_FINAL.id ||
            item.statusNumber == EventStatus.EVENT_STATUS_STOPPED.id
        ) {
             // The end-of-match statistic is queued only when the queue's head is not already one,
             // so repeated final or stopped snapshots do not add it again at the front.
             if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent) {
                 putGraphicEvent(
                     MatchStatisticGraphicEvent(
                         100,
                         { item },
                         MatchStatusPResponse("ended", "1", "1"),
                         holder
                     )
                 )
             }
            return
        }

        // A break is detected from the lowercased time name in its Russian or English form. Like
        // the final branch, it skips all score handling.
        if (curItem?.timeName?.lowercase() == "перерыв" || curItem?.timeName?.lowercase() == "break") {
             if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent) {
                 putGraphicEvent(
                     MatchStatisticGraphicEvent(
                         100,
                         { curItem },
                         MatchStatusPResponse("set_ended", "1", "1"),
                         holder
                     )
                 )
             }
            return
        }

        //Если не сменился
        if (curItemFirstScore == newItemFirstScore && curItemSecondScore == newItemSecondScore) {
            if (eventQueue.isEmpty())
                putGraphicEvent(
                    BallInPlayGraphicEvent(
                        100,
                        { item },
                        item.curGives ?: 1,
                        holder
                    )
                )
            return
        }

        // Both scores at 0 mark a finished game. The info event gets the new snapshot's curGives
        // minus 1: curGives 2 gives 1, and a null curGives gives -1.
        if (newItemFirstScore == "0" && newItemSecondScore == "0") {
            val curNumbers =
                (curItem?.curGives ?: 0) - 1
            putGraphicEvent(
                StandartTennisInfoGraphicEvent(
                    100,
                    { curItem },
                    curNumbers,
                    holder,
                    StandartTennisInfoGraphicEventType.Game
                )
            )
        } else if (newItemFirstScore.isNotEmpty() && newItemSecondScore.isNotEmpty()) {

            // Any other change where both scores are non-empty is labelled from the last
            // TENNIS_SCORE message. Standard, unknown or absent info uses the standard label. Ace
            // first queues an ace animation for the parsed team, which is 0 when missing or not
            // numeric, and then the standard score. DoubleFaultOpponent uses its own label. The
            // label is empty when the holder's ball view is unavailable.
            if (lastScoreItem?.statusResponse?.info == ScoreType.Standard.typeName) {
                putGraphicEvent(
                    StandartScoreGraphicEvent(
                        100,
                        { item },
                        curItemFirstScore,
                        newItemFirstScore,
                        curItemSecondScore,
                        newItemSecondScore,
                        holder.ivBall?.context?.getString(ScoreType.Standard.typeNameId) ?: "",
                        holder
                    )
                )
            } else if (lastScoreItem?.statusResponse?.info == ScoreType.Ace.typeName) {
                putGraphicEvent(
                    AceScoreGraphicEvent(
                        100,
                        { item },
                        lastScoreItem?.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder
                    )
                )

                putGraphicEvent(
                    StandartScoreGraphicEvent(
                        100,
                        { item },
                        curItemFirstScore,
                        newItemFirstScore,
                        curItemSecondScore,
                        newItemSecondScore,
                        holder.ivBall?.context?.getString(ScoreType.Standard.typeNameId) ?: "",
                        holder
                    )
                )
            } else if (lastScoreItem?.statusResponse?.info == ScoreType.DoubleFaultOpponent.typeName) {
                putGraphicEvent(
                    StandartScoreGraphicEvent(
                        100,
                        { item },
                        curItemFirstScore,
                        newItemFirstScore,
                        curItemSecondScore,
                        newItemSecondScore,
                        holder.ivBall?.context?.getString(ScoreType.DoubleFaultOpponent.typeNameId) ?: "",
                        holder
                    )
                )
            } else {
                putGraphicEvent(
                    StandartScoreGraphicEvent(
                        100,
                        { item },
                        curItemFirstScore,
                        newItemFirstScore,
                        curItemSecondScore,
                        newItemSecondScore,
                        holder.ivBall?.context?.getString(ScoreType.Standard.typeNameId) ?: "",
                        holder
                    )
                )
            }
        }


        // Reached after either score branch, and also when only one new score is empty. The rally
        // animation always follows, with the serving side defaulting to 1.
        putGraphicEvent(
            BallInPlayGraphicEvent(
                100,
                { item },
                item.curGives ?: 1,
                holder
            )
        )
    }

    override fun onStop() {
        runnable?.let { handler.removeCallbacks(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        // The background is inflated without attaching, then inserted at child index 1 of the
        // collapsing toolbar, which needs at least one existing child. It is drawn above child 0
        // and below later children. parentView is set before super runs and before onViewCreated
        // binds the holder to it.
        val collapsingToolbar = view?.findViewById<ViewGroup>(R.id.collapsingToolbar)
        val backgroundView = LayoutInflater.from(view?.context)
            .inflate(R.layout.background_graphic_tennis, collapsingToolbar, false)

        parentView = backgroundView as ViewGroup

        collapsingToolbar?.addView(backgroundView, 1)
        super.onCreateView(inflater, container, savedInstanceState, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without this binding, every holder getter stays null and the !! on the background in
        // initializeGraphicDelegate would throw.
        parentView?.let { holder.setView(it) }

        val context = parentView?.context
        val rvEvents = parentView?.findViewById<RecyclerView>(R.id.rvEvents)
        rvEvents?.layoutManager = LinearLayoutManager(context)

        val adapter = DelegationAdapter<IGraphicEvent>()
        // Any event the delegate reports is forwarded into putGraphicEvent.
        adapter.manager.addDelegate(TestEventDelegate { putGraphicEvent(it) })


        // After a one-second delay, the list receives a fixed set of sample events: one of each
        // graphic event type, rallies for serving sides 1 and 2, and aces for teams 1 and 2. Each
        // sample reads curItem lazily through its lambda.
        rvEvents?.postDelayed({

            adapter.add(MatchStatisticGraphicEvent(100, { curItem }, MatchStatusPResponse("set_ended", "1", "1"), holder))
            adapter.add(GameGraphicEvent(100, {curItem}, holder))
            adapter.add(BallInPlayGraphicEvent(100, {curItem}, curItem?.curGives ?: 1, holder))
            adapter.add(BallInPlayGraphicEvent(100, {curItem}, 1, holder))
            adapter.add(BallInPlayGraphicEvent(100, {curItem}, 2, holder))
            adapter.add(StandartTennisInfoGraphicEvent(100, {curItem}, 1, holder, StandartTennisInfoGraphicEventType.FirstSet))
            adapter.add(StandartTennisInfoGraphicEvent(100, {curItem}, 1, holder, StandartTennisInfoGraphicEventType.ServiceFault))
            adapter.add(StandartScoreGraphicEvent(100, {curItem}, "0", "15", "30", "30", context?.getString(R.string.live_graphic_tennis_double_fault_on_submission) ?: "", holder))
            adapter.add(StandartScoreGraphicEvent(100, {curItem}, "15", "15", "15", "30", context?.getString(R.string.live_graphic_tennis_double_fault_on_submission) ?: "", holder))
            adapter.add(AceScoreGraphicEvent(100, {curItem}, 1, holder))
            adapter.add(AceScoreGraphicEvent(100, {curItem}, 2, holder))

        }, 1000)

        parentView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Every pending callback and message on the handler is dropped. Clearing curItem makes the
        // next initializeGraphicDelegate call treat its item as the first and apply the court
        // color again.
        handler.removeCallbacksAndMessages(null)

        curItem = null
    }

    // Dispatches on the uppercased evt. MATCH_STATUS builds an event from the lowercased status,
    // SERVICE_FAULT queues a fault info followed by a rally, and TENNIS_SCORE only records the
    // message. MATCH_STATS, MATCH_START, unknown types and a null evt produce nothing.
    override fun putGraphicEvent(event: LiveStreamResponse) {
        var graphicEvent: IGraphicEvent? = null


        when (event.evt?.uppercase()) {
            "MATCH_STATS" -> { }
            "MATCH_STATUS" -> {
                // Status events are built here and queued below.
                graphicEvent = when (event.statusResponse?.status?.lowercase()) {
                    "ended" -> {
                        MatchStatisticGraphicEvent(
                            100,
                            { curItem },
                            event.statusResponse,
                            holder
                        )
                    }
                    "first_set" -> {
                        // The team is parsed from the message and is 0 when missing or not
                        // numeric.
                        StandartTennisInfoGraphicEvent(
                            100,
                            { curItem },
                            event.statusResponse?.team?.toIntOrNull() ?: 0,
                            holder,
                            StandartTennisInfoGraphicEventType.FirstSet
                        )
                    }
                    "set_started" -> {
                        // A set start shows the game info for the current server from curItem, or
                        // 0 when that is unknown.
                        StandartTennisInfoGraphicEvent(
                            100,
                            { curItem },
                            curItem?.curGives ?: 0,
                            holder,
                            StandartTennisInfoGraphicEventType.Game
                        )
                    }
                    else -> null
                }
            }
            "MATCH_START" -> { }
            "SERVICE_FAULT" -> {
                // Queued directly so that the fault info comes before the ball-in-play event
                // queued at the end.
                putGraphicEvent(
                    StandartTennisInfoGraphicEvent(
                        100,
                        { curItem },
                        event.statusResponse?.team?.toIntOrNull() ?: 0,
                        holder,
                        StandartTennisInfoGraphicEventType.ServiceFault
                    )
                )

                graphicEvent = BallInPlayGraphicEvent(
                    100,
                    { curItem },
                    curItem?.curGives ?: 1,
                    holder
                )
            }
            "TENNIS_SCORE" -> {
                lastScoreItem = event
            }
        }

        // Single enqueue point for the event chosen above. A null means the message produced
        // nothing to show.
        graphicEvent?.let { putGraphicEvent(it) }
    }

}
