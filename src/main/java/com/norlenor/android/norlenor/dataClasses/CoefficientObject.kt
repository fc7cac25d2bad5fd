/*
 * Extension functions that merge incoming bet data into the data already held and rebuild the
 * display lists built from it. FullBetDataClass.merge pairs its bet maps with incoming ones using
 * equal, then calls ResultBetMapInExt.merge. That call deletes, merges or adds each ResultBet by
 * key, then either clears the display lists or rebuilds them through fillData. ResultBet.merge
 * takes an update only when its md is not older, and flags a coefficient change with a nanosecond
 * timestamp. The mergeMd pair is a lighter path that only marks kf changes on results already
 * present.
 */
package com.norlenor.android.norlenor.dataClasses

import android.text.TextUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.network.response.CompositeBetId
import com.norlenor.android.norlenor.network.response.LeftItemResponse
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter

/**
 * Both usesId and templateId must match; TextUtils.equals treats two nulls as equal.
 */
fun ResultBetMapInExt.equal(other: ResultBetMapInExt): Boolean {
    return TextUtils.equals(this.usesId, other.usesId) && TextUtils.equals(this.templateId, other.templateId)
}

/**
 * The five lists are replaced rather than appended to, so index i in each always describes the
 * i-th template in this map's templates.
 */
fun ResultBetMapInExt.fillData() {

    IBetMapHelper.getTemplates(this)
    leftText = arrayListOf()
    rightText = arrayListOf()
    isChanged = arrayListOf()
    isWasChanged = arrayListOf()
    changeParameters = arrayListOf()

    this.templates?.forEach { item ->
        leftText?.add(IBetMapHelper.getLeftText(item, this))
        // A null right text becomes an empty string, so the lists keep the same length.
        rightText?.add(IBetMapHelper.getRightText(item, this)?.let { TextFormatUtils.rateBetFormat(it) }.orEmpty())
        isChanged?.add(IBetMapHelper.isChangedItem(item, this))
        isWasChanged?.add(IBetMapHelper.isWasChangedItem(item, this))
        changeParameters?.add(IBetMapHelper.getItemChangeParameter(item, this))
    }

}

fun ResultBetMapInExt.merge(other: ResultBetMapInExt, idEvent:Long? = 0) {

    this.currGives = other.currGives

    // Iterates a snapshot of the incoming keys while this map's results are changed.
    other.results.keys.toList().forEach { item ->

        if (other.results[item]?.del == 1) {
            results.remove(item)
            // drop the results referenced by the template bound to the removed item
            val template = this.templates?.find {
                TextUtils.equals(it.usesId, this.usesId) && TextUtils.equals(it.right?.second, item)
            }
            template?.left?.forEach { leftItem: LeftItemResponse ->
                val key = leftItem.tag?.split(".")?.get(1)
                if (results[key] != null) results.remove(key)
            }
        }

        else if (this.results[item] != null)
            this.results[item]?.merge(other.results[item]!!, idEvent)
        else if (other.results[item]?.del == 0)
            this.results[item] = other.results[item]!!
        else other.results[item]?.let {
            if (it.del != 1) this.results[item] = it
        }
    }

    // If no result is left with del other than 1 and a non-null ps, the map is emptied, which
    // clears the lists below.
    if (results.values.find { it.del != 1 && it.ps != null } == null) this.results = hashMapOf()
    if (other.workedTemplateId != null) this.workedTemplateId = other.workedTemplateId
    this.st = other.st
    this.order = other.order
    this.orderFromMainDataEvent = other.orderFromMainDataEvent
    this.num1Value = other.num1Value
    this.num2Value = other.num2Value
    if (results.size == 0){
        leftText = arrayListOf()
        rightText = arrayListOf()
        isChanged = arrayListOf()
        isWasChanged = arrayListOf()
        changeParameters = arrayListOf()
        templates = arrayListOf()
    }else this.fillData()

}

/**
 * Only results that already exist here are touched; incoming keys with no match are ignored before
 * the lists are rebuilt.
 */
fun ResultBetMapInExt.mergeMd(other: ResultBetMapInExt) {


    other.results.keys.toList().forEach { item ->

        if (this.results[item] != null)
            this.results[item]?.mergeMd(other.results[item]!!)
    }
    this.fillData()

}

fun ResultBet.getCompositeBetId(inEventId: Long? = null):CompositeBetId{
    return CompositeBetId(
        eventId = inEventId ?: this.eventId,
        ps = this.ps,
        lvt = this.lvt
    )
}

fun ResultBet.merge(other: ResultBet, idEvent:Long? = 0) {
    // A missing md counts as 0. With this.md=5, other.md=3 the update is skipped; with
    // other.md=null it is applied and md is kept.
    if ((other.md ?: 0) >= (this.md ?: 0) || other.md == null){
        this.ps = other.ps
        if (other.md != null) this.md = other.md
        this.lvt = other.lvt
        this.del = other.del
        this.isInBasket = other.isInBasket
        this.eventId = other.eventId
        if (this.kf != null && other.kf != null && this.kf != other.kf) {
            this.isChanged = true
            this.isWasChanged = false
            // The change parameter is computed before kf is overwritten, so it sees the old and
            // new values.
            this.changeParameter =
                IBetMapHelper.getResultBetChangeParameter(this, other)
            this.kf = other.kf
            this.updateMd =
                TimeCheckFragmentPresenter.getTimeStampNano()

        } else if (this.kf == null) this.kf = other.kf
        if (this.symb != other.symb) this.symb = other.symb

    }

}

fun ResultBet.mergeMd(other: ResultBet) {

    // Runs when the incoming md is not newer. The helper gets its arguments in reverse order, and
    // kf itself is never overwritten.
    if ((other.md ?: 0)<=(this.md ?: 0) || this.md == null) {
        if (this.kf != null && other.kf != null && this.kf != other.kf){
            this.isChanged = true
            this.isWasChanged = false
            this.changeParameter = IBetMapHelper.getResultBetChangeParameter(other, this)
            this.updateMd =
                TimeCheckFragmentPresenter.getTimeStampNano()
        }
    }
}
fun ICanOpenBets.isNeedOpenBet(): Boolean {
    // Only the value 1 opens a bet.
    return is_open == 1
}

fun FullBetDataClass.equal(other: FullBetDataClass): Boolean {
    return TextUtils.equals(this.templateId, other.templateId) && this.isMainDop == other.isMainDop
}

/**
 * Incoming bets take this object's isHide; matches are merged and unmatched ones appended. Order,
 * sh_stg and sh_scr change only when non-null.
 */
fun FullBetDataClass.merge(other: FullBetDataClass)  {
    if (other.order != null) this.order = other.order
    other.bets?.forEach { otherItem ->
        val curItem: ResultBetMapInExt? = this.bets?.find { item ->
            return@find item.equal(otherItem)
        }
        otherItem.isHide = this.isHide
        if (curItem != null) curItem.merge(otherItem)
        else {
            this.bets?.add(otherItem)
        }
    }
    if (other.sh_stg != null) this.sh_stg = other.sh_stg
    if (other.sh_scr != null) this.sh_scr = other.sh_scr


}
