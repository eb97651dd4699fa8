/*
 * Shows a fixed about page from its layout. Its only behaviour is a back image that returns to the
 * previous page. onViewCreated calls the base implementation first, then attaches the click
 * listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

public class AboutUsFragment extends CibnBaseFragment {
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_aboutus, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();

    }

    /**
     * The listener calls the base fragment's onBackPressed, the same back handling the other
     * fragments here use.
     */
    private void initLayout() {
        xzj_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
