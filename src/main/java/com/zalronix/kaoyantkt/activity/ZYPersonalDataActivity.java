/*
 * Lets the user edit a profile (nickname, education, sex, working years and avatar) and send the
 * changes through ZYSaveUserInfoPresenter. initLayout fills the fields from Intent extras. The
 * bottom dialogs then change the shown text and the education and working-life select ids, and
 * saveUserInfo turns those into the presenter's save call. Changing the avatar is a chain of
 * steps: storage permission, then a choice of camera (after camera permission) or gallery.
 * onActivityResult crops the picture to a fixed file, Base64-encodes the crop and uploads it. The
 * fields imageUri, filePath and cropImageUri carry state between these steps, so each step depends
 * on the one before it having set them.
 */
package com.zalronix.kaoyantkt.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.BottomDialog;
import com.zalronix.kaoyantkt.customview.BottomListViewDialog;
import com.zalronix.kaoyantkt.customview.CircleTransform;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.httpbean.ZYDialogBottomBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.interf.BottomListCallBack;
import com.zalronix.kaoyantkt.presenter.ZYSaveUserInfoPresenter;
import com.zalronix.kaoyantkt.utils.FileProvider7;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.PhotoUtils;
import com.zalronix.kaoyantkt.utils.VideoUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYSaveUserInfoContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * Implements the save-user-info view contract: the presenter reports a finished profile save
 * through showSaveUserInfoData and a finished avatar upload through showUpdateImageInfoData.
 */
public class ZYPersonalDataActivity extends BaseActivity implements ZYSaveUserInfoContract.ISaveUserInfoView {

