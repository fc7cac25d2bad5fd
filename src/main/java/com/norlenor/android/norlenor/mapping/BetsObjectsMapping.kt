/*
 * Maps bets in both directions between the cached Room summary structures and the network
 * BetsResponse model. When reading from the cache, toBetsResponse turns each stored bet into a
 * BetResponse through toBetResponse. Each stored event becomes a BetEvent through toBetEvent. The
 * bets are then split into regular and VIP maps keyed by betId. When writing,
 * toSummaryBetsListFullItem does the reverse: it builds one header row tagged with a date, plus a
 * bet row and event rows for every entry of both maps. The map keys become the betId and eventId
 * values that link the rows to each other.
 */
package com.norlenor.android.norlenor.mapping

import com.norlenor.android.norlenor.db.room.entities.SummaryBetEventEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetFullItem
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsListEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsListFullItem
import com.norlenor.android.norlenor.network.response.BetDate
import com.norlenor.android.norlenor.network.response.BetEvent
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetsResponse

internal fun SummaryBetsListFullItem.toBetsResponse(): BetsResponse {

    // A bet with no entity or no betId is keyed under 0, so several such bets overwrite each other
    // and only the last one survives. The same applies to any two bets that share a betId.
    val bets = hashMapOf<Long, BetResponse>()
    val vipBets = hashMapOf<Long, BetResponse>()
    // Only an explicit is_vip of 0 counts as a regular bet; anything else goes to the VIP map
    this.summaryBetFullItemList?.forEach {
        if (it.summaryBetEntity?.is_vip==0)
            bets[it.summaryBetEntity?.betId ?: 0] = it.toBetResponse()
        else
            vipBets[it.summaryBetEntity?.betId ?: 0] = it.toBetResponse()
    }

    // reverseOrder() puts the highest key first; for example, keys 5, 12 and 9 come out as 12, 9,
    // 5. md_days and all_days are not kept on the list row, so they always come back as 0 and an
    // empty list.
    return BetsResponse(
        show_message_for_bel = this.summaryBetsListEntity?.show_message_for_bel,
        show_message_for_bel2 = this.summaryBetsListEntity?.show_message_for_bel2,
        bkey = this.summaryBetsListEntity?.bkey,
        bets = bets.toSortedMap(reverseOrder()),
        vip_bets = vipBets.toSortedMap(reverseOrder()),
        total_pages = this.summaryBetsListEntity?.total_pages,
        total_items = this.summaryBetsListEntity?.total_items,
        per_page = this.summaryBetsListEntity?.per_page,
        md = this.summaryBetsListEntity?.md,
        md_days = 0L,
        all_days = mutableListOf()
    )
}

internal fun SummaryBetsDatesEntity.toBetDate() = BetDate(
    cnt_bt = this.cnt_bt,
    dt = this.dt
)

internal fun SummaryBetFullItem.toBetResponse(): BetResponse {
    // Events are built twice. The list keeps every stored event in its stored order. The map below
    // is keyed by eventId, so if two events share an eventId, only the later one stays in the map.
    val betEvents = this.summaryBetEventEntityList?.map {
        it.toBetEvent()
    }?.toMutableList()?:mutableListOf()


    val evts =  hashMapOf<Long, BetEvent>().apply {
        this@toBetResponse.summaryBetEventEntityList?.forEach {
            this[it.eventId] = it.toBetEvent()
        }
    }

    return BetResponse(
        kf = this.summaryBetEntity?.kf,
        kf_str = this.summaryBetEntity?.kf_str,
        id_type = this.summaryBetEntity?.id_type,
        id_num = this.summaryBetEntity?.id_num,
        id_pos = this.summaryBetEntity?.id_pos,
        symb = this.summaryBetEntity?.symb,
        is_live = this.summaryBetEntity?.is_live,
        fora = this.summaryBetEntity?.fora,
        order = this.summaryBetEntity?.order,
        st = this.summaryBetEntity?.st,
        summa = this.summaryBetEntity?.summa,
        win = this.summaryBetEntity?.win,
        bonus = this.summaryBetEntity?.bonus,
        bonus_win = this.summaryBetEntity?.bonus_win,
        bonus_prc = this.summaryBetEntity?.bonus_prc,
        bonus_flag = this.summaryBetEntity?.bonus_flag,
        bonus_dengi = this.summaryBetEntity?.bonus_dengi,
        evts = evts,
        eventList = betEvents,
        sys_hs = this.summaryBetEntity?.sys_hs,
        cashOutValue = this.summaryBetEntity?.cashOutValue,
        id_head = this.summaryBetEntity?.id_head,
        st_co = this.summaryBetEntity?.st_co,
        cashOutStatus = this.summaryBetEntity?.cashOutStatus,
        st_co_au = this.summaryBetEntity?.st_co_au
    ).also {
        // The fields in this block are assigned after the object is built instead of being passed
        // to the constructor. bnum is read back into idBt, which reverses what toSummaryBetEntity
        // does.
        it.id_bt = this.summaryBetEntity?.id_bt
        it.dt_bt = this.summaryBetEntity?.dt_bt
        it.idBt = this.summaryBetEntity?.bnum
        it.system_info = this.summaryBetEntity?.system_info
        it.st_vip = this.summaryBetEntity?.st_vip
        it.id_sstm = this.summaryBetEntity?.id_sstm
        it.is_vip = this.summaryBetEntity?.is_vip
    }
}

