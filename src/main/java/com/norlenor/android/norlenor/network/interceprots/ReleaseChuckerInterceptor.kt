/*
 * Passes every request straight to the next step of the chain unchanged.
 */
package com.norlenor.android.norlenor.network.interceprots

import okhttp3.Interceptor
import okhttp3.Response

class ReleaseChuckerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
