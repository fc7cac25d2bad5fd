package com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IFastBetFragmentPresenter : IPresenter<IFastBetFragmentView, IFastBetFragmentModel>{
    /**
     * Получение кода ставки быстрой ставки
     * @param id - id ставки
     */
    fun getSymb(id: String?, id_ev: String?, pos: String?, lvt: String?, successCallback : (symb: String) -> Unit, failedCallback : () -> Unit, isLive: Boolean)

    /**
     * Отмена подписок на запросы для быстрой ставки
     */
    fun cancelFastBet()
}
