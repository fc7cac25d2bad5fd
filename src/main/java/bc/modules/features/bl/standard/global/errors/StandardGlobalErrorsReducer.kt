/*
 * Turns executor messages into new store states. The public reduce dispatches on the message
 * subtype to a private overload, and each overload returns a copy of the current State with only
 * that message's fields replaced. Five of the messages set errorType. The timeout message also
 * sets timeoutValue. NewIncomingData replaces only errorDataDomainModel. Fields a message does not
 * name keep their earlier values, so the state builds up across messages.
 */
package bc.modules.features.bl.standard.global.errors

import com.arkivanov.mvikotlin.core.store.Reducer
import me.tatarka.inject.annotations.Inject

/**
 * В зависимости от входящих данных мы формируем необходимое нам состояние [StandardGlobalErrorsStore.State]
 * в котором отображаем всю необходимую нам информацию по ошибке
 */
public class StandardGlobalErrorsReducer @Inject constructor(
) : Reducer<StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message> {

    /**
     * The when has no else branch, so as an expression it compiles only while it covers every
     * Message subtype. A new subtype needs its own branch and overload.
     */
    override fun StandardGlobalErrorsStore.State.reduce(
        msg: StandardGlobalErrorsStoreFactory.Message,
    ): StandardGlobalErrorsStore.State {
        // Each branch passes msg smart-cast to its subtype, so overload resolution picks the
        // matching private reduce instead of recursing into this function.
        return when (msg) {
            is StandardGlobalErrorsStoreFactory.Message.NewRetryData -> reduce(msg = msg)
            is StandardGlobalErrorsStoreFactory.Message.NewTimeoutData -> reduce(msg = msg)
            is StandardGlobalErrorsStoreFactory.Message.NewToMainPageData -> reduce(msg = msg)
            is StandardGlobalErrorsStoreFactory.Message.NewTechSupportData -> reduce(msg = msg)
            is StandardGlobalErrorsStoreFactory.Message.NewEmptyData -> reduce(msg = msg)
            is StandardGlobalErrorsStoreFactory.Message.NewIncomingData -> reduce(msg = msg)
        }
    }

    /**
     * The retry, to-main-page, tech-support and empty messages are handled the same way: each
     * replaces only errorType. A timeoutValue set by an earlier timeout message survives them.
     */
    private fun StandardGlobalErrorsStore.State.reduce(
        msg: StandardGlobalErrorsStoreFactory.Message.NewRetryData
    ): StandardGlobalErrorsStore.State {
        return copy(
            errorType = msg.errorType,
        )
    }

    private fun StandardGlobalErrorsStore.State.reduce(
        msg: StandardGlobalErrorsStoreFactory.Message.NewTimeoutData
    ): StandardGlobalErrorsStore.State {
        // For example, a state with timeoutValue 30 that receives a timeout message carrying 10
        // ends up with 10 and the message's errorType, while errorDataDomainModel stays unchanged.
        return copy(
            errorType = msg.errorType,
            timeoutValue = msg.timeoutValue,
        )
    }

    private fun StandardGlobalErrorsStore.State.reduce(
        msg: StandardGlobalErrorsStoreFactory.Message.NewToMainPageData
    ): StandardGlobalErrorsStore.State {
        return copy(
            errorType = msg.errorType,
        )
    }

    private fun StandardGlobalErrorsStore.State.reduce(
        msg: StandardGlobalErrorsStoreFactory.Message.NewTechSupportData
    ): StandardGlobalErrorsStore.State {
        return copy(
            errorType = msg.errorType,
        )
    }

    private fun StandardGlobalErrorsStore.State.reduce(
        msg: StandardGlobalErrorsStoreFactory.Message.NewEmptyData
    ): StandardGlobalErrorsStore.State {
        return copy(
            errorType = msg.errorType,
        )
    }

    private fun StandardGlobalErrorsStore.State.reduce(
        msg: StandardGlobalErrorsStoreFactory.Message.NewIncomingData
    ): StandardGlobalErrorsStore.State {
        // errorType is left alone here, so the error case stays whatever the last type-setting
        // message chose.
        return copy(
            errorDataDomainModel = msg.errorDataDomainModel,
        )
    }
}
