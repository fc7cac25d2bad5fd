/*
 * Supplies the UmaPlayerVisitor that the profile, input and output factories in this package take
 * as their dependency, and it needs nothing but the module itself.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for VisitorModule.provideVisitor, written like the generated ones beside it. */
public final class VisitorModule_ProvideVisitorFactory implements Factory<UmaPlayerVisitor> {
  private final VisitorModule module;

  public VisitorModule_ProvideVisitorFactory(VisitorModule module) {
    this.module = module;
  }

  @Override
  public UmaPlayerVisitor get() {
    // Each call runs provideVisitor again; this class keeps no instance, so any sharing must come
    // from a caching wrapper around it.
    return provideVisitor(module);
  }

  public static VisitorModule_ProvideVisitorFactory create(VisitorModule module) {
    return new VisitorModule_ProvideVisitorFactory(module);
  }

  public static UmaPlayerVisitor provideVisitor(VisitorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitor());
  }
}
