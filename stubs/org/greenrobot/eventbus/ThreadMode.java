// Stand-in for EventBus's thread modes (not served here): MAIN, the one mode the code uses, delivers on the main thread.
package org.greenrobot.eventbus;

public enum ThreadMode {
    MAIN
}
