/*
 * Checks whether a path names an existing file or directory, treating null as missing.
 */
package com.draletro.one.utils;

import java.io.File;

public class FileUtils {
    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }
}
