package com.norlenor.android.norlenor.extention.adapterDelegateUtils

/**
 * Placeholder пустого обьекта для адаптеров
 */
object SpaceDelegateObject
