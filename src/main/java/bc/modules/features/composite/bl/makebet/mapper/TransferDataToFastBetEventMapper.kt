/*
 * Declares a single conversion from a FastBetTransferData into a FastBetEventData, implemented by
 * the class alongside it.
 */
package bc.modules.features.composite.bl.makebet.mapper

import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData

internal interface TransferDataToFastBetEventMapper {

    fun map(fastBetTransferData: FastBetTransferData): FastBetEventData
}
