/*
 * Builds SettingFragmentPresenter objects from four providers kept for the factory's lifetime.
 * get() pulls one value from each provider and passes them to newInstance(), which calls the
 * four-argument constructor. create() is only a static way to make a factory from those providers.
 */
package com.norlenor.android.norlenor.ui.settings.mvp;

import com.norlenor.android.norlenor.base.weblate.TranslatesManager;
import com.norlenor.android.norlenor.leakCanary.ILeakCanaryController;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Stateless about the presenter; every get() or newInstance() call yields a separate presenter.
 */
public final class SettingFragmentPresenter_Factory implements Factory<SettingFragmentPresenter> {
    private final Provider<ISettingFragmentModel> modelProvider;

    private final Provider<CompositeDisposable> subscriptionsProvider;

    private final Provider<TranslatesManager> translatesManagerProvider;

    private final Provider<ILeakCanaryController> leakCanaryControllerProvider;

    public SettingFragmentPresenter_Factory(Provider<ISettingFragmentModel> modelProvider,
        Provider<CompositeDisposable> subscriptionsProvider,
        Provider<TranslatesManager> translatesManagerProvider,
        Provider<ILeakCanaryController> leakCanaryControllerProvider) {
        // The providers are stored without being called, so no dependency is resolved until get()
        // runs. Each get() asks every provider again, so whether the model, disposable container,
        // manager or controller is shared depends on those providers.
        this.modelProvider = modelProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.translatesManagerProvider = translatesManagerProvider;
        this.leakCanaryControllerProvider = leakCanaryControllerProvider;
    }

    @Override
    public SettingFragmentPresenter get() {
        // Values are fetched in constructor order: model, subscriptions, translates manager, leak
        // canary controller.
        return newInstance(modelProvider.get(), subscriptionsProvider.get(), translatesManagerProvider.get(), leakCanaryControllerProvider.get());
    }

    public static SettingFragmentPresenter_Factory create(Provider<ISettingFragmentModel> modelProvider,
        Provider<CompositeDisposable> subscriptionsProvider,
        Provider<TranslatesManager> translatesManagerProvider,
        Provider<ILeakCanaryController> leakCanaryControllerProvider) {
        return new SettingFragmentPresenter_Factory(modelProvider, subscriptionsProvider, translatesManagerProvider, leakCanaryControllerProvider);
    }

    /**
     * Lets callers that already hold the four values build a presenter without any Provider.
     */
    public static SettingFragmentPresenter newInstance(ISettingFragmentModel model,
        CompositeDisposable subscriptions, TranslatesManager translatesManager,
        ILeakCanaryController leakCanaryController) {
        return new SettingFragmentPresenter(model, subscriptions, translatesManager, leakCanaryController);
    }
}
