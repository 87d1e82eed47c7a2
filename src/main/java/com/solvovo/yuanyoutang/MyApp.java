/*
 * Holds the Application object for the whole process, sets up preferences and the shared image
 * picker at start, and hands out one lazily opened search-record database. onCreate stores the
 * instance that getInstance and getSQlistDB depend on, so both rely on it having run first.
 */
package com.solvovo.yuanyoutang;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.imagepicker.ImagePicker;
import com.solvovo.yuanyoutang.db.DBHelper;
import com.solvovo.yuanyoutang.utils.GlideImageLoader;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;

/**
 * Application：保存实例，初始化偏好设置和图片选择器，提供搜索记录数据库
 */
public class MyApp extends Application {
    private static MyApp instance;
    private static SQLiteDatabase db;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The object is not kept; it is created only for what its constructor does.
        new SharedPreferencesUtils(this);
        ImagePicker picker = ImagePicker.getInstance();
        picker.setImageLoader(new GlideImageLoader());   //图片加载器
        picker.setShowCamera(true);                      //显示拍照按钮
        picker.setCrop(false);                           //不裁剪，头像由系统裁剪
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static ImagePicker getImagePicker() {
        return ImagePicker.getInstance();
    }

    /**
     * 搜索记录库（表 search），首次调用时打开
     */
    public static synchronized SQLiteDatabase getSQlistDB() {
        if (db == null) {
            // The first caller builds DBHelper on the application object and keeps the writable
            // handle, and every later caller gets that same handle.
            db = new DBHelper(instance).getWritableDatabase();
        }
        return db;
    }
}
