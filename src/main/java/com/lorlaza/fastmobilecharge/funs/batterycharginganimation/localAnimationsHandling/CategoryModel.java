/*
 * Holds one category's display name in nine languages plus an integer icon value, and Gson reads
 * and writes each field under the JSON key named in its SerializedName annotation. The Keep
 * annotation keeps code shrinking from removing or renaming the class, so reflection-based mapping
 * still finds its fields. The no-argument constructor fills every String field with an empty
 * string. The full constructor and each String setter refuse null, so code that builds or edits
 * the object through them never stores a null name. Gson sets fields directly and does not pass
 * through those checks.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CategoryModel {
    /**
     * Gson matches these keys to fields by reflection, so parsing JSON does not call the setters
     * below and their null checks do not run then.
     */
    @SerializedName("arabic")
    private String arabic;
    @SerializedName("brazil")
    private String brazil;
    @SerializedName("english")
    private String english;
    @SerializedName("french")
    private String french;
    @SerializedName("hindi")
    private String hindi;
    /**
     * The only field that is not a String. It has no null check, and it stays 0 when the
     * no-argument constructor is used and no value is given later.
     */
    @SerializedName("icon")
    private int icon;
    @SerializedName("italian")
    private String italian;
    @SerializedName("spanish")
    private String spanish;
    @SerializedName("german")
    private String german;
    @SerializedName("korean")
    private String korean;

    // Default constructor
    public CategoryModel() {
        // Gson builds the object through this constructor when one exists, so a key missing from
        // the JSON leaves that field as "" rather than null, and icon at 0.
        this.arabic = "";
        this.brazil = "";
        this.english = "";
        this.french = "";
        this.hindi = "";
        this.italian = "";
        this.spanish = "";
        this.german = "";
        this.korean = "";
    }

    // Constructor with parameters
    public CategoryModel(
            String arabic,
            String brazil,
            String english,
            String french,
            String hindi,
            int icon,
            String italian,
            String spanish,
            String german,
            String korean
    ) {
        // Every String argument is checked before any field is assigned, so a null argument throws
        // an exception naming that parameter and no half-filled object is returned. icon is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(arabic, "arabic");
        Intrinsics.checkNotNullParameter(brazil, "brazil");
        Intrinsics.checkNotNullParameter(english, "english");
        Intrinsics.checkNotNullParameter(french, "french");
        Intrinsics.checkNotNullParameter(hindi, "hindi");
        Intrinsics.checkNotNullParameter(italian, "italian");
        Intrinsics.checkNotNullParameter(spanish, "spanish");
        Intrinsics.checkNotNullParameter(german, "german");
        Intrinsics.checkNotNullParameter(korean, "korean");
        this.arabic = arabic;
        this.brazil = brazil;
        this.english = english;
        this.french = french;
        this.hindi = hindi;
        this.icon = icon;
        this.italian = italian;
        this.spanish = spanish;
        this.german = german;
        this.korean = korean;
    }

    // Getters
    public final String getArabic() {
        return arabic;
    }

    public final String getBrazil() {
        return brazil;
    }

    public final String getEnglish() {
        return english;
    }

    public final String getFrench() {
        return french;
    }

    public final String getGerman() {
        return german;
    }

    public final String getHindi() {
        return hindi;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getItalian() {
        return italian;
    }

    public final String getKorean() {
        return korean;
    }

    public final String getSpanish() {
        return spanish;
    }

    // Setters
    public final void setArabic(String arabic) {
        // "<set-?>" is the parameter name the null-check exception reports. A null passed to any
        // String setter fails here and leaves the previous value in place.
        Intrinsics.checkNotNullParameter(arabic, "<set-?>");
        this.arabic = arabic;
    }

    public final void setBrazil(String brazil) {
        Intrinsics.checkNotNullParameter(brazil, "<set-?>");
        this.brazil = brazil;
    }

    public final void setEnglish(String english) {
        Intrinsics.checkNotNullParameter(english, "<set-?>");
        this.english = english;
    }

    public final void setFrench(String french) {
        Intrinsics.checkNotNullParameter(french, "<set-?>");
        this.french = french;
    }

    public final void setGerman(String german) {
        Intrinsics.checkNotNullParameter(german, "<set-?>");
        this.german = german;
    }

    public final void setHindi(String hindi) {
        Intrinsics.checkNotNullParameter(hindi, "<set-?>");
        this.hindi = hindi;
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setItalian(String italian) {
        Intrinsics.checkNotNullParameter(italian, "<set-?>");
        this.italian = italian;
    }

    public final void setKorean(String korean) {
        Intrinsics.checkNotNullParameter(korean, "<set-?>");
        this.korean = korean;
    }

    public final void setSpanish(String spanish) {
        Intrinsics.checkNotNullParameter(spanish, "<set-?>");
        this.spanish = spanish;
    }
}
