package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.BatteryInfoFragment;

/**
 * Hosts one fragment named by the "fragment" extra; "batteryinfo" (MainActivityNew's battery-info
 * button) is the only one.
 */
public final class WrapperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrapper);
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null && "batteryinfo".equals(getIntent().getStringExtra("fragment"))) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.wrapperContainer, new BatteryInfoFragment())
                    .commit();
        }
    }
}
