package com.zalveto.huibaizhen.features.commodity.picture;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;

/**
 * A goods picture on the whole screen, from the "imgUrl" extra; a tap closes it.
 */
public class BigPricyureActivity extends AABasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture);
        ImageView ivBigPicture = findViewById(R.id.iv_big_picture);
        // Glide ties the load to this activity, so it stops when the activity is destroyed. A null
        // or unloadable "imgUrl" shows icon_default.
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).error(R.mipmap.icon_default).into(ivBigPicture);
        ivBigPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
