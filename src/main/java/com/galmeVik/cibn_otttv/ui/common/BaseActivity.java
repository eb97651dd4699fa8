/*
 * Base activity that hosts the app's fragments in four stacked containers and routes the Back key
 * through them. Subclasses receive the application's dependency component in onCreate, then call
 * setContentView, which looks up the shared loading view and binds annotated views. The goto
 * methods build a fragment from its class, attach an optional Bundle and replace the contents of
 * one container, adding a back stack entry for every level but the first. onBackPressed asks
 * selected fragments, deepest container first, whether they consume the key, then pops the back
 * stack or falls through to the default behaviour.
 */
package com.galmeVik.cibn_otttv.ui.common;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.App;
import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.libs.util.Ln;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.PayWebFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.login.LoginActivity;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Request codes meant for startLogin; the login result comes back through onActivityResult
     * with the same code.
     */
    public static final int REQ_CODE_LOGIN_YUYUE_CHANHOU = 1010;
    public static final int REQ_CODE_LOGIN_YUYUE_KANGFU = 1020;
    public static final int REQ_CODE_LOGIN_ME = 1030;

    public static final int REQ_CODE_LOGIN_ORDER = 1040;
    public static final int REQ_CODE_LOGIN_AFTEREXPIRED = 1050;
    public static final int REQ_CODE_LOGIN_UPDATE_PWD = 1060;

    public static final int REQ_CODE_DONOTHING = 1000;
    /**
     * Shared loading overlay found by id after each setContentView; null when the layout has no
     * general_loading view, which turns show and hide into no-ops.
     */
    private View mGeneralLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and before any subclass calls setContentView, so injected
        // fields are ready before the views are bound.
        setupComponent(App.get(this).component());
    }

    protected abstract void setupComponent(AppComponent applicationComponent);

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mGeneralLoading = findViewById(R.id.general_loading);
        // Binding must follow the inflate, otherwise the annotated views could not be found.
        ButterKnife.inject(this);
    }

    public void showGeneralLoading() {
        if (mGeneralLoading != null) mGeneralLoading.setVisibility(View.VISIBLE);
    }

    public void hideGeneralLoading() {
        if (mGeneralLoading != null) mGeneralLoading.setVisibility(View.GONE);
    }

    /**
     * 退出应用程序
     */
    private Long firstTime = 0L;
    /**
     * A second press within 800 ms ends the process. Example: presses at 10000 and 10500 differ by
     * 500, so the app exits; presses at 10000 and 11000 differ by 1000, so the hint shows again
     * and 11000 is stored.
     */
    private void outAPK() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 800) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            System.exit(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {

            case android.R.id.home:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity
                // and reuses that instance instead of starting a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private AnimationDrawable animationDrawable;
    private ImageView loading;



    /**
     * 判断是否是第一级页面
     */
    public boolean isFirstLevelFragment(Class fragmentClass) {
        return false;
    }

    public void gotoFirstLevelFragment(Class<? extends CibnBaseFragment> fragmentClass) {
        // First-level pages replace the root container without a back stack entry, so Back cannot
        // return to the previous root page.
        gotoFragment(fragmentClass, R.id.firstlevel_fragment_container, false, false);
    }

    public void gotoSecondFragment(Class<? extends CibnBaseFragment> fragmentClass) {
        Ln.d("gotoSecondFragment" + fragmentClass.toString());
        gotoFragment(fragmentClass, R.id.secondlevel_fragment_container, true, true);
    }

    public void gotoSecondFragment(Class<? extends CibnBaseFragment> fragmentClass, Bundle bundle) {
        Ln.d("gotoSecondFragment" + fragmentClass.toString());
        gotoFragment(fragmentClass, R.id.secondlevel_fragment_container, true, bundle, true);
    }

    public void showPopup(Class<? extends CibnBaseFragment> fragmentClass, Bundle bundle) {
        // Same container and options as gotoThirdFragment.
        gotoFragment(fragmentClass, R.id.thirdlevel_fragment_container, true, bundle, true);
    }

    public void gotoThirdFragment(Class<? extends CibnBaseFragment> fragmentClass, Bundle bundle) {
        Ln.d("gotoThirdFragment" + fragmentClass.toString());
        gotoFragment(fragmentClass, R.id.thirdlevel_fragment_container, true, bundle, true);
    }

    public void gotoFourFragment(Class<? extends CibnBaseFragment> fragmentClass, Bundle bundle) {
        Ln.d("gotoThirdFragment" + fragmentClass.toString());
        gotoFragment(fragmentClass, R.id.fourlevel_fragment_container, true, bundle, true);
    }


    //实现跳转页面
    public void gotoFragment(Class<? extends CibnBaseFragment> fragmentClass, int fragmentContainerId,
                             boolean addToBackStack, Bundle bundle, boolean useAnimation) {
        CibnBaseFragment fragment;

        try {
            // Needs a public no-argument constructor; any instantiation failure is rethrown
            // unchecked and ends the navigation.
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        gotoFragment(fragment, fragmentContainerId, addToBackStack, bundle, useAnimation);
    }

    public void gotoFragment(Class<? extends CibnBaseFragment> fragmentClass, int fragmentContainerId,
                             boolean addToBackStack, boolean useAnimation) {
        gotoFragment(fragmentClass, fragmentContainerId, addToBackStack, null, useAnimation);
    }

    /**
     * The Bundle becomes the fragment's arguments only when it is non-null, so existing arguments
     * stay otherwise. commitAllowingStateLoss lets the transaction run even after the state has
     * been saved, at the cost of the change being lost if the activity is later restored.
     */
    public void gotoFragment(CibnBaseFragment fragment, int fragmentContainerId,
                             boolean addToBackStack, Bundle bundle, boolean useAnimation) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backstackCount = fragmentManager.getBackStackEntryCount();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        fragmentTransaction.replace(fragmentContainerId, fragment);
        // 添加到回退队列
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        // 提交
        fragmentTransaction.commitAllowingStateLoss();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 登录用户
     **/
    public boolean isLogin() {

        // Logged in means the stored login info is non-null.
        return CibnUtils.provideLoginInfo(this) == null ? false : true;
    }

    /**
     * 未登录时打开登录页面
     *
     * @param RequestCode
     */

    public void startLogin(int RequestCode) {
        // Does nothing when a user is already logged in, so the caller gets no result for that
        // request code.
        if (CibnUtils.provideLoginInfo(this) == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, RequestCode);
        }

    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // The fourth-level fragment is checked first because it sits above the others; an address
        // or payment page there may consume Back itself.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fourlevel_fragment_container);
        if (f instanceof MyAddressFragment) {
            if (((MyAddressFragment) f).handleBackPressedEvent()) return;
        }

        if (f instanceof PayWebFragment) {
            if (((PayWebFragment) f).handleBackPressedEvent()) return;
        }
        Fragment secondf = getSupportFragmentManager().findFragmentById(R.id.secondlevel_fragment_container);
        // Search handles Back only when it is the topmost page, that is when the third and fourth
        // containers are both empty.
        if (secondf instanceof SearchFragment && f == null && fm.findFragmentById(R.id.thirdlevel_fragment_container) == null) {
            if (((SearchFragment) secondf).handleBackPressedEvent()) return;

        }
        Fragment thiref = getSupportFragmentManager().findFragmentById(R.id.thirdlevel_fragment_container);
        if ((thiref instanceof WebFragment)||(thiref instanceof PicTextShopFragment)) {
            // A third-level web or picture-text page is skipped while an address or invoice page
            // fills the fourth container, so Back goes to the back stack and closes that page
            // instead.
            if ((!(f instanceof MyAddressFragment)&&(!(f instanceof InvoiceFragment)))&&(!(f instanceof UpdataInvoiceFragment))&&(!(f instanceof UpdataAddressFragment))) {
          if (((CibnBaseFragment) thiref).handleBackPressedEvent()) return;
            }
        }


        Fragment firstf = getSupportFragmentManager().findFragmentById(R.id.firstlevel_fragment_container);
        if (firstf instanceof PicTextShopFragment) {
            // Same exclusion for a picture-text page in the root container.
            if ((!(f instanceof MyAddressFragment)&&(!(f instanceof InvoiceFragment)))&&(!(f instanceof UpdataInvoiceFragment))&&(!(f instanceof UpdataAddressFragment))) {
          if (((CibnBaseFragment) firstf).handleBackPressedEvent()) return;
            }
        }
        if (fm.getBackStackEntryCount() > 0) {
            Ln.d("HomeActivity", "popping backstack");
            // The loading overlay is hidden before leaving a page so it does not stay over the
            // page underneath.
            hideGeneralLoading();
            fm.popBackStack();
        } else {
            Ln.i("HomeActivity", "nothing on backstack, calling super");
            // With an empty back stack, a root page reported as first level gets the double-press
            // exit instead of the default finish.
            if (firstf != null && isFirstLevelFragment(firstf.getClass())) {
                outAPK();
                return;
            }
            super.onBackPressed();
        }
    }
}
