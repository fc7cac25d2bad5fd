/*
 * Holds a named group of bets with display and score fields, passing is_open (default -5) to
 * ICanOpenBets. At construction, template "71" with isMainDop set is rewritten to "-71", so the
 * two cases stay distinct by templateId.
 */
package com.norlenor.android.norlenor.dataClasses

import android.text.TextUtils

import java.util.ArrayList

open class FullBetDataClass(
    val name: String?,
    var templateId: String?,
    var bets: ArrayList<ResultBetMapInExt>? = null,
    var order: Int? = null,
    var isHide : Boolean = false,
    var isMainDop : Boolean = false,
    var sh_stg: Int? = null,
    var sh_scr: Int? = null,
    var curStage: Int? = null,
    var curScore: Int? = null,
    val orderType: List<String>? = null,
    is_open : Int? = -5
) : ICanOpenBets(is_open){
    // Id of the event these bets belong to, and whether it is a dependent event (union screen).
    var mainEventId: Long? = null
    var isDep: Boolean = false

    /**
     * Runs the primary constructor first, including the init rewrite. It then sets mainEventId and
     * isDep, which otherwise stay null and false.
     */
    constructor(mainEventId: Long?, name: String?, templateId: String?, bets: ArrayList<ResultBetMapInExt>?, order: Int?, isHide: Boolean, isMainDop: Boolean, sh_stg: Int?, sh_scr: Int?, curStage: Int?, curScore: Int?, orderType: List<String>?, is_open: Int?, isDep: Boolean) :
            this(name, templateId, bets, order, isHide, isMainDop, sh_stg, sh_scr, curStage, curScore, orderType, is_open) {
        this.mainEventId = mainEventId
        this.isDep = isDep
    }

    init {
        if(TextUtils.equals(templateId, "71") && isMainDop){
            templateId = "-71"
        }
    }
}
