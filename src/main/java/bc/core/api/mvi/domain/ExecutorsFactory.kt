/*
 * Contract for producing a lambda that yields MVIKotlin Executors.
 */
package bc.core.api.mvi.domain

import com.arkivanov.mvikotlin.core.store.Executor

interface ExecutorsFactory<out E : () -> Executor<*, *, *, *, *>> {

  fun create(): E
}
