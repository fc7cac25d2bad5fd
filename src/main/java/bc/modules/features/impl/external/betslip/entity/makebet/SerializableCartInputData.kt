/*
 * Serializable record of one cart input: the bet id, outcome name, outcomeKf as a Double and as
 * formatted text, plus the odinarsOnly and isLive flags.
 */
package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

@Serializable
data class SerializableCartInputData(
    val betId: SerializableBetId,
    val outcomeName: String,
    val outcomeKf: Double,
    val outcomeFormattedKf: String,
    val odinarsOnly: Boolean,
    val isLive: Boolean
)
