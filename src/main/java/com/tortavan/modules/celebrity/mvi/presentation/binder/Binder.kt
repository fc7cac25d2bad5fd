package com.tortavan.modules.celebrity.mvi.presentation.binder

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView

/**
 * Интерфейс Binder - это мост связи между View и [Store].
 *
 * @param View Тип представления, который имплементит [TortaVanMviView]
 */
interface Binder<View : TortaVanMviView<*, *>> {
    /**
     * Точка входа для связывания [view] со стором.
     *
     * @param view The View implementation, которую нужно связать со стором
     * @param viewLifecycle Лайфсайкл вью, чтобы подписываться(окончание подписки) на обновления состояний
     */
    fun bindFlows(
        view: View,
        viewLifecycle: Lifecycle
    )
}
