package bc.modules.core.bl.serveritems.api.domain

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import kotlinx.serialization.json.JsonObject

/** Адаптирует json в разные представления модели серверов. */
interface ServerItemAdapter<SI: ServerItemDomain>  {

    /**
     * Returns null when no representation fits the given json or building it fails.
     */
    fun create(jsonObject: JsonObject): SI?
}
