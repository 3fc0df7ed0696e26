// Stand-in for a media library's child source holder (not served here): uid b, its periods c and window offset d.
package m6;

import java.util.ArrayList;
import java.util.List;

public final class aj2 {
    public Object b;
    public final List<po2> c = new ArrayList<>();
    public int d;
}
