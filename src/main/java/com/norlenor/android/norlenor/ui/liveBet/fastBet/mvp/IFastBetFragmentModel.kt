/*
 * Model contract for fast bets: one observable symb lookup, switched between live and line data by
 * isLive.
 */
package com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.SymbResponse

import io.reactivex.Observable

interface IFastBetFragmentModel : IModel {
    fun getSymb(id: String?, id_ev: String?, pos: String?, lvt: String?, isLive: Boolean): Observable<SymbResponse?>
}
