package menu;

import android.content.Intent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.AnimationsActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;

import ads.AdManager;

/**
 * Opens the local animation browser through the interstitial gate of the given ad placement.
 */
public final class ScreenAction {

    public static void open(MainActivity activity, String adPlace) {
        AdManager.showInterstitial(activity, new Intent(activity, AnimationsActivity.class), adPlace,
                activity::startActivity);
    }
}
