/*
 * Injectable wrapper that turns fast-bet transfer data plus line analytics resources into
 * FastBetEventData. It delegates every map call to one shared KMP mapper, created when the wrapper
 * is constructed and reused afterwards.
 */
package com.norlenor.android.norlenor.ui.line2.mappers

import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.pelrora.fastbet.KMPAddFastBetUiLabelToFastBetEventDataMapper
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import javax.inject.Inject

class AddFastBetUiLabelToFastBetEventDataMapper
@Inject constructor() {
    private val kmpMapper = KMPAddFastBetUiLabelToFastBetEventDataMapper()
    fun map(
        fastBetTransferData: FastBetTransferData,
        line2AnalyticsResources: Line2AnalyticsResources
    ): FastBetEventData {
        return kmpMapper.map(fastBetTransferData, line2AnalyticsResources)
    }
}
