package bc.modules.core.bl.serveritems.api.domain.models

/** Базовая модель для серверов. */
data class ServerItemsDomain(
    val items: List<ServerItemDomain>,
)
