package com.melnovex.utilities.cropimage;

import java.util.concurrent.ExecutionException;

/**
 * Handle on a background operation: cancelling is only a request, and get blocks until a result or
 * failure exists.
 */
public interface Cancelable<T> {

    /**
     * Request cancel for operation.
     */
    boolean requestCancel();

    /**
     * Waits if necessary for the computation to complete.
     */
    void await() throws InterruptedException;

    /**
     * Waits if necessary for the computation to complete, and then retrieves
     * the result.
     */
    T get() throws InterruptedException, ExecutionException;

}
