/*
 * Defines a closed set of live-time variants that kotlinx.serialization can encode polymorphically
 * from the sealed interface. Each variant carries only the fields its state needs, and every class
 * variant has a timeName.
 */
package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface SerializableLiveTimeTypes {
    /**
     * SerialName fixes this variant's type discriminator as "Finished"; variants without
     * SerialName are tagged by their fully qualified class name.
     */
    @SerialName("Finished")
    @Serializable
    data object Finished : SerializableLiveTimeTypes

    @SerialName("Gone")
    @Serializable
    data object Gone : SerializableLiveTimeTypes

    /**
     * Holds only timeName, with no time value.
     */
    @Serializable
    data class Empty(
        val timeName: String
    ) : SerializableLiveTimeTypes

    @Serializable
    data class SimpleActive(
        val time: SerializableLiveTime,
        val timeName: String
    ) : SerializableLiveTimeTypes

    @Serializable
    data class StoppableActive(
        val minutes: Int,
        val modifyMinutesInSeconds: Int,
        val timeName: String
    ) : SerializableLiveTimeTypes

    @Serializable
    data class SimpleModifyMinActive(
        val minutes: Int,
        val modifyMinInSeconds: Int,
        val timeName: String
    ) : SerializableLiveTimeTypes

    @Serializable
    data class Stopped(
        val time: SerializableLiveTime,
        val timeName: String
    ) : SerializableLiveTimeTypes
}
