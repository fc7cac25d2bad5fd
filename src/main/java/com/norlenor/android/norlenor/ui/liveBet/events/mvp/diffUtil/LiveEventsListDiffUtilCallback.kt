/*
 * Computes the difference between two mixed lists of live rows (championship headers, event rows
 * and a marker entity) for RecyclerView's DiffUtil. DiffUtil first pairs rows with
 * areItemsTheSame, then calls areContentsTheSame on each pair, and asks getChangePayload only for
 * pairs whose contents differ. The payload is a Bundle holding one key per changed field, so a
 * bound row can update just those fields. Bet coefficients, through findIfCoefHasNoDifference, are
 * compared only for events whose status is active, both in the content check and in the payload.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.diffUtil

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.ui.newLive.entity.NewLiveLastItemEntity

/**
 * Both lists are typed Any and are read by position; items of any type other than the three
 * handled ones never match and so are treated as removed and inserted.
 */
class LiveEventsListDiffUtilCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An out-of-range position gives null, which fails every type check and ends in the false
        // branch.
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        return when {
            (oldItem is ChampionshipResponse) && (newItem is ChampionshipResponse) -> {
                oldItem.id_ch == newItem.id_ch
            }
            (oldItem is LineResultsEventsDataObject) && (newItem is LineResultsEventsDataObject) -> {
                oldItem.idEvent == newItem.idEvent
            }
            (oldItem is NewLiveLastItemEntity) && (newItem is NewLiveLastItemEntity) -> {
                // Any two marker entities count as the same row whatever their contents; their
                // isLast flag is checked only in areContentsTheSame.
                true
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        when {
            (oldItem is ChampionshipResponse) && (newItem is ChampionshipResponse) -> {
                // Only the name decides whether a championship row redraws; other championship
                // fields changing leave it untouched.
                return oldItem.name_ch == newItem.name_ch
            }
            (oldItem is LineResultsEventsDataObject) && (newItem is LineResultsEventsDataObject) -> {

                // All thirteen fields must be equal; == on nullable values treats two nulls as
                // equal.
                return if (oldItem.homeTeamName == newItem.homeTeamName &&
                        oldItem.awayTeamName == newItem.awayTeamName &&
                        oldItem.scoreEvent == newItem.scoreEvent &&
                        oldItem.scoreDop == newItem.scoreDop &&
                        oldItem.scoreInter == newItem.scoreInter &&
                        oldItem.curGives == newItem.curGives &&
                        oldItem.iso_f == newItem.iso_f &&
                        oldItem.iso_s == newItem.iso_s &&
                        oldItem.tv_ev == newItem.tv_ev &&
                        oldItem.comment == newItem.comment &&
                        oldItem.minutesAdd == newItem.minutesAdd &&
                        oldItem.statusNumber == newItem.statusNumber &&
                        oldItem.countExt == newItem.countExt) {

                    // Example: status unchanged and active means the bets decide the result; any
                    // other status, including null, counts as unchanged without looking at
                    // mainList.
                    when (newItem.statusNumber) {
                        EventStatus.EVENT_STATUS_ACTIVE.id -> {
                            findIfCoefHasNoDifference(oldItem, newItem)
                        }
                        else -> true
                    }
                } else {
                    false
                }

            }
            (oldItem is NewLiveLastItemEntity) && (newItem is NewLiveLastItemEntity) -> {
                return oldItem.isLast == newItem.isLast
            }
            else -> {
                // DiffUtil calls this only for pairs that areItemsTheSame matched, and mixed or
                // unknown types never match, so this branch does not change the diff.
                return true
            }
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {

        // A fresh Bundle per call; it is returned only if at least one key was put.
        val diffBundle = Bundle()

        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        when {
            (oldItem is ChampionshipResponse) && (newItem is ChampionshipResponse) -> {
                // Put without comparing, since DiffUtil gets here for championships only after
                // areContentsTheSame found the names differ; a null new name adds nothing.
                newItem.name_ch?.let {
                    diffBundle.putString(LIVE_EVENTS_CHAMPS_ARE_DIFF_TAG, it)
                }
            }
            (oldItem is LineResultsEventsDataObject) && (newItem is LineResultsEventsDataObject) -> {
                // Each field below is put only when the new value is non-null and differs: old
                // score "1:0" and new "2:0" puts "2:0", while old "1:0" and new null puts no key.
                newItem.homeTeamName?.let {
                    if (oldItem.homeTeamName != it) {
                        diffBundle.putString(LIVE_EVENTS_HOME_TEAMS_ARE_DIFF_TAG, it)
                    }
                }

                newItem.awayTeamName?.let {
                    if (oldItem.awayTeamName != it)
                        diffBundle.putString(LIVE_EVENTS_AWAY_TEAMS_ARE_DIFF_TAG, it)
                }

                newItem.scoreEvent?.let {
                    if (oldItem.scoreEvent != it)
                        diffBundle.putString(LIVE_EVENTS_SCORE_EVENTS_ARE_DIFF_TAG, it)
                }

                newItem.scoreDop?.let {
                    if (oldItem.scoreDop != it)
                        diffBundle.putString(LIVE_EVENTS_SCORE_DOPS_ARE_DIFF_TAG, it)
                }

                newItem.scoreInter?.let {
                    if (oldItem.scoreInter != it)
                        diffBundle.putString(LIVE_EVENTS_SCORES_INTER_ARE_DIFF_TAG, it)
                }

                newItem.curGives?.let {
                    if (oldItem.curGives != it)
                        // curGives is stored with putInt, so it has to be read back as an Int.
                        diffBundle.putInt(LIVE_EVENTS_CUR_GIVES_ARE_DIFF_TAG, it)
                }

                newItem.iso_f?.let {
                    if (oldItem.iso_f != it)
                        diffBundle.putString(LIVE_EVENTS_ISO_F_ARE_DIFF_TAG, it)
                }

                newItem.iso_s?.let {
                    if (oldItem.iso_s != it)
                        diffBundle.putString(LIVE_EVENTS_ISO_S_ARE_DIFF_TAG, it)
                }

                 newItem.tv_ev?.let {
                    if (oldItem.tv_ev != it)
                        diffBundle.putString(LIVE_EVENTS_TV_EV_ARE_DIFF_TAG, it)
                 }

                newItem.comment?.let {
                    if (oldItem.comment != it)
                        diffBundle.putString(LIVE_EVENTS_COMMENTS_ARE_DIFF_TAG, it)
                }

                // minutesAdd is compared in areContentsTheSame, so a change in it alone puts this key.
                newItem.minutesAdd?.let {
                    if (oldItem.minutesAdd != it){
                        diffBundle.putString(LIVE_EVENTS_MINUTES_ADD_ARE_DIFF_TAG, it)
                    }

                }

                // A changed status puts the new status; an unchanged one falls through to the
                // coefficient check.
                newItem.statusNumber?.let {
                    if (oldItem.statusNumber != it){
                        diffBundle.putInt(LIVE_EVENTS_STATUSES_ARE_DIFF_TAG, it)
                    }else{
                        // Coefficients are only compared for active events
                        when (it) {
                            EventStatus.EVENT_STATUS_ACTIVE.id -> {
                                if(!findIfCoefHasNoDifference(oldItem, newItem)){
                                    // A fixed literal goes under the key, so only the key's
                                    // presence marks that the bets changed.
                                    diffBundle.putString(LIVE_EVENTS_COEFFICIENTS_ARE_DIFF_TAG, "Unimportant string")
                                }
                            }
                        }
                    }
                }

                newItem.countExt?.let {
                    if (oldItem.countExt != it){
                        // countExt is stored as a String under its own key.
                        diffBundle.putString(LIVE_EXT_COUNT_CHANGED_DIFF_TAG, it)
                    }
                }
            }
        }

        // A null payload comes back when no field qualified, for example when a value only changed
        // to null or when a marker's isLast changed; RecyclerView then does a full bind of that
        // row.
        return if (diffBundle.isEmpty) {
            null
        } else {
            diffBundle
        }

    }

    // True when both items have the same non-empty list of bets with identical contents
    private fun findIfCoefHasNoDifference(oldItem: LineResultsEventsDataObject, newItem: LineResultsEventsDataObject): Boolean {


        // A null new mainList counts as size 0.
        val size = newItem.mainList?.size ?: 0

        // Both lists must have the same positive size: 3 and 3 goes into the loop, while 3 and 2,
        // a null old list or two empty lists return false, so an active event with no bets always
        // counts as changed.
        if (size > 0 && oldItem.mainList?.size == size) {
            for (count in 0 until size) {

                // Bets are paired by index; every check below is a symmetric equality, so which
                // side each variable holds does not alter the outcome.
                val newResultBet = oldItem.mainList?.getOrNull(count)
                val oldResultBet = newItem.mainList?.getOrNull(count)

                // A null bet on either side at the same index counts as a difference.
                if (newResultBet != null && oldResultBet != null) {

                    if (newResultBet.templateId == oldResultBet.templateId) {

                        // Equal templateIds that are both null are rejected here as well.
                        if( oldResultBet.templateId == null
                                || newResultBet.rightText.size != oldResultBet.rightText.size){

                            return false
                        }

                        // Sizes are already equal, so element-wise comparison with getOrNull
                        // covers every entry.
                        for (textIc in 0 until oldResultBet.rightText.size) {

                            if (newResultBet.rightText.getOrNull(textIc) != oldResultBet.rightText.getOrNull(textIc)) {

                                return false
                            }
                        }

                        if (newResultBet.changeParameters.size != oldResultBet.changeParameters.size) {

                            return false
                        }

                        for (changeParameter in 0 until oldResultBet.changeParameters.size) {

                            if (newResultBet.changeParameters.getOrNull(changeParameter) != oldResultBet.changeParameters.getOrNull(changeParameter)) {

                                return false
                            }
                        }

                        if (newResultBet.isChanged.size != oldResultBet.isChanged.size) {

                            return false
                        }

                        for (isChangedCount in 0 until oldResultBet.isChanged.size) {

                            if (newResultBet.isChanged.getOrNull(isChangedCount) != oldResultBet.isChanged.getOrNull(isChangedCount)) {

                                return false
                            }
                        }

                        if (newResultBet.isWasChanged.size != oldResultBet.isWasChanged.size) {

                            return false
                        }

                        for (isWasChangedCount in 0 until oldResultBet.isWasChanged.size) {

                            if (newResultBet.isWasChanged.getOrNull(isWasChangedCount) != oldResultBet.isWasChanged.getOrNull(isWasChangedCount)) {

                                return false
                            }
                        }

                        if (newResultBet.leftText.size != oldResultBet.leftText.size) {

                            return false
                        }

                        for (leftTextCount in 0 until oldResultBet.leftText.size) {

                            if (newResultBet.leftText.getOrNull(leftTextCount) != oldResultBet.leftText.getOrNull(leftTextCount)) {

                                return false
                            }
                        }

                        // results are compared only by size, not by their contents.
                        if (newResultBet.results.size != oldResultBet.results.size) {

                            return false
                        }

                        // templates are compared only by size; two null lists compare equal.
                        if (newResultBet.templates?.size != oldResultBet.templates?.size) {

                            return false
                        }

                        if (newResultBet.isHide != oldResultBet.isHide) {

                            return false
                        }

                        if (newResultBet.isMainDop != oldResultBet.isMainDop) {

                            return false
                        }

                        if (newResultBet.order != oldResultBet.order) {

                            return false
                        }

                        if (newResultBet.order != oldResultBet.order) {

                            return false
                        }

                    } else {
                        return false
                    }

                } else {
                    return false
                }
            }
        } else {
            return false
        }

        // Reached only when every bet pair passed every check.
        return true
    }
}
