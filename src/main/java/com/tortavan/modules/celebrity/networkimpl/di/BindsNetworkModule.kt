/*
 * Dagger binding interface that maps each abstraction the networking code asks for to a concrete
 * class. Dagger builds that class itself through the class's @Inject constructor. Both error
 * checker versions are bound side by side, so callers pick V1 or V2 by the interface they inject.
 * No binding carries a scope, so every request yields a new object.
 */
package com.tortavan.modules.celebrity.networkimpl.di

import com.tortavan.modules.celebrity.network.RemoteCudStorage
import com.tortavan.modules.celebrity.networkapi.GetSavedCudUseCase
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase
import com.tortavan.modules.celebrity.networkapi.data.IServerErrorCheckerV2
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkimpl.GetSavedCudUseCaseImpl
import com.tortavan.modules.celebrity.networkimpl.ObserveCudUseCaseImpl
import com.tortavan.modules.celebrity.networkimpl.RemoteCudStorageImpl
import com.tortavan.modules.celebrity.networkimpl.data.NetworkConnectionCheckerImpl
import com.tortavan.modules.celebrity.networkimpl.data.ServerErrorCheckerImpl
import com.tortavan.modules.celebrity.networkimpl.errorCheckerV2.checker.ServerErrorCheckerImplV2
import com.norlenor.android.norlenor.base.utils.device.DeviceInfo
import com.norlenor.android.norlenor.base.utils.device.IDeviceInfo
import dagger.Binds
import dagger.Module

@Module
interface BindsNetworkModule {

    /**
     * ServerErrorCheckerImplV2 needs a TokenExpiredAction, so the graph must provide one for this
     * binding to resolve.
     */
    @Binds
    fun bindServerErrorCheckerV2(
        serverErrorCheckerImplV2: ServerErrorCheckerImplV2
    ): IServerErrorCheckerV2

    @Binds
    fun bindServerErrorCheckerImplToServerErrorChecker(
        serverErrorCheckerImpl: ServerErrorCheckerImpl
    ): ServerErrorChecker

    @Binds
    fun bindNetworkConnectionCheckerImplToNetworkConnectionChecker(
        networkConnectionCheckerImpl: NetworkConnectionCheckerImpl
    ): NetworkConnectionChecker

    @Binds
    fun bindIDeviceInfo(
        deviceInfo: DeviceInfo
    ): IDeviceInfo

    /**
     * BaseNetworkModule.provideCudRepository depends on this binding for its RemoteCudStorage
     * argument.
     */
    @Binds
    fun bindRemoteCudStorage(
        impl: RemoteCudStorageImpl
    ): RemoteCudStorage

    @Binds
    fun bindObserveCudUseCase(
        impl: ObserveCudUseCaseImpl
    ): ObserveCudUseCase

    @Binds
    fun bindGetSavedCudUseCase(
        impl: GetSavedCudUseCaseImpl
    ): GetSavedCudUseCase
}
