/*
 * Maps each Kf outcome of a line event to its ResultBet form, keyed by the outcome's template
 * block name.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.mapper.line.sharedUtils

import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.ui.fastbet.shared.toResultBet
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.outcome.templateBlockName

fun Event.resultBetMap(): HashMap<String, ResultBet> =
    HashMap(outcomes().associate {
        it.templateBlockName() to it.toResultBet()
    })
