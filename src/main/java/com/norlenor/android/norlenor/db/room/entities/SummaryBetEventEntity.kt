/*
 * Defines a Room table that stores summary bet events, one event per row, linked to a bet through
 * betEntityId and betId. Apart from id and eventId, every field is nullable.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room treats a null id as unset and assigns a new key on insert. betEntityId is stored under the
 * column name bet_event_id, so queries must use that name and not the property name.
 */
@Entity
data class SummaryBetEventEntity (
    @PrimaryKey(autoGenerate = true)
    val id:Long? = null,

    var eventId:Long = 0,

    @ColumnInfo(name = "bet_event_id")
    var betEntityId: Long?,
    var betId: Long? = null,

    var id_ev:String? = null,

    var dt_ev:String? = null,
    var name_ev:String? = null,
    var name_ch:String? = null,
    var kf:Double? = null,
    var st:Int? = null,
    var symb:String? = null,
    var sc_ev:String? = null,
    var sc_ev_full:String? = null,
    var sc_ev_add:String? = null,
    var order:String? = null,

    var is_live:Int? = null,
    var is_vip:Int? = null,
    var st_vip:Int? = null,

    var id_sstm:String?  = null,
    //тут лежит st родителя
    var parentSt:Int? = null,

    //Команды
    var co_hs:String? = null,
    //Вид спорта
    var id_sp:Long? = null,
    //Группа событий
    var type_ch:Long? = null,

    var id_bt:Long? = null
)
