// Stand-in for Play Core's Task, which is not served here: a task that is complete when it is
// returned, so each listener is called at once when it is added.
package com.google.android.play.core.tasks;

public class Task<T> {
    private final boolean mSuccessful;
    private final T mResult;

    public Task(boolean successful, T result) {
        mSuccessful = successful;
        mResult = result;
    }

    public boolean isSuccessful() {
        return mSuccessful;
    }

    public T getResult() {
        return mResult;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Calls the listener at once, unlike Play Core, which posts it later.
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (mSuccessful) listener.onSuccess(mResult);
        return this;
    }
}
