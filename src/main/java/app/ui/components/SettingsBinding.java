/*
 * Finds and holds the settings panel's views: text rows for language, exit, more apps, no ads,
 * privacy policy, rate us and share, plus a theme switch and two dividers. bind looks up thirteen
 * ids in a fixed order and throws as soon as one is missing, naming that id. It keeps ten of the
 * found views in the binding. The constructor only assigns fields, so code that already holds the
 * views can skip the lookup.
 */
package app.ui.components;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class SettingsBinding {
    public final TextView changeLanguageText;

    public final SwitchCompat changeThemeSwitch;

    public final TextView exitText;

    public final TextView moreAppsText;

    public final TextView noAdsText;

    public final TextView privacyPolicyText;

    public final TextView rateUsText;

    public final TextView shareAppText;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Arguments are matched by position and most share the TextView type, so their order must
     * follow the parameter list; nothing here checks for null.
     */
    public SettingsBinding(TextView changeLanguageText, SwitchCompat changeThemeSwitch,
                            TextView exitText, TextView moreAppsText, TextView noAdsText,
                            TextView privacyPolicyText, TextView rateUsText,
                            TextView shareAppText, View topDivider, View bottomDivider) {
        this.changeLanguageText = changeLanguageText;
        this.changeThemeSwitch = changeThemeSwitch;
        this.exitText = exitText;
        this.moreAppsText = moreAppsText;
        this.noAdsText = noAdsText;
        this.privacyPolicyText = privacyPolicyText;
        this.rateUsText = rateUsText;
        this.shareAppText = shareAppText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Each lookup sits inside the previous one's null check, so a later view is searched only
     * after every earlier one was found.
     */
    public static SettingsBinding bind(View rootView) {
        // id holds the last id looked up, so when a lookup returns null the code falls through to
        // the throw with that id. For example, if changeLanguageTv and changeThemeSw are found but
        // exitTv is not, the message names exitTv.
        int id;
        id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.changeLanguageTv;
        TextView changeLanguageText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (changeLanguageText != null) {
            id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.changeThemeSw;
            // Each cast assumes the view with that id has the named type; a view of another kind
            // throws ClassCastException instead of the missing-view error.
            SwitchCompat changeThemeSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (changeThemeSwitch != null) {
                id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.exitTv;
                TextView exitText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (exitText != null) {
                    id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.generalLabel;
                    // generalLabel must be present or bind throws, though the binding keeps no
                    // field for it; profileIv and settingsLabel below work the same way.
                    AppCompatTextView generalLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (generalLabel != null) {
                        id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.moreAppsTv;
                        TextView moreAppsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (moreAppsText != null) {
                            id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.noAdsTv;
                            TextView noAdsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (noAdsText != null) {
                                id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.privacyPolicyTv;
                                TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (privacyPolicyText != null) {
                                    id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.profileIv;
                                    ShapeableImageView profileIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (profileIv != null) {
                                        id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.rateUsTv;
                                        TextView rateUsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (rateUsText != null) {
                                            id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.settingsLabel;
                                            AppCompatTextView settingsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (settingsLabel != null) {
                                                id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.shareAppTv;
                                                TextView shareAppText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (shareAppText != null) {
                                                    id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.view;
                                                    // The dividers come from the ids view and view2 and
                                                    // become topDivider and bottomDivider.
                                                    View topDivider = ViewBindings.findChildViewById(rootView, id);
                                                    if (topDivider != null) {
                                                        id = com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R.id.view2;
                                                        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                        if (bottomDivider != null) {
                                                            // The root view must be a ConstraintLayout.
                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                            // Passes the ten kept views in the constructor's
                                                            // parameter order.
                                                            return new SettingsBinding(changeLanguageText,
                                                                    changeThemeSwitch, exitText, moreAppsText, noAdsText,
                                                                    privacyPolicyText, rateUsText, shareAppText, topDivider,
                                                                    bottomDivider);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
