/*
 * Builds a component that gives presenters a CompositeDisposable and a HashSet of retrofit2 calls,
 * both taken from one PresenterDependencyModule fixed at build time. The Builder takes an explicit
 * module or falls back to a default one. The component then forwards each request to that module,
 * and subscriptions pass through the companion factory's null check.
 */
package com.norlenor.android.norlenor.base.mvp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DaggerPresenterDependencyComponent implements PresenterDependencyComponent {
    private final PresenterDependencyModule presenterDependencyModule;

    private DaggerPresenterDependencyComponent(PresenterDependencyModule presenterDependencyModuleParam) {
        this.presenterDependencyModule = presenterDependencyModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build() with no module set, so the component uses a new default module.
     */
    public static PresenterDependencyComponent create() {
        return new Builder().build();
    }

    @Override // com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
    public CompositeDisposable getSubscriptions() {
        // Goes through the factory so that a null result fails here with a NullPointerException
        // instead of reaching the caller.
        return PresenterDependencyModule_GetSubscriptionsFactory.getSubscriptions(this.presenterDependencyModule);
    }

    @Override // com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
    public java.util.HashSet<retrofit2.Call<?>> getRequestQueue() {
        // Calls the module directly, without the null check that subscriptions get.
        return this.presenterDependencyModule.getRequestQueue();
    }

    public static final class Builder {
        private PresenterDependencyModule presenterDependencyModule;

        private Builder() {
        }

        public Builder presenterDependencyModule(PresenterDependencyModule module) {
            // A null module is rejected at once with a NullPointerException, not later in build().
            this.presenterDependencyModule = Preconditions.checkNotNull(module);
            return this;
        }

        public PresenterDependencyComponent build() {
            // When no module was supplied, a new default module is created, so the component is
            // never built with a null module.
            if (this.presenterDependencyModule == null) {
                this.presenterDependencyModule = new PresenterDependencyModule();
            }
            return new DaggerPresenterDependencyComponent(this.presenterDependencyModule);
        }
    }
}
