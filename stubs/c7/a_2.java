// Stand-in for the Tasks API continuation (not served here): a(task) runs on a finished task.
package c7;

public interface a_2 {
    Object a(i_2 task);
}
