// Stand-in for the billing library's owned-purchases listener (not served here).
package c3;

import java.util.List;

public interface e_2 {
    void c(List p);
}
