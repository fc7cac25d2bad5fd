/*
 * Fills the two injected fields of StandardGlobalErrorsFragment. The binder is handed over as a
 * Provider rather than a value, so the fragment can obtain binder instances on demand later. The
 * view factory, by contrast, is resolved once at injection time and stored directly.
 */
package bc.modules.features.presentation.standard.global.errors.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandardGlobalErrorsFragment_MembersInjector implements MembersInjector<StandardGlobalErrorsFragment> {
  private final Provider<StandardGlobalErrorsBinder> binderProvider;

  private final Provider<StandardGlobalErrorsViewFactory> viewFactoryProvider;

  public StandardGlobalErrorsFragment_MembersInjector(
      Provider<StandardGlobalErrorsBinder> binderProvider,
      Provider<StandardGlobalErrorsViewFactory> viewFactoryProvider) {
    this.binderProvider = binderProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<StandardGlobalErrorsFragment> create(
      Provider<StandardGlobalErrorsBinder> binderProvider,
      Provider<StandardGlobalErrorsViewFactory> viewFactoryProvider) {
    return new StandardGlobalErrorsFragment_MembersInjector(binderProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(StandardGlobalErrorsFragment instance) {
    // Fields are assigned directly, so the fragment must keep them accessible from this package,
    // and injection has to run before the fragment reads either field.
    injectBinderProvider(instance, binderProvider);
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static void injectBinderProvider(StandardGlobalErrorsFragment instance,
      Provider<StandardGlobalErrorsBinder> binderProvider) {
    instance.binderProvider = binderProvider;
  }

  public static void injectViewFactory(StandardGlobalErrorsFragment instance,
      StandardGlobalErrorsViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
