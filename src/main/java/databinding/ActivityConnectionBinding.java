package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder for activity_connection's views, filled by ConnectionActivity after its lookups. No
 * lookup or checks happen here.
 */
public final class ActivityConnectionBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout rootLayout;

    public final ImageView animIv;

    public final TextView animTv;

    public final TextView batteryPercentageTv;

    public ActivityConnectionBinding(ConstraintLayout root, ConstraintLayout rootLayout, ImageView animIv, TextView animTv, TextView batteryPercentageTv) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.animIv = animIv;
        this.animTv = animTv;
        this.batteryPercentageTv = batteryPercentageTv;
    }
}