/**
 * live is filled from is_live, so after a read from the cache both flags always hold the same
 * value.
 */
internal fun SummaryBetEventEntity.toBetEvent(): BetEvent = BetEvent(
    betId = this.betId,
    id_bt = this.id_bt,
    id_ev = this.id_ev,
    dt_ev = this.dt_ev,
    name_ev = this.name_ev,
    name_ch = this.name_ch,
    kf = this.kf,
    st = this.st,
    symb = this.symb,
    sc_ev = this.sc_ev,
    sc_ev_full = this.sc_ev_full,
    sc_ev_add = this.sc_ev_add,
    order = this.order,
    is_live = this.is_live,
    live = this.is_live,
    id_sstm = this.id_sstm,
    id_sp = this.id_sp,
    st_vip = this.st_vip,
    type_ch = this.type_ch,
    is_vip = this.is_vip,
    parentSt = this.parentSt,
    co_hs = this.co_hs
)

/**
 * The date is stored in date on the list row, which lets one cached list be kept for each date.
 */
internal fun BetsResponse.toSummaryBetsListFullItem(date: String) = SummaryBetsListFullItem().also {
    // The paging totals and the message flags are copied as they are. If a page of the same date
    // is stored again, it carries that page's totals.
    it.summaryBetsListEntity = SummaryBetsListEntity(
        show_message_for_bel = this.show_message_for_bel,
        show_message_for_bel2 = this.show_message_for_bel2,
        bkey = this.bkey,
        total_pages = this.total_pages,
        total_items = this.total_items,
        per_page = this.per_page,
        md = this.md,
        date = date
    )

    // VIP bets are spread in first and regular bets after them, so the list is ordered VIP before
    // regular. Each bet's map key becomes its betId. For example, bet key 42 with event keys 7 and
    // 8 produces event rows (eventId 7, betEntityId 42) and (eventId 8, betEntityId 42). A null
    // evts map gives a bet with no events.
    it.summaryBetFullItemList = mutableListOf(
        *this.vip_bets?.map {
            val entity = SummaryBetFullItem()
            entity.summaryBetEventEntityList = it.value.evts.orEmpty().map { evtEntry ->
                evtEntry.value.toSummaryBetEventEntity(evtEntry.key, it.key)
            }
            entity.summaryBetEntity = it.value.toSummaryBetEntity(it.key)
            entity
        }.orEmpty().toTypedArray(),
        *this.bets?.map {
            val entity = SummaryBetFullItem()
            entity.summaryBetEventEntityList = it.value.evts.orEmpty().map { evtEntry ->
                evtEntry.value.toSummaryBetEventEntity(evtEntry.key, it.key)
            }
            entity.summaryBetEntity = it.value.toSummaryBetEntity(it.key)
            entity
        }.orEmpty().toTypedArray()
    )
}

/**
 * Either live flag is enough to mark the event as live. For example, is_live 0 with live 1 gives
 * 1, and both flags null gives 0. The stored row keeps only this merged value.
 */
internal fun BetEvent.toSummaryBetEventEntity(
    eventId: Long,
    betEntityId: Long
): SummaryBetEventEntity = SummaryBetEventEntity(
    eventId = eventId,
    betEntityId = betEntityId,
    betId = this.betId,
    id_ev = this.id_ev,
    dt_ev = this.dt_ev,
    name_ev = this.name_ev,
    name_ch = this.name_ch,
    kf = this.kf,
    st = this.st,
    symb = this.symb,
    sc_ev = this.sc_ev,
    sc_ev_full = this.sc_ev_full,
    sc_ev_add = this.sc_ev_add,
    order = this.order,
    is_live = if (this.is_live == 1 || this.live == 1) 1 else 0,
    type_ch = this.type_ch,
    is_vip = this.is_vip,
    st_vip = this.st_vip,
    id_sstm = this.id_sstm,
    id_sp = this.id_sp,
    parentSt = this.parentSt,
    co_hs = this.co_hs,
    id_bt = this.id_bt
)
