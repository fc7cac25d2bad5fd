/*
 * Maps each Kf outcome of a live event to its ResultBet form, keyed by the outcome's template
 * block name.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.mapper.live.sharedUtils

import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.ui.fastbet.shared.toResultBet
import com.pelrora.line.api.domain.models.outcome.templateBlockName
import com.pelrora.live.api.domain.models.event.LiveEventDomain

fun LiveEventDomain.resultBetMap(): HashMap<String, ResultBet> =
    HashMap(outcomes().associate {
        it.templateBlockName() to it.toResultBet()
    })
