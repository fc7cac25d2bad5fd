/*
 * Builds PersonalDataItemsManagerImpl objects for Dagger from two providers: one for the Android
 * Context and one for IClipboard. The providers are stored when the factory is made and are asked
 * for values only when get() runs. So each get() queries both providers again and passes the
 * results to a new manager.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.items;

import android.content.Context;

import com.norlenor.android.norlenor.base.utils.clipboard.IClipboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataItemsManagerImpl_Factory implements Factory<PersonalDataItemsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<IClipboard> clipboardProvider;

  public PersonalDataItemsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<IClipboard> clipboardProvider) {
    this.contextProvider = contextProvider;
    this.clipboardProvider = clipboardProvider;
  }

  @Override
  public PersonalDataItemsManagerImpl get() {
    // The Context is fetched before the clipboard. Whether either value is shared or new depends
    // on how its Provider is bound, not on this factory.
    return newInstance(contextProvider.get(), clipboardProvider.get());
  }

  public static PersonalDataItemsManagerImpl_Factory create(
      Provider<Context> contextProvider, Provider<IClipboard> clipboardProvider) {
    return new PersonalDataItemsManagerImpl_Factory(contextProvider, clipboardProvider);
  }

  public static PersonalDataItemsManagerImpl newInstance(Context context,
      IClipboard clipboard) {
    return new PersonalDataItemsManagerImpl(context, clipboard);
  }
}
