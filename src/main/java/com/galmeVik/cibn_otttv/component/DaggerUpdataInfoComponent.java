/*
 * Supplies a MyinfoFragment with its InfoPresenter, built from an UpdataInfoModule and an
 * AppComponent. The Builder must receive both parts before build(), and the constructor then runs
 * initialize to link the providers. The AppComponent's HomeService goes to the
 * GetInfoDataInteractor factory. That interactor and the module's fragment provider go to the
 * presenter factory, which serves both inject() and getPresenter().
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.UpdataInfoModule;
import com.galmeVik.cibn_otttv.modules.UpdataInfoModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.UpdataInfoModule_ProvidecibnloginFragmentFactory;
import com.galmeVik.cibn_otttv.modules.UpdataInfoModule_ProvidegetTvShoppingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.GetInfoDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.InfoPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.MyinfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.MyinfoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerUpdataInfoComponent implements UpdataInfoComponent {
	private Provider<MyinfoFragment> providecibnloginFragmentProvider;
	private Provider<HomeService> getServiceProvider;
	private Provider<GetInfoDataInteractor> providegetTvShoppingDataInteractorProvider;
	private Provider<InfoPresenter> providePresenterProvider;
	private MembersInjector<MyinfoFragment>myinfoFragmentMembersInjector;

	private DaggerUpdataInfoComponent(Builder builder) {
		// Checked only with assertions enabled; the null checks in the Builder are the ones that
		// always run.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each provider is assigned before it appears as an argument, since the factories capture the
	 * reference passed in and would keep null otherwise.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.providecibnloginFragmentProvider = UpdataInfoModule_ProvidecibnloginFragmentFactory.create(builder.updataInfoModule);
		// Defers the call to appComponent until get(), so each request fetches the service again;
		// null is rejected here with a NullPointerException rather than reaching the interactor.
		this.getServiceProvider = new Factory<HomeService>() {
			@Override
			public HomeService get() {
				HomeService provided = builder.appComponent.getService();
				if (provided == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return provided;
			}
		};
		this.providegetTvShoppingDataInteractorProvider = UpdataInfoModule_ProvidegetTvShoppingDataInteractorFactory.create(builder.updataInfoModule, getServiceProvider);

		this.providePresenterProvider = UpdataInfoModule_ProvidePresenterFactory.create(builder.updataInfoModule, providecibnloginFragmentProvider, providegetTvShoppingDataInteractorProvider);
		// With a noOp supertype injector, injecting a MyinfoFragment sets only what
		// providePresenterProvider yields.
		this.myinfoFragmentMembersInjector = MyinfoFragment_MembersInjector.create(MembersInjectors.noOp(), this.providePresenterProvider);
	}

	@Override
	public void inject(MyinfoFragment myinfoFragment) {
		myinfoFragmentMembersInjector.injectMembers(myinfoFragment);
	}

	@Override
	public InfoPresenter getPresenter() {
		// Nothing caches the presenter here; each call runs the module's presenter factory again.
		return providePresenterProvider.get();
	}


	/**
	 * Setters throw a NullPointerException on null, so a missing part shows up only at build(),
	 * which throws IllegalStateException, checking updataInfoModule before appComponent.
	 */
	public static final class Builder {
		private UpdataInfoModule updataInfoModule;
		private AppComponent appComponent;

		private Builder() {
		}

		public UpdataInfoComponent build() {
			if (updataInfoModule == null) {
				throw new IllegalStateException("updataInfoModule must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException("appComponent must be set");
			}
			return new DaggerUpdataInfoComponent(this);
		}

		public Builder updataInfoModule(UpdataInfoModule updataInfoModule) {
			if (updataInfoModule == null) {
				throw new NullPointerException("updataInfoModule");
			}
			this.updataInfoModule = updataInfoModule;
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			if (appComponent == null) {
				throw new NullPointerException("appComponent");
			}
			this.appComponent = appComponent;
			return this;
		}
	}
}
