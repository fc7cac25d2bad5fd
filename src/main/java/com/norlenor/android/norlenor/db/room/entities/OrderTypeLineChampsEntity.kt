/*
 * Room entity mapping order_types rows: a generated id, a nullable idChKey and a string value.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName= "order_types")
data class OrderTypeLineChampsEntity(
    @PrimaryKey(autoGenerate = true) val id:Long? = null,
    var idChKey:Long?=null,
    var orderTypeValue:String?=null
)
