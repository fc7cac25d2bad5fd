/*
 * Supplies the UmaErrorHandlingPolicy from PlayerModule.provideUmaErrorHandlingPolicy. The module
 * method takes no arguments, so get() only forwards to the static helper, which runs it and checks
 * for null.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideUmaErrorHandlingPolicy, written like the generated ones beside it. */
public final class PlayerModule_ProvideUmaErrorHandlingPolicyFactory implements Factory<UmaErrorHandlingPolicy> {
  private final PlayerModule module;

  public PlayerModule_ProvideUmaErrorHandlingPolicyFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public UmaErrorHandlingPolicy get() {
    return provideUmaErrorHandlingPolicy(module);
  }

  public static PlayerModule_ProvideUmaErrorHandlingPolicyFactory create(PlayerModule module) {
    return new PlayerModule_ProvideUmaErrorHandlingPolicyFactory(module);
  }

  public static UmaErrorHandlingPolicy provideUmaErrorHandlingPolicy(PlayerModule instance) {
    // A null policy from the module is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUmaErrorHandlingPolicy());
  }
}
