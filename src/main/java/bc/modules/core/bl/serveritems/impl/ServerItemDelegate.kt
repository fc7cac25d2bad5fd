package bc.modules.core.bl.serveritems.impl

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import kotlinx.serialization.json.JsonObject

/** Действия, которые должны быть implement'ом, для создания определенного сервера. */
interface ServerItemDelegate<SI : ServerItemDomain> {

    /** Следует ли создавать объект данного сервера из предоставленного json? */
    fun isCanCreate(jsonObject: JsonObject): Boolean

    /** Создаст конкретно 'SI'. */
    fun create(jsonObject: JsonObject): SI?
}
