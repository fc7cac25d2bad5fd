package bc.modules.features.impl.external.betslip.mapper

import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableBetClickedAnalyticsModel
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableBetId
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableCartInputData
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableEventDtoId
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableLiveTime
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableLiveTimeTypes
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableMakeBetEntity
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableStartedTime
import bc.modules.features.impl.external.betslip.entity.makebet.SerializableTimeRange

import com.pelrora.line.analytics.BetClickedAnalyticsModel
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.api.domain.models.event.TimeRange
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain
import com.pelrora.network.impl.responses.EventDtoId
import com.pelrora.popular.impl.presentation.ui.LiveTime

import me.tatarka.inject.annotations.Inject

@Inject
public class MakeBetEntityMapper {
    public fun mapFromSerializable(serializable: SerializableMakeBetEntity): BetslipExternalStore.Intent.BetTapped {
        return BetslipExternalStore.Intent.BetTapped(
            analyticsData = serializable.toDomainAnalyticsModel(),
            cartInputData = serializable.serializableCartInputData.toDomain()
        )
    }

    /**
     * Flattens the intent into serializable types; nested domain objects are not reused but copied
     * into their Serializable* counterparts, because the entity's constructors take those types.
     */
    public fun mapToSerializable(nonSerializable: BetslipExternalStore.Intent.BetTapped): SerializableMakeBetEntity {
        val analyticsData = SerializableBetClickedAnalyticsModel(
            currentScreenName = nonSerializable.analyticsData.currentScreenName,
            startEventTime = nonSerializable.analyticsData.startEventTime?.fromDomain(),
            liveTimeType = nonSerializable.analyticsData.liveTimeType?.fromDomain(),
            isFavorite = nonSerializable.analyticsData.isFavorite,
            hasVideo = nonSerializable.analyticsData.hasVideo
        )
        val cartInput = SerializableCartInputData(
            betId = SerializableBetId(
                ps = nonSerializable.cartInputData.betId.ps,
                lvt = nonSerializable.cartInputData.betId.lvt,
                lv = nonSerializable.cartInputData.betId.lv,
                idEvent = SerializableEventDtoId(
                    sportId = nonSerializable.cartInputData.betId.idEvent.sportId,
                    champId = nonSerializable.cartInputData.betId.idEvent.champId,
                    eventId = nonSerializable.cartInputData.betId.idEvent.eventId
                ),
                templateId = nonSerializable.cartInputData.betId.templateId,
                blockId = nonSerializable.cartInputData.betId.blockId,
                betBlockName = nonSerializable.cartInputData.betId.betBlockName,
                betRowId = nonSerializable.cartInputData.betId.betRowId
            ),
            outcomeName = nonSerializable.cartInputData.outcomeName,
            outcomeKf = nonSerializable.cartInputData.outcomeKf,
            outcomeFormattedKf = nonSerializable.cartInputData.outcomeFormattedKf,
            odinarsOnly = nonSerializable.cartInputData.odinarsOnly,
            isLive = nonSerializable.cartInputData.isLive
        )
        return SerializableMakeBetEntity(analyticsData, cartInput)
    }

    private fun LiveTimeTypesDomain.fromDomain(): SerializableLiveTimeTypes {
        return when (this) {
            is LiveTimeTypesDomain.Gone -> SerializableLiveTimeTypes.Gone
            is LiveTimeTypesDomain.Finished -> SerializableLiveTimeTypes.Finished
            is LiveTimeTypesDomain.Empty -> SerializableLiveTimeTypes.Empty(timeName = timeName)
            is LiveTimeTypesDomain.Stopped -> SerializableLiveTimeTypes.Stopped(
                time = SerializableLiveTime(time.minutes, time.seconds),
                timeName = timeName
            )

            is LiveTimeTypesDomain.StoppableActive -> SerializableLiveTimeTypes.StoppableActive(
                minutes = minutes,
                modifyMinutesInSeconds = modifyMinutesInSeconds,
                timeName = timeName
            )

            is LiveTimeTypesDomain.SimpleActive -> SerializableLiveTimeTypes.SimpleActive(
                time = SerializableLiveTime(time.minutes, time.seconds),
                timeName = timeName
            )

            is LiveTimeTypesDomain.SimpleModifyMinActive -> SerializableLiveTimeTypes.SimpleModifyMinActive(
                minutes = minutes,
                modifyMinInSeconds = modifyMinInSeconds,
                timeName = timeName
            )
        }
    }

