/*
 * Assembles what an UpdataAddressFragment needs from an UpdataAddressModule and an AppComponent,
 * and exposes the resulting UpdataPresenter. Builder collects both parts, and build() creates the
 * component, whose constructor wires all providers in initialize. The service from the
 * AppComponent goes into the address interactor factory. That interactor, together with the
 * module's fragment provider, goes into the presenter factory, and the fragment injector and
 * getPresenter() share that presenter provider.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.UpdataAddressModule;
import com.galmeVik.cibn_otttv.modules.UpdataAddressModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.UpdataAddressModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.UpdataAddressModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.GetUpdataAddressDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerUpdataAddressComponent implements UpdataAddressComponent {
	private Provider<UpdataAddressFragment> providecibnMyAddressFragmentProvider;
	private Provider<HomeService> getServiceProvider;
	private Provider<GetUpdataAddressDataInteractor> providegetAddressDataInteractorProvider;
	private Provider<UpdataPresenter> providePresenterProvider;
	private MembersInjector<UpdataAddressFragment>updataAddressFragmentMembersInjector;

	private DaggerUpdataAddressComponent(Builder builder) {
		// Enforced only when assertions are switched on; build() already refuses an incomplete
		// builder.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Providers are created before the factories that take them, because create stores the
	 * reference it receives; reordering these lines would hand a null provider to the interactor
	 * or presenter factory.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.providecibnMyAddressFragmentProvider = UpdataAddressModule_ProvidecibnMyAddressFragmentFactory.create(builder.updataAddressModule);
		// The anonymous factory keeps the builder and reads appComponent lazily, so the service is
		// fetched anew on each get(); a null answer fails here with a NullPointerException.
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
		this.providegetAddressDataInteractorProvider = UpdataAddressModule_ProvidegetAddressDataInteractorFactory.create(builder.updataAddressModule, getServiceProvider);

		this.providePresenterProvider = UpdataAddressModule_ProvidePresenterFactory.create(builder.updataAddressModule, providecibnMyAddressFragmentProvider, providegetAddressDataInteractorProvider);
		// The noOp injector covers a supertype with nothing to inject, leaving the presenter as
		// the fragment's only injected dependency.
		this.updataAddressFragmentMembersInjector = UpdataAddressFragment_MembersInjector.create(MembersInjectors.noOp(), this.providePresenterProvider);
	}

	@Override
	public void inject(UpdataAddressFragment updataAddressFragment) {
		updataAddressFragmentMembersInjector.injectMembers(updataAddressFragment);
	}

	@Override
	public UpdataPresenter getPresenter() {
		return providePresenterProvider.get();
	}


	/**
	 * Each setter throws a NullPointerException for null, and build() throws IllegalStateException
	 * naming whichever of updataAddressModule or appComponent is still missing, checking the
	 * module first.
	 */
	public static final class Builder {
		private UpdataAddressModule updataAddressModule;
		private AppComponent appComponent;

		private Builder() {
		}

		public UpdataAddressComponent build() {
			if (updataAddressModule == null) {
				throw new IllegalStateException("updataAddressModule must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException("appComponent must be set");
			}
			return new DaggerUpdataAddressComponent(this);
		}

		public Builder updataAddressModule(UpdataAddressModule updataAddressModule) {
			if (updataAddressModule == null) {
				throw new NullPointerException("updataAddressModule");
			}
			this.updataAddressModule = updataAddressModule;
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
