package com.norlenor.android.norlenor.network

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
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
        return try {
            adapter?.read(jsonReader)
        }
        catch (e: Exception){
            // Skipping goes only to the end of the current object or array, so the outer document
            // can still be read.
            e.printStackTrace()
            // Skip the rest of the broken object so parsing can go on
            while (jsonReader.hasNext())
                jsonReader.skipValue()
            AppLogger.log(AppLogObject(
                type = LoggerType.ERROR_TYPE,
                tag =  LogTag.PARSE_ERROR,
                msg = e.localizedMessage.toString()))
            null
        }
    }

}
