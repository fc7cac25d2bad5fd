package bc.modules.features.impl.external.fastbet.entity

import kotlinx.serialization.Serializable

/**
 * Сериализуемый идентификатор ставки FastBet
 */
@Serializable
internal data class SerializableBetCompositeId(
    val eventId: Long?,
    val pos: Int?,
    val lvt: String?,
)
