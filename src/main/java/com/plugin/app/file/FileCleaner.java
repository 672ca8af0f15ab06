package com.plugin.app.file;

import java.io.File;

/**
 * Empties a folder.
 */
public class FileCleaner {

    public void clean(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clean(file.getPath());
            }
            file.delete();
        }
    }
}
