/*
 * Wires a WebFragment with both an event Bus and a WebPresenter, built from a WebModule and an
 * AppComponent. Builder takes both parts, and build() creates the component, whose initialize
 * links all providers once. The Bus and the HomeService come from the AppComponent. The service
 * feeds the GetWebDataInteractor factory, which in turn feeds the presenter factory along with the
 * module's fragment provider. The fragment injector takes both the bus and presenter providers,
 * and only the bus is exposed directly.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.WebModule;
import com.galmeVik.cibn_otttv.modules.WebModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.WebModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.WebModule_ProvidegetTvShoppingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerWebComponent implements WebComponent {
	private Provider<Bus> getBusProvider;
	private Provider<WebFragment> providecibnMyAddressFragmentProvider;
	private Provider<HomeService> getServiceProvider;
	private Provider<GetWebDataInteractor> providegetTvShoppingDataInteractorProvider;
	private Provider<WebPresenter> providePresenterProvider;
	private MembersInjector<WebFragment>webFragmentMembersInjector;

	private DaggerWebComponent(Builder builder) {
		// Runs only with assertions enabled; build() has already checked both parts.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Every provider is created before the call that takes it as an argument, since create stores
	 * that reference; the bus provider must exist before the fragment injector on the last line.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// Each get() asks the AppComponent for the Bus again, and a null Bus is turned into a
		// NullPointerException before it reaches the fragment.
		this.getBusProvider = new Factory<Bus>() {
			@Override
			public Bus get() {
				Bus provided = builder.appComponent.getBus();
				if (provided == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return provided;
			}
		};
		this.providecibnMyAddressFragmentProvider = WebModule_ProvidecibnMyAddressFragmentFactory.create(builder.webModule);
		// Fetches the service lazily on each get() and rejects null in the same way as the bus
		// factory above.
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
		this.providegetTvShoppingDataInteractorProvider = WebModule_ProvidegetTvShoppingDataInteractorFactory.create(builder.webModule, getServiceProvider);

		this.providePresenterProvider = WebModule_ProvidePresenterFactory.create(builder.webModule, providecibnMyAddressFragmentProvider, providegetTvShoppingDataInteractorProvider);
		// Unlike the injectors in the other components here, this one passes the bus provider
		// before the presenter provider, so injection sets both on the fragment.
		this.webFragmentMembersInjector = WebFragment_MembersInjector.create(MembersInjectors.noOp(), getBusProvider, providePresenterProvider);
	}

	@Override
	public void inject(WebFragment webFragment) {
		webFragmentMembersInjector.injectMembers(webFragment);
	}

	@Override
	public Bus getBus() {
		return getBusProvider.get();
	}


	/**
	 * The setters throw a NullPointerException on null, and build() throws IllegalStateException
	 * if webModule or appComponent was never set, checking webModule first.
	 */
	public static final class Builder {
		private WebModule webModule;
		private AppComponent appComponent;

		private Builder() {
		}

		public WebComponent build() {
			if (webModule == null) {
				throw new IllegalStateException("webModule must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException("appComponent must be set");
			}
			return new DaggerWebComponent(this);
		}

		public Builder webModule(WebModule webModule) {
			if (webModule == null) {
				throw new NullPointerException("webModule");
			}
			this.webModule = webModule;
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
