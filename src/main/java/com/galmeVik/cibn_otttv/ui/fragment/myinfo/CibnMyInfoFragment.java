/*
 * Shows the signed-in user's name and avatar, sends taps on its entries to other screens, and lets
 * the user replace the avatar. Name and icon come from the login info returned by CibnUtils,
 * falling back to a locally cached image file or a guest label and default drawable. The avatar
 * flow goes showDialog, then gallery or camera, then a square crop, each step started with
 * startActivityForResult and picked up in onActivityResult. setImageToView then saves the bitmap,
 * records its file name in the "myicon" preferences and uploads it through the injected presenter,
 * which calls back setUI on success or mHideProgress on error. The Otto bus is registered only
 * between onResume and onPause.
 */
package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerMyInfoComponent;
import com.galmeVik.cibn_otttv.modules.MyInfoModule;
import com.galmeVik.cibn_otttv.pojo.HomeMyInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.account.MyAccountFragment;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;
import com.galmeVik.cibn_otttv.ui.fragment.coupon.CouponFragment;
import com.galmeVik.cibn_otttv.ui.fragment.goods.GoodsFragment;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderFragment;
import com.galmeVik.cibn_otttv.ui.fragment.service.MyServiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.widget.CircleImageView;
import com.galmeVik.cibn_otttv.ui.widget.SettingItemTextView;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

/**
 * 我的信息
 */
