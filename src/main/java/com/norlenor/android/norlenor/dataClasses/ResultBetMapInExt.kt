/*
 * Models one bet row of an event: its template ids, bet results keyed by string, left and right
 * text columns with per-column change flags, and ordering and visibility values. It extends
 * ICanOpenBets and passes it the open state. Gson fills Num1 and Num2 into num1Value and
 * num2Value. Template "71" becomes "-71" for a main additional row, both at construction and
 * whenever isMainDop is later set to true.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.network.response.TemplateItemResponse
import com.google.gson.annotations.SerializedName

/**
 * isMainDop is a plain constructor parameter, not a property, so the init block can read it before
 * the property of the same name below exists; is_open defaults to -2.
 */
open class ResultBetMapInExt(
    var eventId: Long? = null,
    var templateId: String? = null,
    var usesId: String? = null,
    var workedTemplateId: String? = null,
    var results: HashMap<String, ResultBet> = HashMap(),
    var templates: ArrayList<TemplateItemResponse>? = arrayListOf(),
    var leftText: ArrayList<String> = arrayListOf(),
    var rightText: ArrayList<String> = arrayListOf(),
    var isChanged: ArrayList<Boolean> = arrayListOf(),
    var inBasketElement: ResultBet? = null,
    var changeParameters: ArrayList<Boolean> = arrayListOf(),
    var st: Int? = null,
    var order: Int? = null,
    var orderFromMainDataEvent: Int? = null,
    var id: Long? = null,
    var isHide: Boolean = false,
    var isWasChanged: ArrayList<Boolean> = arrayListOf(),
    var parentTemplateId: String? = null,
    isMainDop: Boolean = false,
    var currGives: Int? = null,
    var currentBetLevel: Int = 0,

    @SerializedName("Num1")
    var num1Value: Int? = null,

    @SerializedName("Num2")
    var num2Value: Int? = null,

    is_open: Int? = -2
) : ICanOpenBets(is_open = is_open) {
    // Id of the event whose bet block holds this row (union screen).
    var mainEventId: Long? = null

    /**
     * Also records mainEventId, which the primary constructor lacks; orderFromMainDataEvent and
     * currentBetLevel are not passed and keep null and 0.
     */
    constructor(mainEventId: Long?, eventId: Long?, templateId: String?, usesId: String?, workedTemplateId: String?, results: HashMap<String, ResultBet>, templates: ArrayList<TemplateItemResponse>?, leftText: ArrayList<String>, rightText: ArrayList<String>, isChanged: ArrayList<Boolean>, inBasketElement: ResultBet?, changeParameters: ArrayList<Boolean>, st: Int?, order: Int?, id: Long?, isHide: Boolean, isWasChanged: ArrayList<Boolean>, parentTemplateId: String?, isMainDop: Boolean, currGives: Int?, num1Value: Int?, num2Value: Int?, is_open: Int?) :
            this(eventId, templateId, usesId, workedTemplateId, results, templates, leftText, rightText, isChanged, inBasketElement, changeParameters, st, order, id = id, isHide = isHide, isWasChanged = isWasChanged, parentTemplateId = parentTemplateId, isMainDop = isMainDop, currGives = currGives, num1Value = num1Value, num2Value = num2Value, is_open = is_open) {
        this.mainEventId = mainEventId
    }
    /**
     * The isMainDop property initializer writes its field without calling the setter, so only this
     * block remaps at construction: templateId "71" with isMainDop true ends as "-71", and with
     * false it stays "71".
     */
    init {
        // template "71" is remapped to "-71" for main additional rows
        if (templateId.equals("71") && isMainDop) {
            templateId = "-71"
        }
        if (parentTemplateId.equals("71") && isMainDop) {
            parentTemplateId = "-71"
        }
    }

    var isMainDop: Boolean = isMainDop
        set(value) {
            // Setting false leaves an earlier "-71" in place, and a null id never equals "71", so
            // it stays unchanged.
            field = value
            if (templateId.equals("71") && field) {
                templateId = "-71"
            }
            if (parentTemplateId.equals("71") && field) {
                parentTemplateId = "-71"
            }
        }

    /**
     * Results are printed only as their kf values, and mainEventId, orderFromMainDataEvent and the
     * open state are left out.
     */
    override fun toString(): String {
        return """
            eventId: $eventId
            templateId: $templateId
            usesId: $usesId
            workedTemplateId: $workedTemplateId
            results: ${results.values.map { it.kf }}
            templates: $templates
            leftText: $leftText
            rightText: $rightText
            isChanged: $isChanged
            inBasketElement: $inBasketElement
            changeParameters: $changeParameters
            st: $st
            order: $order
            id: $id
            isHide: $isHide
            isWasChanged: $isWasChanged
            parentTemplateId: $parentTemplateId
            isMainDop: $isMainDop
            currGives: $currGives
            currentBetLevel: $currentBetLevel
            num1Value: $num1Value
            num2Value: $num2Value
        """.trimIndent()
    }
}
