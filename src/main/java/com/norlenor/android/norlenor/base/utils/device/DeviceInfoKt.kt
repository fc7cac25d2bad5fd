/*
 * Lowercase model substrings that DeviceInfo matches against manufacturer plus model.
 */
@file:JvmName("DeviceInfoKt")

package com.norlenor.android.norlenor.base.utils.device

val buggedDevicesList = listOf(
    "tecno spark 20",
    "redmi note 10",
    "tecno kj5",
    "tecno kj6",
    "poco f6"
)
