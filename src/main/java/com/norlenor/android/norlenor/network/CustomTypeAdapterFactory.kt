/*
 * For every type Gson requests, returns a CustomTypeAdapter wrapping standartGson's adapter for
 * that type. If standartGson is null, the wrapped adapter is null too.
 */
package com.norlenor.android.norlenor.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class CustomTypeAdapterFactory(private val standartGson: Gson?): TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
        return  CustomTypeAdapter<T>(standartGson?.getAdapter(type))
    }
}
