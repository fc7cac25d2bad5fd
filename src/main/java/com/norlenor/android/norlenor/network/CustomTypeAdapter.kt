package com.norlenor.android.norlenor.network

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Wraps a Gson adapter so a broken value becomes null instead of aborting the whole parse. Writing
 * goes straight to the wrapped adapter, and with no wrapped adapter reads return null.
 */
class CustomTypeAdapter<T>(private val adapter: TypeAdapter<T>?): TypeAdapter<T>(){

    override fun write(out: JsonWriter, v: T) {
        adapter?.write(out, v)
    }

    override fun read(jsonReader: JsonReader): T? {
        // Exactly one value is taken from the stream before conversion, so a broken value is
        // dropped whole and the outer document can still be read.
        val tree = JsonParser().parse(jsonReader)
        return try {
            adapter?.fromJsonTree(tree)
        }
        catch (e: Exception){
            e.printStackTrace()
            AppLogger.log(AppLogObject(
                type = LoggerType.ERROR_TYPE,
                tag =  LogTag.PARSE_ERROR,
                msg = e.localizedMessage.toString()))
            null
        }
    }

}
