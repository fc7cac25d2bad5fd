/*
 * Turns an UmaPlayerVisitor into an UmaPlayerVisitorInput by resolving the visitor on each get()
 * and passing it to VisitorModule.provideVisitorInput, then rejecting a null result.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for VisitorModule.provideVisitorInput, written like the generated ones beside it. */
public final class VisitorModule_ProvideVisitorInputFactory implements Factory<UmaPlayerVisitorInput> {
  private final VisitorModule module;

  /**
   * Resolved on each get(), so if this provider returns a new visitor every time, each input also
   * gets its own visitor.
   */
  private final javax.inject.Provider<UmaPlayerVisitor> visitorProvider;

  public VisitorModule_ProvideVisitorInputFactory(VisitorModule module, javax.inject.Provider<UmaPlayerVisitor> visitorProvider) {
    this.module = module;
    this.visitorProvider = visitorProvider;
  }

  @Override
  public UmaPlayerVisitorInput get() {
    return provideVisitorInput(module, visitorProvider.get());
  }

  public static VisitorModule_ProvideVisitorInputFactory create(VisitorModule module, javax.inject.Provider<UmaPlayerVisitor> visitorProvider) {
    return new VisitorModule_ProvideVisitorInputFactory(module, visitorProvider);
  }

  public static UmaPlayerVisitorInput provideVisitorInput(VisitorModule instance, UmaPlayerVisitor visitor) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorInput(visitor));
  }
}
