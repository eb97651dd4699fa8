/*
 * Form for adding or editing one invoice title, chosen by the "model" argument. With "updata" it
 * fills the form from the InvoiceInfo stored under "addressinfo" and offers delete and
 * set-default; with any other value it starts empty and hides both. Save, set-default and
 * confirmed delete go through the presenter injected in setupComponent, which calls back
 * showProgress, mHideProgress, showMessage or showDeteleMessage. The fields id, mMoren and state
 * hold the form state, and setSaveData turns them and the typed title into the request map. Page
 * start and end are reported to analytics in onResume and onPause.
 */
package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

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
import com.galmeVik.cibn_otttv.component.DaggerUpdataInvoiceComponent;
import com.galmeVik.cibn_otttv.modules.UpdataInvoiceModule;
import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;
import com.galmeVik.cibn_otttv.ui.widget.CustomDialog;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UpdataInvoiceFragment extends
		CibnBaseFragment {

	@InjectView(R.id.cibn_info_save)
	protected TextView cibn_info_save;
	@InjectView(R.id.cibn_title)
	protected TextView cibn_title;
	@InjectView(R.id.cibn_invoice_geren)
	protected ImageView cibn_invoice_geren;
	@InjectView(R.id.cibn_invoice_danwei)
	protected ImageView cibn_invoice_danwei;
	@InjectView(R.id.cibn_invoice_content)
	protected EditText cibn_invoice_content;
	@InjectView(R.id.cibn_invoice_detail)
	protected TextView cibn_invoice_detail;
	@InjectView(R.id.invoice_moren)
	protected Button invoice_moren;
	@InjectView(R.id.cibn_delete_ll)
	protected LinearLayout cibn_delete_ll;
	@InjectView(R.id.xzj_back_iv)
	protected ImageView xzj_back_iv;
	
	/**
	 * Id of the invoice being edited; it stays empty when adding, and setSaveData sends it only in
	 * "updata" mode.
	 */
	private String id = "";
	/**
	 * Default flag as a string, copied from the edited invoice; the save button sends it unchanged
	 * when editing.
	 */
	private String mMoren = "false";
	
	/**
	 * Title type, 0 for personal and 1 for unit; it starts at 1, so a new invoice begins as unit.
	 */
	private int state = 1;
	
	@Inject
    UpdataPresenter presenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cibn_fragment_updata_invoice, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		initData();
		initLayout();
		
	}

	private void initData() {
		
		// Requires arguments to be set; getString on a missing bundle fails here.
		Bundle bundle = getArguments();
		String model = bundle.getString("model");
		
		if("updata".equals(model)){
			cibn_title.setText("修改发票");
			InvoiceInfo invoiceInfo = (InvoiceInfo) bundle.getSerializable("addressinfo");
			
			cibn_info_save.setText("修改");
			
			cibn_invoice_content.setText(invoiceInfo.title);
			id = invoiceInfo.id;
			mMoren = invoiceInfo.isDefault;
			
			// Any type other than "unit", null included, maps to 0, personal.
			state = "unit".equals(invoiceInfo.type) ? 1 : 0;
			
		}else{
			cibn_title.setText("添加发票");
			//添加时隐藏删除和设为默认按钮
			cibn_delete_ll.setVisibility(View.INVISIBLE);
			invoice_moren.setVisibility(View.INVISIBLE);
		}
		
		// Runs in both branches so the two type icons match state, even for a new invoice.
		UpUI(state);
		
	}

	private void initLayout() {
		//保存信息
		cibn_info_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// isVioid returns an empty string when the form is valid, so an empty result means
				// submit.
				if(TextUtils.isEmpty(isVioid())){
					String model = getArguments().getString("model");
					if("updata".equals(model)){
						presenter.setAddressData(setSaveData(mMoren));
					}else{
						// A new invoice is always saved as non-default here; only the set-default
						// button sends true.
						presenter.setAddressData(setSaveData("false"));
					}
				}else{
					showMsg(isVioid());
				}
			}
		});
		
		//删除点击事件
		cibn_invoice_detail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showCommentCancelDialog(id);
			}
		});
		
		//设置为默认事件
		invoice_moren.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(isVioid())){
					// Submits the whole form with isDefault true, so any edits in the title field
					// are saved too.
					presenter.setAddressData(setSaveData("true"));
				}else{
					showMsg(isVioid());
				}
			}
		});
		
		cibn_invoice_geren.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UpUI(0);
			}
		});
		
		cibn_invoice_danwei.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UpUI(1);
			}
		});
		
		xzj_back_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
	}
	
	private void showCommentCancelDialog(final String id){
		CustomDialog.Builder builder=new CustomDialog.Builder(getActivity());
		builder.setTitle("提示");
		builder.setMessage("真的要删除发票吗？");
		// The positive button is labelled cancel and only dismisses; the negative button confirms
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
				presenter.setDeleteData(id);
				dialog.dismiss();
			}
		});
		
		CustomDialog dialog = builder.create();
		dialog.show();
	}
	
	private void UpUI(int mid){
		state = mid;
		if(mid == 0){//选中个人
			cibn_invoice_geren.setBackgroundResource(R.drawable.invoice_geren_on);
			cibn_invoice_danwei.setBackgroundResource(R.drawable.invoice_danwen_un);
		}else{//选中单位
			cibn_invoice_geren.setBackgroundResource(R.drawable.invoice_geren_un);
			cibn_invoice_danwei.setBackgroundResource(R.drawable.invoice_danwen_on);
		}
	}
	
	@Override
	protected void setupComponent(AppComponent appComponent) {
		DaggerUpdataInvoiceComponent.builder()
		.appComponent(appComponent)
        .updataInvoiceModule(new UpdataInvoiceModule(this))
        .build().inject(this);
	}
	
	private Map<String,String> setSaveData(String moren){
		
		String content = cibn_invoice_content.getText().toString();

        // Example: after a tap on the personal icon, state is 0 and type becomes "personal"; any
        // other state gives "unit".
        String type = state == 0 ? "personal" : "unit";
		
		Map<String,String> data = new HashMap<String, String>();
		data.put("isDefault", moren);
		// content is always sent empty; the typed text goes under title.
		data.put("content", "");
		data.put("title", content);
		data.put("type", type);
		// member is the logged-in user's id, or empty when no login info is stored.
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
	 * Returns the message to show when the title is empty, otherwise an empty string; the title is
	 * the only field checked.
	 */
	private String isVioid() {
		String content = cibn_invoice_content.getText().toString();
		if(TextUtils.isEmpty(content)){
			return "信息未填写";
		}
		return "";
	}

	public void showMessage() {
		String model = getArguments().getString("model");
		
		if("updata".equals(model)){
			showMsg("修改发票成功");
		}else{
			showMsg("添加发票成功");
		}
		// Leaves the screen after a successful save; on error the presenter only hides progress,
		// so the form stays open for another try.
		onBackPressed();
	}
	
	public void showDeteleMessage() {
		showMsg("删除发票成功");
		onBackPressed();
	}

	public void showProgress() {
		showProgress(null, "请求数据", "请稍等");
	}

	public void mHideProgress() {
		hideProgress();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Start and end use the same class-name key so the analytics can pair them.
		MobclickAgent.onPageEnd(this.getClass().getName());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getName());
	}

}
