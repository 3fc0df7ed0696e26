// Stand-in for the Mobile Ads SDK's ad-error callback interface (a library half of ResultForwarder; not served here).
package p5;

import e5.a_2;

public interface d_2 {
    void a(a_2 error);
}
