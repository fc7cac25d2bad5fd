package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

import androidx.core.view.isVisible
import com.norlenor.android.norlenor.databinding.ItemHistoryLoadingRedesignBinding

/**
 * Управляет отображением состояния загрузки в виджете-заглушке списка.
 *
 * Скрывает состояние ошибки, показывает состояние загрузки.
 *
 */
internal class SetupLoadingStateManager {

    /**
     * Переводит UI в состояние загрузки.
     * Скрывает кнопку повторной попытки и заголовок ошибки,
     * отображает лоадер.
     *
     * @param binding биндинг виджета-заглушки истории платежей
     */
    fun setupStateIsLoading(
        binding: ItemHistoryLoadingRedesignBinding,
    ) {
        // The error views are hidden before the loader is shown, so retry and loading never appear
        // together on one stub.
        with(binding) {
            btnRetry.isVisible = false
            tvErrorLoadingTitle.isVisible = false
            clLoadingBlock.isVisible = true
        }
    }
}
