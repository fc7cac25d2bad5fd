package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

/**
 * Stored row for one betslip selection. Only outcomeKf, outcomeKfState and the outcome time fields
 * are var, so they can change in place. Every other field is fixed at creation. eventIdMm, rb and
 * the message and time strings may be null.
 */
data class BetslipItemDbEntity(

    val eventId: Long,
    val eventIdUpdate: Long,
    val eventIdMm: Long?,

    val eventName: String,
    val eventIsLive: Boolean,

    val outcomeIdPos: Int,
    val outcomeName: String,
    val outcomeMaxAmount: Double,
    var outcomeKf: Double,
    var outcomeKfState: OutcomeKfStateDbEntity,
    val outcomeLvt: String?,
    val outcomeLv: String?,
    val outcomeMdKf: Int,
    val outcomeMdSt: Int,
    val outcomeStEvent: String,
    val outcomeIsSingle: Int,

    val outcomeRateInputValue: Double?,
    val outcomeRateType: BetTypeDbEntity,

    val msgF: String?,
    val msgN: String?,

    val sportId: Long,

    val currentBetslipHash: String,

    val currentBetslipTime: String?,

    val outcomeScore: String?,

    var outcomeTimeName: String?,
    var outcomeMin: String?,
    var outcomeMdMin: String?,
    var outcomeTMdMin: String?,
    var outcomeStopMin: String?,
    var outcomeTimeType: Int?,
    var outcomeTimeTypeFl: Int?,
    var outcomeDateEvStr: String?,

    val rb: Int?,

    //Фрибеты
    val availFreebets: List<Long>,
    val availVipFreebets: List<Long>
)
