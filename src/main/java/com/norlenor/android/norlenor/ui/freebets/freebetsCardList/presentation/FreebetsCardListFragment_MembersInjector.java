/*
 * Fills the fifteen @Inject fields of FreebetsCardListFragment from Dagger providers. The
 * constructor, or the static create that calls it, stores one Provider per field. injectMembers
 * then calls get() on each provider in declaration order and passes the result to a static inject
 * method, which assigns the fragment field directly. The static inject methods can also be called
 * on their own to set a single field. Nothing here checks for null: a null provider fails inside
 * injectMembers, and a null value leaves a lateinit field that throws when the fragment reads it.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation;

import com.pelrora.freebetsCardList.api.domain.usecases.AddArchiveFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetCurrentGlobalMdUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetGlobalMdStreamUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetArchiveFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetAvailableFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetPotentialFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryReadOnly;
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FreebetsCardListFragment}.
 */
public final class FreebetsCardListFragment_MembersInjector implements MembersInjector<FreebetsCardListFragment> {
  /**
   * One provider per injected fragment field, kept in the order the fields are declared in the
   * fragment. get() is not called until injectMembers, so nothing is resolved when the injector is
   * built.
   */
  private final Provider<GetAvailableFreebetsFromRepositoryUsecase> getAvailableFreebetsFromRepositoryUsecaseProvider;

  private final Provider<SetAvailableFreebetsToRepositoryUsecase> setAvailableFreebetsToRepositoryUsecaseProvider;

  private final Provider<GetPotentialFreebetsFromRepositoryUsecase> getPotentialFreebetsFromRepositoryUsecaseProvider;

  private final Provider<SetPotentialFreebetsToRepositoryUsecase> setPotentialFreebetsToRepositoryUsecaseProvider;

  private final Provider<GetArchiveFreebetsFromRepositoryUsecase> getArchiveFreebetsFromRepositoryUsecaseProvider;

  private final Provider<SetArchiveFreebetsToRepositoryUsecase> setArchiveFreebetsToRepositoryUsecaseProvider;

  private final Provider<GetCurrentGlobalMdUsecase> getCurrentGlobalMdUsecasesProvider;

  private final Provider<GetGlobalMdStreamUsecase> getGlobalMdStreamUsecaseProvider;

  private final Provider<Router> navigationRouterProvider;

  private final Provider<GetAvailableFreebetsFromServerUsecase> getAvailableFreebetsFromServerUsecaseProvider;

  private final Provider<GetPotentialFreebetsFromServerUsecase> getPotentialFreebetsFromServerUsecaseProvider;

  private final Provider<GetArchiveFreebetsFromServerUsecase> getArchiveFreebetsFromServerUsecaseProvider;

  private final Provider<AddArchiveFreebetsToRepositoryUsecase> addArchiveFreebetsToRepositoryUsecaseProvider;

  /**
   * The two sort repository providers come last, in the same order as the fragment's write-only
   * and read-only fields.
   */
  private final Provider<FreebetsCardListSortRepositoryWriteOnly> freebetsCardListSortRepositoryWriteOnlyProvider;

  private final Provider<FreebetsCardListSortRepositoryReadOnly> freebetsCardListSortRepositoryReadOnlyProvider;

