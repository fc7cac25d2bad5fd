// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is not
// served on Maven Central. It records nothing: the call is run as it is.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {

    @JvmStatic
    fun execute(call: Call): Response = call.execute()

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
