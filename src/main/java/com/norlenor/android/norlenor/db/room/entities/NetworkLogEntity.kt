/*
 * Room entity for the network_log table: each row holds request and response fields as nullable
 * strings, plus a nullable appLogId.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id null on insert lets Room generate the key.
 */
@Entity(tableName = "network_log")
data class NetworkLogEntity (
    @PrimaryKey(autoGenerate = true) val id:Long? = null,
    var appLogId:Long?=null,
    var requestMethod:String?=null,
    var requestBody:String?=null,
    var requestHeaders:String?=null,
    var requestReply:String?=null,
    var requestTime:String?=null,
    var responseCode:String?=null,
    var responseMessage:String?=null,
    var responseRequestUrl:String?=null,
    var responseBodySource:String?=null
)
