// Stand-in for the bigkoo options picker (com.bigkoo.pickerview 4.x): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Up to three linked wheels in a dialog: level 2 lists the items of the chosen level-1 item,
 * level 3 those of the chosen level-1/level-2 pair. An item shows its getPickerViewText() when it
 * has one, otherwise its toString(). A level with no items is hidden and reported as 0.
 */
public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final int textColorCenter;
    private final int contentTextSize;
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private NumberPicker picker1, picker2, picker3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = newPicker(content);
        picker2 = newPicker(content);
        picker3 = newPicker(content);
        fill(picker1, options1Items);
        refillLevel2();
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refillLevel2();
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refillLevel3();
            }
        });
        new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(valueOf(picker1), valueOf(picker2), valueOf(picker3), content);
                        }
                    }
                })
                .show();
    }

    private NumberPicker newPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the centre text colour and size are not applied, unlike the library's
        // picker, which uses them on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void refillLevel2() {
        int o1 = valueOf(picker1);
        fill(picker2, options2Items != null && o1 < options2Items.size() ? options2Items.get(o1) : null);
        refillLevel3();
    }

    private void refillLevel3() {
        int o1 = valueOf(picker1);
        int o2 = valueOf(picker2);
        List<?> items = null;
        if (options3Items != null && o1 < options3Items.size()) {
            List<? extends List<?>> level = options3Items.get(o1);
            if (level != null && o2 < level.size()) {
                items = level.get(o2);
            }
        }
        fill(picker3, items);
    }

    /** 换一组数据，选中第一项；没有数据时隐藏 */
    private void fill(NumberPicker picker, List<?> items) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = textOf(items.get(i));
        }
        picker.setValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(false);
        picker.setVisibility(View.VISIBLE);
    }

    private static int valueOf(NumberPicker picker) {
        return picker.getVisibility() == View.VISIBLE ? picker.getValue() : 0;
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            return text == null ? "" : text.toString();
        } catch (Exception e) {
            return item.toString();
        }
    }
}
