/*
 * Dagger factory that builds BetslipModelImpl from a BetslipRepository and a UserRepository,
 * resolving both providers on each get call so that every call returns a new model.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.model;

import com.norlenor.android.norlenor.ui.betslip.domain.repository.BetslipRepository;
import com.norlenor.android.norlenor.ui.betslip.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BetslipModelImpl}.
 */
public final class BetslipModelImpl_Factory implements Factory<BetslipModelImpl> {
  private final Provider<BetslipRepository> betsilpRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the two providers; nothing is resolved until get.
   */
  public BetslipModelImpl_Factory(Provider<BetslipRepository> betsilpRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.betsilpRepositoryProvider = betsilpRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BetslipModelImpl get() {
    // The betslip repository is resolved first, then the user repository; if the first provider
    // throws, the second is never asked.
    return newInstance(betsilpRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static BetslipModelImpl_Factory create(
      Provider<BetslipRepository> betsilpRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BetslipModelImpl_Factory(betsilpRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes ready repositories, for callers that bypass providers.
   */
  public static BetslipModelImpl newInstance(BetslipRepository betsilpRepository,
      UserRepository userRepository) {
    return new BetslipModelImpl(betsilpRepository, userRepository);
  }
}
