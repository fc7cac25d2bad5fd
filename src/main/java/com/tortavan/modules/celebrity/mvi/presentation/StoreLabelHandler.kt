package com.tortavan.modules.celebrity.mvi.presentation

/**
 * Обработчик лейблов первого этапа.
 * Конвертирует выходной label из store (TStoreLabel) напрямую в UI label (TUiLabel) и вызывает handleUiLabel.
 * Здесь можно реализовать логику конвертации и обработки первого этапа.
 */
interface StoreLabelHandler<TStoreLabel : Any, TUiLabel : Any> {

    /**
     * The conversion may call handleUiLabel once, several times, or never, so one store label need
     * not become exactly one UI label.
     */
    fun handle(
        label: TStoreLabel,
        handleUiLabel: (TUiLabel) -> Unit,
    )
}
