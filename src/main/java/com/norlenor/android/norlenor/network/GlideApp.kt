package com.norlenor.android.norlenor.network

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point of Glide's generated API (normally written by Glide's annotation processor, which
 * this build does not run): hands out the request manager for a context or a view.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
