// Stand-in for Play Core's review info (not served here): the review screen's intent (a) and
// whether no dialog is needed (b).
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent intent;
    private final boolean noDialog;

    public ReviewInfo(PendingIntent intent, boolean noDialog) {
        this.intent = intent;
        this.noDialog = noDialog;
    }

    public PendingIntent a() {
        return intent;
    }

    public boolean b() {
        return noDialog;
    }
}
