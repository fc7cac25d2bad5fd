/*
 * Derives an UmaPlayerProfileVisitor from an UmaPlayerVisitor: get() pulls the visitor from its
 * provider and hands it to VisitorModule.provideProfileVisitor through the static helper. Whether
 * this visitor is the same object the input and output factories receive depends on how the
 * visitor provider is scoped, not on this class.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for VisitorModule.provideProfileVisitor, written like the generated ones beside it. */
public final class VisitorModule_ProvideProfileVisitorFactory implements Factory<UmaPlayerProfileVisitor> {
  private final VisitorModule module;

  private final javax.inject.Provider<UmaPlayerVisitor> visitorProvider;

  public VisitorModule_ProvideProfileVisitorFactory(VisitorModule module, javax.inject.Provider<UmaPlayerVisitor> visitorProvider) {
    this.module = module;
    this.visitorProvider = visitorProvider;
  }

  @Override
  public UmaPlayerProfileVisitor get() {
    return provideProfileVisitor(module, visitorProvider.get());
  }

  public static VisitorModule_ProvideProfileVisitorFactory create(VisitorModule module, javax.inject.Provider<UmaPlayerVisitor> visitorProvider) {
    return new VisitorModule_ProvideProfileVisitorFactory(module, visitorProvider);
  }

  public static UmaPlayerProfileVisitor provideProfileVisitor(VisitorModule instance, UmaPlayerVisitor visitor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileVisitor(visitor));
  }
}
