// Stand-in for Google Play services Task (a task that completes at once).
package b.b.b.b.i;

public class i<T> {
    private final boolean successful;
    private final T result;
    private final Exception exception;

    public i(T result) {
        this(true, result, null);
    }

    public i(boolean successful, T result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public boolean e() {
        return successful;
    }

    public boolean isSuccessful() {
        return e();
    }

    public boolean isComplete() {
        return true;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public i<T> a(d_2<T> listener) {
        listener.a(this);
        return this;
    }

    public i<T> addOnCompleteListener(d_2<T> listener) {
        return a(listener);
    }
}
