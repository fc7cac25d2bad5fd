/*
 * Turns basketball live data into graphic events and queues them for the header graphic. Line
 * updates arrive through initializeGraphicDelegate, which compares each item with the stored
 * curItem to spot a finished match, a break or a rising score. Stream events arrive through
 * putGraphicEvent(LiveStreamResponse), which maps the event name to a graphic event type. Both
 * paths end in the IGraphicEvent overload of putGraphicEvent. Every event shares one holder, which
 * onViewCreated binds to the layout that onCreateView inflates.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.MatchStatisticGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.FaceOffGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.FreeThrowGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.GoalGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.MatchStatusGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.MissedGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.PossessionGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.SimpleInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.SimpleInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.StandartInfoGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.StandartInfoGraphicEventType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents.TurnoverGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicManager
import kotlin.random.Random

class BasketballGraphicManager : IGraphicManager {
    override var curItem: LineResultsEventsDataObject? = null
    override var eventQueue: GraphicsEventQueue = GraphicsEventQueue()
    override var parentView: ViewGroup? = null
    override var sportId: Long? = null
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the manager.
     */
    private var handler = Handler()
    private var runnable: Runnable? = null

    /**
     * One view holder is handed to every graphic event created here, so all of them draw into the
     * same inflated layout.
     */
    private val holder = BasketballGraphicHolder()

    override fun initializeGraphicDelegate(item: LineResultsEventsDataObject) {
        super.initializeGraphicDelegate(item)

        // Scores come from the first row of eventMatrix.main, with column 0 for the first team and
        // column 1 for the second. A missing item, row or column gives an empty string. These two
        // values come from the item stored on the previous call.
        val prevScore1 = curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(0) ?: ""
        val prevScore2 = curItem?.eventMatrix?.main?.firstOrNull()?.getOrNull(1) ?: ""

        val score1 = item.eventMatrix?.main?.firstOrNull()?.getOrNull(0) ?: ""
        val score2 = item.eventMatrix?.main?.firstOrNull()?.getOrNull(1) ?: ""

        when {

            // Branches are tried in order, so a finished or stopped match skips both the break
            // check and goal detection for that update.
            item.statusNumber == EventStatus.EVENT_STATUS_FINAL.id || item.statusNumber == EventStatus.EVENT_STATUS_STOPPED.id -> {

                // Only the head of the queue is checked. Repeated final updates add no second
                // statistics event while one is first, but one queued behind other events does not
                // stop another.
                if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent) {
                    // The lambda captures this update's item rather than curItem, so it still
                    // returns the final item if curItem is cleared later.
                    val changeObject = MatchStatisticGraphicEvent(
                        100L,
                        { item },
                        MatchStatusPResponse("ended", "1", "1"),
                        holder
                    )
                    putGraphicEvent(changeObject)
                }

            }

            // Matches the period name against either break label regardless of case; a null
            // timeName matches neither.
            item.timeName?.lowercase() == "перерыв" || item.timeName?.lowercase() == "break" -> {

                if (eventQueue.firstOrNull() !is MatchStatisticGraphicEvent) {
                    // Unlike the final branch, this lambda reads curItem when it is invoked. By
                    // then that is the copy stored at the end of this call, not the value at this
                    // point.
                    val changeObject = MatchStatisticGraphicEvent(
                        100L,
                        { curItem },
                        MatchStatusPResponse("set_ended", "1", "1"),
                        holder
                    )
                    putGraphicEvent(changeObject)
                }

            }

            // Without a stored previous item there is nothing to compare. The first update after
            // creation or after onDestroyView only records the baseline.
            curItem != null -> {
                // A score of either team went up since the previous item
                if ((prevScore1 != score1 && scoreValue(score1) > scoreValue(prevScore1)) || (prevScore2 != score2 && scoreValue(score2) > scoreValue(prevScore2))) {
                    // Fires when either score rises. For example, 45 to 47 gives 47 > 45 and a
                    // goal event, while 47 to 45 does not. A previous empty score counts as -1, so
                    // going from empty to 0 fires.
                    val changeObject = GoalGraphicEvent(
                        100L, { item },
                        prevScore1,
                        score1,
                        prevScore2,
                        score2,
                        holder
                    )
                    putGraphicEvent(changeObject)
                }
            }

        }


        // Stored as the baseline for the next comparison; this runs after every branch, including
        // the final and break ones.
        curItem = item.copy()

    }

    /**
     * Non-numeric or empty scores map to -1, below any parsed score, so an unparsable new value
     * never counts as an increase.
     */
    private fun scoreValue(score: String): Long = score.toLongOrNull() ?: -1L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        // The graphic is placed inside collapsingToolbar. If that view or the passed view is
        // missing, root is null and the inflated layout is not attached anywhere.
        val root: ViewGroup? = view?.findViewById(R.id.collapsingToolbar)
        // Inflating with root as parent but attachToRoot false applies its layout params without
        // adding it, so it can be inserted at a chosen index below.
        val contentView = LayoutInflater.from(view?.context).inflate(R.layout.background_graphic_basketball, root, false) as ViewGroup

        // Assigned before calling super, so parentView is already set when the interface's
        // onCreateView runs.
        parentView = contentView

        // Index 1 places it after the toolbar's first child in drawing and layout order.
        root?.addView(contentView, 1)

        super.onCreateView(inflater, container, savedInstanceState, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the shared holder to the inflated layout before hiding it.
        parentView?.let { holder.setView(it) }
        parentView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler, not only
        // runnable.
        handler.removeCallbacksAndMessages(null)
        // Clearing the baseline means the first update after the view is recreated cannot produce
        // a goal event from stale scores.
        curItem = null
    }

    override fun onStop() {
        // Only the stored runnable is removed here; other posted work stays until onDestroyView.
        runnable?.let { handler.removeCallbacks(it) }
    }

    override fun putGraphicEvent(event: LiveStreamResponse) {
        // The event name is matched case-insensitively by uppercasing it, and a null evt falls to
        // else. Wherever a team is read, a missing or non-numeric team becomes 0. TIMEOUT_OVER
        // ignores the team field and picks 0 or 1 at random.
        val graphicEvent = when (event.evt?.uppercase()) {
            "POSSESSION" -> PossessionGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0, holder
            )
            "MATCH_STATUS" -> {
                val returnEvent: IGraphicEvent?
                val status = event.statusResponse?.status?.lowercase()
                // Any status containing _pause counts as a pause. A null status leaves pause null,
                // matches none of the three tests, and so yields a MatchStatusGraphicEvent.
                val pause = status?.contains("_pause")
                if (status == "set_ended" || pause == true || status == "ended") {
                    returnEvent = MatchStatisticGraphicEvent(
                        100L,
                        { curItem },
                        event.statusResponse,
                        holder
                    )
                } else {
                    returnEvent = MatchStatusGraphicEvent(
                        100L,
                        { curItem },
                        event.statusResponse,
                        holder
                    )
                }
                returnEvent
            }
            "TIMEOUT_START" -> SimpleInfoGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0,
                holder,
                SimpleInfoGraphicEventType.TimeOutStart
            )
            "TIMEOUT_OVER" -> SimpleInfoGraphicEvent(
                100L,
                { curItem },
                Random.nextInt(2),
                holder,
                SimpleInfoGraphicEventType.TimeOutOver
            )
            "BLOCK" -> null
            "MISSED" -> MissedGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0,
                holder
            )
            "FACE_OFF" -> FaceOffGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0,
                holder
            )
            "FREE_THROW" -> FreeThrowGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0,
                holder
            )
            "MATCH_STATS" -> null
            "TURNOVER" -> TurnoverGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0,
                holder
            )
            "REBOUND" -> StandartInfoGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0,
                holder,
                StandartInfoGraphicEventType.Rebound
            )
            "STEAL" -> StandartInfoGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0,
                holder,
                StandartInfoGraphicEventType.Steal
            )
            "FOUL" -> SimpleInfoGraphicEvent(
                100L,
                { curItem },
                event.statusResponse?.team?.toIntOrNull() ?: 0,
                holder,
                SimpleInfoGraphicEventType.Foul
            )
            else -> null
        }
        // BLOCK, MATCH_STATS and unknown names yield null and are dropped. Every other event goes
        // through the same IGraphicEvent overload that initializeGraphicDelegate uses.
        graphicEvent?.let { putGraphicEvent(it) }
    }
}
