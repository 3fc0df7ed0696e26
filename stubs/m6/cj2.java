// Stand-in for a media library's composite media source (not served here): its base dispatchers f and g.
package m6;

import java.util.concurrent.CopyOnWriteArrayList;

public class cj2 {
    public final yo2 f = new yo2(new CopyOnWriteArrayList<>(), 0, null);
    public final km2 g = new km2(new CopyOnWriteArrayList<>(), 0, null);
}
