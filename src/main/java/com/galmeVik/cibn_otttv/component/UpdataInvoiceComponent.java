/*
 * Activity-scoped component over UpdataInvoiceModule and AppComponent; it returns the
 * UpdataPresenter type from the updataddress package and injects UpdataInvoiceFragment.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.UpdataInvoiceModule;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdataInvoiceModule.class)
public interface UpdataInvoiceComponent {
    UpdataPresenter getPresenter();

    void inject(UpdataInvoiceFragment fragment);
}
