/*
 * Lists the logged-in user's invoice entries and either opens one for editing or returns it to the
 * caller. setupComponent injects a presenter built with this fragment. initLayout then requests
 * data with the login id, and the presenter later calls notifyInvoice with the loaded list. A
 * non-empty "from" argument changes what a tap does: instead of opening UpdataInvoiceFragment in
 * "updata" mode, it goes back and posts the chosen InvoiceInfo on the Otto bus.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.InvoiceAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerInvoiceComponent;
import com.galmeVik.cibn_otttv.modules.InvoiceModule;
import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.squareup.otto.Bus;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvoiceFragment extends CibnBaseFragment {
	@Inject
	InvoicePresenter presenter;
	@Inject
	protected Bus bus;
	@InjectView(R.id.invoice_list)
	protected ListView invoice_list;
	@InjectView(R.id.cibn_info_save)
	protected TextView cibn_info_save;
	@InjectView(R.id.xzj_back_iv)
	protected ImageView xzj_back_iv;

	private List<InvoiceInfo> mList;
	private InvoiceAdapter invoiceAdapter;
	/**
	 * True when the fragment was opened with a non-empty "from" argument; a tap then returns the
	 * item instead of editing it.
	 */
	private boolean mflag = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cibn_fragment_invoice, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initData();
		initLayout();
	}

	private void initData() {
		Bundle argus = getArguments();
		if (argus != null) {
			// TextUtils.isEmpty treats a missing key (null) and an empty string alike, so both
			// leave mflag false.
			if (!TextUtils.isEmpty(argus.getString("from"))) {
				mflag = true;
			}
		}
	}

	private void initLayout() {
		// Starts with an empty list; notifyInvoice replaces it once data arrives, so taps read the
		// current list.
		mList = new ArrayList<InvoiceInfo>();
		invoiceAdapter = new InvoiceAdapter(getActivity(), mList);
		invoice_list.setAdapter(invoiceAdapter);
		invoice_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (!mflag) {
					Bundle bundle = new Bundle();
					bundle.putString("model", "updata");
					bundle.putSerializable("addressinfo",
							mList.get(position));
					getCibnActivity().gotoFourFragment(
							UpdataInvoiceFragment.class, bundle);
				} else {
					// Back navigation is requested before the post, so subscribers receive the
					// InvoiceInfo after this fragment has asked to leave.
					onBackPressed();
					bus.post(mList.get(position));
				}

			}
		});
		// Without login info no request is sent and the list stays empty.
		if (CibnUtils.provideLoginInfo(getActivity()) != null) {
			LoginInfo loginInfo = CibnUtils.provideLoginInfo(getActivity());
			presenter.setData(loginInfo.id);
		}
		// Opens the same editing fragment in "add" mode, with no entry to prefill.
		cibn_info_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Bundle bundle = new Bundle();
				bundle.putString("model", "add");
				getCibnActivity().gotoFourFragment(UpdataInvoiceFragment.class,
						bundle);
			}
		});
		xzj_back_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
	}

	/**
	 * Shows the base class's progress dialog with fixed text; mHideProgress is its counterpart.
	 */
	public void showProgress() {
		showProgress(null, "请求数据", "请稍等");
	}

	public void mHideProgress() {
		hideProgress();
	}

	@Override
	protected void setupComponent(AppComponent appComponent) {
		// The module receives this fragment, so the presenter it provides can call notifyInvoice
		// back.
		DaggerInvoiceComponent.builder().appComponent(appComponent)
				.invoiceModule(new InvoiceModule(this)).build().inject(this);
	}

	public void notifyInvoice(List<InvoiceInfo> list) {
		// The request is sent only from initLayout after the adapter exists, so invoiceAdapter is
		// set by the time the presenter calls this.
		mList = list;
		invoiceAdapter.notifyList(list);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume, so the analytics library times this page under the
		// fragment's class name.
		MobclickAgent.onPageEnd(getClass().getName());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getName());
	}

}
