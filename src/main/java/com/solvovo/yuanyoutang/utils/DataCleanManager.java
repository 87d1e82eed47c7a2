/*
 * Reports and clears the app's internal and external cache directories. getSize adds up file
 * lengths recursively. getTotalCacheSize turns that total into readable text, and clearAllCache
 * empties both directories but keeps the directories themselves.
 */
package com.solvovo.yuanyoutang.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小统计与清理（内部与外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        double size = getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Example: 1536000 bytes becomes 1500 KB, then about 1.46 MB, and prints as "1.5MB". GB is
        // the largest unit, bytes get no decimals and the other units get one.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(i == 0 ? 0 : 1, RoundingMode.HALF_UP).toPlainString() + units[i];
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long getSize(File file) {
        // A missing external cache directory arrives as null and counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录中的内容，保留目录本身
     */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are cleared first because File.delete fails on a directory that is not
            // empty.
            clear(child);
            child.delete();
        }
    }
}
