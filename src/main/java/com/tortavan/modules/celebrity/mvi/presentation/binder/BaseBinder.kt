package com.tortavan.modules.celebrity.mvi.presentation.binder

import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView

import kotlinx.coroutines.flow.Flow

/**
 * Переопределение Binder, используется для области работы с Label из Store
 */
interface BaseBinder<TIntent : Any, TState : Any, TLabel : Any, TEvent : Any, TModel : Any, TView : TortaVanMviView<TModel, TEvent>> : Binder<TView> {

    /**
     * Поток Ui Label для обработки на View слое
     */
    val labels: Flow<TLabel>

    /**
     * Отправка интента в store
     */
    fun dispatch(intent: TIntent)

    /**
     * Обработка ui label
     */
    fun handleUiLabel(label: TLabel)

    /**
     * Разорвание связи с Store интентов
     */
    fun unbind()
}
