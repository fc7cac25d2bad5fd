package com.norlenor.android.norlenor.leakCanary

import javax.inject.Inject

/**
 * TODO: необходимо реализовать внедрение и выключение Leak канарейки
 * */

class LeakCanaryControllerImpl @Inject constructor(
    //TODO: DS, позволяющая сохранить настройки
) : ILeakCanaryController {
    override fun initLeakCanary() {
        //TODO: сделать инициализацию в цикле
    }

    override fun enableLeakCanary() {
        //TODO: включить канарейку
    }

    override fun disableLeakCanary() {
        //TODO: отключить канарейку
    }

    /**
     * Always returns false, so callers see leak detection as off whatever was enabled.
     */
    override fun isLeakCanaryOn(): Boolean {
        //TODO: сделать проверку на включение канарейки
        return false
    }
}
