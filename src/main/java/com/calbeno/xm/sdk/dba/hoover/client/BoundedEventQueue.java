/*
 * FIFO of Hoover events guarded by one lock. Producers call enqueue, which silently drops the
 * event once size reaches capacity. A consumer calls dequeue, which blocks while the queue is
 * empty and returns null if it is interrupted while waiting.
 */
package com.calbeno.xm.sdk.dba.hoover.client;

import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;

import java.util.LinkedList;
import java.util.Queue;

public class BoundedEventQueue {
    private final Object lock = new Object();
    private int capacity = 0;
    private int size = 0;
    private final Queue<HooverEvent> queue = new LinkedList<HooverEvent>();

    public void enqueue(HooverEvent hooverEvent) {
        synchronized (lock) {
            // Full queue: with capacity 1024, the 1025th pending event is discarded, but waiters
            // are still notified.
            if (size < capacity) {
                queue.offer(hooverEvent);
                ++size;
            }
            lock.notifyAll();
        }
    }

    public HooverEvent dequeue() {
        synchronized (lock) {
            while (size <= 0) {
                try {
                    lock.wait();
                } catch (InterruptedException ex) {
                    // A null result signals interruption, not an empty queue.
                    return null;
                }
            }
            --size;
            lock.notifyAll();
            return queue.poll();
        }
    }

    public BoundedEventQueue(int queueSize) {
        capacity = queueSize;
    }

    public int getSize() {
        return size;
    }
}
