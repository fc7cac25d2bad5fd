package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.Serializable

/**
 * Configurações do scoreboard (uniformes e bandeiras).
 *
 * @property jersey Configurações de uniformes
 * @property flag Configurações de bandeiras
 */
@Serializable
data class LineScoreboardSettingsResponse(
    val jersey: JerseyResponse? = null,
    val flag: FlagResponse? = null
)
