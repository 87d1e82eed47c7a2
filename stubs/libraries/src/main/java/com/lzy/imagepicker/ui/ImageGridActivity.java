// Stand-in for lzy imagepicker ImageGridActivity: a grid of the images MediaStore holds (and a
// 拍照 tile); ticked images come back with 完成. With "TAKE"=true it opens the camera at once and
// returns the new photo, saved as a new MediaStore image. Results: RESULT_CODE_ITEMS with
// EXTRA_RESULT_ITEMS (ArrayList<ImageItem>).
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_CAMERA = 1001;
    private static final int PERMISSION_STORAGE = 1, PERMISSION_CAMERA = 2;

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private ImagePicker picker;
    private boolean takeOnly;
    private Uri photo;
    private TextView title;
    private BaseAdapter adapter;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        if (picker.getImageLoader() == null) {
            throw new IllegalStateException("ImagePicker has no ImageLoader");
        }
        takeOnly = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        if (savedInstanceState != null) {
            photo = savedInstanceState.getParcelable("photo");
        }
        cellSize = getResources().getDisplayMetrics().widthPixels / 4;

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            if (selected.isEmpty()) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            } else {
                finishWith(selected);
            }
        });
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);

        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setAdapter(adapter = new CellAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateTitle();

        if (takeOnly) {
            if (savedInstanceState == null) {
                takePicture();
            }
        } else {
            loadImages();
            granted(Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_STORAGE);
        }
    }

    private int cameraTiles() {
        return picker.isShowCamera() ? 1 : 0;
    }

    private void onCellClick(int position) {
        if (position < cameraTiles()) {
            takePicture();
            return;
        }
        ImageItem item = images.get(position - cameraTiles());
        // In single mode a tap returns the image at once; the library opens its crop screen first
        // when crop is on, a setting this stub never reads.
        if (!picker.isMultiMode()) {
            finishWith(Collections.singletonList(item));
            return;
        }
        // A tap on an image toggles its tick here, while the library's grid opens its preview
        // screen on the tap and ticks only through the cell's check box.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
        updateTitle();
    }

    private void updateTitle() {
        title.setText("选择图片 " + selected.size() + "/" + picker.getSelectLimit());
    }

    private void finishWith(List<ImageItem> items) {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(items));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    // The images MediaStore knows, newest first.
    private void loadImages() {
        images.clear();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (new File(cursor.getString(0)).isFile()) {
                    images.add(new ImageItem(cursor.getString(0)));
                }
            }
        } catch (RuntimeException e) {
            // no permission or no media provider: the grid stays empty
        }
        adapter.notifyDataSetChanged();
    }

    // The file path of a MediaStore image, or null when it has no row.
    private String pathOf(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private boolean granted(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean ok = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == PERMISSION_STORAGE && ok) {
            loadImages();
        } else if (requestCode == PERMISSION_CAMERA) {
            if (ok) {
                takePicture();
            } else {
                Toast.makeText(this, "没有相机权限", Toast.LENGTH_SHORT).show();
                if (takeOnly) {
                    finish();
                }
            }
        }
    }

    private void takePicture() {
        if (!granted(Manifest.permission.CAMERA, PERMISSION_CAMERA)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photo = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photo);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (takeOnly) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        String path = photo == null ? null : pathOf(photo);
        // A taken photo is returned straight away, without the crop step that the library runs
        // first when crop is on.
        if (resultCode == RESULT_OK && path != null && new File(path).length() > 0) {
            finishWith(Collections.singletonList(new ImageItem(path)));
            return;
        }
        if (photo != null) {
            getContentResolver().delete(photo, null, null);
        }
        if (takeOnly) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photo", photo);
    }

    @Override
    protected void onDestroy() {
        picker.getImageLoader().clearMemoryCache();
        super.onDestroy();
    }

    // The 拍照 tile (when shown), then one square per image with a tick badge.
    private class CellAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cameraTiles() + images.size();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraTiles() ? null : images.get(position - cameraTiles());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = new FrameLayout(ImageGridActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            cell.setPadding(2, 2, 2, 2);
            TextView badge = new TextView(ImageGridActivity.this);
            badge.setGravity(Gravity.CENTER);
            badge.setTextColor(Color.WHITE);
            if (position < cameraTiles()) {
                badge.setText("拍照");
                badge.setBackgroundColor(Color.parseColor("#555555"));
                cell.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            ImageItem item = (ImageItem) getItem(position);
            ImageView image = new ImageView(ImageGridActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, image, cellSize, cellSize);
            cell.addView(image);
            boolean ticked = selected.contains(item);
            badge.setText(ticked ? "✓" : "");
            badge.setBackgroundColor(ticked ? Color.parseColor("#1AAD19") : Color.parseColor("#80000000"));
            int size = cellSize / 4;
            cell.addView(badge, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            return cell;
        }
    }
}
