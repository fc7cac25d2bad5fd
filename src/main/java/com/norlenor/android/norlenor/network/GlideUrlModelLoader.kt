/*
 * Glide's OkHttp loader, changed so that https URLs get their host switched to the current working
 * domain via DomainSwitchInterceptor.generateNewUrl before normal loading.
 */
package com.norlenor.android.norlenor.network

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream
import okhttp3.Call

/**
 * Подменяет домен в https-ссылках на текущий рабочий домен перед загрузкой
 */
class GlideUrlModelLoader(client: Call.Factory) : OkHttpUrlLoader(client) {

    override fun buildLoadData(
            model: GlideUrl,
            width: Int,
            height: Int,
            options: Options
    ): ModelLoader.LoadData<InputStream>? {

        val urlString = model.toStringUrl()
        val modelUrl = if (urlString?.contains("https://") == true) {
            DomainSwitchInterceptor.generateNewUrl(urlString)
        } else {
            urlString
        }

        return super.buildLoadData(GlideUrl(modelUrl), width, height, options)
    }
}
