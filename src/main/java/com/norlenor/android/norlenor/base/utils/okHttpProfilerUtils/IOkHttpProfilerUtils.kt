/*
 * Declares a provider of an interceptor whose return type only admits null.
 */
package com.norlenor.android.norlenor.base.utils.okHttpProfilerUtils

interface IOkHttpProfilerUtils {
    fun provideOkHttpProfilerInterceptor(): Nothing?
}