    //头像
    @BindView(R.id.activity_personal_head)
    ImageView activityPersonalHead;
    //用于展示保存图片的文件
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath()
            + "/crop_photo.jpg");
    /**
     * Comes from the "headImageUrl" extra; the avatar is loaded from it only when it is non-empty,
     * so a missing extra leaves the layout's default image.
     */
    private String headImageUrl;
    @BindView(R.id.activity_personal_name)
    EditText activityPersonalName;
    @BindView(R.id.activity_personal_education)
    TextView activityPersonalEducation;
    @BindView(R.id.activity_personal_sex)
    TextView activityPersonalSex;
    @BindView(R.id.activity_personal_life)
    TextView activityPersonalLife;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    //需要传递的参数
    private String nickName;
    private String work;
    private String education;
    private String sex;
    /**
     * Starts as "0", but initLayout overwrites it with the "LifeSelectId" extra (null when
     * absent). The type-2 list dialog changes it again, and saveUserInfo sends it as it stands.
     */
    private String LifeSelectId = "0";
    /**
     * Same life cycle as LifeSelectId, but with the "EducationSelectId" extra and the type-1 list
     * dialog.
     */
    private String EducationSelectId = "0";
    /**
     * Set only inside saveUserInfo, from the sex label shown at save time; picking in the sex
     * dialog changes only the label.
     */
    private String SexId;
    /**
     * 头像上传拍照的url地址
     */
    private Uri imageUri;
    /**
     * 裁剪后图片的uri地址
     */
    private Uri cropImageUri;
    // 相机Request
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    // 图库Request
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    // 结果处理
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Full path of the camera capture file, set by applyPhotoPer just before the camera opens. It
     * stays null if only the gallery was used, and the upload-success handlers delete it when
     * non-null.
     */
    private String filePath;
    /**
     * Created in initLayout with this activity as its view, so the show... callbacks below receive
     * its results.
     */
    private ZYSaveUserInfoPresenter mZYSaveUserInfoPresenter;
    /**
     * Replaced by a fresh dialog each time a list row is tapped; the shared callback dismisses
     * whichever instance is stored here.
     */
    private BottomListViewDialog mBottomListViewDialog;
    /**
     * One callback serves both list dialogs and tells them apart by the dialog type int passed at
     * construction.
     */
    private BottomListCallBack mBottomListCallBack;
    /**
     * Education choices, built in initDialogData; each holds a label and a string id.
     */
    private ArrayList<ZYDialogBottomBean> mEducationBottomList;
    /**
     * Working-life choices, built in initDialogData in the same label/id form.
     */
    private ArrayList<ZYDialogBottomBean> mWorkingLifeBottomList;
    /**
     * Cached in initLayout for the name-field click; dispatchTouchEvent fetches its own instance.
     */
    private InputMethodManager mInputMethodManager;

    @Override
    public int getLayoutID() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void init() {
        // All setup is delegated to initLayout.
        initLayout();
    }

    private void initLayout() {
        // Registers this activity through the application object's addActivity.
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleRightContentTv.setText("个人信息");
        mZYSaveUserInfoPresenter = new ZYSaveUserInfoPresenter(this);
        //接收传进来的参数
        headImageUrl = getIntent().getStringExtra("headImageUrl");
        nickName = getIntent().getStringExtra("nickName");
        work = getIntent().getStringExtra("work");
        education = getIntent().getStringExtra("education");
        sex = getIntent().getStringExtra("sex");
        EducationSelectId = getIntent().getStringExtra("EducationSelectId");
        LifeSelectId = getIntent().getStringExtra("LifeSelectId");
        // A null text shows as an empty view, which saveUserInfo's sex mapping later treats as the
        // "2" case.
        activityPersonalName.setText(nickName);
        activityPersonalEducation.setText(education);
        activityPersonalSex.setText(sex);
        activityPersonalLife.setText(work);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //设置头像
        if (!TextUtils.isEmpty(headImageUrl)) {
            Picasso.with(mContext).load(ImageUtil.getImage(headImageUrl))
                    .placeholder(R.mipmap.my_head).error(R.mipmap.my_head)
                    .noFade().into(activityPersonalHead);
        }
        // Builds the list data and the shared callback; both must exist before a list dialog can
        // open, and user clicks only arrive after init.
        initDialogData();
    }


    /**
     * Only views whose ids appear in this annotation reach this method; the switch then dispatches
     * on R.id values, and any other id falls to default and does nothing.
     */
    @OnClick({2131755546, 2131755551, 2131755318, 2131755534, 2131755543, 2131755545, 2131755547, 2131755549})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                // Result code 1000 with an empty Intent is the same result the back key and a
                // finished save return, so the caller gets one code for every exit.
                setResult(1000, new Intent());
                finish();
                break;
            case R.id.top_title_right_save:
                //保存个人信息
                saveUserInfo();
                break;
            case R.id.activity_personal_head_ll:
                //弹出更换头像的Dialog
                applySdPer();
                break;
            case R.id.activity_personal_name:
                // Makes the name field editable on demand and forces the soft keyboard up. The
                // keyboard was just hidden by dispatchTouchEvent's ACTION_DOWN handling, which
                // runs before this click.
                activityPersonalName.setFocusable(true);
                activityPersonalName.setFocusableInTouchMode(true);
                activityPersonalName.requestFocus();
                activityPersonalName.findFocus();
                mInputMethodManager.showSoftInput(activityPersonalName, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.activity_personal_education_ll:
                // Type 1 tells the shared callback to write the pick into the education label and
                // EducationSelectId.
                mBottomListViewDialog = new BottomListViewDialog(this, mBottomListCallBack, mEducationBottomList, 1);
                mBottomListViewDialog.show();
                break;
            case R.id.activity_personal_sex_ll:
                // amble sets the first label passed in ("男") and photo sets the second ("女").
                // Cancel leaves the label unchanged, and SexId is derived from this text only at
                // save time.
                BottomDialog dialog = new BottomDialog("男", "女", ZYPersonalDataActivity.this) {

                    @Override
                    public void amble() {
                        activityPersonalSex.setText("男");
                    }

                    @Override
                    public void photo() {
                        activityPersonalSex.setText("女");
                    }

                    @Override
                    public void Cancel() {

                    }
                };
                dialog.show();
                break;
            case R.id.activity_personal_life_ll:
                // Type 2 routes the pick to the working-life label and LifeSelectId.
                mBottomListViewDialog = new BottomListViewDialog(this, mBottomListCallBack, mWorkingLifeBottomList, 2);
                mBottomListViewDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every ACTION_DOWN anywhere in the window hides the keyboard before the event is passed
        // on, so tapping outside the name field closes it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activityPersonalName.getWindowToken(), 0); //强制隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handled on key up, with the same result code as the title back button; returning false
        // after finishing skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1000, new Intent());
            finish();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * True only for the exact MEDIA_MOUNTED state; a read-only mount or a removed card counts as
     * no storage.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private void applySdPer() {
        // Both read and write storage are requested together. When granted, a bottom dialog offers
        // the camera row (flt_amble_upload) and the gallery row (flt_take_photo_upload); when
        // denied, the user is guided to the settings.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //申请存储权限成功
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_setting_get_head_picture)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                        holder.getView(R.id.flt_amble_upload).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The camera row still needs a separate camera
                                                // permission, so it goes through applyPhotoPer
                                                // rather than straight to the camera.
                                                applyPhotoPer();
                                                dialog.dismiss();
                                            }
                                        });

                                        holder.setOnClickListener(R.id.flt_take_photo_upload, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The picked image comes back in onActivityResult
                                                // under CODE_GALLERY_REQUEST, where it is cropped.
                                                PhotoUtils.openPic(ZYPersonalDataActivity.this, CODE_GALLERY_REQUEST);
                                                dialog.dismiss();
                                            }
                                        });

                                        holder.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setOutCancel(true)
                                .setMargin(10)
                                .setGravity(Gravity.BOTTOM)
                                .show(getSupportFragmentManager());
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // When the permission is permanently denied, only the system settings can grant
                // it, so a dialog offers to open them. The onComeback action is empty, so nothing
                // is retried on return and the user must tap the avatar again.
                if (AndPermission.hasAlwaysDeniedPermission(ZYPersonalDataActivity.this, data)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ZYPersonalDataActivity.this);
                    builder.setCancelable(false);
                    builder.setTitle("提示");
                    builder.setMessage("请打开读写权限否则无法使用头像功能");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AndPermission.with(ZYPersonalDataActivity.this)
                                    .runtime()
                                    .setting()
                                    .onComeback(new Setting.Action() {
                                        @Override
                                        public void onAction() {
                                        }
                                    })
                                    .start();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    ZYCustomToast.show("没有读写相册权限,无法获取修改头像功能");
                }
            }
        }).start();
    }

    /**
     * Builds <external storage>/<package name>/pic, creating the parent first and then pic. mkdirs
     * returns false both when the directory exists and when creation fails; createNewFile is then
     * tried and returns false if anything already sits at that path, and IO errors are only
     * printed. The pic path is returned whether or not it was created.
     */
    private String getPhotoPath() {
        String path = Environment.getExternalStorageDirectory() + "/" + getPackageName();
        File photoFile = new File(path);
        if (!photoFile.mkdirs()) {
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        path = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/pic";
        photoFile = new File(path);
        if (!photoFile.mkdirs()) {
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;

    /**
     * Requests the camera permission group. On grant, with mounted storage, it builds a unique
     * capture path from the current milliseconds (for example 12345 gives
     * ".../pic/12345photo.jpg") and opens the camera on it.
     */
    private void applyPhotoPer() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (hasSdcard()) {
                            String photoPath = getPhotoPath();
                            String filename = System.currentTimeMillis() + "photo.jpg";
                            filePath = photoPath + "/" + filename;
                            // The capture Uri is kept in a field because the camera result branch
                            // reads imageUri rather than the returned Intent; it must be set
                            // before takePicture runs.
                            imageUri = FileProvider7.getUriForFile(ZYPersonalDataActivity.this, new File(filePath));
                            PhotoUtils.takePicture(ZYPersonalDataActivity.this, imageUri, CODE_CAMERA_REQUEST);
                        } else {
                            ZYCustomToast.show("设备没有SD卡！");
                        }
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(ZYPersonalDataActivity.this, data)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ZYPersonalDataActivity.this);
                    builder.setCancelable(false);
                    builder.setTitle("提示");
                    builder.setMessage("请打开相机权限否则无法使用拍照功能");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AndPermission.with(ZYPersonalDataActivity.this)
                                    .runtime()
                                    .setting()
                                    .onComeback(new Setting.Action() {
                                        @Override
                                        public void onAction() {
                                        }
                                    })
                                    .start();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    ZYCustomToast.show("没有读写相册权限,无法获取修改头像功能");
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        //结果码不是RESULT_OK时直接返回
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_GALLERY_REQUEST:
                if (hasSdcard()) {
                    // The crop output always goes to the same fixed file, fileCropUri, whichever
                    // source started the crop.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Resolves the gallery Uri to a file path; if that fails, the crop is skipped
                    // and nothing more happens for this pick.
                    String path = PhotoUtils.getPath(this, data.getData());
                    if (path == null) {
                        break;
                    }
                    // Uri.parse on a bare path gives a Uri whose getPath is that path. On Android
                    // N and later it is rewrapped as a content Uri with the "personal" provider
                    // authority, and on older versions the parsed path Uri is used directly.
                    Uri newUri = Uri.parse(path);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newUri = FileProvider.getUriForFile(this,
                                "com.zalronix.kaoyantkt.provider.personal", new File(newUri.getPath()));
                    }
                    // Asks for a 1:1 crop scaled to 480 by 480; the result returns under
                    // CODE_RESULT_REQUEST.
                    PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1,
                            480, 480, CODE_RESULT_REQUEST);
                } else {
                    ZYCustomToast.show("设备没有SD卡！");
                }
                break;
            case CODE_CAMERA_REQUEST:
                // The camera writes to imageUri, so the returned Intent is not read here; storage
                // was already checked before capture.
                cropImageUri = Uri.fromFile(fileCropUri);
                PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1,
                        480, 480, CODE_RESULT_REQUEST);
                break;
            case CODE_RESULT_REQUEST:
                // Reads the crop from cropImageUri, which the gallery or camera branch set just
                // before; a null bitmap ends the flow without an upload.
                bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                if (bitmap != null) {
                    /**
                     * 上传服务器代码
                     */
                    activityPersonalHead.setImageBitmap(bitmap);
                    // The local preview is shown first, then the Base64 JPEG goes to the
                    // presenter, whose result arrives in showUpdateImageInfoData.
                    mZYSaveUserInfoPresenter.getUpdateImageInfoData(imgToBase64(bitmap));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Encodes the bitmap as JPEG at quality 100 and then as Base64; Base64.DEFAULT wraps the
     * output with line breaks every 76 characters. Returns null for a null bitmap or when any
     * exception occurs. Closing a ByteArrayOutputStream has no effect, so toByteArray still works
     * after close.
     */
    public static String imgToBase64(Bitmap bm) {
        ByteArrayOutputStream baos = null;
        try {
            if (bm != null) {
                baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }

        } catch (Exception e) {
            // 压缩失败时返回null
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Sends the image string as UImg in a multipart map, together with the method name, version
     * "1", a millisecond timestamp and a JSON "req" built from the account group id, auth key and
     * AppId. The network call is subscribed on a new thread and its results are handled on the
     * main thread.
     */
    private void loadupImage(String imgUrl) {
        ZYHttpParameters mParameters = new ZYHttpParameters();
        mParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        mParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        mParameters.add("AppId", 27);
        String commonJson = mParameters.getCommonJson(mParameters);
        Map<String, RequestBody> paramsMap = HttpParameterBuilder.newBuilder()
                .addParameter("method", "KaoYanTiKuTong.UserInfoApi.SaveUserHeadImage")
                .addParameter("v", "1")
                .addParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                .addParameter("UImg", imgUrl)
                .addParameter("req", commonJson)
                .bulider();
        ZYRetrofitUtils.newInstence("https://apiwebsite.example/kaoyan/api/").create(ZYAPIService.class)
                .UpdateHeadImage(paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ZYSaveImageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZYSaveImageBean bean) {
                        // Success is the exact string "true"; any other result shows no message.
                        if (bean.getResult().equals("true")) {
                            // The reload is skipped when the view field is null; the temp files
                            // and the toast still follow.
                            if (activityPersonalHead != null) {
                                Picasso.with(mContext).load(ImageUtil.getImage(bean.getData().getHeadImageUrl())).
                                        noPlaceholder().noFade().transform(new CircleTransform())
                                        .into(activityPersonalHead);
                            }
                            if (filePath != null) VideoUtils.deleteFiles(filePath);
                            // This fixed path is the same file as fileCropUri, so the crop output
                            // is removed after a successful upload.
                            VideoUtils.deleteFiles(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
                            ZYCustomToast.show("上传头像成功！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure shows the same toast; the type checks below take no
                        // action.
                        ZYCustomToast.show("上传失败！");
                        e.printStackTrace();
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                        } else if (e instanceof ConnectException) {

                        } else if (e instanceof SocketTimeoutException) {

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 头像上传成功后显示新头像
     */
    @Override
    public void showUpdateImageInfoData(ZYSaveImageBean bean) {
        // Loads the new avatar as a circle only when the returned URL is non-null and non-empty.
        // Deleting the temp files and the success toast happen either way.
        if (bean.getData().getHeadImageUrl() != null && !bean.getData().getHeadImageUrl().equals("")) {
            Picasso.with(mContext).load(ImageUtil.getImage(bean.getData().getHeadImageUrl())).
                    noPlaceholder().noFade().transform(new CircleTransform())
                    .into(activityPersonalHead);
        }
        if (filePath != null) VideoUtils.deleteFiles(filePath);
        VideoUtils.deleteFiles(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
        ZYCustomToast.show("上传头像成功！");
    }

    @Override
    public void showSaveUserInfoData(ZYSaveUserInfo mZYSaveUserInfo) {
        // A finished save leaves with the same result code as the back paths; the server's errMsg
        // is shown as the toast text.
        setResult(1000, new Intent());
        finish();
        ZYCustomToast.show(mZYSaveUserInfo.getErrMsg());
    }

    /**
     * Ids are strings "1" to "5" in list order; these are the values saved as EducationSelectId or
     * LifeSelectId.
     */
    private void initDialogData() {
        mEducationBottomList = new ArrayList<>();
        mEducationBottomList.add(new ZYDialogBottomBean("高中", "1"));
        mEducationBottomList.add(new ZYDialogBottomBean("中专", "2"));
        mEducationBottomList.add(new ZYDialogBottomBean("大专", "3"));
        mEducationBottomList.add(new ZYDialogBottomBean("本科", "4"));
        mEducationBottomList.add(new ZYDialogBottomBean("硕士", "5"));
        mWorkingLifeBottomList = new ArrayList<>();
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("1-2年", "1"));
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("3-4年", "2"));
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("5-6年", "3"));
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("7-10年", "4"));
        mWorkingLifeBottomList.add(new ZYDialogBottomBean("10年以上", "5"));
        mBottomListCallBack = new BottomListCallBack() {
            @Override
            public void mBottomListCallBack(String selectContent, String Id, int DialogType) {
                // DialogType is the int given to BottomListViewDialog: 2 means working life and 1
                // means education. Any other value only dismisses the dialog.
                if (DialogType == 2) {
                    activityPersonalLife.setText(selectContent);
                    LifeSelectId = Id;
                } else if (DialogType == 1) {
                    activityPersonalEducation.setText(selectContent);
                    EducationSelectId = Id;
                }
                // Dismisses the most recently created list dialog, which is the one that produced
                // this pick.
                mBottomListViewDialog.dismiss();
            }
        };
    }

    /**
     * 保存个人信息
     */
    private void saveUserInfo() {
        // Maps the trimmed label to a code: "男" gives "0" and "女" gives "1". Anything else, such
        // as the empty label left by a missing sex extra, gives "2".
        if (activityPersonalSex.getText().toString().trim().equals("男")) {
            SexId = "0";
        } else if (activityPersonalSex.getText().toString().trim().equals("女")) {
            SexId = "1";
        } else {
            SexId = "2";
        }
        // The nickname is sent trimmed, so "  Amy " is saved as "Amy". The two select ids are sent
        // as stored, including null if neither the extra nor a dialog pick set them.
        mZYSaveUserInfoPresenter.getSaveUserInfoData(activityPersonalName.getText().toString().trim(),
                EducationSelectId, SexId, LifeSelectId);
    }
}
