/*
 * Uploads a list of local files one at a time as multipart POSTs and collects the URLs the server
 * returns. uploadImagesSequentially either posts the file at currentIndex to the handler, which
 * starts its upload, or, once the index passes the end, dismisses WaitDialog and passes the
 * collected URLs to the listener. Each upload's callback advances currentIndex and calls
 * uploadImagesSequentially again, so only one request is in flight at a time. Neither currentIndex
 * nor putImgList is ever reset, so a second run on the same instance starts at the end.
 */
package com.example.jingshuiproject.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUtils {

    private static final int UPLOAD_IMAGE = 1;
    float progress = 0;
    private int currentIndex=0;



    private Context context;
    private List<String> imageList;
    private PutAllFileListener putAllFileListener;

    public interface  PutAllFileListener{
        void allFilePutEnd(ArrayList<String> imgPathList);
    }


    /**
     * A Handler built without a Looper binds to the thread that creates this object, so every
     * upload starts from that thread, even when the previous callback ran on an OkHttp thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPLOAD_IMAGE) {
                File file = (File) msg.obj;
                uploadImage(file);
            }
        }
    };
    /**
     * Holds only the URLs of successful uploads, so a failed file leaves no gap, and positions
     * here need not match imageList.
     */
    private ArrayList<String> putImgList =  new ArrayList<>();
    public FileUtils(Context context, List<String> imageList,PutAllFileListener putAllFileListener) {
        progress =0;
        this.context = context;
        this.imageList = imageList;
        this.putAllFileListener  =  putAllFileListener;

    }

    /**
     * Call this once after construction. An empty list dismisses WaitDialog and reports an empty
     * result at once on the caller's thread, while a non-empty one reports from OkHttp's callback
     * thread.
     */
    public void uploadImagesSequentially() {
        if (currentIndex < imageList.size()) {
            File sourceFile = new File(imageList.get(currentIndex));
            Message message = handler.obtainMessage(UPLOAD_IMAGE, sourceFile);
            handler.sendMessage(message);
        } else {
            WaitDialog.dismiss();
            putAllFileListener.allFilePutEnd(putImgList);
        }
    }

    private void uploadImage(File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), fileBody);
        Request request = new Request.Builder()
                .url(System.getProperty("crm.uploadUrl", "https://app.upload-host.example/index.php/api") + "/upload/upload")
                .post(builder.build())
                .build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure skips this file without a message and moves on to the next.
                currentIndex++;
                uploadImagesSequentially();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    Log.d("zdl","======response========"+response);
                    JsonMap data = JsonMap.parse(response.body().string());
                    if (data.getInt("code")==1) {
                        putImgList.add(data.getJsonMap("data").getString("url"));
                        currentIndex++;
                        // This is float division before adding 0.1. Example: with 3 images,
                        // after 1 upload it gives about 0.43, and after 3 it gives 1.1.
                        progress = (float) currentIndex/imageList.size()+0.1f;
                        uploadImagesSequentially();
                    }else {
                        // A code other than 1 also skips the file, so the run still reaches the
                        // end and calls the listener.
                        currentIndex++;
                        uploadImagesSequentially();
                        // OkHttp callbacks run off the main thread; show the toast via the handler
                        handler.post(() -> Toast.makeText(context,  "上传失败请重试！", Toast.LENGTH_SHORT).show());

                    }
            }else {
                // A non-2xx response is closed and skipped like the other failures.
                response.close();
                currentIndex++;
               uploadImagesSequentially();
            }


            }
        });
    }

}
