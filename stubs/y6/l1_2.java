// Stand-in for a value-supplier interface (a library half of AdConfig; not served here).
package y6;

public interface l1_2 {
    Object zza_2();
}
