/*
 * Fills the five injected fields of a KmmLiveResultsFragment (presenter, list adapter, filter,
 * item decorator and betslip controller) from Dagger providers. The constructor and create() only
 * store the providers. injectMembers then asks each provider for a value and hands it to the
 * matching static setter, which writes the field directly. The static setters can also be called
 * one at a time with ready-made values.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.android.norlenor.base.adapters.BaseAdapter;
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsFragmentPresenter;
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KmmLiveResultsFragment_MembersInjector implements MembersInjector<KmmLiveResultsFragment> {
  /**
   * Providers are held rather than resolved values, so every injectMembers call gets whatever each
   * provider returns at that moment.
   */
  private final Provider<IKmmLiveResultsFragmentPresenter> presenterProvider;

  private final Provider<BaseAdapter<Object, RecyclerView.ViewHolder>> adapterProvider;

  private final Provider<IFilterFragment> filterProvider;

  private final Provider<KmmLiveResultsDecorator> liveResultsDecoratorProvider;

  private final Provider<BetslipUnifyingController> betslipUnifyingControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injection.
   */
  public KmmLiveResultsFragment_MembersInjector(
      Provider<IKmmLiveResultsFragmentPresenter> presenterProvider,
      Provider<BaseAdapter<Object, RecyclerView.ViewHolder>> adapterProvider,
      Provider<IFilterFragment> filterProvider,
      Provider<KmmLiveResultsDecorator> liveResultsDecoratorProvider,
      Provider<BetslipUnifyingController> betslipUnifyingControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.filterProvider = filterProvider;
    this.liveResultsDecoratorProvider = liveResultsDecoratorProvider;
    this.betslipUnifyingControllerProvider = betslipUnifyingControllerProvider;
  }

  public static MembersInjector<KmmLiveResultsFragment> create(
      Provider<IKmmLiveResultsFragmentPresenter> presenterProvider,
      Provider<BaseAdapter<Object, RecyclerView.ViewHolder>> adapterProvider,
      Provider<IFilterFragment> filterProvider,
      Provider<KmmLiveResultsDecorator> liveResultsDecoratorProvider,
      Provider<BetslipUnifyingController> betslipUnifyingControllerProvider) {
    return new KmmLiveResultsFragment_MembersInjector(presenterProvider, adapterProvider, filterProvider, liveResultsDecoratorProvider, betslipUnifyingControllerProvider);
  }

  @Override
  public void injectMembers(KmmLiveResultsFragment instance) {
    // Calls each provider's get() once per injection, in a fixed order: presenter, adapter,
    // filter, decorator, then controller; a provider that throws leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFilter(instance, filterProvider.get());
    injectLiveResultsDecorator(instance, liveResultsDecoratorProvider.get());
    injectBetslipUnifyingController(instance, betslipUnifyingControllerProvider.get());
  }

  public static void injectPresenter(KmmLiveResultsFragment instance,
      IKmmLiveResultsFragmentPresenter presenter) {
    // Writes the field directly, so the fragment's fields must be visible within this package,
    // meaning they cannot be private.
    instance.presenter = presenter;
  }

  public static void injectAdapter(KmmLiveResultsFragment instance,
      BaseAdapter<Object, RecyclerView.ViewHolder> adapter) {
    instance.adapter = adapter;
  }

  public static void injectFilter(KmmLiveResultsFragment instance, IFilterFragment filter) {
    instance.filter = filter;
  }

  public static void injectLiveResultsDecorator(KmmLiveResultsFragment instance,
      KmmLiveResultsDecorator liveResultsDecorator) {
    instance.liveResultsDecorator = liveResultsDecorator;
  }

  public static void injectBetslipUnifyingController(KmmLiveResultsFragment instance,
      BetslipUnifyingController betslipUnifyingController) {
    instance.betslipUnifyingController = betslipUnifyingController;
  }
}
