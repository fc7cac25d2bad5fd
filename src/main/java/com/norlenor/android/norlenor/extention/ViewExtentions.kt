package com.norlenor.android.norlenor.extention

import android.view.View
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the next layout change and then resumes with the width at that moment. If no
 * layout happens, it never resumes.
 */
suspend fun View.getCurrentViewWidth() = suspendCoroutine<Float> { continuation ->
    try {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed before resuming so the continuation is resumed only once.
                view.removeOnLayoutChangeListener(this)
                try {
                    continuation.resume(view.width.toFloat())
                } catch (e: Exception){
                    continuation.resumeWithException(e)
                }
            }
        })
    } catch (e: Exception){
        continuation.resumeWithException(e)
    }
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.show() = visible()

fun View?.hide() = gone()

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}
