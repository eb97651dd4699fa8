/*
 * Supplies a GetChannelDataInteractor on demand by fetching a HomeService from its provider and
 * passing it to ChannelModule.providegetAddressDataInteractor. The module and provider are fixed
 * at construction, and each get() call repeats that lookup and module call.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.channel.GetChannelDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelModule_ProvidegetAddressDataInteractorFactory implements Factory<GetChannelDataInteractor> {
	private final ChannelModule module;
	private final Provider<HomeService> homeServiceProvider;

	public ChannelModule_ProvidegetAddressDataInteractorFactory(ChannelModule module,
			Provider<HomeService> homeServiceProvider) {
		// These asserts check only when the JVM runs with assertions enabled; otherwise a null
		// argument is stored and get() fails later with a NullPointerException.
		assert module != null;

		this.module = module;
		assert homeServiceProvider != null;
		this.homeServiceProvider = homeServiceProvider;
	}

	@Override
	public GetChannelDataInteractor get() {
		GetChannelDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
		// A null from the module becomes an immediate NullPointerException, so get() never hands
		// null to its caller.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<GetChannelDataInteractor> create(ChannelModule module, Provider<HomeService> homeServiceProvider) {
		return new ChannelModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
	}
}
