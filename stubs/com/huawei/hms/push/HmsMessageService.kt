// Stand-in for HMS Push Kit (com.huawei.hms:push), which is not served on Maven Central: the
// service HMS Core delivers push messages and tokens to. Nothing delivers them here, as no HMS
// Core runs; the service binds to nothing.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

open class HmsMessageService : Service() {

    open fun onNewToken(token: String, bundle: Bundle) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage?) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
