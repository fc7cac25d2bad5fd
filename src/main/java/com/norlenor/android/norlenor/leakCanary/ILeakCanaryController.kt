package com.norlenor.android.norlenor.leakCanary

/**
 * Switches leak detection on and off and reports whether it is currently on.
 */
interface ILeakCanaryController {
    //работа в цикле жизни приложения
    fun initLeakCanary()

    //включить/Выключить утечку канарейки
    fun enableLeakCanary()

    fun disableLeakCanary()

    fun isLeakCanaryOn(): Boolean
}
