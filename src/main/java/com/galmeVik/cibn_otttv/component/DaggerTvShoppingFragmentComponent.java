/*
 * Wires the dependencies of a shopping fragment from a HomeTvShoppingModule and an AppComponent,
 * then uses them to fill a BraleTorShoppingFragment and to hand out its Presenter. A caller gets a
 * Builder from builder(), sets both the module and the AppComponent, and calls build(), whose
 * constructor runs initialize once. The HomeService from the AppComponent feeds the interactor
 * factory. The interactor and the module's fragment provider feed the presenter factory, which
 * both inject() and getPresenter() draw on.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.HomeTvShoppingModule;
import com.galmeVik.cibn_otttv.modules.HomeTvShoppingModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.HomeTvShoppingModule_ProvidecibncategoryFragmentFactory;
import com.galmeVik.cibn_otttv.modules.HomeTvShoppingModule_ProvidegetTvShoppingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.common.Presenter;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.getTvShoppingDataInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerTvShoppingFragmentComponent implements TvShoppingFragmentComponent {
	private Provider<BraleTorShoppingFragment> providecibncategoryFragmentProvider;
	private Provider<HomeService> getServiceProvider;
	private Provider<getTvShoppingDataInteractor> providegetTvShoppingDataInteractorProvider;
	private Provider<Presenter> providePresenterProvider;
	private MembersInjector<BraleTorShoppingFragment>braleTorShoppingFragmentMembersInjector;

	private DaggerTvShoppingFragmentComponent(Builder builder) {
		// This check runs only when the JVM has assertions enabled, so in practice build() is what
		// guarantees a complete builder.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The order of assignments matters: each create call keeps the provider objects it is given,
	 * so any provider passed as an argument must already be assigned, or the factory would hold
	 * null.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.providecibncategoryFragmentProvider = HomeTvShoppingModule_ProvidecibncategoryFragmentFactory.create(builder.homeTvShoppingModule);
		// Asks the AppComponent for the service on each get() rather than once at setup, and turns
		// a null result into a NullPointerException instead of passing it on to the interactor.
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
		this.providegetTvShoppingDataInteractorProvider = HomeTvShoppingModule_ProvidegetTvShoppingDataInteractorFactory.create(builder.homeTvShoppingModule, getServiceProvider);

		this.providePresenterProvider = HomeTvShoppingModule_ProvidePresenterFactory.create(builder.homeTvShoppingModule, providecibncategoryFragmentProvider, providegetTvShoppingDataInteractorProvider);
		// noOp() stands for a supertype with nothing to inject, so the fragment receives only what
		// comes from providePresenterProvider.
		this.braleTorShoppingFragmentMembersInjector = BraleTorShoppingFragment_MembersInjector.create(MembersInjectors.noOp(), this.providePresenterProvider);
	}

	@Override
	public void inject(BraleTorShoppingFragment braleTorShoppingFragment) {
		braleTorShoppingFragmentMembersInjector.injectMembers(braleTorShoppingFragment);
	}

	@Override
	public Presenter getPresenter() {
		return providePresenterProvider.get();
	}


	/**
	 * Both setters reject null at once with a NullPointerException, while build() throws
	 * IllegalStateException for any part never set; setters may come in either order, and a
	 * repeated call keeps the last value.
	 */
	public static final class Builder {
		private HomeTvShoppingModule homeTvShoppingModule;
		private AppComponent appComponent;

		private Builder() {
		}

		public TvShoppingFragmentComponent build() {
			if (homeTvShoppingModule == null) {
				throw new IllegalStateException("homeTvShoppingModule must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException("appComponent must be set");
			}
			return new DaggerTvShoppingFragmentComponent(this);
		}

		public Builder homeTvShoppingModule(HomeTvShoppingModule homeTvShoppingModule) {
			if (homeTvShoppingModule == null) {
				throw new NullPointerException("homeTvShoppingModule");
			}
			this.homeTvShoppingModule = homeTvShoppingModule;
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
