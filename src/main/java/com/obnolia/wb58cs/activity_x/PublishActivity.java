/*
 * Lets the user write a text post with one picked image and publish it. Tapping the image area
 * checks storage permission and opens a single-image Matisse picker; the chosen URI is kept in
 * imageUri and previewed. Tapping release checks the text and image, turns the URI into a local
 * file path and uploads that file. When the upload succeeds, the trimmed text and a JSON list
 * holding the returned URL go to the presenter. The release button stays disabled from the start
 * of a release until a failure path re-enables it; a successful publish closes the screen instead.
 */
package com.obnolia.wb58cs.activity_x;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleResourceVo;
import com.netkit.http.request.HttpUtil;
import com.solrorex.liveyet.R;
import com.yy.chat.network.OkhttpUploadMultipleFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import shared.app.core.picker.ImageEngine;
import shared.app.core.picker.SizeFilter;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;
import shared.base.core.mvp.publish.PublishPresenter;
import shared.base.core.mvp.publish.PublishView;
import com.common.app.util.JsonUtil;
import com.common.app.util.LogUtil;
import com.base.app.util.TextUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

public class PublishActivity extends BaseActivity implements PublishView {

    @BindView(R.id.edt_content)
    public EditText edtContent;
    @BindView(R.id.img_content)
    public ImageView imgContent;
    @BindView(R.id.progress)
    public ProgressBar progress;

    /**
     * Null until the picker returns a result, and release refuses to go on while it is null.
     */
    public Uri imageUri;
    /**
     * Starts empty and is set only from the upload response, right before publishing.
     */
    public String uploadedUrl = "";

