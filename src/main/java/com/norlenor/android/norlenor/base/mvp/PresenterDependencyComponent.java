/*
 * Dagger builds an implementation of this interface from PresenterDependencyModule, and each
 * getter returns what that module provides.
 */
package com.norlenor.android.norlenor.base.mvp;

import dagger.Component;

import io.reactivex.disposables.CompositeDisposable;
import java.util.HashSet;
import retrofit2.Call;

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

    // Holds Retrofit calls of any response type in a HashSet, which is not synchronized.
    HashSet<Call<?>> getRequestQueue();
}
