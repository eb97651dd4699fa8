/*
 * Declares an ActivityScope Dagger component built on InvoiceModule and AppComponent. It injects
 * an InvoiceFragment and exposes its InvoicePresenter and the Bus.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.InvoiceModule;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoicePresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(modules = InvoiceModule.class, dependencies = AppComponent.class)
public interface InvoiceComponent {
    /**
     * Sets the fragment's injectable members, which are unavailable to it until this call has run.
     */
    void inject(InvoiceFragment invoiceFragment);
    InvoicePresenter getPresenter();
    Bus getBus();
}
