/*
 * Dagger provider for StrokeItemFactory. create() returns one shared factory, built lazily through
 * InstanceHolder, while each get() or newInstance() call constructs a fresh StrokeItemFactory.
 */
package redesign.listItems;

import dagger.internal.Factory;

public final class StrokeItemFactory_Factory implements Factory<StrokeItemFactory> {
  @Override
  public StrokeItemFactory get() {
    return newInstance();
  }

  public static StrokeItemFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StrokeItemFactory newInstance() {
    return new StrokeItemFactory();
  }

  private static final class InstanceHolder {
    private static final StrokeItemFactory_Factory INSTANCE = new StrokeItemFactory_Factory();
  }
}
