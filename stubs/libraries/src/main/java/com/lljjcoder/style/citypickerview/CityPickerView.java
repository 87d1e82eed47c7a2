// Stand-in for lljjcoder citypicker CityPickerView: a dialog with province / city / district
// wheels read from the bundled cities.txt.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {
    // province -> city -> districts
    private final Map<String, Map<String, List<String>>> places = new LinkedHashMap<>();
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        if (!places.isEmpty()) {
            return;
        }
        // The library reads its place data from JSON in the app's assets; this reads a classpath
        // text resource instead, one province per line, skipping lines that start with # or that
        // split on | into other than two parts.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                CityPickerView.class.getResourceAsStream("/com/lljjcoder/cities.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] province = line.split("\\|");
                if (line.startsWith("#") || province.length != 2) {
                    continue;
                }
                Map<String, List<String>> cities = new LinkedHashMap<>();
                for (String city : province[1].split(";")) {
                    String[] parts = city.split(":");
                    cities.put(parts[0], Arrays.asList(parts[1].split(",")));
                }
                places.put(province[0], cities);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final NumberPicker provinceWheel = wheel(), cityWheel = wheel(), districtWheel = wheel();
        final String[] provinces = places.keySet().toArray(new String[0]);
        fill(provinceWheel, provinces, config.getProvince());
        fill(cityWheel, cities(provinces, provinceWheel), config.getCity());
        fill(districtWheel, districts(provinces, provinceWheel, cityWheel), config.getDistrict());
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(cityWheel, cities(provinces, provinceWheel), null);
            fill(districtWheel, districts(provinces, provinceWheel, cityWheel), null);
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(districtWheel, districts(provinces, provinceWheel, cityWheel), null));
        LinearLayout row = new LinearLayout(context);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The library shows its wheels in a popup window; here they are NumberPickers in an
        // AlertDialog, and the result comes through the dialog's buttons and cancel listener.
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(row)
                .setPositiveButton("确定", (dialog, which) -> {
                    String[] cities = cities(provinces, provinceWheel);
                    String[] districts = districts(provinces, provinceWheel, cityWheel);
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(provinces[provinceWheel.getValue()]),
                                new CityBean(cities[Math.min(cityWheel.getValue(), cities.length - 1)]),
                                new DistrictBean(districts[Math.min(districtWheel.getValue(), districts.length - 1)]));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private String[] cities(String[] provinces, NumberPicker provinceWheel) {
        return places.get(provinces[provinceWheel.getValue()]).keySet().toArray(new String[0]);
    }

    private String[] districts(String[] provinces, NumberPicker provinceWheel, NumberPicker cityWheel) {
        List<List<String>> lists = new ArrayList<>(places.get(provinces[provinceWheel.getValue()]).values());
        return lists.get(Math.min(cityWheel.getValue(), lists.size() - 1)).toArray(new String[0]);
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    // Shows the values, starting on the selected one (or the first).
    private static void fill(NumberPicker wheel, String[] values, String selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Arrays.asList(values).indexOf(selected)));
    }
}
