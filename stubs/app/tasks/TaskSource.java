// Stand-in for the Tasks API completion source (not served here): task, completed by setResult or
// setException.
package app.tasks;

public final class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
