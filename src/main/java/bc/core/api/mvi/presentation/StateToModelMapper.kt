/*
 * Builds a render model from state, given a callback for view events.
 */
package bc.core.api.mvi.presentation

fun interface StateToModelMapper<State : Any, Event : Any, Model : Any> {

    operator fun invoke(
        state: State,
        onEvent: (Event) -> Unit
    ): Model
}
