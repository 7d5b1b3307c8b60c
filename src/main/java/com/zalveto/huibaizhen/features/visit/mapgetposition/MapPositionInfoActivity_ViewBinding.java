/*
 * Binds the map-picking activity's five views (map, cancel icon, confirm text, search box and
 * result list) by id onto its fields, then clears them when unbound. The one-argument constructor
 * passes the activity's window decor view to the two-argument one. That constructor looks each id
 * up under the given root and casts the view to the field's type. unbind nulls the same fields and
 * may run only once per binding object.
 */
package com.zalveto.huibaizhen.features.visit.mapgetposition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zalveto.huibaizhen.R;

public class MapPositionInfoActivity_ViewBinding implements Unbinder {
    private MapPositionInfoActivity target;

    @UiThread
    public MapPositionInfoActivity_ViewBinding(MapPositionInfoActivity target) {
        // The whole window is the search root, so this must run after the activity has set its
        // content view, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapPositionInfoActivity_ViewBinding(MapPositionInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different class;
        // the quoted field name appears in that error.
        target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'baiduMap'", MapView.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.etSearchPosition = Utils.findRequiredViewAsType(source, R.id.et_search_position, "field 'etSearchPosition'", EditText.class);
        target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MapPositionInfoActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so any later call hits the check above.
        this.target = null;

        target.baiduMap = null;
        target.ivCancel = null;
        target.tvConfirm = null;
        target.etSearchPosition = null;
        target.rvLocation = null;
    }
}
