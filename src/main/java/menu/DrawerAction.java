package menu;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;

import app.dialogs.PrivacyPolicyDialog;

/**
 * The drawer's privacy-policy entry: shows the policy as a closable viewer ("main"), as the other
 * main screen does.
 */
public final class DrawerAction {

    public static void perform(MainActivity activity) {
        PrivacyPolicyDialog.show2(activity, "main");
    }
}
