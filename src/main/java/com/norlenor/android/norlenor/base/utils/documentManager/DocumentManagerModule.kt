/*
 * Dagger module that provides a PermissionManager knowing camera and storage permissions, and
 * includes the binding for CameraGalleryManager. The provider is unscoped, so each injection gets
 * a fresh PermissionManagerImpl.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManager
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerImpl
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.BasePermission
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionCamera
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionStorage

import dagger.Module
import dagger.Provides

@Module(includes = [DocumentManagerModuleBinds::class])
class DocumentManagerModule {
    @Provides
    fun providePermissionManager(): PermissionManager {

        // These two are the only permission types this manager knows.
        val permissions = setOf<BasePermission>(
            PermissionCamera(),
            PermissionStorage(),
        )

        return PermissionManagerImpl(
            permissions = permissions
        )
    }
}
