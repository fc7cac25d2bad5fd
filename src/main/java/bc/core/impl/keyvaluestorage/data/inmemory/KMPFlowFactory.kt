/*
 * Builds the per-key value flows for the in-memory store. It accepts only the Boolean, String,
 * Int, Long, Double and Float classes and throws IllegalStateException for any other type.
 */
package bc.core.impl.keyvaluestorage.data.inmemory

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.reflect.KClass

class KMPFlowFactory {
    companion object {
        private const val IN_MEMORY_REPLAY_SIZE = 1
    }

    fun <T : Any> createFlow(clazz: KClass<T>): MutableSharedFlow<T?> {
        when (clazz) {
            Boolean::class,
            String::class,
                Int::class,
                Long::class,
                Double::class,
                Float::class -> {
                // A replay of 1 with DROP_OLDEST keeps only the latest value, so tryEmit never
                // fails. Seeding null gives each new collector an immediate "absent" value.
                return MutableSharedFlow<T?>(IN_MEMORY_REPLAY_SIZE, 0, BufferOverflow.DROP_OLDEST).apply {
                    tryEmit(null)
                }

            }

            else -> throw IllegalStateException("Can't create flow with type $clazz")
        }

    }
}
