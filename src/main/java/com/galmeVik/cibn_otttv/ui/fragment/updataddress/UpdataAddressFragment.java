/*
 * Address form for adding a shipping address, or editing one, as chosen by the "model" argument.
 * initData either fills the form, id and default flag in edit mode, or hides the delete row and
 * default button in add mode. initLayout then wires the save, delete, set-default and back clicks.
 * Save and set-default validate the four inputs with isVioid, build the request with setSaveData
 * and hand it to the presenter. Delete asks for confirmation first. The presenter reports back
 * through showProgress, mHideProgress, showMessage and showDeteleMessage, and both message methods
 * close the screen.
 */
package com.galmeVik.cibn_otttv.ui.fragment.updataddress;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerUpdataAddressComponent;
import com.galmeVik.cibn_otttv.modules.UpdataAddressModule;
import com.galmeVik.cibn_otttv.pojo.AddressInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.widget.CustomDialog;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Screen for adding an address, or for editing one when the "model" argument is "updata".
 * getArguments() must be non-null, or initData fails.
 */
public class UpdataAddressFragment extends
		CibnBaseFragment {

	@InjectView(R.id.cibn_info_save)
	protected TextView cibn_info_save;
	@InjectView(R.id.cibn_title)
	protected TextView cibn_title;
	@InjectView(R.id.cibn_address_name)
	protected EditText cibn_address_name;
	@InjectView(R.id.cibn_address_phone)
	protected EditText cibn_address_phone;
	@InjectView(R.id.cibn_address_area)
	protected EditText cibn_address_area;
	@InjectView(R.id.cibn_address_address)
	protected EditText cibn_address_address;
	@InjectView(R.id.cibn_address_detail)
	protected TextView cibn_address_detail;
	@InjectView(R.id.address_moren)
	protected Button address_moren;
	@InjectView(R.id.cibn_delete_ll)
	protected LinearLayout cibn_delete_ll;
	@InjectView(R.id.xzj_back_iv)
	protected ImageView xzj_back_iv;

	/**
	 * Stays "" in add mode; in edit mode it holds the address's id, sent with edit saves and with
	 * delete.
	 */
	private String id = "";
	/**
	 * Default flag as a string; edit mode replaces it with the stored address's isDefault, and the
	 * save button sends it back unchanged.
	 */
	private String mMoren = "false";

	@Inject
	UpdataPresenter presenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cibn_fragment_updata_address, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// initData writes into the bound views and changes their visibility, so those views must
		// already be bound.
		initData();
		initLayout();

	}

	private void initData() {

		Bundle bundle = getArguments();
		// Any value other than "updata", including a missing key, means add mode.
		String model = bundle.getString("model");

		if("updata".equals(model)){
			cibn_title.setText("修改地址");
			// Edit mode needs an AddressInfo under the key "addressinfo".
			AddressInfo addressInfo = (AddressInfo) bundle.getSerializable("addressinfo");

			cibn_info_save.setText("修改");

			cibn_address_name.setText(addressInfo.name);
			cibn_address_phone.setText(addressInfo.phone);
			cibn_address_area.setText(addressInfo.area);
			cibn_address_address.setText(addressInfo.address);
			id = addressInfo.id;
			mMoren = addressInfo.isDefault;

		}else{
			cibn_title.setText("添加地址");
			//添加时隐藏删除和设为默认按钮
			cibn_delete_ll.setVisibility(View.INVISIBLE);
			// INVISIBLE hides the views but keeps their space in the layout, unlike GONE.
			address_moren.setVisibility(View.INVISIBLE);
		}

	}

	private void initLayout() {
		//保存信息
		cibn_info_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isVioid returns "" when every field is filled, so an empty result means the form
				// may be sent.
				if(TextUtils.isEmpty(isVioid())){
					String model = getArguments().getString("model");
					if("updata".equals(model)){
						// Editing keeps the address's current default flag. A new address is
						// always saved as not default.
						presenter.setAddressData(setSaveData(mMoren));
					}else{
						presenter.setAddressData(setSaveData("false"));
					}
				}else{
					showMsg(isVioid());
				}
			}
		});

		//删除点击事件
		cibn_address_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the id field as it is at click time, set by initData in edit mode.
				showCommentCancelDialog(id);
			}
		});

		//设置为默认事件
		address_moren.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(isVioid())){
					// Sends a full save with isDefault "true", so unsaved edits are saved as well.
					presenter.setAddressData(setSaveData("true"));
				}else{
					showMsg(isVioid());
				}
			}
		});

		xzj_back_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	/**
	 * The parameter shadows the id field; the confirm callback deletes this captured value.
	 */
	private void showCommentCancelDialog(final String id){
		CustomDialog.Builder builder=new CustomDialog.Builder(getActivity());
		builder.setTitle("提示");
		builder.setMessage("真的要删除地址吗？");
		// As on the invoice screen, the "positive" button cancels and the "negative" button runs
		// the delete.
		builder.setPositiveButton("取消",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("确定",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// setDeleteData shows progress and starts the request; the dialog closes at once
				// without waiting for the answer.
				presenter.setDeleteData(id);
				dialog.dismiss();
			}
		});

		CustomDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	protected void setupComponent(AppComponent appComponent) {
		DaggerUpdataAddressComponent.builder()
		.appComponent(appComponent)
        .updataAddressModule(new UpdataAddressModule(this))
        .build().inject(this);
	}

	private Map<String,String> setSaveData(String moren){

		// Example in edit mode with name "A", phone "1", area "X", address "Y", mMoren "true" and
		// id "7": the map holds isDefault=true, name=A, phone=1, area=X, address=Y, member=the
		// login id, id=7. In add mode the id key is absent.
		Map<String,String> data = new HashMap<String, String>();
		data.put("isDefault", moren);
		data.put("name", cibn_address_name.getText().toString());
		data.put("phone", cibn_address_phone.getText().toString());
		// area and address stay separate; the list and the pages join them as area+address.
		data.put("area", cibn_address_area.getText().toString());
		data.put("address", cibn_address_address.getText().toString());
		// member is the logged-in user's id, or "" when no login info is stored.
		data.put("member", proid());

		String model = getArguments().getString("model");

		if("updata".equals(model)){
            data.put("id", id);
		}

		return data;
	}

	private String proid() {
        String id = "";
        if (CibnUtils.provideLoginInfo(getActivity()) != null) {
            LoginInfo loginInfo = CibnUtils.provideLoginInfo(getActivity());
            id = loginInfo.id;
        }
		return id;
	}

	/**
	 * Returns an error message, or "" when every field is filled in.
	 */
	private String isVioid() {
		// A field holding only spaces counts as filled, since TextUtils.isEmpty checks for null or
		// length 0 without trimming; the same message is returned whichever field is empty.
		if(TextUtils.isEmpty(cibn_address_name.getText().toString())
				|| TextUtils.isEmpty(cibn_address_phone.getText().toString())
				|| TextUtils.isEmpty(cibn_address_area.getText().toString())
				|| TextUtils.isEmpty(cibn_address_address.getText().toString())){
			return "信息未填写";
		}
		return "";
	}

	/**
	 * Called after a save succeeds; it closes the screen, so the list page loads again.
	 */
	public void showMessage() {
		// Picks the edit or add success text by the same "model" argument that initData used.
		String model = getArguments().getString("model");

		if("updata".equals(model)){
			showMsg("修改地址成功");
		}else{
			showMsg("添加地址成功");
		}
		onBackPressed();
	}

	public void showDeteleMessage() {
		// Like showMessage, this closes the screen after its message.
		showMsg("删除地址成功");
		onBackPressed();
	}

	/**
	 * The presenter calls this before each request, and calls mHideProgress from every callback.
	 */
	public void showProgress() {
		showProgress(null, "请求数据", "请稍等");
	}

	public void mHideProgress() {
		hideProgress();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics key the page by class name, matching onPageStart in onResume.
		MobclickAgent.onPageEnd(this.getClass().getName());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getName());
	}

}
