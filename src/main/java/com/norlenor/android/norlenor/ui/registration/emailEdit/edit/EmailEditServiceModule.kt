/*
 * Provides the EmailEditService network client through createService for the model's requests,
 * built fresh on each injection since it has no scope.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.EmailEditService
import dagger.Module
import dagger.Provides

@Module
class EmailEditServiceModule {
    @Provides
    fun provideService(): EmailEditService = createService(EmailEditService::class.java, true)
}
