/*
 * Shows the signed-in user's profile (avatar, username, nickname, gender, birthday, living
 * country) and sends each edit to the server. getDataFromServer fetches a CanUpdateBean, and
 * initData fills the views from it, using its flags to lock or unlock the username and birthday
 * rows. Edits start from onClick, a dialog or a child screen. Results return through
 * onActivityResult or dialog callbacks, and most of them end by calling getDataFromServer(true) to
 * redraw from fresh data. Avatar uploads also rewrite the locally stored user and broadcast the
 * change.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.AppConfig;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.user.CanUpdateBean;
import com.telvatia.pelsavel.http.bean.user.ChangeLiveCountryReqBean;
import com.telvatia.pelsavel.http.bean.user.UpdateUserReqBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.user.UserLiveCountryBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.personal.utils.UpdateHeaderUtils;
import com.telvatia.pelsavel.mine.personal.utils.UpdateUserDataUtils;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.io.File;
import java.util.Calendar;

import okhttp3.Request;

/**
 * 修改个人信息
 */
public class UserInfoActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Request codes for the crop and name-editing child screens; onActivityResult switches on
     * these together with REQUEST_CHOOSE_COUNTRY (800), so all five values must stay distinct.
     */
    private static final int CAMERA_RESIZE_REQUEST_CODE = 3;
    private static final int PHOTO_RESIZE_REQUEST_CODE = 2;
    private static final int UPDATE_NICK_NAME_CODE = 1;
    private static final int UPDATE_USER_NAME_CODE = 0;

    private RoundedImageView imgHeader;
    private TextView tvUserName, tvNickName;
    private TextView textGender, textBirthday;
    private Uri photoPathUri;
    /**
     * Latest profile from the server, replaced only on a successful load; the living-place click
     * reads liveCountryId from it to seed the country picker.
     */
    private CanUpdateBean updateBean;
    private LinearLayout linUserNameTip;
    private RelativeLayout relRootView;
    private LoadingLayout mLoadingLayout;
    private TextView tvUserLivingPlace;
    private LoadingDialog loadingDialog;
    /**
     * Last chosen country, passed to the country selector as its preselection; created from
     * updateBean on the first open and replaced by each selector result.
     */
    private CountryStateBean.CountryBean countryBean;
    private final int REQUEST_CHOOSE_COUNTRY = 800;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_userinfo);
        initView();
        // Must exist before the first request, because onAfter dismisses it on every completion,
        // including the first load where only the loading layout is shown.
        loadingDialog = new LoadingDialog(this);
        getDataFromServer(false);
    }

    public void initView() {
        relRootView = findViewById(R.id.root_view);
        findViewById(R.id.img_back).setOnClickListener(this);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        // Reloading after an error uses first-load mode, so the full-screen loading layout appears
        // again rather than the dialog.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getDataFromServer(false);
            }
        });
        imgHeader = (RoundedImageView) findViewById(R.id.mine_img_header);
        tvUserName = (TextView) findViewById(R.id.tv_username);
        tvNickName = (TextView) findViewById(R.id.tv_nickname);
        textGender = (TextView) findViewById(R.id.userinfo_text_gender);
        textBirthday = (TextView) findViewById(R.id.userinfo_text_birthday);
        linUserNameTip = findViewById(R.id.lin_username_tip);
        tvUserLivingPlace = findViewById(R.id.tv_user_living_place);
        findViewById(R.id.rel_user_living_place).setOnClickListener(this);
        findViewById(R.id.userinfo_rel_header).setOnClickListener(this);
        findViewById(R.id.userinfo_lin_nickname).setOnClickListener(this);
    }

    // 从服务器获取用户信息
    private void getDataFromServer(final boolean isRefresh) {

        // isRefresh chooses the indicator: false covers the whole content area with the loading
        // layout, while true keeps the current views and shows the modal loading dialog.
        UserApi.getUserUpdateInfo(new HttpBaseResponseCallback2<CanUpdateBean>() {
            @Override
            public void onBefore(Request request, int id) {
                if (!isRefresh) {
                    mLoadingLayout.showLoading();
                } else {
                    loadingDialog.show();
                }
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(BaseResponse<CanUpdateBean> response) {
                // Success needs both state 10000 and non-null data; otherwise the error view and
                // the server message are shown, and the previous updateBean is kept.
                if (response.state == 10000 && response.data != null) {
                    mLoadingLayout.showSuccess();
                    updateBean = response.data;
                    initData(updateBean);
                } else {
                    mLoadingLayout.showNetError();
                    ToastUtil.show(response.msg);
                }
            }

            @Override
            public void onError(String e, int id) {
                mLoadingLayout.showNetError();
                ToastUtil.show(e);
            }

            @Override
            public String getDataKey() {
                return "Data";
            }
        }, UserInfoActivity.class);
    }

    private void initData(final CanUpdateBean data) {
        String avatar = data.getAvatar();
        // Relative paths are made absolute for loading, e.g. "up/a.jpg" becomes Image_URI +
        // "up/a.jpg"; values already containing "http" pass through, and null goes to the loader
        // unchanged.
        if (avatar != null && !avatar.contains("http")) {
            avatar = URLRequest.Image_URI + avatar;
        }
        DdtImageLoader.loadImage(imgHeader, avatar, 300, 300, R.drawable.pc_user_header);

        // Reads the field, which onSuccess sets to the same object just before this call. Example:
        // "1990-03-05" splits into three parts and gives year 1990, month 3, day 5 (0 is passed as
        // the parse fallback); fewer than three parts leaves the fields as they were.
        String birthday = updateBean.getBirthday();
        if (birthday != null && !"".equals(birthday)) {
            String[] split = birthday.split("-");
            if (split.length > 2) {
                year = NumberUtil.parseToInt(split[0], 0);
                month = NumberUtil.parseToInt(split[1], 0);
                day = NumberUtil.parseToInt(split[2], 0);
            }
        }

        tvUserName.setText(data.UserName);
        tvNickName.setText(data.getNickName());
        textGender.setText(data.getSex());
        textBirthday.setText(data.getBirthday());

        // 用户名为 0 时不可修改
        if (data.MUserName == 0) {
            // Locked username: gray text, no arrow, and the row's listener is removed so taps do
            // nothing; the hint is hidden.
            tvUserName.setTextColor(getResources().getColor(R.color.txt_gray_3));
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            findViewById(R.id.rel_username).setOnClickListener(null);
            linUserNameTip.setVisibility(View.GONE);
        } else {
            // Editable username: arrow shown, and a tap opens the rename screen with the current
            // name, returning under UPDATE_USER_NAME_CODE.
            tvUserName.setTextColor(getResources().getColor(R.color.txt_gray));
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_gray_2, 0);
            findViewById(R.id.rel_username).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(new Intent(UserInfoActivity.this, UpdateUserNameActivity.class).putExtra("old_username", data.UserName), UPDATE_USER_NAME_CODE);
                }
            });
            linUserNameTip.setVisibility(View.VISIBLE);
            // The hint hides itself after 5000 ms; every successful load on this branch schedules
            // another hide.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    linUserNameTip.setVisibility(View.GONE);
                }
            }, 5000);
            // A tap anywhere on the root view hides the hint early.
            relRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linUserNameTip.setVisibility(View.GONE);
                }
            });
        }
        // 修改昵称
        tvNickName.setTextColor(getResources().getColor(R.color.txt_gray));
        // Nickname and gender are unlocked on every load, whatever the server flags say; only
        // username and birthday are conditional.
        tvNickName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_gray_2, 0);
        findViewById(R.id.userinfo_lin_nickname).setOnClickListener(this);

        // 修改性别
        textGender.setTextColor(getResources().getColor(R.color.txt_gray));
        textGender.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_gray_2, 0);
        findViewById(R.id.userinfo_rel_gender).setOnClickListener(this);

        // 修改生日
        if (data.getMBirthday() == 0) {
            // Birthday locks when getMBirthday() is 0, in the same way as the username row.
            textBirthday.setTextColor(getResources().getColor(R.color.txt_gray_3));
            textBirthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            findViewById(R.id.userinfo_rel_birthday).setOnClickListener(null);
        } else {
            textBirthday.setTextColor(getResources().getColor(R.color.txt_gray));
            textBirthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_gray_2, 0);
            findViewById(R.id.userinfo_rel_birthday).setOnClickListener(this);
        }
        tvUserLivingPlace.setText(data.liveCountryName);
    }

    @Override
    public void onClick(View v) {
        // Routes taps by view ID; username and locked rows never reach here because their
        // listeners are set or cleared in initData.
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();

        } else if (id == R.id.userinfo_rel_header) {
            getSDOrCameraPicture();

        } else if (id == R.id.userinfo_lin_nickname) {
            startActivityForResult(new Intent(UserInfoActivity.this, UpdateUserNickNameActivity.class), UPDATE_NICK_NAME_CODE);

        } else if (id == R.id.userinfo_rel_gender) {
            showGenderDialog();

        } else if (id == R.id.userinfo_rel_birthday) {
            showBirthdayDialog();

        } else if (id == R.id.rel_user_living_place) {
            // Built only once, from the server's liveCountryId, so the picker opens on the user's
            // current country.
            if (countryBean == null) {
                countryBean = new CountryStateBean.CountryBean();
                countryBean.areaId = updateBean.liveCountryId;
            }
            GlobalApplication.getInstance().goCountrySelect(UserInfoActivity.this, countryBean, REQUEST_CHOOSE_COUNTRY);

        }
    }



    /**
     * Birthday picker state, overwritten by initData and getDate; 04 and 06 are octal literals
     * equal to 4 and 6.
     */
    int year = 2012,month=04,day=06;

    /**
     * Loads today's date; Calendar.MONTH is zero-based, which is the same convention
     * DatePickerDialog expects.
     */
    private void getDate() {
        final Calendar cd = Calendar.getInstance();
        year = cd.get(Calendar.YEAR);
        month = cd.get(Calendar.MONTH);
        day = cd.get(Calendar.DAY_OF_MONTH);
    }

    private void showBirthdayDialog() {
        // Called first, so the picker opens on today's date.
        getDate();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, so picking 5 March 1990 gives 2 and the text
                // "1990-3-5", with no zero padding.
                textBirthday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // Sends only the birthday; gender stays null.
                updateUserInfo(null, textBirthday.getText().toString());
            }
        }, year, month, day);
        datePickerDialog.setCancelable(true);
        datePickerDialog.setCanceledOnTouchOutside(true);
        datePickerDialog.show();
    }

    private void showGenderDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.setting_gender).setItems(new String[]{getString(R.string.male), getString(R.string.female)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which follows the items array order, 0 for male and 1 for female; the localized
                // label itself is sent as the sex value.
                switch (which) {
                    case 0:
                        updateUserInfo(getString(R.string.male), null);
                        break;
                    case 1:
                        updateUserInfo(getString(R.string.female), null);
                        break;
                }
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void updateUserInfo(String gender, String birthday) {
        // Nothing is sent when neither field is set.
        if (StringUtil.isEmpty(gender) && StringUtil.isEmpty(birthday)) {
            return;
        }

        UpdateUserReqBean bean = new UpdateUserReqBean();
        bean.sex = gender;
        bean.birthday = birthday;

        // On success a toast is shown and the profile reloads in refresh mode, so the label shows
        // the server's value.
        UpdateUserDataUtils.updateUserData(this, bean, new UpdateUserDataUtils.CallBack() {
            @Override
            public void OnSuccess() {
                ToastUtil.show(R.string.update_success);
                getDataFromServer(true);
            }
        });
    }


    private Uri getImageUri(String path) {
        String headerPathDir = AppConfig.getSDCardPicturesDirPath(this);
        File file = new File(headerPathDir);
        // mkdir creates only the last directory level.
        if(!file.exists()){
            file.mkdir();
        }
        // Every call copies to the same header.jpg name in the pictures directory.
        File headerFile = new File(file, "header.jpg");
        FileUtil.copyFile(new File(path), headerFile);
        if (DeviceUtil.isOver7_0()) {
            return FileProvider.getUriForFile(this, "com.telvatia.pelsavel.fileprovider", headerFile);
        } else {
            return Uri.fromFile(headerFile);
        }
    }

    @Override
    protected void onSDPictureResult(String path) {
        // Gallery and camera results are both decoded straight from the path and uploaded.
        resizeImage(path);
    }

    @Override
    protected void onTakeCameraResult(String path) {
        resizeImage(path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts RESULT_OK or 1000; any other result code ignores every request code below.
        if (resultCode == RESULT_OK || resultCode == 1000) {
            switch (requestCode) {
                case PHOTO_RESIZE_REQUEST_CODE:
                case CAMERA_RESIZE_REQUEST_CODE:
                    Uri uri = null;
                    // Prefers the URI returned in the intent and falls back to photoPathUri.
                    if (data.getData() != null) {
                        uri = data.getData();
                    } else {
                        uri = photoPathUri;
                    }
                    if (null != uri) {
                        Bitmap bitmap = null;
                        // On Android 11 and later the file path is resolved through MediaStore; on
                        // older versions the URI's path is decoded directly.
                        if (DeviceUtil.isOver11_0()) {
                            bitmap = getCropFile(uri);
                        } else {
                            bitmap = BitmapFactory.decodeFile(uri.getPath());
                        }
                        updateHeader(bitmap);
                    }
                    break;
                case UPDATE_NICK_NAME_CODE:
                case UPDATE_USER_NAME_CODE:
                    // The child screens save the change themselves, so this only reloads in
                    // refresh mode.
                    getDataFromServer(true);

                    break;
                case REQUEST_CHOOSE_COUNTRY:
                    String country = data.getStringExtra("countryBean");
                    if (!StringUtil.isEmpty(country)) {
                        // The selector returns the country as a JSON string; keeping it in
                        // countryBean makes it the next preselection, and its areaId is sent as
                        // text.
                        countryBean = JSON.parseObject(country, CountryStateBean.CountryBean.class);
                        updateUserLiveCounry(countryBean.areaId + "");
                    }
                    break;
            }
        }
    }

    private Bitmap getCropFile(Uri photoUri) {
        String picturePath = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        // Looks up the MediaStore DATA column for the URI and decodes the file it names; returns
        // null when the query gives no rows.
        Cursor cursor = getContentResolver().query(photoUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            picturePath = cursor.getString(columnIndex);
            // The cursor is closed on both the found and empty paths.
            cursor.close();
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            return bitmap;
        }
        cursor.close();
        return null;
    }

    public void resizeImage(String path) {
        if (StringUtil.isEmpty(path)) {
            return;
        }

        // Decodes at full size with no sampling options; a path that fails to decode gives a null
        // bitmap, which is still passed on.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        updateHeader(bitmap);
    }

    private void updateHeader(final Bitmap bitmap) {
        // Without a network the upload is skipped and only a toast is shown.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToast(UserInfoActivity.this, R.string.net_error);
        } else {
            // The bitmap is uploaded for the current user ID; onSuccess gets the new image path.
            new UpdateHeaderUtils(this, LoginUtils.getUserID(this), bitmap, new UpdateHeaderUtils.SuccessGetData() {

                @Override
                public void onSuccess(String imgStr) {
                    ToastUtils.showToast(UserInfoActivity.this, R.string.update_user_header_success);
                    UserDataBean.UserInfoBean userInfoBean = DBManager.queryUser();
                    // The image base prefix is stripped, so the cached user keeps a relative
                    // avatar path, matching the form initData prefixes.
                    userInfoBean.Avatar = imgStr.replace(URLRequest.Image_URI, "");
                    // The stored user is replaced by deleting the old row and adding the edited
                    // one.
                    DBManager.deleteOldUser();
                    DBManager.addUser(userInfoBean);
                    // Tells other screens that the user info changed.
                    IntentFactory.sendUserInfoChangeBroadCast(UserInfoActivity.this);
                    // Only the local display copy gets the base prefix added back.
                    if (!imgStr.contains("http")) {
                        imgStr = URLRequest.Image_URI + imgStr;
                    }
                    LogUtils.i("imgStr:" + imgStr);
                    DdtImageLoader.loadImage(imgHeader, imgStr, 300, 300,R.drawable.pc_user_header);
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    /**
     * 修改居住地
     */
    private void updateUserLiveCounry(String id) {
        // An empty ID sends no request.
        if (StringUtil.isEmpty(id)) {
            return;
        }
        // The request body is the string form of ChangeLiveCountryReqBean; the loading dialog
        // covers the request and is dismissed in onAfter.
        UserApi.updateUserLiveCountry(new ChangeLiveCountryReqBean(id).toString(), new HttpBaseResponseCallback<UserLiveCountryBean>() {
            @Override
            public void onBefore(Request request, int id) {
                loadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(UserLiveCountryBean response) {
                // A null response changes nothing; otherwise the label and the cached user take
                // the server's country name.
                if (response != null) {
                    tvUserLivingPlace.setText(response.liveCountryName);
                    DBManager.updateUserLivingPlace(response);
                }
            }

            @Override
            public void onError(String e, int id) {
                ToastUtil.show(e);
            }
        }, UserInfoActivity.class);
    }

    @Override
    public String getTCEventString() {
        // Fixed event label for this screen, returned through the base class hook.
        return "用户信息修改";
    }
}
