/*
 * Drives the information strip of a full-event screen: it looks up the clock and team-icon views,
 * keeps a clock text ticking once per second, and chooses which team icons to show from each
 * uploaded event. The owner calls onCreateView and onViewCreated first, so the views and context
 * are set before any upload arrives. Each eventUploaded call replaces the running clock runnable
 * on the shared handler. The app bar's scroll offset switches the clock between two text views.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate.informationView

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetEventDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventViewDelegate
import com.google.android.material.appbar.AppBarLayout

abstract class IFullEventInformationView(
    val curItem: () -> LineResultsEventsDataObject?,
    val sportId: Long?,
    val isShow: () -> Boolean
    ):
    ILiveBetFullEventViewDelegate {

    /**
     * Handler() with no arguments binds to the looper of the thread that constructs this object,
     * so the clock runnables run on that thread.
     */
    protected val handler = Handler()
    protected var timeRunnable: Runnable? = null
    protected var tvCurrentTime: TextView? = null
    protected var tvCurrentTimeExt: TextView? = null
    protected var ivFirstTeam: AppCompatImageView? = null
    protected var ivSecondTeam: AppCompatImageView? = null
    protected var appBarLayout: AppBarLayout? = null
    protected var context: Context? = null
    protected var gridSports = arrayListOf<Long>()

    override fun onViewCreated(
        view: View?,
        savedInstanceState: Bundle?
    ) {
        tvCurrentTime = view?.findViewById(R.id.tvCurrentTime)
        tvCurrentTimeExt = view?.findViewById(R.id.tvCurrentTimeExt)
        ivFirstTeam = view?.findViewById(R.id.ivFirstTeam)
        ivSecondTeam = view?.findViewById(R.id.ivSecondTeam)

        // If a layout has only the extended clock view, it is used as the main clock and the
        // extended slot is cleared, so the collapse switching below never animates the same view
        // both ways.
        if (tvCurrentTime == null && tvCurrentTimeExt != null) {
            tvCurrentTime = tvCurrentTimeExt
            tvCurrentTimeExt = null
        }

        appBarLayout = view?.findViewById(R.id.appBarLayout)
        context = view?.context
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                                          savedInstanceState: Bundle?, view: View?) {
        // This list is rebuilt on every view creation. It stays empty when no grid templates are
        // loaded.
        gridSports = arrayListOf<Long>().apply {
            TemplatesController.gridTemplates?.sports?.keys?.forEach {
                add(it)
            }
        }
    }

    override fun eventUploaded(item: LineResultsEventsDataObject) {
        // Any status other than 15 runs the live path: a ticking clock and give-icon visibility.
        // Status 15 runs the static result display below.
        if (item.status != 15) {
            // The first upload initialises the icons and the scroll listener, as long as the
            // owner's curItem() still returns null.
            if (curItem() == null) {
                firstEventInitialize(item)
            }

            timeRunnable?.let {
                handler.removeCallbacks(it)
            }
            // The runnable captures this upload's item, so the clock keeps computing from it until
            // the next upload replaces the runnable or the time view leaves the window.
            timeRunnable = Runnable {
                timeRunnable?.let {
                    handler.removeCallbacks(it)
                }
                TimeUtil.updateFullEventTime(item, context).also {
                    tvCurrentTime?.text = it
                    tvCurrentTimeExt?.text = it
                }
                // It re-posts itself through the field rather than "this", so once the field
                // points at a newer runnable, the old chain posts that one instead; a closed
                // screen's detached views end the chain.
                timeRunnable?.takeIf { tvCurrentTime?.isAttachedToWindow == true }?.let {
                    handler.postDelayed(it, 1000)
                }
            }

            // The first tick comes one second later. The next lines write the text at once, so the
            // clock never waits a second to appear.
            timeRunnable?.let {
                handler.postDelayed(it, 1000)
            }

            TimeUtil.updateFullEventTime(item, context).also {
                tvCurrentTime?.text = it
                tvCurrentTimeExt?.text = it
            }
            tvCurrentTime?.visibility = View.VISIBLE

            // Sports in this set always show both icons. setTeamImage tells the sides apart by
            // image instead of by visibility.
            if (LiveBetEventDelegate.sportsWithSpecificGivesIconShowingLogic.contains(item.idSport)) {
                ivFirstTeam?.visibility = View.VISIBLE
                ivSecondTeam?.visibility = View.VISIBLE
            } else {
                // For example, curGives 1 shows only the first team's icon, 2 shows only the
                // second's, and any other value (including null) hides both.
                when (item.curGives) {
                    1 -> {
                        ivFirstTeam?.visibility = View.VISIBLE
                        ivSecondTeam?.visibility = View.INVISIBLE
                    }
                    2 -> {
                        ivFirstTeam?.visibility = View.INVISIBLE
                        ivSecondTeam?.visibility = View.VISIBLE
                    }
                    else -> {
                        ivFirstTeam?.visibility = View.INVISIBLE
                        ivSecondTeam?.visibility = View.INVISIBLE
                    }
                }
            }
        } else {
            // Stops the clock for good and hides the toolbar info layout. When resultTimeText is
            // null, the clock keeps whatever text it last showed.
            timeRunnable?.let {
                handler.removeCallbacks(it)
            }
            timeRunnable = null
            appBarLayout?.findViewById<View>(R.id.itemInfoMainLayoutToolbar)?.visibility = View.INVISIBLE
            if (item.resultTimeText != null) {
                tvCurrentTime?.text = item.resultTimeText
                tvCurrentTime?.visibility = View.VISIBLE
            }
        }
    }

    private fun setTeamImage(item: LineResultsEventsDataObject) {
        if (ivFirstTeam != null && ivSecondTeam != null) {
            // A null idSport falls back to 1, so an icon is still resolved.
            val sportDrawableId = (item.idSport?.toInt() ?: 1).getWhiteSportsIcons(context!!)

            if (LiveBetEventDelegate.sportsWithSpecificGivesIconShowingLogic.contains(item.idSport)) {
                // With curGives 1 the first team gets the stick and the second the ball; 2 swaps
                // them. Any other value sets no image, leaving the current ones in place.
                val (firstDrawableId, secondDrawableId) = when (item.curGives) {
                    1 -> Pair(R.drawable.ic_criket_stick, R.drawable.ic_criket_ball)
                    2 -> Pair(R.drawable.ic_criket_ball, R.drawable.ic_criket_stick)
                    else -> Pair(null, null)
                }
                firstDrawableId?.let {
                    ivFirstTeam?.setImageResource(it)
                }

                secondDrawableId?.let {
                    ivSecondTeam?.setImageResource(it)
                }
            } else {
                ivFirstTeam?.setImageResource(sportDrawableId)
                ivSecondTeam?.setImageResource(sportDrawableId)
            }
        }
    }

    /**
     * Each call adds another offset listener to the app bar, and subclasses can override it to add
     * more setup.
     */
    open fun firstEventInitialize(item: LineResultsEventsDataObject) {
        setTeamImage(item)

        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener{
                appBarLayout, verticalOffset ->
            val offset = -verticalOffset
            // verticalOffset is zero or negative, so offset grows as the bar collapses. With
            // totalScrollRange 400 the threshold is 400*7/8 = 350. Below 350 the main clock shows;
            // above it the extended one does. At exactly 350 nothing changes. isShow() stops each
            // branch from firing again while its state already holds.
            if (offset < appBarLayout.totalScrollRange * 7 / 8 && isShow.invoke()) {
                tvCurrentTimeExt?.animateHide()

                tvCurrentTime?.animateShow(
                    500L
                )
            } else if (offset > appBarLayout.totalScrollRange * 7 / 8 && !isShow.invoke()) {
                tvCurrentTime?.animateHide()

                tvCurrentTimeExt?.animateShow(
                    500L
                )
            }
        })
    }

    override fun emptyEventUploaded() {
        // Hides the whole app bar when there is no event to show.
        appBarLayout?.visibility = View.INVISIBLE
    }

    override fun emptyEventUploaded(activity: Activity?) { }

    override fun eventResultUploaded(resultItem: LineResultsEventsDataObject) {
        firstEventInitialize(resultItem)
        eventUploaded(resultItem)
        // This runs after eventUploaded because a result item with status 15 hides this layout
        // there. Setting it visible afterwards leaves it shown.
        appBarLayout
            ?.findViewById<View>(R.id.itemInfoMainLayoutToolbar)
            ?.visibility = View.VISIBLE
    }

    override fun hide() {
        TODO("not implemented")
    }

    override fun show() {
        TODO("not implemented")
    }
}
