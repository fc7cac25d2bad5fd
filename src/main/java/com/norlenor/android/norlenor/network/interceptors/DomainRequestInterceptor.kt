package com.norlenor.android.norlenor.network.interceptors

import okhttp3.Interceptor

interface DomainRequestInterceptor : Interceptor {

    val defaultDomain: String
    val appDomains: AppDomains

    /**
     * здесь сохранить рабочий домен
     */
    var lastWorkingDomain: String

    /**
     * Определяет, следует ли использовать текущий перехватчик домена для данного хоста.
     * @param host Хост.
     * @return true, если текущий перехватчик домена может использоваться для данного хоста, в противном случае false.
     */
    fun isCanIntercept(host: String) = false
}
