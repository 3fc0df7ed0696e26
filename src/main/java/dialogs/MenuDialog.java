package dialogs;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;

import app.dialogs.LanguageChanger;

/**
 * The drawer's language entry: the menu of the app's languages, LanguageChanger's bottom sheet.
 */
public final class MenuDialog {
    public final MainActivity activity;

    public MenuDialog(MainActivity activity) {
        this.activity = activity;
    }

    public void show() {
        LanguageChanger.show(this.activity);
    }
}
