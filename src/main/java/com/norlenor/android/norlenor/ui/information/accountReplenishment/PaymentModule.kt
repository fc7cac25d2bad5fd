/*
 * Dagger module that binds each payment-related interface to its implementation, so anything that
 * injects AppPackageManager, PackageManagerProvider, SBOLPay or UrlManager receives the matching
 * Impl class. SBOLPayImpl itself injects AppPackageManager and UrlManager, so those two bindings
 * must stay available wherever SBOLPay is injected.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManager
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManagerImpl
import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProvider
import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProviderImpl

import dagger.Module
import dagger.Provides

@Module
class PaymentModule {

    @Provides
    fun provideAppPackageManager(manager: AppPackageManagerImpl): AppPackageManager = manager

    @Provides
    fun providePackageManagerProvider(provider: PackageManagerProviderImpl): PackageManagerProvider = provider

    @Provides
    fun provideSBOLPay(sbolPayImpl: SBOLPayImpl): SBOLPay = sbolPayImpl

    @Provides
    fun provideUrlManager(networkUtilImpl: UrlManagerImpl): UrlManager = networkUtilImpl
}
