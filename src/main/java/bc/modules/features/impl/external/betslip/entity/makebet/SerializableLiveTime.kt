/*
 * Pairs minutes and seconds into one kotlinx-serializable value with generated equality.
 */
package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

@Serializable
data class SerializableLiveTime(
    val minutes: Int,
    val seconds: Int
)
