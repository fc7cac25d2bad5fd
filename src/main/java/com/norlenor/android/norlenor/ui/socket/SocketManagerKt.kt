/*
 * Two integer type codes, exposed to Java as static fields of SocketManagerKt.
 */
@file:JvmName("SocketManagerKt")

package com.norlenor.android.norlenor.ui.socket

const val SPORTS_TYPE = 1
const val MAIN_TYPE = 2
