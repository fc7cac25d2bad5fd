package com.pelrora.network.impl.httpClientConfigurator.domainSwitch

/**
 * интерфейс для возможности обработки переключения домена и рихтов запросов
 */
interface DomainRequestInterceptorInfo {
    /**
     * последний домен, на котором запрос завершился успешно
     */
    var lastWorkingDomain: String

    /**
     * следующий домен для повтора запроса
     *
     * null, если доступных доменов больше нет
     */
    fun getNextDomain(lastCheckedHost: String, retryCount: Int = 1): String?

    fun isCanIntercept(host: String): Boolean = false

    /**
     * значение домена по умолчанию
     */
    val defaultDomain: String

    /**
     * количество доменов в типа домена
     *
     * используется для определения числа ретраев
     */
    val domainsCount: Int
}
