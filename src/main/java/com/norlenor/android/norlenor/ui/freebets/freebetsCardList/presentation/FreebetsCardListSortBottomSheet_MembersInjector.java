/*
 * Fills the two @Inject fields of FreebetsCardListSortBottomSheet: its CoroutineUtilsDependencies
 * and the write-only sort repository. The providers are stored at construction and read with get()
 * only in injectMembers, first the coroutine dependencies and then the repository. Each value is
 * assigned straight to the sheet's field.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation;

import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FreebetsCardListSortBottomSheet}.
 */
public final class FreebetsCardListSortBottomSheet_MembersInjector implements MembersInjector<FreebetsCardListSortBottomSheet> {
  /**
   * Providers for the sheet's two fields; the sheet gets the write-only side of the sort
   * repository and no read-only side.
   */
  private final Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider;

  private final Provider<FreebetsCardListSortRepositoryWriteOnly> freebetsCardListSortRepositoryWriteOnlyProvider;

  public FreebetsCardListSortBottomSheet_MembersInjector(
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider,
      Provider<FreebetsCardListSortRepositoryWriteOnly> freebetsCardListSortRepositoryWriteOnlyProvider) {
    this.coroutineUtilsDependenciesProvider = coroutineUtilsDependenciesProvider;
    this.freebetsCardListSortRepositoryWriteOnlyProvider = freebetsCardListSortRepositoryWriteOnlyProvider;
  }

  public static MembersInjector<FreebetsCardListSortBottomSheet> create(
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider,
      Provider<FreebetsCardListSortRepositoryWriteOnly> freebetsCardListSortRepositoryWriteOnlyProvider) {
    return new FreebetsCardListSortBottomSheet_MembersInjector(coroutineUtilsDependenciesProvider, freebetsCardListSortRepositoryWriteOnlyProvider);
  }

  @Override
  public void injectMembers(FreebetsCardListSortBottomSheet instance) {
    // Each call fetches both values again and overwrites both fields; a null result is assigned as
    // it is.
    injectCoroutineUtilsDependencies(instance, coroutineUtilsDependenciesProvider.get());
    injectFreebetsCardListSortRepositoryWriteOnly(instance, freebetsCardListSortRepositoryWriteOnlyProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListSortBottomSheet.coroutineUtilsDependencies")
  public static void injectCoroutineUtilsDependencies(FreebetsCardListSortBottomSheet instance,
      CoroutineUtilsDependencies coroutineUtilsDependencies) {
    instance.coroutineUtilsDependencies = coroutineUtilsDependencies;
  }

  /**
   * This method has the same name as the fragment injector's, but it is on a different class; the
   * annotation string tells them apart by the owning class.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListSortBottomSheet.freebetsCardListSortRepositoryWriteOnly")
  public static void injectFreebetsCardListSortRepositoryWriteOnly(
      FreebetsCardListSortBottomSheet instance,
      FreebetsCardListSortRepositoryWriteOnly freebetsCardListSortRepositoryWriteOnly) {
    instance.freebetsCardListSortRepositoryWriteOnly = freebetsCardListSortRepositoryWriteOnly;
  }
}
