package com.norlenor.android.norlenor.featureflags

/**
 *  Если флаг включен то хедеры тестов запросов будут взяты с локальной машины
 */
class AutotestsHeadersLocal: AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_AUTOTESTS_HEADERS_LOCAL", false)
