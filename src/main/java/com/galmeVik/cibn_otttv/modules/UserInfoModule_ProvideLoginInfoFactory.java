package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * Makes LoginInfo for Dagger by taking the auth File from its provider and passing it to the
 * module's provideLoginInfo, then rejecting a null result. The file is resolved again on each
 * get(), so the LoginInfo reflects the file's state at that moment.
 */
public final class UserInfoModule_ProvideLoginInfoFactory implements Factory<LoginInfo> {
  private final UserInfoModule module;
  private final Provider<File> mLoginBeanFileProvider;

  public UserInfoModule_ProvideLoginInfoFactory(
      UserInfoModule module, Provider<File> mLoginBeanFileProvider) {  
    // Only enforced when assertions are enabled.
    assert module != null;
    this.module = module;
    assert mLoginBeanFileProvider != null;
    this.mLoginBeanFileProvider = mLoginBeanFileProvider;
  }

  @Override
  public LoginInfo get() {  
    LoginInfo provided = module.provideLoginInfo(mLoginBeanFileProvider.get());
    // If CibnUtils.deserialize returns null for an existing file, that null surfaces here as a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginInfo> create(
      UserInfoModule module, Provider<File> mLoginBeanFileProvider) {  
    return new UserInfoModule_ProvideLoginInfoFactory(module, mLoginBeanFileProvider);
  }
}
