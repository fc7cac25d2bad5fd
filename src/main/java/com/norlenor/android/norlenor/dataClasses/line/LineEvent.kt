/*
 * Nullable event record whose extBets map holds LineBet values and mainBets holds LineExtBet
 * values.
 */
package com.norlenor.android.norlenor.dataClasses.line

class LineEvent(
    val idEvent: String?,
    val cnСh: String?,
    val eventStatus: String?,
    val htName: String?,
    val atName: String?,
    val extBets: Map<String, LineBet>?,
    val mainBets: Map<String, LineExtBet>?,
    val md: String?
)
