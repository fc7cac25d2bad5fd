package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events

/**
 * Funnel events for the second step; only the screen-open and next-button events are guarded to
 * fire once.
 */
interface RegistrationStep1EventsTracker {

    /**
     * При открытии экрана отправляем в firebase этот ивент (один раз)
     */
    fun sendScreenOpenFirebaseStatistic()

    /**
     * При нажатии на кнопку отправляем в firebase этот ивент (один раз)
     */
    fun btnNextClicked()

    /**
     * Событие, при котором форма заполнена корректно
     */
    fun formIsValid()

    /**
     * Событие, при котором отправляем некорректно заполненный номер телефона
     */
    fun phoneErrorEvent()

    /**
     * Событие, при котором отправляем некорректно заполненный день рождения
     */
    fun birthdayErrorEvent()

}
