/*
 * Reacts to the alarm switch being toggled. Turning it on makes the dialog's container visible and
 * commits a new RingtoneFragment, tagged RING_TONE, into fragmentContainer on the back stack.
 * Turning it off stores BATTERY_ALARM as false and shows a "Ringtone disabled" toast. Both fields
 * are typed Object and are cast when used: container to FrameLayout and activity to
 * MainActivityNew.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import app.animation.ui.RingtoneFragment;
import toast.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RingtoneToggleListener implements m4.a_2 {
    public final Object container;
    public final Object activity;

    public RingtoneToggleListener(Object obj, Object obj2) {
        this.container = obj;
        this.activity = obj2;
    }

    @Override
    public final void b(boolean z) {
        Object obj = this.container;
        Object obj2 = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter((MainActivityNew) obj2, "this$0");
        // The on branch writes no preference; only the off branch changes BATTERY_ALARM.
        if (z) {
            int i2 = RingtoneFragment.defaultIndex;
            Bundle bundle = new Bundle();
            RingtoneFragment ringtoneFragment = new RingtoneFragment();
            ringtoneFragment.setArguments(bundle);
            // container must be non-null when the switch turns on, otherwise this throws before
            // the fragment is added.
            Intrinsics.checkNotNull(obj);
            ((FrameLayout) obj).setVisibility(View.VISIBLE);
            FragmentManager supportFragmentManager = ((MainActivityNew) obj2).getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            backStackRecord.add(R.id.fragmentContainer, ringtoneFragment, "RING_TONE");
            // Putting the transaction on the back stack with a null name lets Back remove the
            // fragment again.
            backStackRecord.addToBackStack((String) null);
            backStackRecord.commit();
            return;
        }
        SharedPreferences.Editor edit = ((MainActivityNew) obj2).getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit();
        edit.putBoolean("BATTERY_ALARM", false);
        // apply saves asynchronously, so the toast can appear before the value reaches storage.
        // Later reads through the same SharedPreferences already see false.
        edit.apply();
        ToastHelper.makeText((MainActivityNew) obj2, "Ringtone disabled").show();
    }
}
