/*
 * Completes field injection for a MessageFragment. The instance first goes through the
 * CibnBaseFragment injector, and only then does presenterProvider supply the MessagePresenter
 * stored in its presenter field.
 */
package com.galmeVik.cibn_otttv.ui.fragment.messager;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  /**
   * Read on each injectMembers call; one injector can serve many fragments, each receiving
   * whatever the provider yields at that moment.
   */
  private final Provider<MessagePresenter> presenterProvider;

  public MessageFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<MessagePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // A direct field write, which requires presenter to be non-private within this package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MessageFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<MessagePresenter> presenterProvider) {
    return new MessageFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
