/*
 * Robolectric tests of posting a circle, of the article page and of the web page, against the test
 * server held by AppHarness. Posting is driven as a user would do it. A picture is written to the
 * cache, then pick taps the image slot, grants storage and returns that picture from the system
 * picker. Release then uploads the picture and publishes. The assertions read the upload and the
 * newest circle back over HTTP through get.
 */
package com.obnolia.wb58cs.activity_x;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.base.app.util.AppData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_login_register.activity.TextActivity;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.app.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Publishing, the article page and the web page, each started directly, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {
    /**
     * Both permissions are granted together and reported in this order to
     * onRequestPermissionsResult.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PublishActivity open() {
        // Login data loads asynchronously, so the screen is opened only after it is there.
        AppHarness.waitFor(() -> AppData.getLoginData() != null);
        return Robolectric.setupActivity(PublishActivity.class);
    }

    /** A small PNG in the app's cache, as the system picker would hand one over. */
    private static File picture(PublishActivity publish) throws IOException {
        File file = new File(publish.getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap is enough for a valid PNG. The file name never changes, so calling
            // this again rewrites the picked file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the picture, grants the storage permission asked for, and picks that picture in the system picker. */
    private static void pick(PublishActivity publish, Uri picked) {
        ShadowActivity screen = shadowOf(publish);
        publish.imgContent.performClick();
        // the permission request comes first (Robolectric records it as a started activity)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", screen.getNextStartedActivityForResult().intent.getAction());
        // Granting on the shadow application and then calling onRequestPermissionsResult with the
        // recorded request code answers the permission request.
        shadowOf(publish.getApplication()).grantPermissions(STORAGE);
        publish.onRequestPermissionsResult(screen.getLastRequestedPermission().requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The screen starts the picker, with ACTION_GET_CONTENT, only after the grant.
        Intent picker = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picked URI comes back as the result data, and idling lets the screen handle it.
        screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        AppHarness.idle();
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void uploadsThePictureThenPublishesTheTextWithIt() throws IOException {
        PublishActivity publish = open();
        File file = picture(publish);
        // The text has surrounding spaces, which the post must not keep.
        publish.edtContent.setText(" 海边的日落 ");
        pick(publish, Uri.fromFile(file));
        publish.findViewById(R.id.tv_release).performClick();
        AppHarness.waitFor(publish::isFinishing);
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        String base = AppHarness.server().baseUrl();
        // The uploaded URL lies under the server's /upload/1/ path and serves exactly the bytes of
        // the picked file.
        assertTrue(publish.uploadedUrl.startsWith(base + "/upload/1/"));
        assertArrayEquals(Files.readAllBytes(file.toPath()), get(publish.uploadedUrl));
        // the newest of the server's circles
        JsonObject post = new Gson().fromJson(new String(get(base + "/api/circle/list?pageNum=0&pageSize=1"), StandardCharsets.UTF_8),
                JsonObject.class).getAsJsonArray("data").get(0).getAsJsonObject();
        // The post carries the trimmed text and, as its first resource, the uploaded URL.
        assertEquals("海边的日落", post.getAsJsonObject("circleVo").get("content").getAsString());
        assertEquals(publish.uploadedUrl, post.getAsJsonArray("circleResourceVos").get(0).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void pictureOfAProviderWithNoFilePathIsCopiedAndUploaded() throws IOException {
        PublishActivity publish = open();
        File file = picture(publish);
        // This content URI has no file path, so the picture can only be read as a stream.
        // Identical bytes at the end show the upload holds the whole content.
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        // each reader (the preview too) gets a stream of its own
        shadowOf(publish.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        publish.edtContent.setText("海边的日落");
        pick(publish, picked);
        publish.findViewById(R.id.tv_release).performClick();
        AppHarness.waitFor(publish::isFinishing);
        assertArrayEquals(Files.readAllBytes(file.toPath()), get(publish.uploadedUrl));
    }

    @Test
    public void blankTextOrNoPictureIsRefused() throws IOException {
        PublishActivity blank = open();
        blank.edtContent.setText("   ");
        // Blank text is refused even with a picture picked.
        pick(blank, Uri.fromFile(picture(blank)));
        blank.findViewById(R.id.tv_release).performClick();
        assertEquals("不能发布空白内容", ShadowToast.getTextOfLatestToast());
        PublishActivity noPicture = open();
        noPicture.edtContent.setText("海边的日落");
        // Text without a picture is refused with a toast of its own.
        noPicture.findViewById(R.id.tv_release).performClick();
        assertEquals("请上传一张图片", ShadowToast.getTextOfLatestToast());
        // settle lets pending work run before the check that neither screen has finished.
        AppHarness.settle();
        assertFalse(blank.isFinishing() || noPicture.isFinishing());
    }

    @Test
    public void failedUploadOrPublishShowsItsMessageAndTheButtonWorksAgain() throws IOException {
        PublishActivity publish = open();
        File file = picture(publish);
        publish.edtContent.setText("海边的日落");
        pick(publish, Uri.fromFile(file));
        View release = publish.findViewById(R.id.tv_release);
        // the picked file is gone: the upload fails
        file.delete();
        release.performClick();
        // The button is disabled during the attempt and enabled again once the failure comes back.
        assertFalse(release.isEnabled());
        AppHarness.waitFor(release::isEnabled);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // the file is back but nobody is logged in: the server refuses the post
        picture(publish);
        AppData.setLoginData(null);
        release.performClick();
        AppHarness.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused post the button works again and the screen stays open.
        assertTrue(release.isEnabled());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void articleShowsTheAgreementOrThePolicyOfTheServerAndBackCloses() throws IOException {
        // The expected texts come from the server's /api/article data, so the test follows
        // whatever the server holds.
        JsonObject articles = new Gson().fromJson(new String(get(AppHarness.server().baseUrl() + "/api/article"),
                StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("data");
        // Type 0 opens the user agreement and type 1 the privacy policy, each loaded into the web
        // view as data.
        TextActivity agreement = article(0);
        assertEquals("用户协议", agreement.title.getText().toString());
        assertEquals(articles.get("userProtocol").getAsString(), shadowOf(agreement.webView).getLastLoadData().data);
        TextActivity policy = article(1);
        assertEquals("隐私政策", policy.title.getText().toString());
        assertEquals(articles.get("secrecyProtocol").getAsString(), shadowOf(policy.webView).getLastLoadData().data);
        agreement.findViewById(R.id.return_img).performClick();
        assertTrue(agreement.isFinishing());
    }

    /** Opens the article route with that type; waits for the text. */
    private static TextActivity article(int type) {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application as context records the intent on the shadow application,
        // and the screen is then built from that intent.
        ARouter.getInstance().build("/login_register/article").withInt("type", type).navigation(app);
        TextActivity article = Robolectric.buildActivity(TextActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The article text arrives asynchronously, so the helper waits until the web view has data
        // loaded.
        AppHarness.waitFor(() -> shadowOf(article.webView).getLastLoadData() != null);
        return article;
    }

    @Test
    public void webPageLoadsTheUrlWithTheTitleAndBackCloses() {
        String url = AppHarness.server().baseUrl() + "/about.html";
        // The screen reads the url and title extras: it loads the url and shows the title.
        WebActivity_x web = Robolectric.buildActivity(WebActivity_x.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity_x.class).putExtra("url", url).putExtra("title", "关于我们")).setup().get();
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("关于我们", web.titleTv.getText().toString());
        web.backTv.performClick();
        assertTrue(web.isFinishing());
    }
}
