/*
 * Three tags for PayloadData, chosen by whoever calls buildChangePayloadKf.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext

internal enum class PayloadType {
    KF1, KF2, KF3
}
