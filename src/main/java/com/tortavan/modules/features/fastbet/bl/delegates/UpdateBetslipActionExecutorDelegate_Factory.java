/*
 * Builds UpdateBetslipActionExecutorDelegate objects for Dagger from three providers: a
 * BasketRepository, a MakeFastBetArgumentsDomainModel and a FastBetRepository. create stores the
 * providers in a new factory. get() resolves each one and forwards them to newInstance, which runs
 * the constructor. Because the arguments model comes through a provider like the repositories, it
 * must be bound in the same Dagger graph before this delegate can be requested.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.features.api.basket.data.BasketRepository;
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel;
import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBetslipActionExecutorDelegate_Factory implements Factory<UpdateBetslipActionExecutorDelegate> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Supplies the MakeFastBetArgumentsDomainModel the delegate is built with; the value it holds is
   * fixed when get() resolves this provider.
   */
  private final Provider<MakeFastBetArgumentsDomainModel> argumentProvider;

  private final Provider<FastBetRepository> fastBetRepositoryProvider;

  public UpdateBetslipActionExecutorDelegate_Factory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MakeFastBetArgumentsDomainModel> argumentProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.argumentProvider = argumentProvider;
    this.fastBetRepositoryProvider = fastBetRepositoryProvider;
  }

  @Override
  public UpdateBetslipActionExecutorDelegate get() {
    // Providers are queried in constructor order (basket, argument, fast-bet), and each call
    // returns a freshly constructed delegate.
    return newInstance(basketRepositoryProvider.get(), argumentProvider.get(), fastBetRepositoryProvider.get());
  }

  public static UpdateBetslipActionExecutorDelegate_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MakeFastBetArgumentsDomainModel> argumentProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    return new UpdateBetslipActionExecutorDelegate_Factory(basketRepositoryProvider, argumentProvider, fastBetRepositoryProvider);
  }

  public static UpdateBetslipActionExecutorDelegate newInstance(
      BasketRepository basketRepository, MakeFastBetArgumentsDomainModel argument,
      FastBetRepository fastBetRepository) {
    return new UpdateBetslipActionExecutorDelegate(basketRepository, argument, fastBetRepository);
  }
}
