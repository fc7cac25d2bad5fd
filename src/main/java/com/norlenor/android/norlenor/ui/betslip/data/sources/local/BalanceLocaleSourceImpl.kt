/*
 * Provides the user's balance and bonus as a stream, plus the maximum possible win, both read from
 * LoginController's current user. The stream opens with a snapshot of the user's money fields. It
 * then follows the latest values from BalanceController's balance and bonus listeners and skips
 * repeated equal entities.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.data.compat.balanceChangeListenerCompat
import com.norlenor.android.norlenor.ui.betslip.data.compat.bonusChangeListenerCompat
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BalanceDbEntity

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class BalanceLocaleSourceImpl @Inject constructor(
    private val errorLogger: IErrorLogger
): BalanceLocaleSource {

    /**
     * Records that the missing-maxWin error has already been reported, so later calls do not
     * report it again.
     */
    private var isErrorLogged: AtomicBoolean = AtomicBoolean(false)

    /**
     * combineLatest emits only after both listeners have produced a value. startWith gives
     * subscribers a balance straight away, and distinctUntilChanged drops an entity equal to the
     * previous one.
     */
    override fun subscribeOnBalanceUpdating(): Observable<BalanceDbEntity> = Observable.combineLatest(
        BalanceController.balanceChangeListenerCompat,
        BalanceController.bonusChangeListenerCompat,
        ::mapBalanceItems
    )
        .startWith(getBalance())
        .distinctUntilChanged()

    /**
     * If there is no user, no money or no maxWin, the method returns 1e7.
     */
    override fun getMaxPossibleWinAmount(): Double {
        return LoginController.user?.money?.maxWin
            ?: return run {
                // The error is reported only for authorized users, since a logged-out user is
                // expected to have no money data.
                if (!isErrorLogged.get() && LoginController.isAuthorized()) {
                    isErrorLogged.set(true)
                    errorLogger.recordExceptionToServer(AttemptingToGetPossibleWinAmountWhileFiledIsNullException())
                }
                1e7
            }
    }

    internal fun mapBalanceItems(
        balance: Double,
        bonus: Double,
    ) = BalanceDbEntity(
        balance = balance,
        bonus = bonus,
    )

    private fun getBalance(): BalanceDbEntity {
        val balance = LoginController.user?.money?.avail ?: 0.0
        // Bonus is stored as text, so a non-numeric or missing value becomes 0.0.
        val bonus = LoginController.user?.money?.bonus?.toDoubleOrNull() ?: 0.0
        return BalanceDbEntity(balance, bonus)
    }

    private class AttemptingToGetPossibleWinAmountWhileFiledIsNullException(
        errorMessage: String = "Попытка получения максимальной возможной суммы ставки пока поле null"
    ): Exception(errorMessage)
}
