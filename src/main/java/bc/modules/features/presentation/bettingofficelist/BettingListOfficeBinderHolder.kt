/*
 * Ties a betting office list binder to a ViewModel's lifetime, so the binder is unbound once the
 * ViewModel is cleared.
 */
package bc.modules.features.presentation.bettingofficelist

import androidx.lifecycle.ViewModel

import bc.modules.features.bl.bettingofficelist.binder.BettingOfficeListBinder

class BettingListOfficeBinderHolder(val binder: BettingOfficeListBinder) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        binder.unbind()
    }
}
