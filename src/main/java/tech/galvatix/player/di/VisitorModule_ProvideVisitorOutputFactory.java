/*
 * Turns an UmaPlayerVisitor into an UmaPlayerVisitorOutput by resolving the visitor on each get()
 * and passing it to VisitorModule.provideVisitorOutput, then rejecting a null result.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for VisitorModule.provideVisitorOutput, written like the generated ones beside it. */
public final class VisitorModule_ProvideVisitorOutputFactory implements Factory<UmaPlayerVisitorOutput> {
  private final VisitorModule module;

  /**
   * Resolved on each get(), so the output sees the same visitor as the input and profile bindings
   * only if this provider hands out a shared one.
   */
  private final javax.inject.Provider<UmaPlayerVisitor> visitorProvider;

  public VisitorModule_ProvideVisitorOutputFactory(VisitorModule module, javax.inject.Provider<UmaPlayerVisitor> visitorProvider) {
    this.module = module;
    this.visitorProvider = visitorProvider;
  }

  @Override
  public UmaPlayerVisitorOutput get() {
    return provideVisitorOutput(module, visitorProvider.get());
  }

  public static VisitorModule_ProvideVisitorOutputFactory create(VisitorModule module, javax.inject.Provider<UmaPlayerVisitor> visitorProvider) {
    return new VisitorModule_ProvideVisitorOutputFactory(module, visitorProvider);
  }

  public static UmaPlayerVisitorOutput provideVisitorOutput(VisitorModule instance, UmaPlayerVisitor visitor) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorOutput(visitor));
  }
}
