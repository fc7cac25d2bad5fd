/*
 * Passes each call to a ReleaseChuckerInterceptor, so requests go on to the network unchanged.
 */
package com.norlenor.android.norlenor.network.interceprots

import android.content.Context

import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptorFacade(context: Context?) : Interceptor {

    private val interceptor: Interceptor = ReleaseChuckerInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        return interceptor.intercept(chain)
    }
}
