/*
 * Lists the app's runtime permissions plus a cancel-account entry in a RecyclerView. Each
 * permission row shows whether it is granted and lets the user request it or jump to system
 * settings. init builds the list of row-type codes and the adapter; bindData picks the icon, texts
 * and status for each code and attaches click handlers; requestPermission and
 * goAppSettingPermission carry out the actions. rxPermissions is created on the first bind and is
 * shared by binding and click handling. onResume rebinds every row, so a change made in the system
 * dialog or settings screen shows on return.
 */
package com.zalronix.kaoyantkt.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.CustomerServicePopupWindow;
import com.zalronix.kaoyantkt.customview.ZYSafeCommonDialog;
import com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.CommonAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SystemPermissionActivity extends BaseActivity {
    /**
     * Row-type code for the cancel-account row. It sits in the same Integer list as the dialog's
     * permission codes, and each row's data is matched against it with ==.
     */
    public static int SAFE_COMMONT_TYPE_CANCEL_ACCONUT = 12;
    @BindView(R.id.recy_system_permission_content)
    RecyclerView recySystemPermissionContent;
    RxPermissions rxPermissions;
    private List<Integer> permissionList;
    private CommonAdapter<Integer> commonAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_system_permission;
    }


    @Override
    public void init() {
        // The order here is the display order; the last entry, cancel-account, is the row whose
        // divider is hidden.
        permissionList = new ArrayList<>();
        permissionList.add(ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_STORAGE);
        permissionList.add(ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_AUDIO);
        permissionList.add(ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_CAMERA);
        permissionList.add(ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_READ_PHONE_STATE_STORAGE);
        permissionList.add(SAFE_COMMONT_TYPE_CANCEL_ACCONUT);
        recySystemPermissionContent.setLayoutManager(new LinearLayoutManager(this));
        // The cast holds because permissionList was just created as an ArrayList.
        commonAdapter = getAdapter(this, (ArrayList<Integer>) permissionList);
        recySystemPermissionContent.setAdapter(commonAdapter);
    }

    @Override
    public void showData(Object data, Object type) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding calls isGranted again for every row, so a permission granted or revoked while
        // this screen was in the background updates its status text and colour.
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
    }

    private CommonAdapter<Integer> getAdapter(Context mContext, ArrayList<Integer> integers) {
        return new CommonAdapter<Integer>(mContext, integers, R.layout.dialog_common_recy_item) {
            @Override
            public void bindData(final ViewHolder holder, final Integer data, int position) {
                //最后一个默认不显示下划线
                holder.getView(R.id.tv_common_permission_tip).setVisibility(View.VISIBLE);
                // Reset first, because RecyclerView reuses holders, and a holder last bound to the
                // cancel-account row had both tip views hidden further down.
                holder.getView(R.id.tv_common_recy_tip).setVisibility(View.VISIBLE);
                // With five rows the last position is 4, so only the cancel-account row loses its
                // divider.
                if (position == integers.size() - 1) {
                    holder.getView(R.id.viewLine).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.viewLine).setVisibility(View.VISIBLE);
                }
                // Created on first bind rather than in init. The click handlers below use it too,
                // and they can only fire on a row that has already been bound.
                if (rxPermissions == null) {
                    rxPermissions = new RxPermissions(SystemPermissionActivity.this);
                }
                if (data == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_STORAGE) {
                    ((ImageView) holder.getView(R.id.iv_common_recy)).setImageResource(R.drawable.dialog_common_storage_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("允许示例课堂访问存储权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("访问相册、下载学习资料，降低流量消耗。");
                    // When the permission is not granted, the row shows the settings label in one
                    // colour; when it is granted, it shows the allowed label in another. Each
                    // permission row repeats this pattern with its own manifest permission.
                    if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        holder.setText(R.id.tv_common_permission_tip, "权限设置");
                        holder.setTextColor(R.id.tv_common_permission_tip, 0xFFF85959);
                    } else {
                        holder.setText(R.id.tv_common_permission_tip, "已允许");
                        holder.setTextColor(R.id.tv_common_permission_tip, 0xFF999999);
                    }
                } else if (data == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_CAMERA) {
                    ((ImageView) holder.getView(R.id.iv_common_recy)).setImageResource(R.drawable.dialog_common_camera_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("允许示例课堂访问拍照权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("扫码、拍摄，用于扫码、拍摄上传照片。");
                    if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                        holder.setText(R.id.tv_common_permission_tip, "权限设置");
                        holder.setTextColor(R.id.tv_common_permission_tip, 0xFFF85959);
                    } else {
                        holder.setText(R.id.tv_common_permission_tip, "已允许");
                        holder.setTextColor(R.id.tv_common_permission_tip, 0xFF999999);
                    }
                } else if (data == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_AUDIO) {
                    ((ImageView) holder.getView(R.id.iv_common_recy)).setImageResource(R.drawable.dialog_common_record_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("允许示例课堂访问录音权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("学习音视频文件，上传学习录音。");
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        holder.setText(R.id.tv_common_permission_tip, "权限设置");
                        holder.setTextColor(R.id.tv_common_permission_tip, 0xFFF85959);
                    } else {
                        holder.setText(R.id.tv_common_permission_tip, "已允许");
                        holder.setTextColor(R.id.tv_common_permission_tip, 0xFF999999);
                    }
                } else if (data == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_READ_PHONE_STATE_STORAGE) {
                    ((ImageView) holder.getView(R.id.iv_common_recy)).setImageResource(R.drawable.dialog_common_phone_status_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("允许示例课堂访问手机状态权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("检验手机状态和电视匹配，用于投屏播放视频。");
                    if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                        holder.setText(R.id.tv_common_permission_tip, "权限设置");
                        holder.setTextColor(R.id.tv_common_permission_tip, 0xFFF85959);
                    } else {
                        holder.setText(R.id.tv_common_permission_tip, "已允许");
                        holder.setTextColor(R.id.tv_common_permission_tip, 0xFF999999);
                    }
                } else if (data == SAFE_COMMONT_TYPE_CANCEL_ACCONUT) {
                    ((ImageView) holder.getView(R.id.iv_common_recy)).setImageResource(R.drawable.cancel_account_ic);
                    holder.findText(R.id.tv_common_recy_content).setText("注销账号");
                    // The cancel-account row has no permission state, so neither tip view is
                    // shown.
                    holder.getView(R.id.tv_common_permission_tip).setVisibility(View.GONE);
                    holder.getView(R.id.tv_common_recy_tip).setVisibility(View.GONE);
                }

                // Tapping the content text of the cancel-account row opens the logout popup.
                holder.setOnClickListener(R.id.tv_common_recy_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is attached to every row, so this check leaves the content
                        // text of permission rows inert.
                        if (data == SAFE_COMMONT_TYPE_CANCEL_ACCONUT) {
                            new CustomerServicePopupWindow(mContext).showLogout();
                        }
                    }
                });
                // A permission that is not granted goes to the system request dialog. One that is
                // already granted sends the user to the app's details page in system settings
                // instead.
                holder.getView(R.id.tv_common_permission_tip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_STORAGE) {
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // For example, tapping the storage row while
                                // WRITE_EXTERNAL_STORAGE is denied requests it, and if the user
                                // refuses, requestPermission opens settings.
                                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            } else {
                                goAppSettingPermission();
                            }
                        } else if (data == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_CAMERA) {
                            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                                requestPermission(Manifest.permission.CAMERA);
                            } else {
                                goAppSettingPermission();
                            }
                        } else if (data == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_AUDIO) {
                            if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                                requestPermission(Manifest.permission.RECORD_AUDIO);
                            } else {
                                goAppSettingPermission();
                            }
                        } else if (data == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_READ_PHONE_STATE_STORAGE) {
                            if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                                requestPermission(Manifest.permission.READ_PHONE_STATE);
                            } else {
                                goAppSettingPermission();
                            }
                        } else if (data == SAFE_COMMONT_TYPE_CANCEL_ACCONUT) {
                            new CustomerServicePopupWindow(mContext).showLogout();
                        }
                    }
                });

            }
        };
    }

    /**
     * The subscription is not kept, and that unused result is what the CheckResult lint warning is
     * suppressed for.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissionnames) {
        // RxPermissions emits true only if every requested permission was granted. Only one
        // permission is passed each time, so false means that one was refused, and the settings
        // page opens as a fallback.
        rxPermissions.request(permissionnames).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    goAppSettingPermission();
                }
            }
        });
    }

    protected void goAppSettingPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI tells the settings action which app's details page to open.
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);
        // Uses request code 10; the new grant state reaches the list through onResume when the
        // user comes back.
        this.startActivityForResult(intent, 10);
    }

    @OnClick(R.id.iv_lv_back)
    public void onClick() {
        finish();

    }
}
