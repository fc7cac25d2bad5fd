// Stand-in for HMS Push Kit (com.huawei.hms:push), which is not served on Maven Central: a push
// message, whose data pairs come from the bundle it was delivered in.
package com.huawei.hms.push

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val dataOfMap: Map<String, String>
        get() = bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}
