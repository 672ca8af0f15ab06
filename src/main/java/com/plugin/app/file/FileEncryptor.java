package com.plugin.app.file;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;

/**
 * Unpacks a password-protected zip off the main thread. The handler gets 10002 with the unpacked
 * file under "filePath", or 10003 on failure.
 */
public class FileEncryptor {
    public static final int MSG_DONE = 10002;
    public static final int MSG_FAILED = 10003;

    public static void encrypt(File src, String destDir, String key, Handler handler) throws ZipException {
        new Thread(() -> {
            Message msg = Message.obtain(handler, MSG_FAILED);
            try {
                ZipFile zip = new ZipFile(src, key == null ? null : key.toCharArray());
                zip.extractAll(destDir);
                for (FileHeader header : zip.getFileHeaders()) {
                    if (!header.isDirectory()) {
                        Bundle data = new Bundle();
                        data.putString("filePath", new File(destDir, header.getFileName()).getPath());
                        msg.what = MSG_DONE;
                        msg.setData(data);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.sendToTarget();
        }).start();
    }
}
