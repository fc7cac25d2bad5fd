/*
 * Adds the current visitor profile to play API requests as a URL-encoded header and passes all
 * other requests through unchanged.
 */
@file:Suppress("DEPRECATION_ERROR")

package tech.galvatix.player.uma.data.repository

import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Response
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor

class ProfileUpdateInterceptor(private val visitor: UmaPlayerProfileVisitor) : Interceptor {

    private companion object {
        const val HEADER_PROFILE = "X-USER-PROFILE-ID"
        const val API_PLAY = "/api/play/"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url().toString()

        // Matches any URL containing the play segment, such as the play/options paths that
        // NetworkClientImpl builds, and a null or empty profile leaves the request as is.
        if (url.contains(API_PLAY) && !visitor.profile.isNullOrEmpty()) {
            val updatedHeaderString = URLEncoder.encode(visitor.profile, "UTF-8")

            // Removing the header before adding it leaves exactly one value, even if the caller
            // already set one.
            request = request
                    .newBuilder()
                    .removeHeader(HEADER_PROFILE)
                    .addHeader(HEADER_PROFILE, updatedHeaderString)
                    .build()
        }

        return chain.proceed(request)
    }
}
