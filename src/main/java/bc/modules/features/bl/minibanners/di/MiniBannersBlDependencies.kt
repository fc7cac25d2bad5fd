/*
 * Public holder that exposes only the mini-banners store to callers of
 * buildMiniBannersBlDependencies.
 */
package bc.modules.features.bl.minibanners.di

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore

public interface MiniBannersBlDependencies {

    public val miniBannersStore: MiniBannersStore
}