  /**
   * Takes the providers by position. Each parameter has a different Provider type, so passing two
   * in the wrong order fails to compile rather than setting the wrong field.
   */
  public FreebetsCardListFragment_MembersInjector(
      Provider<GetAvailableFreebetsFromRepositoryUsecase> getAvailableFreebetsFromRepositoryUsecaseProvider,
      Provider<SetAvailableFreebetsToRepositoryUsecase> setAvailableFreebetsToRepositoryUsecaseProvider,
      Provider<GetPotentialFreebetsFromRepositoryUsecase> getPotentialFreebetsFromRepositoryUsecaseProvider,
      Provider<SetPotentialFreebetsToRepositoryUsecase> setPotentialFreebetsToRepositoryUsecaseProvider,
      Provider<GetArchiveFreebetsFromRepositoryUsecase> getArchiveFreebetsFromRepositoryUsecaseProvider,
      Provider<SetArchiveFreebetsToRepositoryUsecase> setArchiveFreebetsToRepositoryUsecaseProvider,
      Provider<GetCurrentGlobalMdUsecase> getCurrentGlobalMdUsecasesProvider,
      Provider<GetGlobalMdStreamUsecase> getGlobalMdStreamUsecaseProvider,
      Provider<Router> navigationRouterProvider,
      Provider<GetAvailableFreebetsFromServerUsecase> getAvailableFreebetsFromServerUsecaseProvider,
      Provider<GetPotentialFreebetsFromServerUsecase> getPotentialFreebetsFromServerUsecaseProvider,
      Provider<GetArchiveFreebetsFromServerUsecase> getArchiveFreebetsFromServerUsecaseProvider,
      Provider<AddArchiveFreebetsToRepositoryUsecase> addArchiveFreebetsToRepositoryUsecaseProvider,
      Provider<FreebetsCardListSortRepositoryWriteOnly> freebetsCardListSortRepositoryWriteOnlyProvider,
      Provider<FreebetsCardListSortRepositoryReadOnly> freebetsCardListSortRepositoryReadOnlyProvider) {
    // The constructor only stores the providers; no value is requested and no fragment is touched
    // yet.
    this.getAvailableFreebetsFromRepositoryUsecaseProvider = getAvailableFreebetsFromRepositoryUsecaseProvider;
    this.setAvailableFreebetsToRepositoryUsecaseProvider = setAvailableFreebetsToRepositoryUsecaseProvider;
    this.getPotentialFreebetsFromRepositoryUsecaseProvider = getPotentialFreebetsFromRepositoryUsecaseProvider;
    this.setPotentialFreebetsToRepositoryUsecaseProvider = setPotentialFreebetsToRepositoryUsecaseProvider;
    this.getArchiveFreebetsFromRepositoryUsecaseProvider = getArchiveFreebetsFromRepositoryUsecaseProvider;
    this.setArchiveFreebetsToRepositoryUsecaseProvider = setArchiveFreebetsToRepositoryUsecaseProvider;
    this.getCurrentGlobalMdUsecasesProvider = getCurrentGlobalMdUsecasesProvider;
    this.getGlobalMdStreamUsecaseProvider = getGlobalMdStreamUsecaseProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.getAvailableFreebetsFromServerUsecaseProvider = getAvailableFreebetsFromServerUsecaseProvider;
    this.getPotentialFreebetsFromServerUsecaseProvider = getPotentialFreebetsFromServerUsecaseProvider;
    this.getArchiveFreebetsFromServerUsecaseProvider = getArchiveFreebetsFromServerUsecaseProvider;
    this.addArchiveFreebetsToRepositoryUsecaseProvider = addArchiveFreebetsToRepositoryUsecaseProvider;
    this.freebetsCardListSortRepositoryWriteOnlyProvider = freebetsCardListSortRepositoryWriteOnlyProvider;
    this.freebetsCardListSortRepositoryReadOnlyProvider = freebetsCardListSortRepositoryReadOnlyProvider;
  }

