/*
 * execute moves status from PENDING to RUNNING, stores the arguments in the worker and submits the
 * FutureTask wrapping it to the global sequential executor. On the worker thread, call lowers the
 * thread priority, runs doInBackground, and sets FINISHED whether or not it threw. A
 * RuntimeException is reposted to the main looper and thrown there. An instance can be executed
 * only once, and a second execute throws IllegalArgumentException.
 */
package com.calbeno.xm.sdk.common.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class is similar to android.os.AsyncTask, but executes AsyncTasks sequentially rather than in parallel.
 */
public abstract class SequentialAsyncTask<Param>
{

    private static final int THREAD_PRIORITY = 10; // Process.THREAD_PRIORITY_BACKGROUND == 10;


    private static final BlockingQueue<Runnable> workQueue =
            new LinkedBlockingQueue<Runnable>();
    private static final ThreadFactory threadFactory = new ThreadFactoryImpl();

    /**
     * Indicates the current status of the task.
     */
    public static enum Status2
    {
        /**
         * Indicates that the task has not been executed yet.
         */
        PENDING,
        /**
         * Indicates that the task is running.
         */
        RUNNING,
        /**
         * Indicates that the task has finished.
         */
        FINISHED,
    }

    /**
     * Volatile because the worker thread writes FINISHED while other threads read the status
     * through execute and getStatus.
     */
    private volatile Status2 status = Status2.PENDING;
    private Worker2<Param> worker = new Worker2<Param>()
    {
        @Override
        public Void call() throws Exception
        {
            android.os.Process.setThreadPriority(THREAD_PRIORITY);

            try
            {
                // arguments is assigned in execute before the FutureTask is submitted, so the
                // worker reads the caller's params.
                doInBackground(arguments);
            }
            catch (final RuntimeException e)
            {
                // FutureTask would otherwise keep the exception until get is called, and get is
                // never called here, so the failure is posted to be thrown on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Rethrow the exception on the main thread
                        throw e;
                    }
                });
            }
            finally
            {
                // In finally so the status reaches FINISHED even when doInBackground throws. If
                // the task is cancelled before it starts, call never runs and the status stays
                // RUNNING.
                status = Status2.FINISHED;
            }

            return null;
        }
    };


    private FutureTask futureTask = new FutureTask(worker);

    public abstract void doInBackground(Param... params);

    public final boolean cancel(boolean mayInterruptIfRunning)
    {
        // Delegates to the FutureTask, which returns false if the task already completed or was
        // already cancelled.
        return futureTask.cancel(mayInterruptIfRunning);
    }


    public final void execute(Param... params)
    {
        if (status == Status2.PENDING)
        {
            status = Status2.RUNNING;
            worker.arguments = params;
            SequentialExecution.getGlobalSequentialExecutor().execute(futureTask);
        }
        else
        {
            String message;

            switch (status)
            {
                case RUNNING: message = "Cannot execute task: the task is already running"; break;
                case FINISHED: message = "Cannot execute task: the task is has already been executed"; break;
                default:
                    message = "Cannot execute task: " + status;
            }
            throw new IllegalArgumentException(message);
        }

    }


    public final Status2 getStatus()
    {
        return status;
    }


    /**
     * Holds the params array that execute stores before submission; call returns null because the
     * result is unused.
     */
    public static abstract class Worker2<Params> implements Callable
    {
        Params[] arguments;
    }



    private static final class ThreadFactoryImpl implements ThreadFactory
    {
        /**
         * Starts at 1, so threads are named "SequentialAsyncTask #1", "#2" and so on.
         */
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r)
        {
            return new Thread(r, "SequentialAsyncTask #" + threadCounter.getAndIncrement());
        }
    }

}
