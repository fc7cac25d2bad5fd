/*
 * Supplies a CompositeDisposable from a PresenterDependencyModule, either per call through get()
 * on a held module or through the static getSubscriptions for callers that already have a module.
 */
package com.norlenor.android.norlenor.base.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterDependencyModule_GetSubscriptionsFactory implements Factory<CompositeDisposable> {
    private final PresenterDependencyModule module;

    public PresenterDependencyModule_GetSubscriptionsFactory(PresenterDependencyModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return getSubscriptions(this.module);
    }

    public static PresenterDependencyModule_GetSubscriptionsFactory create(PresenterDependencyModule module) {
        return new PresenterDependencyModule_GetSubscriptionsFactory(module);
    }

    public static CompositeDisposable getSubscriptions(PresenterDependencyModule instance){
        // Throws NullPointerException with this message if the module returns null; a null
        // instance fails earlier, when its method is invoked.
        return Preconditions.checkNotNull(instance.getSubscriptions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
