// Stand-in for a component builder interface (a library half of ImpressionBuilder; not served here).
package m6;

public interface ko0 {
    ko0 a(wk1 sourceOwner);

    ko0 b(zj1 creativeType);

    Object e();
}
