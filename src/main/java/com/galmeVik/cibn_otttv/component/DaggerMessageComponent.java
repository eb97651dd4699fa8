/*
 * Builds the message fragment's dependencies from a MessageModule and an AppComponent collected by
 * the nested Builder. The module's fragment provider and a service provider backed by the
 * AppComponent feed the interactor provider, and both feed the presenter provider. No bus is
 * involved: the members injector receives only the presenter provider. As a result, inject sets
 * just the presenter, and getPresenter reads the same provider.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.MessageModule;
import com.galmeVik.cibn_otttv.modules.MessageModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.MessageModule_ProvidecibnloginFragmentFactory;
import com.galmeVik.cibn_otttv.modules.MessageModule_ProvidegetTvShoppingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.messager.GetMessagerDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessagePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMessageComponent implements MessageComponent {
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;
  private Provider<MessageFragment> providecibnloginFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<GetMessagerDataInteractor> providegetTvShoppingDataInteractorProvider;

  private Provider<MessagePresenter> providePresenterProvider;
  private DaggerMessageComponent(Builder builder) {
    // Enforced only when assertions are on; otherwise, a null builder fails when initialize reads
    // builder.messageModule.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependency chain, since each create call takes the providers'
   * current field values. Moving the presenter step above the interactor step would pass it null.
   */
  private void initialize(final Builder builder) {

    this.providecibnloginFragmentProvider =
        MessageModule_ProvidecibnloginFragmentFactory.create(builder.messageModule);

    // Delegates to the AppComponent on every get(), holding the builder for that purpose, and
    // converts a null result into a NullPointerException before the interactor sees it.
    this.getServiceProvider =
        new Factory<HomeService>() {
          @Override
          public HomeService get() {
            HomeService provided = builder.appComponent.getService();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providegetTvShoppingDataInteractorProvider =
        MessageModule_ProvidegetTvShoppingDataInteractorFactory.create(
            builder.messageModule, getServiceProvider);

    this.providePresenterProvider =
        MessageModule_ProvidePresenterFactory.create(
            builder.messageModule,
            providecibnloginFragmentProvider,
            providegetTvShoppingDataInteractorProvider);

    // With the no-op supertype injector, the presenter is the only member this injector sets.
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  @Override
  public MessagePresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private MessageModule messageModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both must be set; a builder given only messageModule throws IllegalStateException here.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException("messageModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
      return this;
    }

    /**
     * Null is refused immediately, so build's check only fires when this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
