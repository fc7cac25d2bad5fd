/*
 * Holds the integer code that marks a VIP user; Java callers reach it through the class
 * VipStatusKt.
 */
@file:JvmName("VipStatusKt")

package com.norlenor.android.norlenor.const_.response

const val IS_VIP = 1
