/*
 * Turns one network bet response into the cached Room summary row by copying its fields across,
 * then adds the key the caller supplies.
 */
package com.norlenor.android.norlenor.mapping

import com.norlenor.android.norlenor.db.room.entities.SummaryBetEntity
import com.norlenor.android.norlenor.network.response.BetResponse

/**
 * The response's idBt is stored in bnum, and toBetResponse in BetsObjectsMapping reads it back
 * into idBt. betId is not read from the response; it is the map key the caller is iterating over,
 * so the row can be found again under that key.
 */
internal fun BetResponse.toSummaryBetEntity(betId: Long) = SummaryBetEntity(
    id_bt = this.id_bt,
    dt_bt = this.dt_bt,
    id_type = this.id_type,
    id_sstm = this.id_sstm,
    id_num = this.id_num,
    id_pos = this.id_pos,
    is_vip = this.is_vip,
    symb = this.symb,
    is_live = this.is_live,
    fora = this.fora,
    order = this.order,
    st = this.st,
    st_vip = this.st_vip,
    summa = this.summa,
    win = this.win,
    bonus = this.bonus,
    bonus_win = this.bonus_win,
    bonus_prc = this.bonus_prc,
    bonus_dengi = this.bonus_dengi,
    system_info = this.system_info,
    sys_hs = this.sys_hs,
    cashOutValue = this.cashOutValue,
    id_head = this.id_head,
    st_co = this.st_co,
    cashOutStatus = this.cashOutStatus,
    st_co_au = this.st_co_au,
    kf = this.kf,
    bnum = this.idBt,
    betId = betId
)
