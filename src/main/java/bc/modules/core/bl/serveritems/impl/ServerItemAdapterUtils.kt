/*
 * Builds a ServerItemAdapter that picks the first delegate, in argument order, whose isCanCreate
 * accepts the JSON, and lets only that delegate build the item.
 */
package bc.modules.core.bl.serveritems.impl

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import kotlinx.serialization.json.JsonObject

/**
 * Создаем адаптер для конвертации объекта Json в ServerItemDomain.
 */
fun <SI: ServerItemDomain> createServerItemAdapter(
    vararg delegates: ServerItemDelegate<out SI>,
): ServerItemAdapter<SI> {
    return object : ServerItemAdapter<SI> {
        override fun create(jsonObject: JsonObject): SI? {
            var delegate: ServerItemDelegate<out SI>? = null
            for (i in delegates.indices) {
                // A delegate whose check throws counts as a refusal, so later delegates still get
                // a turn.
                val isCan = runCatching {
                    delegates[i].isCanCreate(jsonObject)
                }.getOrElse { false }
                if (isCan) {
                    delegate = delegates[i]
                    break
                }
            }
            if (delegate == null) return null

            // If the chosen delegate throws, the result is null, and no later delegate is tried.
            return runCatching { delegate.create(jsonObject) }.getOrNull()
        }
    }
}
