/*
 * A scheduled thread pool with a core size of one, so immediate and delayed runnables run one at a
 * time on a single worker thread. Both execute and schedule first compute a name for the runnable
 * from its class, then hand it to the parent pool unchanged.
 */
package com.calbeno.xm.sdk.common.threading;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledSingleThreadExecutor extends ScheduledThreadPoolExecutor
{
    public ScheduledSingleThreadExecutor()
    {
        // A core pool size of one is what makes every task share a single worker thread.
        super(1);
    }

    @SuppressWarnings("ConstantConditions")
    private String getTaskName(Runnable task)
    {
        try
        {
            String taskName = task.getClass().getCanonicalName();

            // Anonymous and local classes have no canonical name, so the name falls back to the
            // enclosing class; if that is also missing, the exception is caught below.
            if (taskName == null)
            {
                taskName = task.getClass().getEnclosingClass().getCanonicalName();
            }

            return taskName;

        }
        catch(Exception ex)
        {
            return "Unknown Runnable";
        }
    }

    @Override
    public void execute(Runnable command)
    {
        getTaskName(command);

        super.execute(command);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit)
    {
        getTaskName(command);

        return super.schedule(command, delay, unit);
    }


}
