/* Stand-in for Google Play services tasks (not served on this registry): an already finished result, successful or
   failed; listeners are called at once. */
package com.google.android.gms.tasks;

public final class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
