// Stand-in for the kankan WheelView, built on the framework's NumberPicker wheel: shows its
// adapter's items and tells its changing listeners when the current item changes.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class WheelView extends NumberPicker {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private int itemsCount;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifyChanged(oldVal, newVal);
            }
        });
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        itemsCount = adapter.getItemsCount();
        // Texts are copied once here; the library asks the adapter for views as it draws.
        String[] texts = new String[Math.max(itemsCount, 1)];
        texts[0] = "";
        for (int i = 0; i < itemsCount; i++) {
            texts[i] = String.valueOf(((TextView) adapter.getItem(i, null, this)).getText());
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int old = getValue();
        if (index < 0 || index >= itemsCount || index == old) {
            return;
        }
        setValue(index);
        notifyChanged(old, index);
    }

    private void notifyChanged(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
