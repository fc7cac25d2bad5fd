/*
 * Android top-level builders for token storage and the connection-check use case.
 */
package bc.core.network

import bc.core.android.ApplicationContextHolder
import bc.core.api.network.domain.KMPCheckConnectionUseCase
import bc.core.api.network.domain.storage.KMPTokenStorage
import bc.core.network.impl.KMPCheckConnectionUseCaseImpl
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.norlenor.android.norlenor.base.utils.device.DeviceInfo

/**
 * Creates a stateless factory wrapper, so each call returns a new token storage.
 */
fun getTokenStorage(): KMPTokenStorage = KMPNetworkDependenciesFactoryImpl().getKMPTokenStorage()

/**
 * The network factory's lambda calls this, and every call builds a new use case from the current
 * application context.
 */
fun getKMPCheckConnectionUseCase(): KMPCheckConnectionUseCase {
    val applicationContext = ApplicationContextHolder.applicationContext
    return KMPCheckConnectionUseCaseImpl(
        context = applicationContext,
        deviceInfo = DeviceInfo(),
        featureFlags = applicationContext.getCoreComponent().featureFlags
    )
}
