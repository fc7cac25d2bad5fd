/*
 * Renders the header of a live event. It swaps the container's contents for two inflated toolbars:
 * one shows home and away teams side by side, the other shows a single name. It switches between
 * them depending on whether both team names are non-empty. The lookups in onViewCreated rely on
 * onCreateView having added those toolbars. firstEventInitialize fills in names and flags, while
 * eventUploaded refreshes the extra score text, the score and, for soccer, the red-card
 * indicators.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate.informationView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.const_.sportsName
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.toEventResponse
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.extractRedCard
import com.norlenor.android.norlenor.ui.adapterDelegates.getDopScore

import java.util.Locale

/**
 * Forwards sportId and the curItem and isShow lambdas unchanged to IFullEventInformationView; this
 * class itself only keeps view references.
 */
class StandartFullEventInformationView(
    sportId: Long?,
    curItem: () -> LineResultsEventsDataObject?,
    isShow: () -> Boolean
) : IFullEventInformationView(
    curItem = curItem,
    isShow = isShow,
    sportId = sportId
) {

    /**
     * Roots of the two inflated toolbars. Each bind sets one to VISIBLE and the other to GONE, so
     * only one header layout shows at a time.
     */
    var singleName: View? = null
    var multiName: View? = null
    /**
     * Every view reference below stays null until onViewCreated looks it up. Each use goes through
     * ?., so binding before that silently does nothing.
     */
    var tvDopInfoSingle: TextView? = null
    var tvScoreSingle: TextView? = null
    var tvDopInfo: TextView? = null
    var tvScore: TextView? = null
    var tvFirstTeamSingle: TextView? = null
    var ivFirstTeamFlagSingle: ImageView? = null
    var tvFirstTeam: TextView? = null
    var ivFirstTeamFlag: ImageView? = null
    var ivSecondTeamFlag: ImageView? = null
    var tvSecondTeam: TextView? = null
    /**
     * Red-card icon and count pairs for the first and second team; visibleOfCards sets both
     * members of a pair together.
     */
    var ivFirstTeamRedCard: AppCompatImageView? = null
    var ivFirstTeamRedCardCount: AppCompatTextView? = null
    var ivSecondTeamRedCard: AppCompatImageView? = null
    var ivSecondTeamRedCardCount: AppCompatTextView? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?, view: View?) {
        super.onCreateView(inflater, container, savedInstanceState, view)
        val context = view?.context

        // Clears whatever the container held so repeated view creation does not stack extra copies
        // of the toolbars.
        container?.removeAllViews()

        // Inflated with attachToRoot false so the container's layout params are applied, then
        // attached explicitly by the addView calls below.
        multiName =
            LayoutInflater.from(context).inflate(R.layout.item_live_bet_toolbar, container, false)

        singleName =
            LayoutInflater.from(context).inflate(R.layout.item_live_bet_single_name_toolbar, container, false)

        // Both toolbars are added here; which one is shown is decided only when an event is bound.
        container?.addView(multiName)

        container?.addView(singleName)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvDopInfoSingle = view?.findViewById(R.id.tvDopInfoSingle)
        tvScoreSingle = view?.findViewById(R.id.tvScoreSingle)
        tvDopInfo = view?.findViewById(R.id.tvDopInfo)
        tvScore = view?.findViewById(R.id.tvScore)
        tvFirstTeamSingle = view?.findViewById(R.id.tvFirstTeamSingle)
        ivFirstTeamFlagSingle = view?.findViewById(R.id.ivFirstTeamFlagSingle)
        tvFirstTeam = view?.findViewById(R.id.tvFirstTeam)
        ivFirstTeamFlag = view?.findViewById(R.id.ivFirstTeamFlag)
        ivSecondTeamFlag = view?.findViewById(R.id.ivSecondTeamFlag)
        tvSecondTeam = view?.findViewById(R.id.tvSecondTeam)
        ivFirstTeamRedCard = view?.findViewById(R.id.ivFirstTeamRedCard)
        ivFirstTeamRedCardCount = view?.findViewById(R.id.ivFirstTeamRedCardCount)
        ivSecondTeamRedCard = view?.findViewById(R.id.ivSecondTeamRedCard)
        ivSecondTeamRedCardCount = view?.findViewById(R.id.ivSecondTeamRedCardCount)
    }

    /**
     * The list, scrolling and visibility callbacks required by the base class do nothing in this
     * header view.
     */
    override fun itemsUploadedFailed() {

    }

    override fun itemsIsUploaded(items: List<Any>) {

    }

    override fun itemUpdated(scrolledPos: Int) {

    }

    override fun itemsFiltered(items: List<Any>) {

    }

    override fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, items: List<Any>) {

    }

    override fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>) {

    }

    override fun moveToCenter() {

    }

    override fun moveToTop() {

    }

    override fun eventUploaded(item: LineResultsEventsDataObject) {
        super.eventUploaded(item)

        // Extra score text for the event, cleaned below before display.
        val freeFrom = getDopScore(item)

        // Drops exactly one trailing space; for example "1st half " becomes "1st half", while "x
        // " still keeps one space.
        val clearDopScore = if (freeFrom.isNotEmpty() && freeFrom.substring(freeFrom.length - 1, freeFrom.length) == " ") {
            freeFrom.substring(0, freeFrom.length - 1)
        } else {
            freeFrom
        }

        // Red cards are parsed from the event's comment string only for soccer. Index 0 drives the
        // first-team views and index 1 the second-team views.
        if (item.idSport == sportsName["soccer"]) {
            val cards = extractRedCard(item.toEventResponse().commentString)
            val redCardsFirstTeam = cards?.get(0)
            val redCardsSecondTeam = cards?.get(1)
            visibleOfCards(redCardsFirstTeam, ivFirstTeamRedCard, ivFirstTeamRedCardCount)
            visibleOfCards(redCardsSecondTeam, ivSecondTeamRedCard, ivSecondTeamRedCardCount)

        } else {
            // Non-soccer events hide all four red-card views so none stay visible from an earlier
            // bind.
            ivFirstTeamRedCard?.visibility = View.GONE
            ivFirstTeamRedCardCount?.visibility = View.GONE
            ivSecondTeamRedCard?.visibility = View.GONE
            ivSecondTeamRedCardCount?.visibility = View.GONE
        }

        // Both names present selects the two-team layout; an empty or null name on either side
        // falls through to the single-name layout.
        if (item.homeTeamName?.isNotEmpty() == true
            && item.awayTeamName?.isNotEmpty() == true
        ) {
            multiName?.visibility = View.VISIBLE
            singleName?.visibility = View.GONE

            if (clearDopScore.isNotEmpty()) {
                tvDopInfo?.visibility = View.VISIBLE
                tvDopInfo?.text = clearDopScore
            } else {
                // INVISIBLE still reserves the view's space in layout, unlike the GONE used for
                // the single score below.
                tvDopInfo?.visibility = View.INVISIBLE
            }

            // A null score clears the text instead of leaving the previous value.
            tvScore?.text = item.scoreEvent ?: ""
        } else {
            multiName?.visibility = View.GONE
            singleName?.visibility = View.VISIBLE

            if (clearDopScore.isNotEmpty()) {
                tvDopInfoSingle?.visibility = View.VISIBLE
                tvDopInfoSingle?.text = clearDopScore
            } else {
                tvDopInfoSingle?.visibility = View.INVISIBLE
            }
            // In the single-name layout a null or empty score removes the score view from layout
            // entirely.
            if (item.scoreEvent.isNullOrEmpty()) {
                tvScoreSingle?.visibility = View.GONE
            } else {
                tvScoreSingle?.text = item.scoreEvent
                tvScoreSingle?.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Sets names and flags; in the two-team branch red cards are left to eventUploaded.
     */
    override fun firstEventInitialize(item: LineResultsEventsDataObject) {
        super.firstEventInitialize(item)

        if (item.homeTeamName?.isNotEmpty() == true
            && item.awayTeamName?.isNotEmpty() == true
        ) {
            multiName?.visibility = View.VISIBLE
            singleName?.visibility = View.GONE

            val firstTeam = item.homeTeamName
            val secondTeam = item.awayTeamName

            tvFirstTeam?.text = firstTeam ?: ""
            tvSecondTeam?.text = secondTeam ?: ""

            // Align both team name views to the taller one once laid out
            tvFirstTeam?.post {
                val firstHeight = tvFirstTeam?.height ?: 0
                val secondHeight = tvSecondTeam?.height ?: 0

                // Heights are read in the posted runnable because they are still 0 before layout.
                // For example, 40 and 60 px sets the first view's height to 60; equal heights
                // leave both views unchanged.
                when {
                    firstHeight > secondHeight -> {
                        tvSecondTeam?.layoutParams?.height = firstHeight
                        tvSecondTeam?.requestLayout()
                    }
                    firstHeight < secondHeight -> {
                        tvFirstTeam?.layoutParams?.height = secondHeight
                        tvFirstTeam?.requestLayout()
                    }
                }
            }

            // A null ISO code leaves that flag view untouched. Codes are lowercased with the
            // default locale before being handed to FlagsSetterUtil.
            val isoF = item.iso_f
            val isoS = item.iso_s

            if (isoF != null) {
                ivFirstTeamFlag?.let {
                    FlagsSetterUtil.setFlagToView(it, isoF.lowercase(Locale.getDefault()))
                }
            }

            if (isoS != null) {
                ivSecondTeamFlag?.let {
                    FlagsSetterUtil.setFlagToView(it, isoS.lowercase(Locale.getDefault()))
                }
            }

        } else {
            multiName?.visibility = View.GONE
            singleName?.visibility = View.VISIBLE


            // Same red-card handling as in eventUploaded, repeated here only for the single-name
            // layout.
            if (item.idSport == sportsName["soccer"]) {
                val cards = extractRedCard(item.toEventResponse().commentString)
                val redCardsFirstTeam = cards?.get(0)
                val redCardsSecondTeam = cards?.get(1)
                visibleOfCards(redCardsFirstTeam, ivFirstTeamRedCard, ivFirstTeamRedCardCount)
                visibleOfCards(redCardsSecondTeam, ivSecondTeamRedCard, ivSecondTeamRedCardCount)
            } else {
                ivFirstTeamRedCard?.visibility = View.GONE
                ivFirstTeamRedCardCount?.visibility = View.GONE
                ivSecondTeamRedCard?.visibility = View.GONE
                ivSecondTeamRedCardCount?.visibility = View.GONE
            }

            // Shows the home name when it is non-empty, otherwise the away name, or "" when both
            // are null.
            val teamName = if (item.homeTeamName.isNullOrEmpty()) {
                item.awayTeamName ?: ""
            } else {
                item.homeTeamName ?: ""
            }

            // The flag follows the same side as the name. For example, an empty home name with
            // away name "B" uses iso_s.
            val iso = if (item.homeTeamName.isNullOrEmpty()) {
                item.iso_s ?: ""
            } else {
                item.iso_f ?: ""
            }

            tvFirstTeamSingle?.text = teamName

            // An empty ISO code leaves the single flag's visibility and image as they were.
            if (iso != ""){
                ivFirstTeamFlagSingle?.let {
                    it.visibility = View.VISIBLE
                    FlagsSetterUtil.setFlagToView(it, iso.lowercase(Locale.getDefault()))
                }
            }
        }
    }

    /**
     * Maps a red-card count to the icon and count views. null hides both, 1 shows only the icon,
     * and 3 shows the icon with the text "3". Zero or a negative count hides both.
     */
    private fun visibleOfCards(countOfRedCards: Int?, ivRedCard: AppCompatImageView?, ivRedCardCount: AppCompatTextView?){
        when (countOfRedCards) {
            null -> {
                ivRedCard?.visibility = View.GONE
                ivRedCardCount?.visibility = View.GONE
            }
            1 -> {
                ivRedCard?.visibility = View.VISIBLE
                ivRedCardCount?.visibility = View.GONE
            }
            else -> {
                if (countOfRedCards > 1) {
                    ivRedCard?.visibility = View.VISIBLE
                    ivRedCardCount?.visibility = View.VISIBLE
                    ivRedCardCount?.text = countOfRedCards.toString()
                } else {
                    ivRedCard?.visibility = View.GONE
                    ivRedCardCount?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hiding, showing and container setup are no-ops here; the header's visibility changes only in
     * the bind methods above.
     */
    override fun hide() {

    }

    override fun show() {

    }

    override fun initializeContainers(view: View?) {

    }

    override fun hideTitle() {

    }
}
