// Stand-in for the Tasks API task (not served here): o() succeeded, k() its result, j() its failure.
package c7;

public abstract class i_2 {
    public abstract boolean o();

    public abstract Object k();

    public abstract Exception j();
}
