// Stand-in for EventBus's Android components class (not served here): reading marker loads the class, which tells the inlined register code in ConnectionActivity that the Android part is present.
package org.greenrobot.eventbus.android;

public final class AndroidComponentsImpl {
    public static int marker;
}
