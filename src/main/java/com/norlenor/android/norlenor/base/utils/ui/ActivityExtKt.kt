/*
 * True only for a non-null activity in multi-window mode on Android N or later.
 */
@file:JvmName("ActivityExtKt")

package com.norlenor.android.norlenor.base.utils.ui

import android.app.Activity
import android.os.Build

fun Activity?.isInScreenSplitMode(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && this?.isInMultiWindowMode == true
