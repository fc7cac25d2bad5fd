package com.norlenor.android.norlenor.base.utils.analitycs

/**
 * Both methods take java.util.HashMap, not Map, so read-only maps must be copied into a HashMap
 * first.
 */
interface AnalyticsEventsLogger {
    /**
     *Метод логирует свойства пользователя (сеттит их), на основе которых создаются аудитории
     *@param params мапа св-в и их значений
     */
    fun setUserProperties(params: Map<out String?, Any?>)

    /** Метод записывет введенное событие
     * @param eventParamsMap мапа параметров события и каждого параметра
     * @param eventName название события
     */
    fun logAnalyticsEvent(
        params: Map<out String?, Any?>,
        eventName: String
    )

}
