/*
 * Component identifier that the manager passes to both remote-source calls.
 */
package com.norlenor.android.norlenor.base.weblate

object WeblateComponent {
    val name: String = "android_1"
}
