/*
 * Supplies MenuItemsConverterImpl objects for Dagger with no dependencies. A single shared factory
 * is kept in a holder class, and each get() returns a new converter.
 */
package com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation;

import dagger.internal.Factory;

public final class MenuItemsConverterImpl_Factory implements Factory<MenuItemsConverterImpl> {
  @Override
  public MenuItemsConverterImpl get() {
    return newInstance();
  }

  public static MenuItemsConverterImpl_Factory create() {
    // One factory serves all callers because it holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static MenuItemsConverterImpl newInstance() {
    return new MenuItemsConverterImpl();
  }

  private static final class InstanceHolder {
    private static final MenuItemsConverterImpl_Factory INSTANCE = new MenuItemsConverterImpl_Factory();
  }
}
