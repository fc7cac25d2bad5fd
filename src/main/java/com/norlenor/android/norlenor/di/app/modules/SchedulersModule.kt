/*
 * Binds RxJava's shared io() scheduler under the IOScheduler qualifier for injection.
 */
package com.norlenor.android.norlenor.di.app.modules

import com.norlenor.android.norlenor.di.app.IOScheduler
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@Module
object SchedulersModule {
    @Provides
    @IOScheduler
    fun provideIOScheduler(): Scheduler = Schedulers.io()
}
