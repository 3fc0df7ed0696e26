package app.dialogs;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

/**
 * The language chooser: a bottom sheet with one row per language, and the change that a row's
 * click makes.
 */
public final class LanguageChanger {

    public static void show(AppCompatActivity activity) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.bottom_sheet_language);
        sheet.findViewById(R.id.arabicTv).setOnClickListener(new ArabicLanguageClickListener(activity, sheet));
        sheet.findViewById(R.id.englishTv).setOnClickListener(new EnglishLanguageClickListener(activity, sheet));
        sheet.findViewById(R.id.frenchTv).setOnClickListener(new FrenchLanguageClickListener(activity, sheet));
        sheet.findViewById(R.id.germanTv).setOnClickListener(new GermanLanguageClickListener(activity, sheet));
        sheet.findViewById(R.id.hindiTv).setOnClickListener(new HindiLanguageClickListener(activity, sheet));
        sheet.findViewById(R.id.italianTv).setOnClickListener(new ItalianLanguageClickListener(activity, sheet));
        sheet.findViewById(R.id.koreanTv).setOnClickListener(new KoreanLanguageClickListener(activity, sheet));
        sheet.findViewById(R.id.portugueseTv).setOnClickListener(new PortugueseLanguageClickListener(activity, sheet));
        sheet.findViewById(R.id.spanishTv).setOnClickListener(new SpanishLanguageClickListener(activity, sheet));
        sheet.show();
    }

    /**
     * The same work as RestartAppOnLanguageClickListener: stores the code, applies its locale,
     * relaunches the app and closes the sheet.
     */
    public static void changeLanguage(Activity activity, String code, Dialog sheet) {
        new RestartAppOnLanguageClickListener(activity, code, sheet).onClick(null);
    }
}
