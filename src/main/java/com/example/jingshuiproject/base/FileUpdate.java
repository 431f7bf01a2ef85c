/*
 * Lets a screen pick local images and upload them, then report the results through a callback.
 * upImage first asks the activity for external storage read and write permission. On success it
 * shows a wait dialog and opens the PictureSelector gallery, limited to images, and each pick is
 * copied into the app sandbox. The confirmed paths are collected, resolved to file paths on some
 * Android versions, and handed to FileUtils, whose sequential upload passes a list to ImageUrl.
 * The nested interfaces adapt that one callback to differently named methods.
 */
package com.example.jingshuiproject.base;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.example.jingshuiproject.utils.FileUtils;
import com.example.jingshuiproject.widget.GlideEngine;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.OnPermissionResponseListener;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public  class FileUpdate {
    private static int sum = 0;

    /**
     * maximg caps how many images the gallery allows. imageUrl is reached only after a confirmed
     * selection, because denial only toasts and cancel only dismisses the dialog.
     */
    public static void upImage(BaseActivity activity, int maximg, ImageUrl imageUrl){
        activity.requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPermissionResponseListener() {
            @Override
            public void onSuccess(String[] permissions) {
                WaitDialog.show("");
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maximg)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        // 将所选文件复制到沙盒
                        .setSandboxFileEngine(new UriToFileTransformEngine() {
                            @Override
                            public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                if (call != null) {
                                    // Copies the source into app-private storage and reports the
                                    // source path and the copy's path as a key-value pair; with a
                                    // null callback nothing is copied.
                                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                }
                            }
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                ArrayList<String> strings = new ArrayList<>();
                                for (int i = 0; i < result.size(); i++) {
                                    // The reported path may be a content URI rather than a file
                                    // path, which is why the version branch below checks for one.
                                    String path = result.get(i).getAvailablePath();
                                    Log.d("zdl","进来了1   "+path);
                                    // Runs only for API levels strictly between N and Q, that is
                                    // 25 through 28. On 28 both tests pass and the path is
                                    // resolved, while 24 and 29 keep the path as reported.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                                        final File originalFile;
                                        if (PictureMimeType.isContent(path)) {
                                            // A content URI is resolved to a file-system path
                                            // through the activity before being wrapped in a File.
                                            originalFile = new File(PictureFileUtils.getPath(activity, Uri.parse(path)));
                                        } else {
                                            originalFile = new File(path);
                                        }
                                        path = originalFile.getPath();
                                    }
                                    strings.add(path);
                                }
                                // Uploading starts only after every path is collected, and the
                                // lambda forwards the list from FileUtils straight to imageUrl.
                                new FileUtils(activity, strings, files -> {imageUrl.imagePath(files);}).uploadImagesSequentially();
                            }
                            @Override
                            public void onCancel() {
                                WaitDialog.dismiss();
                            }

                        });
            }

            @Override
            public void onFail() {
                activity.toast("申请权限失败");
            }
        });
    }

    public interface ImageUrl{
         void imagePath(List<String> chartPath);
    }

    /**
     * Has one abstract method, onUpdated, because the default imagePath forwards to it. A lambda
     * can therefore implement it and still be passed wherever an ImageUrl is expected.
     */
    public interface OnUpdateInfoListener extends ImageUrl{
        void onUpdated(List<String> urlList);
        default void imagePath(List<String> chartPath){ onUpdated(chartPath); }
    }

    /**
     * Same adapter shape as above: onBack receives exactly the list that imagePath is called with.
     */
    public interface UpImgLister extends ImageUrl{
        void onBack(List<String> pathList);
        default void imagePath(List<String> chartPath){ onBack(chartPath); }
    }

}
