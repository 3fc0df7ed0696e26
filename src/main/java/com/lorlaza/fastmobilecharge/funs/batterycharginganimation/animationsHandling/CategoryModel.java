package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.animationsHandling;

import androidx.annotation.Keep;

import gb.b_2;

import zb.g_2;

/**
 * Every field starts as an empty string, so a getter returns "" for any value never set. Keep
 * stops code shrinking from renaming or removing the class and its fields.
 */
@Keep
public final class CategoryModel {

    @b_2("arabic")
    private String arabic = "";

    @b_2("brazil")
    private String brazil = "";

    @b_2("english")
    private String english = "";

    @b_2("french")
    private String french = "";

    @b_2("hindi")
    private String hindi = "";

    @b_2("icon")
    private String icon = "";

    @b_2("italian")
    private String italian = "";

    @b_2("spanish")
    private String spanish = "";

    @b_2("german")
    private String german = "";

    @b_2("korean")
    private String korean = "";

    /**
     * Each setter passes its argument to g_2.e before storing it, with the same tag for every
     * field.
     */
    public final void setArabic(String arabic) {
        g_2.e(arabic, "<set-?>");
        this.arabic = arabic;
    }

    public final void setSpanish(String spanish) {
        g_2.e(spanish, "<set-?>");
        this.spanish = spanish;
    }

    public final void setItalian(String italian) {
        g_2.e(italian, "<set-?>");
        this.italian = italian;
    }

    public final void setKorean(String korean) {
        g_2.e(korean, "<set-?>");
        this.korean = korean;
    }

    public final void setGerman(String german) {
        g_2.e(german, "<set-?>");
        this.german = german;
    }

    public final void setFrench(String french) {
        g_2.e(french, "<set-?>");
        this.french = french;
    }

    public final void setHindi(String hindi) {
        g_2.e(hindi, "<set-?>");
        this.hindi = hindi;
    }

    public final void setEnglish(String english) {
        g_2.e(english, "<set-?>");
        this.english = english;
    }

    public final void setBrazil(String brazil) {
        g_2.e(brazil, "<set-?>");
        this.brazil = brazil;
    }

    public final void setIcon(String icon) {
        g_2.e(icon, "<set-?>");
        this.icon = icon;
    }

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
