// Stand-in for DataTransport's transformer (not served here): apply turns an event into bytes.
package p4;

public interface e_2 {
    Object apply(Object obj);
}
