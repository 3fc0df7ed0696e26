/*
 * Plays one of two roles, chosen by the constructor. One role stores seven views of a layout that
 * has a pager, a page indicator, a progress bar and text views. The other builds a chain of
 * provider stages from a j8.g_2 and keeps each stage. Every field is typed Object, so what it
 * holds depends on which constructor ran, and readers must cast to match.
 */
package app.ui.components;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import m6.j5_2;
import m6.v5_2;
import m6.y90;

import me.relex.circleindicator.CircleIndicator3;

import p8.v_2;
import p8.w_2;

public final class DashboardComponent {
    public final Object root;
    public final Object moduleHolder;
    public final Object repositoryProvider;
    public final Object helperProvider;
    public final Object serviceProvider;
    public final Object useCaseProvider;
    public final Object presenterProvider;

    /**
     * Maps each view to a field by position: root gets the ConstraintLayout, repositoryProvider
     * the CircleIndicator3, serviceProvider the ViewPager2, useCaseProvider the ProgressBar and
     * presenterProvider the RelativeLayout.
     */
    public DashboardComponent(ConstraintLayout constraintLayout, TextView guideline8, CircleIndicator3 guideline18,
                              TextView guideline10, ViewPager2 liveBatteryParent, ProgressBar batteryText, RelativeLayout locationSwitch) {
        this.root = constraintLayout;
        this.moduleHolder = guideline8;
        this.repositoryProvider = guideline18;
        this.helperProvider = guideline10;
        this.serviceProvider = liveBatteryParent;
        this.useCaseProvider = batteryText;
        this.presenterProvider = locationSwitch;
    }


    /**
     * Each stage is built from stages assigned above it, so the order is fixed. moduleHolder comes
     * first, then helperProvider, then repositoryProvider, then serviceProvider. useCaseProvider
     * is built from those, and presenterProvider comes last.
     */
    public DashboardComponent(j8.g_2 g2) {
        this.root = this;
        moduleHolder = new j8.i_2(g2);
        helperProvider = v_2.b(new v2.d_2(8, moduleHolder));
        repositoryProvider = v_2.b(new v5_2(moduleHolder, helperProvider));
        serviceProvider = v_2.b(new y90(moduleHolder));
        // These w_2 casts throw ClassCastException unless the stored objects implement w_2.
        useCaseProvider = v_2.b(new j5_2((w_2) repositoryProvider, (w_2) serviceProvider, (w_2) moduleHolder));
        presenterProvider = v_2.b(new j8.h_2((w_2) useCaseProvider));
    }
}
