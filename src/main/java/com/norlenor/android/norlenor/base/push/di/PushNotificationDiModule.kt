/*
 * Dagger module that binds the push model and token updater interfaces to concrete classes.
 * Injecting IPushTokenUpdater yields the PushTokenUpdater from the hms package.
 */
package com.norlenor.android.norlenor.base.push.di

import com.norlenor.android.norlenor.base.push.base.IPushTokenUpdater
import com.norlenor.android.norlenor.base.push.hms.PushTokenUpdater
import com.norlenor.android.norlenor.base.push.mvp.IPushNotificationModel
import com.norlenor.android.norlenor.base.push.mvp.PushNotificationModel
import dagger.Binds
import dagger.Module

@Module
interface PushNotificationDiModule {

    @Binds
    fun bindPushNotificationModel(pushNotificationModel: PushNotificationModel): IPushNotificationModel

    @Binds
    fun bindPushTokenUpdater(pushTokenUpdater: PushTokenUpdater): IPushTokenUpdater
}
