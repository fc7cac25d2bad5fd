/*
 * Hands out one of two injected list mappers, told apart by their Named qualifiers, according to
 * the device type.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist

import bc.modules.features.presentation.line.scoreboard.ui.DeviceType

import javax.inject.Inject
import javax.inject.Named

class OutcomesListMapperProviderImpl @Inject constructor(
    @Named(ONE_COLUMN_MAPPER_NAME) private val oneColumnMapper: LineScoreboardOutcomesListMapper,
    @Named(TWO_COLUMN_MAPPER_NAME) private val twoColumnsMapper: LineScoreboardOutcomesListMapper
) : OutcomesListMapperProvider {

    override fun getMapper(deviceType: DeviceType): LineScoreboardOutcomesListMapper {
        // The when is an expression without else, so a new DeviceType case will not compile until
        // it is given a mapper here.
        return when (deviceType) {
            DeviceType.Phone -> oneColumnMapper
            DeviceType.Tablet -> twoColumnsMapper
        }
    }
}