    // In the domain model MM is the month and mm the minutes
    private fun StartedTime.fromDomain(): SerializableStartedTime {
        // Time copies each date part unchanged and only renames MM to month; Empty maps to the
        // serializable Empty object.
        return when (this) {
            is StartedTime.Time -> SerializableStartedTime.Time(
                timeRange = SerializableTimeRange.valueOf(timeRange.name) ,
                dd = dd,
                month = MM,
                yyyy = yyyy,
                hh = hh,
                mm = mm,
                dateInUnixEpochSeconds = dateInUnixEpochSeconds
            )

            is StartedTime.Empty -> SerializableStartedTime.Empty
        }
    }

    /**
     * Builds the analytics model; the live-time mapping is written inline here as the exact
     * inverse of LiveTimeTypesDomain.fromDomain, turning each SerializableLiveTime back into a
     * LiveTime.
     */
    private fun SerializableMakeBetEntity.toDomainAnalyticsModel(): BetClickedAnalyticsModel {
        return BetClickedAnalyticsModel(
            currentScreenName = serializableAnalyticsData.currentScreenName,
            startEventTime = serializableAnalyticsData.startEventTime?.toDomain(),
            liveTimeType = serializableAnalyticsData.liveTimeType?.let{ liveTimeType ->
                when (liveTimeType) {
                    is SerializableLiveTimeTypes.Gone -> LiveTimeTypesDomain.Gone
                    is SerializableLiveTimeTypes.Finished -> LiveTimeTypesDomain.Finished
                    is SerializableLiveTimeTypes.Empty -> LiveTimeTypesDomain.Empty(timeName = liveTimeType.timeName)
                    is SerializableLiveTimeTypes.Stopped -> LiveTimeTypesDomain.Stopped(
                        time = LiveTime(liveTimeType.time.minutes, liveTimeType.time.seconds),
                        timeName = liveTimeType.timeName
                    )
                    is SerializableLiveTimeTypes.StoppableActive -> LiveTimeTypesDomain.StoppableActive(
                        minutes = liveTimeType.minutes,
                        modifyMinutesInSeconds = liveTimeType.modifyMinutesInSeconds,
                        timeName = liveTimeType.timeName
                    )
                    is SerializableLiveTimeTypes.SimpleActive -> LiveTimeTypesDomain.SimpleActive(
                        time = LiveTime(liveTimeType.time.minutes, liveTimeType.time.seconds),
                        timeName = liveTimeType.timeName
                    )
                    is SerializableLiveTimeTypes.SimpleModifyMinActive -> LiveTimeTypesDomain.SimpleModifyMinActive(
                        minutes = liveTimeType.minutes,
                        modifyMinInSeconds = liveTimeType.modifyMinInSeconds,
                        timeName = liveTimeType.timeName
                    )
                }
            },
            isFavorite = serializableAnalyticsData.isFavorite,
            hasVideo = serializableAnalyticsData.hasVideo
        )
    }

    /**
     * Inverse of StartedTime.fromDomain: month goes back into MM, and every other date part plus
     * the epoch seconds is copied unchanged.
     */
    private fun SerializableStartedTime.toDomain(): StartedTime {
        return when (this) {
            is SerializableStartedTime.Time -> StartedTime.Time(
                timeRange = when (timeRange) {
                    // Each constant has its own branch, so a new SerializableTimeRange value
                    // causes a compile error here instead of a run-time failure.
                    SerializableTimeRange.TOMORROW -> TimeRange.TOMORROW
                    SerializableTimeRange.TODAY -> TimeRange.TODAY
                    SerializableTimeRange.OTHER -> TimeRange.OTHER
                },
                dd = dd,
                MM = month,
                yyyy = yyyy,
                hh = hh,
                mm = mm,
                dateInUnixEpochSeconds = dateInUnixEpochSeconds
            )

            is SerializableStartedTime.Empty -> StartedTime.Empty
        }
    }

    /**
     * Rebuilds CartInputData together with its nested BetId and EventDtoId from the serializable
     * copies; outcome fields and flags pass through as they are.
     */
    private fun SerializableCartInputData.toDomain(): CartInputData {
        return CartInputData(
            betId = BetId(
                ps = betId.ps,
                lvt = betId.lvt,
                lv = betId.lv,
                EventDtoId(
                    sportId = betId.idEvent.sportId,
                    champId = betId.idEvent.champId,
                    eventId = betId.idEvent.eventId
                ),
                templateId = betId.templateId,
                blockId = betId.blockId,
                betBlockName = betId.betBlockName,
                betRowId = betId.betRowId
            ),
            outcomeName = outcomeName,
            outcomeKf = outcomeKf,
            outcomeFormattedKf = outcomeFormattedKf,
            odinarsOnly = odinarsOnly,
            isLive = isLive
        )
    }
}
