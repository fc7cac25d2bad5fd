package bc.core.api.mvi.presentation.binder

/**
 * Интерфейс биндера.
 *
 * @param <Intent> интент.
 * @param <State> стейт + аргумент команды.
 * @param <Label> лейбл.
 * @param <Event> событие.
 */

interface BaseBinder<Intent : Any, State : Any, in Label : Any, in Event : Any> {

    /**
     * Hands the intent to the store.
     */
    fun dispatch(intent: Intent)
    /**
     * Ends the binding by disposing the store.
     */
    fun unbind()
}
