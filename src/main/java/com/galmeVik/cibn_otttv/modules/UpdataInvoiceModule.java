/*
 * Supplies Dagger with the objects for the invoice-update screen: the fragment from the
 * constructor, an invoice interactor on HomeService, and a presenter typed as UpdataPresenter from
 * the address package.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.CibnUpdataInvoicePresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.GetUpdataInvoiceDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.GetUpdataInvoiceDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdataInvoiceModule {

    /**
     * Set only by the constructor; providecibnMyAddressFragment hands back this instance every
     * time.
     */
    private UpdataInvoiceFragment fragment;

    public UpdataInvoiceModule(UpdataInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    UpdataInvoiceFragment providecibnMyAddressFragment() {
        return fragment;
    }

    /**
     * Builds a GetUpdataInvoiceDataInteractorImpl around the graph's HomeService, new on each
     * call.
     */
    @Provides
    public GetUpdataInvoiceDataInteractor providegetAddressDataInteractor(HomeService homeService) {
        return new GetUpdataInvoiceDataInteractorImpl(homeService);
    }

    /**
     * The return type is the address package's UpdataPresenter, so in this graph that type
     * resolves to a new CibnUpdataInvoicePresenterImpl.
     */
    @Provides
    public UpdataPresenter providePresenter(UpdataInvoiceFragment fragment, GetUpdataInvoiceDataInteractor homeRecommend) {
        return new CibnUpdataInvoicePresenterImpl(fragment, homeRecommend);
    }
}
