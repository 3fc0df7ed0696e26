// Stand-in for the Mobile Ads SDK's client singleton (not served here): d.c reads feature flags.
package l5;

import m6.tq;

public final class o_2 {
    public static final o_2 d = new o_2();

    public final Flags c = new Flags();

    public static final class Flags {
        /** The flag's value (its default: no flag store is loaded here). */
        public Object a(tq flag) {
            return flag.a;
        }
    }
}
