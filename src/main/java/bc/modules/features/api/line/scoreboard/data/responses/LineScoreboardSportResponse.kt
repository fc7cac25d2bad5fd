package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.Serializable

/**
 * Esporte com seus campeonatos do scoreboard.
 *
 * @property name_sp Nome do esporte
 * @property id_sp ID do esporte
 * @property order Ordem de exibição
 * @property ord_pop Ordem popular
 * @property chmps Map de campeonatos
 */
@Serializable
data class LineScoreboardSportResponse(
    val name_sp: String? = null,
    val id_sp: Int,
    val order: Int? = null,
    val ord_pop: Int? = null,
    val chmps: Map<String, LineScoreboardChampionshipResponse>? = null
)
