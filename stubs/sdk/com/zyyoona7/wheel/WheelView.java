// Stand-in for zyyoona7's WheelView, built on the framework's NumberPicker wheel: shows its items
// (an IWheelEntity by its wheel text) and reports the selected one to its listener when it changes.
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends NumberPicker {
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private List<T> mDataList = new ArrayList<>();
    private OnItemSelectedListener<T> mOnItemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifySelected(newVal);
            }
        });
    }

    public void setData(List<T> dataList) {
        mDataList = dataList;
        String[] texts = new String[Math.max(dataList.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < dataList.size(); i++) {
            T item = dataList.get(i);
            texts[i] = item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
    }

    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= mDataList.size() || position == getValue()) {
            return;
        }
        setValue(position);
        notifySelected(position);
    }

    public T getSelectedItemData() {
        int position = getValue();
        return position < mDataList.size() ? mDataList.get(position) : null;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mOnItemSelectedListener = listener;
    }

    private void notifySelected(int position) {
        if (mOnItemSelectedListener != null && position < mDataList.size()) {
            mOnItemSelectedListener.onItemSelected(this, mDataList.get(position), position);
        }
    }
}
