package com.tortavan.modules.celebrity.mvi.presentation

/**
 * Обработчик лейблов второго этапа.
 * Обрабатывает UI label (TUiLabel).
 * Здесь можно реализовать логику обработки UI-лейблов, например, навигация, показ сообщений и т.д.
 */
interface LabelHandler<TUiLabel : Any> {

    /**
     * Receives labels that have already been converted to the UI type, so no store label types
     * reach this point.
     */
    fun handle(label: TUiLabel)
}
