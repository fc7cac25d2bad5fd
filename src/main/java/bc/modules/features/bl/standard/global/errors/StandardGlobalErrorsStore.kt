package bc.modules.features.bl.standard.global.errors

import bc.modules.features.bl.standard.global.errors.model.ErrorDataDomainModel
import bc.modules.features.bl.standard.global.errors.model.ErrorTypeDomain
import com.arkivanov.mvikotlin.core.store.Store

/**
 * Store for the global error screen. Intents are button clicks, and the NavigateBack label leaves
 * the screen.
 */
public interface StandardGlobalErrorsStore : Store<
        StandardGlobalErrorsStore.Intent,
        StandardGlobalErrorsStore.State,
        StandardGlobalErrorsStore.Label,
        > {

    /**
     * Изначально предполагаем, что у нас два возможных кейса:
     * Первый кейс, когда ошибка связанная с PgT (паймент гейтвеем) или объединенная с CT (connection timeout) (пример: --KINDS_OF_SYNCH_ERR--);
     * Соответственно в этом кейсе есть две кнопки:
     * 1) повторить
     * 1) изменить метод
     * Второй кейс, когда другие ошибки (например, ошибка транзакции) (пример: --KINDS_OF_SYNCH_ERR--);
     * Соответственно здесь одна кнопка:
     * 1) на главный
     */
    public sealed interface Intent {
        /**
         * Для первого кейса эта кнопка является "повторить", для второго "на главный"
         */
        public data object PrimaryClick : Intent

        /**
         * Для первого кейса эта кнопка является "изменить метод", для второго ее нет
         */
        public data object SecondaryClick : Intent
    }

    /**
     * errorType and errorDataDomainModel are updated independently by different reducer messages.
     */
    public data class State(
        /**
         * Пока что используем для того, чтобы определить наш случай
         */
        val errorType: ErrorTypeDomain,
        /**
         * Для сморообновления задаем размер таймера и через каждую данную еденицу времени обновляем таймер
         */
        val timeoutValue: Int,
        /**
         * По умолчанию null, когда ошибка еще не пришла или не удалось в нее корректно преобразовать
         */
        val errorDataDomainModel: ErrorDataDomainModel?,
    )

    /**
     * Для навигации между экранами или при каких-то глобальных действиях в приложении
     */
    public sealed interface Label {
        /**
         * Для выхода с экрана
         */
        public object NavigateBack : Label
    }
}
