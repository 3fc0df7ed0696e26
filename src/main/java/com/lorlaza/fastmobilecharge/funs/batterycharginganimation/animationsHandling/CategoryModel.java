/*
 * A record mapped by Gson with ten string fields: nine named after languages (arabic, brazil,
 * english, french, german, hindi, italian, korean, spanish) and icon. Each field has a getter and
 * a setter. Every field starts as an empty string, and Gson runs the implicit no-arg constructor,
 * so a key missing from the JSON reads back as "" rather than null.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.animationsHandling;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CategoryModel {

    @SerializedName("arabic")
    private String arabic = "";

    @SerializedName("brazil")
    private String brazil = "";

    @SerializedName("english")
    private String english = "";

    @SerializedName("french")
    private String french = "";

    @SerializedName("hindi")
    private String hindi = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("italian")
    private String italian = "";

    @SerializedName("spanish")
    private String spanish = "";

    @SerializedName("german")
    private String german = "";

    @SerializedName("korean")
    private String korean = "";

    /**
     * Each setter throws NullPointerException on null through Intrinsics, which keeps the fields
     * non-null for callers in code. Gson fills the fields by reflection and does not go through
     * these setters.
     */
    public final void setArabic(String arabic) {
        Intrinsics.checkNotNullParameter(arabic, "<set-?>");
        this.arabic = arabic;
    }

    public final void setSpanish(String spanish) {
        Intrinsics.checkNotNullParameter(spanish, "<set-?>");
        this.spanish = spanish;
    }

    public final void setItalian(String italian) {
        Intrinsics.checkNotNullParameter(italian, "<set-?>");
        this.italian = italian;
    }

    public final void setKorean(String korean) {
        Intrinsics.checkNotNullParameter(korean, "<set-?>");
        this.korean = korean;
    }

    public final void setGerman(String german) {
        Intrinsics.checkNotNullParameter(german, "<set-?>");
        this.german = german;
    }

    public final void setFrench(String french) {
        Intrinsics.checkNotNullParameter(french, "<set-?>");
        this.french = french;
    }

    public final void setHindi(String hindi) {
        Intrinsics.checkNotNullParameter(hindi, "<set-?>");
        this.hindi = hindi;
    }

    public final void setEnglish(String english) {
        Intrinsics.checkNotNullParameter(english, "<set-?>");
        this.english = english;
    }

    public final void setBrazil(String brazil) {
        Intrinsics.checkNotNullParameter(brazil, "<set-?>");
        this.brazil = brazil;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    /**
     * The getters return the stored value as it is, so a value that was never set comes back as
     * "".
     */
    public final String getArabic() {
        return this.arabic;
    }

    public final String getBrazil() {
        return this.brazil;
    }

    public final String getEnglish() {
        return this.english;
    }

    public final String getFrench() {
        return this.french;
    }

    public final String getGerman() {
        return this.german;
    }

    public final String getHindi() {
        return this.hindi;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getItalian() {
        return this.italian;
    }

    public final String getKorean() {
        return this.korean;
    }

    public final String getSpanish() {
        return this.spanish;
    }
}
