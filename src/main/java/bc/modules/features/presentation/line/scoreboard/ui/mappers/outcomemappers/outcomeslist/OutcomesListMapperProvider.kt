/*
 * Contract for picking the outcome list mapper that suits a given device type.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist

import bc.modules.features.presentation.line.scoreboard.ui.DeviceType

interface OutcomesListMapperProvider {
    fun getMapper(
        deviceType: DeviceType
    ): LineScoreboardOutcomesListMapper
}
