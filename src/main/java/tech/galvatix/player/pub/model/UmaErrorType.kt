package tech.galvatix.player.pub.model

import tech.galvatix.player.uma.domain.model.error.ConfigurationError
import tech.galvatix.player.uma.domain.model.error.ContentUnavailableError
import tech.galvatix.player.uma.domain.model.error.ContentsUnavailableError
import tech.galvatix.player.uma.domain.model.error.InvalidResponseError
import tech.galvatix.player.uma.domain.model.error.TimeoutError
import tech.galvatix.player.uma.domain.model.error.UnknownError
import tech.galvatix.player.uma.domain.model.error.UserError

/**
 * Класс ошибки.
 *
 * @property component компонент, в котором произошла ошибка. Возможные значения:
 * **MegogoLock** (0);
 * **MegogoJson** (1);
 * **MegogoPlaylist** (2);
 * **LockScreen** (3);
 * **ServiceValidation** (6).
 *
 * @property type определяет тип ошибки в рамках компонента **component**. Значения компонента **LockScreen**:
 * **Auth** (0);
 * **PlayList** (1);
 * **Timeout** (2);
 * **ContentAccess** (3);
 * **Default** (4);
 * **ServiceValidation**: **Broadcast** (3);
 * **AdAccess**: **Validation** (4);
 * **Default** (5).
 *
 * @property isCritical если `true`, код ошибки является критичным.
 * @property message описание ошибки.
 * @property code код ошибки.
 */
data class UmaErrorType(
    val component: Int,
    val type: Int,
    val isCritical: Boolean = false,
    val message: String? = null,
    val code: Int? = null
) : ErrorType {
    /**
     * Only component and type decide the result; isCritical, message and code are ignored. Any
     * component or type not listed falls through to UnknownError.
     */
    internal fun toUserError(): UserError {
        return when (component) {
            // MegogoLock, MegogoJson
            0, 1 -> {
                // Types 0 and 1 both mean an invalid response here. Type 4 is not listed and
                // becomes UnknownError.
                when (type) {
                    0, 1 -> InvalidResponseError
                    2 -> TimeoutError
                    3 -> ContentUnavailableError
                    5 -> ContentsUnavailableError
                    else -> UnknownError
                }
            }
            // MegogoPlaylist
            2 -> {
                // The same number means different things per component. Type 0 here is unavailable
                // content, while for components 0 and 1 it is an invalid response.
                when (type) {
                    0, 3 -> ContentUnavailableError
                    1 -> InvalidResponseError
                    2 -> TimeoutError
                    5 -> ContentsUnavailableError
                    else -> UnknownError
                }
            }
            // LockScreen
            3 -> {
                // Only types 0 to 3 are mapped. Type 4 falls to UnknownError even though the
                // class docs list it.
                when (type) {
                    0, 3 -> ContentUnavailableError
                    1 -> InvalidResponseError
                    2 -> TimeoutError
                    else -> UnknownError
                }
            }
            // ServiceValidation
            6 -> {
                // Types 0 to 2 are not mapped for this component. Type 4 is the only path to
                // ConfigurationError.
                when (type) {
                    3 -> ContentUnavailableError
                    4 -> ConfigurationError
                    5 -> ContentsUnavailableError
                    else -> UnknownError
                }
            }
            else -> UnknownError
        }
    }
}
