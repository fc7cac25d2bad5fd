/*
 * A LineBet that also carries nested LineBet rows keyed by string.
 */
package com.norlenor.android.norlenor.dataClasses.line

class LineExtBet (templateId: String?, data: List<BetBlock>,  name: String?,val rows: Map<String, LineBet>):
    LineBet(templateId, data, name)
