package com.tortavan.modules.celebrity.mvi.presentation

/**
 * Стейт маппер превращает общее состояние всех интентов во вью модель для MVI View
 */
fun interface StateToModelMapper<TState : Any, TEvent : Any, TModel : Any> {

    /**
     * The onEvent callback is passed in so the built model can send view events back without
     * holding the view.
     */
    operator fun invoke(
        state: TState,
        onEvent: (TEvent) -> Unit,
    ): TModel
}
