/*
 * Turns any throwable from saving betslip settings into an ERROR state tagged
 * SettingsErrorStatus.EXCEPTION, so callers branch on the state instead of catching.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.entity.SaveSettingsState
import com.norlenor.android.norlenor.ui.betslip.domain.entity.SettingsErrorStatus

/**
 * A single shared instance serves every caller, which is possible because the mapper holds no
 * state.
 */
object SaveBetslipSettingsErrorMapper : Function1<Throwable, SaveSettingsState> {
    /**
     * A null exception message becomes an empty string; the original throwable is still carried
     * for callers that need details.
     */
    override fun invoke(throwable: Throwable): SaveSettingsState {
        return SaveSettingsState.ERROR(
            throwable.message ?: "",
            SettingsErrorStatus.EXCEPTION,
            throwable
        )
    }
}
