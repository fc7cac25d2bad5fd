/*
 * Wraps Chucker's interceptor so that traffic is recorded, with a notification shown and records
 * kept for one hour. When built with a null context, no Chucker interceptor exists and each
 * request proceeds unchanged.
 */
package com.norlenor.android.norlenor.network.interceprots

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager

import okhttp3.Interceptor
import okhttp3.Response

class DebugChuckerInterceptor(context: Context?) : Interceptor {

    private val chuckerInterceptor: Interceptor? = createChuckerInterceptor(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        // The fallback runs only when chuckerInterceptor is null, because intercept always returns
        // a Response.
        return chuckerInterceptor?.intercept(chain) ?: chain.proceed(chain.request())
    }

    private fun createChuckerInterceptor(context: Context?): Interceptor? {
        return context?.let {
            val collector = ChuckerCollector(
                context = it,
                showNotification = true,
                retentionPeriod = RetentionManager.Period.ONE_HOUR
            )
            ChuckerInterceptor.Builder(context)
                .collector(collector)
                .build()
        }
    }
}
