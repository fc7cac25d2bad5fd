package bc.core.api.mvi.presentation

/**
 * Интерфейс обработчика лейблов.
 *
 * @param <StoreLabel> Тип лейбла.
 * @param <UiLabel> Тип команды.
 */
interface StoreLabelHandler<in StoreLabel : Any, out UiLabel : Any> {
    /**
     * Обрабатывает лейбл.
     *
     * @param label Лейбл.
     * @param handleUiLabel Функция принятия команды [UiLabel].
     */
    fun handle(
        label: StoreLabel,
        handleUiLabel: (uiLabel: UiLabel) -> Unit
    )
}
