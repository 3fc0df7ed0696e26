// Stand-in for the Mobile Ads SDK's RequestConfiguration (not served here): the test device id list.
package e5;

import java.util.List;

public final class o_2 {
    public final List<String> a;

    public o_2(List<String> a) {
        this.a = a;
    }
}
