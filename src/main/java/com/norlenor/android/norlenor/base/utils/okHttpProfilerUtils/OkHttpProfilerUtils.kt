/*
 * Provides an interceptor; this implementation always returns null, so nothing is added.
 */
package com.norlenor.android.norlenor.base.utils.okHttpProfilerUtils

object OkHttpProfilerUtils: IOkHttpProfilerUtils {
    override fun provideOkHttpProfilerInterceptor(): Nothing? = null
}
