/*
 * Binds the ten views of the address add/edit layout into an UpdataAddressFragment and clears them
 * in reset. Each id goes through findRequiredView and then castView. The layout must therefore
 * hold every id, including the delete row and the default button that add mode only hides. Each
 * view must also match its field's type: EditText for the four inputs, Button for address_moren
 * and LinearLayout for cibn_delete_ll.
 */
package com.galmeVik.cibn_otttv.ui.fragment.updataddress;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class UpdataAddressFragment$$ViewInjector<T extends UpdataAddressFragment>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // A missing id throws here with the quoted field name in its message; fields bound before it
    // stay set.
    View view = finder.findRequiredView(source, R.id.cibn_info_save, "field 'cibn_info_save'");
    target.cibn_info_save = finder.castView(view, R.id.cibn_info_save, "field 'cibn_info_save'");
    view = finder.findRequiredView(source, R.id.cibn_title, "field 'cibn_title'");
    target.cibn_title = finder.castView(view, R.id.cibn_title, "field 'cibn_title'");
    view = finder.findRequiredView(source, R.id.cibn_address_name, "field 'cibn_address_name'");
    target.cibn_address_name = finder.castView(view, R.id.cibn_address_name, "field 'cibn_address_name'");
    view = finder.findRequiredView(source, R.id.cibn_address_phone, "field 'cibn_address_phone'");
    target.cibn_address_phone = finder.castView(view, R.id.cibn_address_phone, "field 'cibn_address_phone'");
    view = finder.findRequiredView(source, R.id.cibn_address_area, "field 'cibn_address_area'");
    target.cibn_address_area = finder.castView(view, R.id.cibn_address_area, "field 'cibn_address_area'");
    view = finder.findRequiredView(source, R.id.cibn_address_address, "field 'cibn_address_address'");
    target.cibn_address_address = finder.castView(view, R.id.cibn_address_address, "field 'cibn_address_address'");
    view = finder.findRequiredView(source, R.id.cibn_address_detail, "field 'cibn_address_detail'");
    target.cibn_address_detail = finder.castView(view, R.id.cibn_address_detail, "field 'cibn_address_detail'");
    view = finder.findRequiredView(source, R.id.address_moren, "field 'address_moren'");
    target.address_moren = finder.castView(view, R.id.address_moren, "field 'address_moren'");
    view = finder.findRequiredView(source, R.id.cibn_delete_ll, "field 'cibn_delete_ll'");
    target.cibn_delete_ll = finder.castView(view, R.id.cibn_delete_ll, "field 'cibn_delete_ll'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  public void reset(T target)
  {
    // All ten fields become null here, and initData and the click listeners read them, so they are
    // usable only between inject and reset.
    target.cibn_info_save = null;
    target.cibn_title = null;
    target.cibn_address_name = null;
    target.cibn_address_phone = null;
    target.cibn_address_area = null;
    target.cibn_address_address = null;
    target.cibn_address_detail = null;
    target.address_moren = null;
    target.cibn_delete_ll = null;
    target.xzj_back_iv = null;
  }
}