    /**
     * Created in onCreate with this activity passed in as its view.
     */
    public PublishPresenter presenter;
    /**
     * 发布成功
     */
    @Override
    public void onPublishSuccess() {
        showToast(getString(R.string.shenhezhong));
        // Closing the screen ends the flow, so the release button is never re-enabled on this
        // path.
        finish();
    }
    /**
     * 发布失败的处理
     */
    @Override
    public void onPublishFailure(NetWordResult result, String errormsg) {
        showToast(errormsg);
        // Re-enables the button that onClick disabled, so the user can try again.
        findViewById(R.id.tv_release).setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled pick, keeps the earlier image and preview.
        if (resultCode == RESULT_OK) {
            // Reads only the first URI, since openImagePicker limits the picker to one selection.
            imageUri = Matisse.obtainResult(data).get(0);
            Glide.with(this)
                    .load(imageUri.toString())
                    .centerCrop()
                    .into(imgContent);
        }
    }
    @OnClick({R.id.img_content, R.id.backTv, R.id.tv_release})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_content:
                checkStoragePermission();
                break;
            case R.id.backTv:
                finish();
                break;
            case R.id.tv_release:
                // Text made only of spaces counts as empty because it is trimmed first; the same
                // trimmed text is what gets published.
                if(TextUtil.isEmpty(edtContent.getText().toString().trim())){
                    showToast( "不能发布空白内容");
                    return;
                }
                if(imageUri == null){
                    showToast("请上传一张图片") ;
                    return;
                }
                // Disabled before the upload starts so repeat taps can't start a second one; each
                // failure path, here and in the upload listener, turns it back on.
                findViewById(R.id.tv_release).setEnabled(false);
                // 上传图片
                String path = getFilePath(PublishActivity.this, imageUri);
                // getFilePath returns null for an unknown scheme, or for content it can neither
                // look up nor copy.
                if (path == null) {
                    showToast("上传失败");
                    findViewById(R.id.tv_release).setEnabled(true);
                    return;
                }
                File file = new File(path);
                // Hidden again by either upload callback, success or failure.
                progress.setVisibility(View.VISIBLE);
                uploadFile(file);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_publish);
        // Must follow setContentView, because ButterKnife looks the views up in the layout that is
        // already inflated.
        ButterKnife.bind(this);
        presenter = new PublishPresenter(this);

    }
    /**
     * 检查sd卡权限
     */
    public final void checkStoragePermission() {
        // Runtime permissions exist from API 23 (M); on older versions the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 先判断有没有权限
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openImagePicker();
            } else {
                // Only the write permission is checked, but read and write are both requested
                // under code 2, the code that onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }else{
            openImagePicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // asked for by checkStoragePermission: open the picker once granted
        if (requestCode == 2 && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openImagePicker();
        }
    }

    /**
     * 配置并打开图片选择器
     */
    public final void openImagePicker(){
        // Images only, at most one, counted selection; the picker's result comes back through
        // onActivityResult under request code 4.
        SelectionCreator selector = Matisse.from(PublishActivity.this)
                .choose(MimeType.ofImage());
        selector.countable(true);
        selector.maxSelectable(1);
        // SizeFilter receives 320, 320 and 5 * 1024 * 1024 = 5,242,880; what these limit is
        // decided inside that class.
        selector.addFilter(new SizeFilter(320, 320,5 * 1024 * 1024));
        selector.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        selector.thumbnailScale(0.85f);
        selector.imageEngine(new ImageEngine());
        selector.forResult(4);
    }
    /**
     * 上传文件
     */
    public final void uploadFile(File file){

        // Only the fail and success callbacks do anything; the other three are empty.
        OkhttpUploadMultipleFileUtil uploadUtil = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {
            }
            @Override
            public void onProgress(long totalBytes, long remainingBytes, boolean done) {
            }
            @Override
            public void onUploadFail(String errorMsg) {
                progress.setVisibility(View.GONE);
                LogUtil.log("error:"+errorMsg);
                Toast.makeText(PublishActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                findViewById(R.id.tv_release).setEnabled(true);
            }
            @Override
            public void onUploadSuccess(NetWordResult fileUploadNetWordResult) {
                progress.setVisibility(View.GONE);
                // The response data is cast straight to String, so any other type throws
                // ClassCastException here.
                uploadedUrl = (String) fileUploadNetWordResult.getData();
                CircleResourceVo resourceVo = new CircleResourceVo();
                resourceVo.setUrl(uploadedUrl);
                // Every resource is sent as 180 by 180, whatever size the picked image really is.
                resourceVo.setWidth(180);
                resourceVo.setHeight(180);
                ArrayList<CircleResourceVo> resources = new ArrayList<>();
                resources.add(resourceVo);
                // The list is serialized to a JSON array with one element and sent along with the
                // trimmed text and the byte 1.
                presenter.publish(edtContent.getText().toString().trim(), (byte) 1, JsonUtil.toJson(resources));
            }
            @Override
            public void onAfterUpload() {
            }
        });
        uploadUtil.upload(UrlValueUtils.getApiUrl() + "/api/file/upload", file, 1);

    }
    /**
     * A null scheme or a file scheme gives the URI path. For content URIs the DATA column of the
     * first row is read; where there is none, the content is copied into the cache and that copy's
     * path is given. Any other scheme, or content that can't be read, returns null.
     */
    public final String getFilePath(Context context, Uri uri) {
        if (null == uri) return null;
        String scheme = uri.getScheme();
        String data = null;
        // A URI with no scheme is handled the same way as a file URI.
        if (null == scheme) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) data = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Asks only for the DATA column, which a content provider may leave empty or not
            // supply.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) data = cursor.getString(index);
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
            if (null == data || data.isEmpty()) {
                // Resets an empty string, so a failed copy returns null rather than an empty path.
                data = null;
                // The cache file is named from the current time in milliseconds.
                File copy = new File(context.getCacheDir(), "publish_" + System.currentTimeMillis());
                // try-with-resources closes both streams even when the copy throws.
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(copy)) {
                    HttpUtil.copy(in, out);
                    data = copy.getPath();
                } catch (IOException | RuntimeException e) {
                    LogUtil.log("copy failed:" + e);
                }
            }
        }
        return data;
    }
}
