/*
 * Binds the position-viewing activity's map view and cancel icon by id onto its fields, and nulls
 * them on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * one searches any root it is given.
 */
package com.zalveto.huibaizhen.features.visit.mapgetposition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zalveto.huibaizhen.R;

public class ViewPositionInfoActivity_ViewBinding implements Unbinder {
    private ViewPositionInfoActivity target;

    @UiThread
    public ViewPositionInfoActivity_ViewBinding(ViewPositionInfoActivity target) {
        // The decor view is used as the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewPositionInfoActivity_ViewBinding(ViewPositionInfoActivity target, View source) {
        this.target = target;

        // Throws if either id is missing under source or its view has another class.
        target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'baiduMap'", MapView.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ViewPositionInfoActivity target = this.target;
        // unbind can succeed once; a second call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baiduMap = null;
        target.ivCancel = null;
    }
}
