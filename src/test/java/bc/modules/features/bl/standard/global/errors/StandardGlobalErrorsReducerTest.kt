/*
 * Checks that the global-errors reducer keeps the timeout countdown across messages. A
 * NewTimeoutData message sets the error type and the seconds, and a later NewIncomingData message
 * adds the error data without resetting either of them.
 */
package bc.modules.features.bl.standard.global.errors

import bc.modules.features.bl.standard.global.errors.model.ErrorDataDomainModel
import bc.modules.features.bl.standard.global.errors.model.ErrorTypeDomain
import org.junit.Assert.assertEquals
import org.junit.Test

class StandardGlobalErrorsReducerTest {

    @Test
    fun timeoutTicksSetTheCountdownAndTheIncomingErrorKeepsIt() {
        val reducer = StandardGlobalErrorsReducer()
        val initial = StandardGlobalErrorsStore.State(ErrorTypeDomain.EmptyType, 0, null)

        val ticking = with(reducer) {
            initial.reduce(StandardGlobalErrorsStoreFactory.Message.NewTimeoutData(ErrorTypeDomain.TimeoutErrorType, 30))
        }
        // The data's id is what the last assertion reads back, which shows that the incoming data
        // itself was stored.
        val data = ErrorDataDomainModel("Wait", true, "Ok", false, "", "id-1")
        val withData = with(reducer) { ticking.reduce(StandardGlobalErrorsStoreFactory.Message.NewIncomingData(data)) }

        assertEquals(ErrorTypeDomain.TimeoutErrorType, withData.errorType)
        assertEquals(30, withData.timeoutValue)
        assertEquals("id-1", withData.errorDataDomainModel?.uniqueErrorID)
    }
}
