// Stand-in for the update SDK (com.kongzue.kongzueupdatesdk): shows the update prompt as a real
// AlertDialog. Downloading and installing are the device's: the ok button only reports
// onDownloadStart(), cancel reports onDownloadCancel(), the market button opens the store page.
package com.kongzue.kongzueupdatesdk.v3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UpdateUtil {

    public interface OnUpdateStatusChangeListener {
        void onDownloading(int progress);

        void onDownloadStart();

        void onDownloadCompleted();

        void onInstallStart();

        void onDownloadCancel();
    }

    private final Context context;
    private OnUpdateStatusChangeListener onUpdateStatusChangeListener;
    private String notificationTitle;
    private String notificationMessage;
    private String progressDialogTitle;
    private String progressDialogBackgroundText;
    private String progressDialogCancelText;
    private String downloadUrl;

    public UpdateUtil(Context context) {
        this.context = context;
    }

    public UpdateUtil setOnUpdateStatusChangeListener(OnUpdateStatusChangeListener listener) {
        this.onUpdateStatusChangeListener = listener;
        return this;
    }

    /** Texts of the download notification (kept; the download is the device's). */
    public UpdateUtil showDownloadNotification(String title, String message) {
        this.notificationTitle = title;
        this.notificationMessage = message;
        return this;
    }

    /** Texts of the download progress dialog (kept; the download is the device's). */
    public UpdateUtil showDownloadProgressDialog(String title, String backgroundText, String cancelText) {
        this.progressDialogTitle = title;
        this.progressDialogBackgroundText = backgroundText;
        this.progressDialogCancelText = cancelText;
        return this;
    }

    /**
     * Shows the prompt. An empty cancel or market text leaves that button out; a forced prompt
     * cannot be dismissed by back or outside touches.
     */
    public void start(String url, String title, String message, String okText, String cancelText,
                      String marketText, boolean isForced) {
        this.downloadUrl = url;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(!isForced)
                .setPositiveButton(okText, (dialog, which) -> {
                    if (onUpdateStatusChangeListener != null) {
                        onUpdateStatusChangeListener.onDownloadStart();
                    }
                });
        if (cancelText != null && !cancelText.isEmpty()) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (onUpdateStatusChangeListener != null) {
                    onUpdateStatusChangeListener.onDownloadCancel();
                }
            });
        }
        if (marketText != null && !marketText.isEmpty()) {
            builder.setNeutralButton(marketText, (dialog, which) -> openMarket());
        }
        builder.show();
    }

    private void openMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store on the device.
        }
    }
}