  /**
   * Static factory that returns the same object the constructor builds, typed as the
   * MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<FreebetsCardListFragment> create(
      Provider<GetAvailableFreebetsFromRepositoryUsecase> getAvailableFreebetsFromRepositoryUsecaseProvider,
      Provider<SetAvailableFreebetsToRepositoryUsecase> setAvailableFreebetsToRepositoryUsecaseProvider,
      Provider<GetPotentialFreebetsFromRepositoryUsecase> getPotentialFreebetsFromRepositoryUsecaseProvider,
      Provider<SetPotentialFreebetsToRepositoryUsecase> setPotentialFreebetsToRepositoryUsecaseProvider,
      Provider<GetArchiveFreebetsFromRepositoryUsecase> getArchiveFreebetsFromRepositoryUsecaseProvider,
      Provider<SetArchiveFreebetsToRepositoryUsecase> setArchiveFreebetsToRepositoryUsecaseProvider,
      Provider<GetCurrentGlobalMdUsecase> getCurrentGlobalMdUsecasesProvider,
      Provider<GetGlobalMdStreamUsecase> getGlobalMdStreamUsecaseProvider,
      Provider<Router> navigationRouterProvider,
      Provider<GetAvailableFreebetsFromServerUsecase> getAvailableFreebetsFromServerUsecaseProvider,
      Provider<GetPotentialFreebetsFromServerUsecase> getPotentialFreebetsFromServerUsecaseProvider,
      Provider<GetArchiveFreebetsFromServerUsecase> getArchiveFreebetsFromServerUsecaseProvider,
      Provider<AddArchiveFreebetsToRepositoryUsecase> addArchiveFreebetsToRepositoryUsecaseProvider,
      Provider<FreebetsCardListSortRepositoryWriteOnly> freebetsCardListSortRepositoryWriteOnlyProvider,
      Provider<FreebetsCardListSortRepositoryReadOnly> freebetsCardListSortRepositoryReadOnlyProvider) {
    // Arguments are forwarded in the constructor's parameter order, one per fragment field.
    return new FreebetsCardListFragment_MembersInjector(getAvailableFreebetsFromRepositoryUsecaseProvider, setAvailableFreebetsToRepositoryUsecaseProvider, getPotentialFreebetsFromRepositoryUsecaseProvider, setPotentialFreebetsToRepositoryUsecaseProvider, getArchiveFreebetsFromRepositoryUsecaseProvider, setArchiveFreebetsToRepositoryUsecaseProvider, getCurrentGlobalMdUsecasesProvider, getGlobalMdStreamUsecaseProvider, navigationRouterProvider, getAvailableFreebetsFromServerUsecaseProvider, getPotentialFreebetsFromServerUsecaseProvider, getArchiveFreebetsFromServerUsecaseProvider, addArchiveFreebetsToRepositoryUsecaseProvider, freebetsCardListSortRepositoryWriteOnlyProvider, freebetsCardListSortRepositoryReadOnlyProvider);
  }

  /**
   * Runs on a given fragment whenever injection is requested. Calling it again calls every get()
   * again and overwrites every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(FreebetsCardListFragment instance) {
    // Each line resolves one provider and assigns its value at once. If a get() throws, the fields
    // before it are already set and those after it keep their earlier state.
    injectGetAvailableFreebetsFromRepositoryUsecase(instance, getAvailableFreebetsFromRepositoryUsecaseProvider.get());
    injectSetAvailableFreebetsToRepositoryUsecase(instance, setAvailableFreebetsToRepositoryUsecaseProvider.get());
    injectGetPotentialFreebetsFromRepositoryUsecase(instance, getPotentialFreebetsFromRepositoryUsecaseProvider.get());
    injectSetPotentialFreebetsToRepositoryUsecase(instance, setPotentialFreebetsToRepositoryUsecaseProvider.get());
    injectGetArchiveFreebetsFromRepositoryUsecase(instance, getArchiveFreebetsFromRepositoryUsecaseProvider.get());
    injectSetArchiveFreebetsToRepositoryUsecase(instance, setArchiveFreebetsToRepositoryUsecaseProvider.get());
    injectGetCurrentGlobalMdUsecases(instance, getCurrentGlobalMdUsecasesProvider.get());
    injectGetGlobalMdStreamUsecase(instance, getGlobalMdStreamUsecaseProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectGetAvailableFreebetsFromServerUsecase(instance, getAvailableFreebetsFromServerUsecaseProvider.get());
    injectGetPotentialFreebetsFromServerUsecase(instance, getPotentialFreebetsFromServerUsecaseProvider.get());
    injectGetArchiveFreebetsFromServerUsecase(instance, getArchiveFreebetsFromServerUsecaseProvider.get());
    injectAddArchiveFreebetsToRepositoryUsecase(instance, addArchiveFreebetsToRepositoryUsecaseProvider.get());
    injectFreebetsCardListSortRepositoryWriteOnly(instance, freebetsCardListSortRepositoryWriteOnlyProvider.get());
    injectFreebetsCardListSortRepositoryReadOnly(instance, freebetsCardListSortRepositoryReadOnlyProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.getAvailableFreebetsFromRepositoryUsecase")
  public static void injectGetAvailableFreebetsFromRepositoryUsecase(FreebetsCardListFragment instance,
      GetAvailableFreebetsFromRepositoryUsecase getAvailableFreebetsFromRepositoryUsecase) {
    instance.getAvailableFreebetsFromRepositoryUsecase = getAvailableFreebetsFromRepositoryUsecase;
  }

  /**
   * Writes setAvailableFreebetsToRepositoryUsecase. Like every static method here, it can be
   * called without injectMembers to set just this field.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.setAvailableFreebetsToRepositoryUsecase")
  public static void injectSetAvailableFreebetsToRepositoryUsecase(FreebetsCardListFragment instance,
      SetAvailableFreebetsToRepositoryUsecase setAvailableFreebetsToRepositoryUsecase) {
    instance.setAvailableFreebetsToRepositoryUsecase = setAvailableFreebetsToRepositoryUsecase;
  }

  /**
   * Writes getPotentialFreebetsFromRepositoryUsecase. The fragment reads it only while the lazy
   * controller is being built, so assigning it after that does not change the controller already
   * made.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.getPotentialFreebetsFromRepositoryUsecase")
  public static void injectGetPotentialFreebetsFromRepositoryUsecase(FreebetsCardListFragment instance,
      GetPotentialFreebetsFromRepositoryUsecase getPotentialFreebetsFromRepositoryUsecase) {
    instance.getPotentialFreebetsFromRepositoryUsecase = getPotentialFreebetsFromRepositoryUsecase;
  }

  /**
   * Writes setPotentialFreebetsToRepositoryUsecase with the value as given. No null check happens
   * here, so a null only surfaces when the fragment reads the lateinit field.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.setPotentialFreebetsToRepositoryUsecase")
  public static void injectSetPotentialFreebetsToRepositoryUsecase(FreebetsCardListFragment instance,
      SetPotentialFreebetsToRepositoryUsecase setPotentialFreebetsToRepositoryUsecase) {
    instance.setPotentialFreebetsToRepositoryUsecase = setPotentialFreebetsToRepositoryUsecase;
  }

  /**
   * Writes getArchiveFreebetsFromRepositoryUsecase, which the fragment passes into
   * FreebetsCardListUsecases next to the archive set and add use cases.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.getArchiveFreebetsFromRepositoryUsecase")
  public static void injectGetArchiveFreebetsFromRepositoryUsecase(FreebetsCardListFragment instance,
      GetArchiveFreebetsFromRepositoryUsecase getArchiveFreebetsFromRepositoryUsecase) {
    instance.getArchiveFreebetsFromRepositoryUsecase = getArchiveFreebetsFromRepositoryUsecase;
  }

  /**
   * Writes setArchiveFreebetsToRepositoryUsecase; the annotation string gives the fragment's
   * package, class and field name in that order.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.setArchiveFreebetsToRepositoryUsecase")
  public static void injectSetArchiveFreebetsToRepositoryUsecase(FreebetsCardListFragment instance,
      SetArchiveFreebetsToRepositoryUsecase setArchiveFreebetsToRepositoryUsecase) {
    instance.setArchiveFreebetsToRepositoryUsecase = setArchiveFreebetsToRepositoryUsecase;
  }

  /**
   * Writes getCurrentGlobalMdUsecases. The method and parameter keep the field's plural form,
   * while the type is the singular GetCurrentGlobalMdUsecase.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.getCurrentGlobalMdUsecases")
  public static void injectGetCurrentGlobalMdUsecases(FreebetsCardListFragment instance,
      GetCurrentGlobalMdUsecase getCurrentGlobalMdUsecases) {
    instance.getCurrentGlobalMdUsecases = getCurrentGlobalMdUsecases;
  }

  /**
   * Writes getGlobalMdStreamUsecase, which is passed to the controller beside the current-value
   * use case above.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.getGlobalMdStreamUsecase")
  public static void injectGetGlobalMdStreamUsecase(FreebetsCardListFragment instance,
      GetGlobalMdStreamUsecase getGlobalMdStreamUsecase) {
    instance.getGlobalMdStreamUsecase = getGlobalMdStreamUsecase;
  }

  /**
   * Writes navigationRouter, the one field the fragment reads outside controller construction, in
   * handleLabel.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.navigationRouter")
  public static void injectNavigationRouter(FreebetsCardListFragment instance,
      Router navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  /**
   * Writes getAvailableFreebetsFromServerUsecase. The three server use cases are injected after
   * the router, following the fragment's declaration order.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.getAvailableFreebetsFromServerUsecase")
  public static void injectGetAvailableFreebetsFromServerUsecase(FreebetsCardListFragment instance,
      GetAvailableFreebetsFromServerUsecase getAvailableFreebetsFromServerUsecase) {
    instance.getAvailableFreebetsFromServerUsecase = getAvailableFreebetsFromServerUsecase;
  }

  /**
   * Writes getPotentialFreebetsFromServerUsecase, the server counterpart of the potential
   * repository getter.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.getPotentialFreebetsFromServerUsecase")
  public static void injectGetPotentialFreebetsFromServerUsecase(FreebetsCardListFragment instance,
      GetPotentialFreebetsFromServerUsecase getPotentialFreebetsFromServerUsecase) {
    instance.getPotentialFreebetsFromServerUsecase = getPotentialFreebetsFromServerUsecase;
  }

  /**
   * Writes getArchiveFreebetsFromServerUsecase, the server counterpart of the archive repository
   * getter.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.getArchiveFreebetsFromServerUsecase")
  public static void injectGetArchiveFreebetsFromServerUsecase(FreebetsCardListFragment instance,
      GetArchiveFreebetsFromServerUsecase getArchiveFreebetsFromServerUsecase) {
    instance.getArchiveFreebetsFromServerUsecase = getArchiveFreebetsFromServerUsecase;
  }

  /**
   * Writes addArchiveFreebetsToRepositoryUsecase, the only add use case. It sits beside the
   * archive set use case in FreebetsCardListUsecases.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.addArchiveFreebetsToRepositoryUsecase")
  public static void injectAddArchiveFreebetsToRepositoryUsecase(FreebetsCardListFragment instance,
      AddArchiveFreebetsToRepositoryUsecase addArchiveFreebetsToRepositoryUsecase) {
    instance.addArchiveFreebetsToRepositoryUsecase = addArchiveFreebetsToRepositoryUsecase;
  }

  /**
   * Writes freebetsCardListSortRepositoryWriteOnly. The sort bottom sheet's injector has a method
   * of the same name for its own field of the same type.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.freebetsCardListSortRepositoryWriteOnly")
  public static void injectFreebetsCardListSortRepositoryWriteOnly(FreebetsCardListFragment instance,
      FreebetsCardListSortRepositoryWriteOnly freebetsCardListSortRepositoryWriteOnly) {
    instance.freebetsCardListSortRepositoryWriteOnly = freebetsCardListSortRepositoryWriteOnly;
  }

  /**
   * Writes freebetsCardListSortRepositoryReadOnly, the last field set by injectMembers; the
   * fragment, not the sheet, receives the read-only side.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment.freebetsCardListSortRepositoryReadOnly")
  public static void injectFreebetsCardListSortRepositoryReadOnly(FreebetsCardListFragment instance,
      FreebetsCardListSortRepositoryReadOnly freebetsCardListSortRepositoryReadOnly) {
    instance.freebetsCardListSortRepositoryReadOnly = freebetsCardListSortRepositoryReadOnly;
  }
}
