package com.norlenor.android.norlenor.base.mvp;

import dagger.Component;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Exposes the module's single CompositeDisposable to presenters. Declared in Java so that Kotlin
 * callers may read it both as getSubscriptions() and as the subscriptions property.
 */
@Component(
    modules = {
        PresenterDependencyModule.class
    }
)
public interface PresenterDependencyComponent {
    CompositeDisposable getSubscriptions();
}
