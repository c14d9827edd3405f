/*
 * Obtains camera or storage permission for an activity, then starts a photo capture or a gallery
 * pick through PhotoUtils. The request codes declared here let the activity match the results.
 * Capture targets photo.jpg at the root of external storage. On API 24 and above that file is
 * passed as a FileProvider content URI; below that, as a file URI. When a permission is missing,
 * the methods only request it and start nothing.
 */
package com.zalronix.kaoyantkt.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zalronix.kaoyantkt.activity.ZYPersonalDataActivity;

import java.io.File;

public class CameraPermissionUtil {

    /**
     * Codes 3 and 4 go to requestPermissions; 160 through 165 are activity request codes.
     */
    public static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    public static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    /**
     * Static, so every instance shares one capture URI; setImageUri writes this shared field even
     * when called on an instance.
     */
    public static Uri imageUri;
    public static final int CODE_GALLERY_REQUEST = 160;
    public static final int CODE_CAMERA_REQUEST = 161;
    public static final int CODE_RESULT_REQUEST = 162;
    public static final int CODE_UPDATE_REQUEST = 165;
    private File fileUri ;
    private File fileCropUri ;


    private Activity mActivity;

    public CameraPermissionUtil(Activity activity) {
        this.mActivity = activity;
        // Both paths are fixed; the crop file is only stored and exposed through its accessors
        // here.
        fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
        fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        CameraPermissionUtil.imageUri = imageUri;
    }

    public File getFileUri() {
        return fileUri;
    }

    public void setFileUri(File fileUri) {
        this.fileUri = fileUri;
    }

    public File getFileCropUri() {
        return fileCropUri;
    }

    public void setFileCropUri(File fileCropUri) {
        this.fileCropUri = fileCropUri;
    }

    public void autoObtainCameraPermission() {
        // Camera and read-storage must both be granted; if either is missing, both are requested
        // together with code 3.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (ZYPersonalDataActivity.hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android N, passing a file URI to another app throws
                    // FileUriExposedException. A content URI from this authority is used instead,
                    // and the authority must match a provider declared for the app.
                    imageUri = FileProvider.getUriForFile(mActivity, "com.zalronix.kaoyantkt.provider.personal", fileUri);
                }
                PhotoUtils.takePicture(mActivity, imageUri, CODE_CAMERA_REQUEST);
            } else {
                Toast.makeText(mActivity, "设备没有SD卡！", Toast.LENGTH_LONG).show();
            }

        } else {
            // The rationale check is true after an earlier denial without "don't ask again", so
            // the toast shows then. The request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                Toast.makeText(mActivity, "您已经拒绝过一次！", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    public void autoObtainStoragePermission() {
        // The gallery path needs only read-storage permission.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(mActivity, CODE_GALLERY_REQUEST);
        }
    }
}
