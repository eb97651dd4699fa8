/*
 * Base fragment for pages hosted by BaseActivity, giving shared argument reading, keyboard
 * dismissal, message toasts and access to the host's loading overlay. After its view is created it
 * binds annotated views and then receives the application's dependency component through
 * setupComponent. Back handling works with the host: BaseActivity calls handleBackPressedEvent on
 * selected fragments, and a true result stops further handling.
 */
package com.galmeVik.cibn_otttv.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.App;
import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.libs.util.SafeAsyncTask;
import com.galmeVik.cibn_otttv.models.XzjApiError;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import retrofit.RetrofitError;

public abstract class CibnBaseFragment extends Fragment {


    public boolean getBooleanArgument(String key) {
        Bundle bundle = getArguments();
        // False when the fragment has no arguments or the key is absent.
        return bundle == null ? false : bundle.getBoolean(key);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Placeholder layout; subclasses override this to inflate their own page.
        return inflater.inflate(R.layout.cibn_fragment_todo, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes taps on empty areas of the page, so they hide the soft
        // keyboard instead of reaching views in containers underneath.
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CibnUtils.hideKeyboard(getActivity(),v);
            }
        });
        view.setFitsSystemWindows(true);
        ButterKnife.inject(this, view);
        setupComponent(App.get(getActivity()).component());
    }

    protected abstract void setupComponent(AppComponent applicationComponent);




    public BaseActivity getCibnActivity() {
        // Assumes the host is a BaseActivity; any other host throws ClassCastException.
        return (BaseActivity) getActivity();
    }


    public void onBackPressed() {
        getCibnActivity().onBackPressed();
    }

    public boolean handleBackPressedEvent() {
        // Default lets the host go on with its own Back handling; return true to consume the key.
        return false;
    }

    public void close() {
		// Removes this fragment from its container without adding a back stack entry.
		getActivity().getSupportFragmentManager().beginTransaction().remove(this)
				.commit();
	}

    public void showMsg(String s) {
        showToast(s);
    }

    /**
     * Walks the cause chain and shows the first XzjApiError's error text; otherwise a network
     * failure in a top-level RetrofitError gets a fixed network hint; otherwise the deepest
     * cause's message is shown. Example: a RuntimeException wrapping an IOException shows the
     * IOException's message.
     */
    public void showMsg(Exception e) {
        // Unwind to the cause of the exception
        Throwable lastT = e;
        Throwable t = e;
        while (t != null) {
            lastT = t;
            if (t instanceof XzjApiError) {
                showMsg(((XzjApiError) t).getError());
                return;
            }
            t = t.getCause();
        }
        if (e instanceof RetrofitError) {
            RetrofitError re = (RetrofitError) e;
            if (re.isNetworkError()) {
                showMsg("网络不给力，请检查网络");
                return;
            }
        }
        showMsg(lastT.getMessage());
    }

    /**
     * Show a toast message.
     *
     * @param string Message.
     */
    public void showToast(String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();

    }

    /**
     * Hide progress view.
     */
    protected void hideProgress(){
        // The host is null once the fragment is detached, so the call is skipped then.
        if (getCibnActivity() != null) getCibnActivity().hideGeneralLoading();

    }
    /**
     * Show progress view.
     */

    protected void showProgress(SafeAsyncTask task, String title, String msg){
       if (getCibnActivity()!=null)  getCibnActivity().showGeneralLoading();
    }



   public CibnBaseFragment() {
        super();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
