/*
 * Provides hooks that do nothing: init is empty and the interceptor is always null.
 */
package com.norlenor.android.norlenor.stethoUtils

import android.content.Context

import okhttp3.Interceptor

object StethoUtils {
    fun init(context: Context) {
        
    }

    fun provideStethoInterceptor(): Interceptor? = null
}
