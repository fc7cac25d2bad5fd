// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is not
// served on Maven Central. It records nothing: the connection is handed back as it is.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {

    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
