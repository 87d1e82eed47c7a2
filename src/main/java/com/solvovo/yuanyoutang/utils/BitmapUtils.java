/*
 * Shrinks images before upload, either in bulk on a background thread through the constructor and
 * CompressCallBack, or one at a time through urlFactory; both use compress. When decoding or
 * writing fails, the original file comes back, so each input path yields one output path in the
 * same order.
 */
package com.solvovo.yuanyoutang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.solvovo.yuanyoutang.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传前压缩图片：缩到长边不超过 1280，JPEG 质量 80，写入缓存目录
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    public interface CompressCallBack {
        void success(List<String> list);
    }

    /**
     * 在后台线程压缩 paths，完成后在主线程回调一个新的路径列表
     */
    public BitmapUtils(Context context, List<String> paths, final CompressCallBack callBack) {
        final File dir = context.getApplicationContext().getCacheDir();
        // Copies the list so that later changes by the caller do not reach the worker thread.
        final List<String> src = new ArrayList<>(paths);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> result = new ArrayList<>();
                for (String path : src) {
                    result.add(compress(dir, path).getAbsolutePath());
                }
                // Posts the result back to the main looper so the callback can touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.success(result);
                    }
                });
            }
        }).start();
    }

    /**
     * 同步压缩单张图片，返回要上传的文件
     */
    public static File urlFactory(String path) {
        return compress(MyApp.getInstance().getCacheDir(), path);
    }

    /**
     * 压缩失败时返回原文件
     */
    private static File compress(File dir, String path) {
        File src = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Integer division: for a 4000x3000 image, 4000/2=2000 is still over 1280 and 4000/4=1000
        // is not, so sample becomes 4. If the bounds could not be read, the sizes are -1 and
        // sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return src;
        }
        // nanoTime gives each output its own name, so compressing many images does not overwrite
        // earlier outputs.
        File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out;
        } catch (Exception e) {
            return src;
        } finally {
            bitmap.recycle();
        }
    }
}