public class CibnMyInfoFragment extends CibnBaseFragment
        implements View.OnClickListener {
    /**
     * Injected by setupComponent; gotoIcon hands it the saved avatar file to upload.
     */
    @Inject
    MyInfoPresenter presenter;

    /**
     * Registered in onResume and unregistered in onPause, so onNotifyData is delivered only while
     * the fragment is resumed.
     */
    @Inject
    protected Bus bus;

    @InjectView(R.id.cibn_time_iv)
    protected ImageView cibn_time_iv;

    @InjectView(R.id.cibn_setting_iv)
    protected ImageView cibn_setting_iv;

    @InjectView(R.id.fragment_account_tv)
    protected SettingItemTextView fragment_account_tv;

    @InjectView(R.id.fragment_order_tv)
    protected SettingItemTextView fragment_order_tv;

    @InjectView(R.id.fragment_shoucang_tv)
    protected SettingItemTextView fragment_shoucang_tv;

    @InjectView(R.id.fragment_coupon_tv)
    protected SettingItemTextView fragment_coupon_tv;

    @InjectView(R.id.fragment_message_tv)
    protected SettingItemTextView fragment_message_tv;

    @InjectView(R.id.fragment_about_me_nikename)
    protected TextView fragment_about_me_nikename;

    @InjectView(R.id.fragment_about_me_icon)
    protected CircleImageView fragment_about_me_icon;

    /**
     * The camera intent writes to this name in the external storage root, and the
     * CAMERA_REQUEST_CODE result reads the same file back for cropping.
     */
    private static final String IMAGE_FILE_NAME = "myphoto.png"; // 头像名称

    /*
     * 请求识别码
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    /**
     * These codes tell onActivityResult which step finished: image pick (0), camera capture (1) or
     * crop (2).
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESULT_REQUEST_CODE = 2;

    /**
     * Dialog entries; index 0 (local image) and 1 (camera) are the which values that showDialog
     * switches on.
     */
    private String[] items = new String[]{"选择本地图片",
            "拍照"};


    /**
     * Latest login info; its id names the saved avatar file and its preferences key, and setUI
     * writes the uploaded url into it.
     */
    private LoginInfo loginInfo;
    /**
     * Height of the avatar view, read in setImageToView to make the view square.
     */
    private int iconHeight;
    /**
     * Cropped bitmap taken from the crop result's "data" extra, then saved and uploaded.
     */
    private Bitmap mPhoto;

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        // Pairs with onPageStart in onResume to close the analytics page span.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_myinfo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before onResume's setMyIcon, and setMyIcon leaves the icon alone when the
        // login info has no image url, so a cached bitmap set here stays visible.
        initData();
        initLayout();
    }

    private void initData() {
        if (CibnUtils.provideLoginInfo(getActivity()) != null) {
            loginInfo = CibnUtils.provideLoginInfo(getActivity());
            if (loginInfo != null) {
                fragment_about_me_nikename.setText(TextUtils.isEmpty(loginInfo.nickname) ? getPhonedata(loginInfo.mobile) : loginInfo.nickname);
                if (!TextUtils.isEmpty(loginInfo.image)) {
                    CibnUtils.picassoHeader(loginInfo.image, fragment_about_me_icon);
                } else if (!TextUtils.isEmpty(getData(loginInfo.id))) {

                    // The local file is used only when the login info has no image url. Example:
                    // id "42" reads key "icon42", which setImageToView stores as "icon42.png", so
                    // <external storage>/icon42.png is decoded.
                    fragment_about_me_icon
                            .setImageBitmap(getLoacalBitmap(Environment.getExternalStorageDirectory() + "/" +
                                    getData(loginInfo.id)));
                }
            }
        }
    }


    @Override
    public void onResume() {
        bus.register(this);
        // Re-reads login info on every resume, so changes stored while the fragment was paused
        // show up here.
        setMyIcon();
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    /**
     * Unlike initData, missing login info resets the view to the guest label and default drawable,
     * and an empty image url keeps the current icon rather than loading the local file.
     */
    private void setMyIcon() {
        loginInfo = CibnUtils.provideLoginInfo(getActivity());
        if (loginInfo != null) {
            fragment_about_me_nikename.setText(TextUtils.isEmpty(loginInfo.nickname) ? getPhonedata(loginInfo.mobile) : loginInfo.nickname);
            if (!TextUtils.isEmpty(loginInfo.image)) {
                CibnUtils.picassoHeader(loginInfo.image, fragment_about_me_icon);
            }
        } else {
            fragment_about_me_nikename.setText("游客");
            fragment_about_me_icon.setImageResource(R.drawable.xzj_fragment_about_me_debug_icon);
        }
    }

    /**
     * Any MyInfoData event resets the view to the guest state; the event's contents are not read.
     */
    @Subscribe
    public void onNotifyData(XzjBusEvent.MyInfoData data) {
        fragment_about_me_nikename.setText("游客");
        fragment_about_me_icon.setImageResource(R.drawable.xzj_fragment_about_me_debug_icon);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // presenter and bus stay null until this runs; MyInfoModule receives this fragment, and
        // the presenter shown uses it for its callbacks.
        DaggerMyInfoComponent.builder()
                .appComponent(appComponent)
                .myInfoModule(new MyInfoModule(this))
                .build().inject(this);
    }

    /**
     * Masks the middle of a mobile number: "12345678901" gives "123" + "****" + "8901". Needs at
     * least seven characters, because substring throws on a shorter string and a null one throws
     * as well.
     */
    private String getPhonedata(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }


    /**
     * Every tappable view routes to onClick below, which dispatches by view id.
     */
    private void initLayout() {
        cibn_setting_iv.setOnClickListener(this);
        cibn_time_iv.setOnClickListener(this);
        fragment_account_tv.setOnClickListener(this);
        fragment_order_tv.setOnClickListener(this);
        fragment_shoucang_tv.setOnClickListener(this);
        fragment_coupon_tv.setOnClickListener(this);
        fragment_message_tv.setOnClickListener(this);
        fragment_about_me_icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Entries guarded by isLogin open only when signed in; the settings, goods and service
        // entries open without a login check.
        switch (v.getId()) {
            case R.id.cibn_time_iv:
                if (isLogin()) {
                    getCibnActivity().gotoSecondFragment(BrowserFragment.class);
                }
                break;
            case R.id.cibn_setting_iv:
                getCibnActivity().gotoSecondFragment(SettingFragment.class);
                break;
            case R.id.fragment_about_me_icon:
                if (isLogin()) {
                    showDialog();
                }
                break;
            case R.id.fragment_account_tv:
                if (isLogin()) {
                    getCibnActivity().gotoSecondFragment(MyAccountFragment.class);
                }
                break;
            case R.id.fragment_order_tv:
                if (isLogin()) {
                    ((MainActivity) getActivity()).gotoSecondFragment(OrderFragment.class);
                }
                break;
            case R.id.fragment_shoucang_tv:
                getCibnActivity().gotoSecondFragment(GoodsFragment.class);
                break;
            case R.id.fragment_coupon_tv:
                if (isLogin()) {
                    getCibnActivity().gotoSecondFragment(CouponFragment.class);
                }
                break;
            case R.id.fragment_message_tv:
                getCibnActivity().gotoSecondFragment(MyServiceFragment.class);
                break;
        }
    }

    /**
     * When not signed in, asks the activity to start login with REQ_CODE_LOGIN_ME, then returns
     * isLogin() read again. The caller's action therefore runs only if that second check reports
     * true.
     */
    private boolean isLogin() {
        if (!getCibnActivity().isLogin()) {
            getCibnActivity().startLogin(BaseActivity.REQ_CODE_LOGIN_ME);
        }
        return getCibnActivity().isLogin();
    }

    /**
     * Items map to which: 0 starts a content picker for any image type, 1 starts the camera; both
     * results come back through onActivityResult.
     */
    private void showDialog() {
        new AlertDialog.Builder(this.getActivity())
                .setTitle("设置头像")
                .setItems(items, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                Intent intentFromGallery = new Intent();
                                intentFromGallery.setType("image/*"); // 设置文件类型
                                intentFromGallery
                                        .setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intentFromGallery,
                                        IMAGE_REQUEST_CODE);
                                break;
                            case 1:

                                Intent intentFromCapture = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // 判断存储卡是否可以用，可用进行存储
                                if (hasSdcard()) {

                                    // EXTRA_OUTPUT is set only when external storage is mounted;
                                    // otherwise the capture intent starts without an output file.
                                    intentFromCapture.putExtra(
                                            MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(new File(Environment
                                                    .getExternalStorageDirectory(),
                                                    IMAGE_FILE_NAME)));
                                }

                                // Started even without storage; its result then shows a toast
                                // instead of cropping.
                                startActivityForResult(intentFromCapture,
                                        CAMERA_REQUEST_CODE);
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    public Boolean hasSdcard() {
        // True only for MEDIA_MOUNTED; a read-only mount or a missing card gives false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {

        // A null uri is only logged; the crop intent is still built and started.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }

        // Asks a crop activity for a 1:1 square scaled to 320 by 320 pixels and, through
        // return-data, for the bitmap itself in the result's "data" extra, which setImageToView
        // reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_CANCELED proceeds, RESULT_OK included; super is called for
        // every result.
        if (resultCode != Activity.RESULT_CANCELED) {

            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // The picked content uri goes straight to cropping.
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    if (hasSdcard()) {
                        // The camera wrote to IMAGE_FILE_NAME in external storage, so that file is
                        // the one cropped.
                        File tempFile = new File(
                                Environment.getExternalStorageDirectory(),
                                IMAGE_FILE_NAME);

                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        Toast.makeText(getActivity(), "未找到存储卡，无法存储照片！",
                                Toast.LENGTH_SHORT).show();
                    }

                    break;
                case RESULT_REQUEST_CODE:
                    // Without a result intent there is no cropped bitmap to read.
                    if (data != null) {
                        setImageToView(data);
                    }
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param data
     */
    @SuppressWarnings("deprecation")
    private void setImageToView(Intent data) {

        // Steps run in order: show the bitmap, square the view, save the file, record its name,
        // upload. A failed save returns early, so setData and gotoIcon run only after a successful
        // write.
        iconHeight = fragment_about_me_icon.getHeight();

        Bundle extras = data.getExtras();
        if (extras != null) {
            mPhoto = extras.getParcelable("data");
            // 创建 drawable
            Drawable drawable = new BitmapDrawable(mPhoto);
            // 将 Drawable 设置为头像

            fragment_about_me_icon.setImageDrawable(drawable);

            // Width is set to the current height, making the view square at its laid-out size; a
            // view not yet laid out reports a height of 0.
            ViewGroup.LayoutParams params = fragment_about_me_icon.getLayoutParams();
            iconHeight = fragment_about_me_icon.getHeight();

            int height = iconHeight;
            params.height = height;
            params.width = height;

            fragment_about_me_icon.setLayoutParams(params);
            // saveBitmap deletes any older file of this name before writing.
            if (!saveBitmap(mPhoto, "icon" + loginInfo.id + ".png")) {
                return;
            }

            setData("icon" + loginInfo.id, "icon" + loginInfo.id + ".png");


            // gotoIcon reads back the file just written and starts the upload.
            gotoIcon(loginInfo.id);
        }
    }

    /**
     * Uploads the saved avatar only if the file exists. The progress dialog is then hidden by
     * setUI on success, or by the presenter's onError on failure.
     */
    private void gotoIcon(String oid) {

        String mimeType = "image/png";
        File f = new File(Environment.getExternalStorageDirectory(), "icon" + oid + ".png");
        if (f.exists()) {
            // Sent as image/png, matching the PNG format that saveBitmap writes.
            TypedFile iconfile = new TypedFile(mimeType, f);
            presenter.setData(oid, iconfile);
            showProgress();
        }
    }

    /**
     * Called by the presenter shown after a successful upload. Keeps the returned url as the new
     * image and replaces the cached login with the updated info, serialized to the "auth" file
     * under app files. It then calls setMyIcon, which reads login info from CibnUtils again.
     */
    public void setUI(HomeMyInfo homeMyInfo) {
        loginInfo.image = homeMyInfo.url;

        CibnUtils.clearLogin(getActivity()); // 清除登录缓存

        File mFile = new File(getActivity().getFilesDir(), "auth");
        CibnUtils.serialize(loginInfo, mFile.getAbsolutePath());//保存到本地

        showMsg("头像提交成功");
        setMyIcon();
        mHideProgress();
    }

    /**
     * 保存裁剪的头像
     *
     * @param bm
     * @param picName
     * @return false when the file could not be written
     */
    public boolean saveBitmap(Bitmap bm, String picName) {
        // Any existing file of this name is deleted first, then the bitmap is written as PNG; PNG
        // is lossless, so the quality value 90 has no effect.
        File f = new File(Environment.getExternalStorageDirectory(), picName);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            // true only once flush and close succeed; failing to open the file or any other
            // IOException ends in false.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 缓存头像地址
     *
     * @param name
     * @param value
     */
    private void setData(String name, String value) {
        // The private "myicon" preferences map "icon<id>" to the saved file name; commit writes
        // synchronously and its result is not checked.
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("myicon", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putString(name, value);

        editor.commit();
    }

    /**
     * 取得裁剪头像地址
     *
     * @param name
     */
    private String getData(String name) {
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("myicon", Activity.MODE_PRIVATE);
        // Adds the "icon" prefix itself, so callers pass the bare id; an unknown id gives the
        // empty string, which initData treats as no cached file.
        return mySharedPreferences.getString("icon" + name, "");
    }

    /**
     * Returns null when the file cannot be opened or decoded, and the caller passes that null on
     * to setImageBitmap.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(url);
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void showProgress() {
        // Shown by gotoIcon once the upload starts, and hidden through mHideProgress.
        this.showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        this.hideProgress();
    }
}
