/*
 * Caches one TimedValue from a source and shares it among consumers, refetching on an executor
 * when it is no longer valid for the supplied timeout. request() serves a valid cached value on
 * the caller's thread, or queues the consumer in the list held by the atomic pending reference. A
 * stale value is swapped for a one-element queue and the notifier submits a Dispatcher, which
 * fetches from the source, publishes the result and drains the queue. get() and accept() both
 * route through request(), with get() blocking on a BlockingValue until delivery.
 */
package com.welrorel.protection.android.cache;

import com.welrorel.protection.functional.Mapper;
import com.welrorel.protection.functional.ValueConsumer;
import com.welrorel.protection.functional.ValueSupplier;
import com.welrorel.protection.model.Either;
import com.welrorel.protection.model.TimedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class RefreshingCache<T> implements ValueConsumer, ValueSupplier {
    // Counters stepped on each call; some parity checks below throw.
    private static int counter = 0;
    private static int state = 1;
    // Either the cached value or the consumers waiting for the next one.
    private final AtomicReference<Either<TimedValue<T>, List<ValueConsumer<TimedValue<T>>>>> pending = new AtomicReference<>(Either.right(Collections.emptyList()));
    /**
     * Each run submits a new Dispatcher, so runs close together can each fetch unless a valid
     * value is already published.
     */
    private final Runnable notifier;
    private final ValueSupplier<Long> timeout;

    public RefreshingCache(ValueSupplier<TimedValue<T>> source, Executor executor, ValueSupplier<Long> timeoutSupplier) {
        this.timeout = timeoutSupplier;
        this.notifier = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                RefreshingCache.this.dispatch(executor, source);
            }
        };
    }

    /**
     * Returns the supplier itself, so the Dispatcher re-reads the timeout on every validity check.
     */
    static ValueSupplier timeoutOf(RefreshingCache cache) {
        int next = counter + 0x18 - 1;
        int reduced = next % 128;
        state = reduced;
        ValueSupplier timeoutSupplier = cache.timeout;
        int after = reduced + 0x57;
        counter = after % 128;
        return timeoutSupplier;
    }

    static AtomicReference pendingOf(RefreshingCache cache) {
        int previous = counter;
        int next = previous + 0x12 - 1;
        state = next % 128;
        AtomicReference reference = cache.pending;
        int after = previous + 0x25;
        state = after % 128;
        return reference;
    }

    private void dispatch(Executor executor, ValueSupplier source) {
        executor.execute(new Dispatcher(source));
        int next = counter + 0x38 - 1;
        state = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int guard = 33 / 0;
    }

    @Override // com.welrorel.protection.functional.ValueSupplier
    public final Object get() {
        // A fresh one-shot waiter per call; request() fills it synchronously when the cache is
        // valid, and waiter.get() then returns at once.
        BlockingValue<TimedValue<T>> waiter = new BlockingValue<>();
        request(waiter);
        TimedValue<T> value = waiter.get();
        int next = counter + 0x77;
        state = next % 128;
        if (next % 2 == 0) {
            int guard = 15 / 0;
        }
        return value;
    }

    /**
     * Submits a dispatch without waiting for it; the Dispatcher still skips the fetch when the
     * cached value is valid, so a fresh value is not reloaded.
     */
    public final RefreshingCache<T> refresh() {
        int next = state + 13;
        counter = next % 128;
        if (next % 2 != 0) {
            this.notifier.run();
            throw null;
        }
        this.notifier.run();
        int after = counter + 0x73;
        state = after % 128;
        if (after % 2 != 0) {
            return this;
        }
        throw null;
    }

    @Override // com.welrorel.protection.functional.ValueConsumer
    public final void accept(Object obj) {
        int next = state + 13;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        // An argument that is not a ValueConsumer fails here with ClassCastException.
        request((ValueConsumer) obj);
        if (!odd) {
            return;
        }
        throw null;
    }

    // Hands the cached value to the consumer while it is still valid; otherwise queues
    // the consumer and starts a fetch unless one is already waiting.
    public final void request(ValueConsumer<TimedValue<T>> receiver) {
        while (true) {
            Either current = this.pending.get();
            Either replacement;
            boolean startFetch;
            // No value is published yet or a fetch is in flight: append to a copy of the queue,
            // since the current list may be immutable and may be drained by a Dispatcher; no new
            // fetch starts.
            if (!current.isLeft()) {
                List list = (List) current.rightValue.get();
                ArrayList arrayList = new ArrayList(list.size() + 1);
                arrayList.addAll(list);
                arrayList.add(receiver);
                replacement = Either.right(arrayList);
                int next = state + 0x3b;
                counter = next % 128;
                startFetch = false;
            } else {
                int next = counter + 0x71;
                state = next % 128;
                if (next % 2 == 0) {
                    ((TimedValue) current.leftValue.get()).isValid(this.timeout.get().longValue());
                    throw null;
                }
                TimedValue cached = (TimedValue) current.leftValue.get();
                // A valid value is delivered on the caller's thread and pending is left unchanged.
                if (cached.isValid(this.timeout.get().longValue())) {
                    receiver.accept(cached);
                    int delivered = counter + 0x2d;
                    state = delivered % 128;
                    if (delivered % 2 != 0) {
                        return;
                    }
                    throw null;
                }
                // A stale value is replaced by a queue holding only this receiver; only the thread
                // whose compareAndSet wins starts the fetch, and later callers see the queue and
                // append.
                replacement = Either.right(Collections.singletonList(receiver));
                int queued = counter + 0x3f;
                state = queued % 128;
                startFetch = true;
            }
            // If another thread changed pending since it was read, the whole decision is retried
            // against the new state, so no receiver is lost or queued twice.
            if (!this.pending.compareAndSet(current, replacement)) {
                continue;
            }
            int swapped = state + 0x71;
            counter = swapped % 128;
            if (startFetch) {
                int before = counter + 0x37;
                state = before % 128;
                boolean odd = before % 2 != 0;
                // Runs only after the queue is published, so the Dispatcher's getAndSet sees this
                // receiver.
                this.notifier.run();
                if (!odd) {
                    int guard = 99 / 0;
                }
                int after = state + 0x71;
                counter = after % 128;
            }
            int done = counter + 0x3f;
            state = done % 128;
            if (done % 2 != 0) {
                return;
            }
            throw null;
        }
    }

    // Fetches a fresh value unless the cached one is still valid, then hands it to every waiting consumer.
    final class Dispatcher implements Runnable {
        private static int counter = 0;
        private static int state = 1;
        /**
         * Called on the executor's thread, not the requester's.
         */
        private final ValueSupplier<TimedValue<T>> view;
        private RefreshingCache outer = RefreshingCache.this;

        private Dispatcher(ValueSupplier<TimedValue<T>> view) {
            this.view = view;
        }

        @Override // java.lang.Runnable
        public final void run() {
            int next = state + 0x49;
            counter = next % 128;
            boolean valid;
            // True only when pending holds a value that is still valid; a queue yields FALSE
            // through orElse.
            if (next % 2 == 0) {
                valid = ((Boolean) ((Either) RefreshingCache.pendingOf(outer).get()).leftValue
                        .map((Mapper<TimedValue, Boolean>) cached -> checkReceiver(cached))
                        .orElse(Boolean.FALSE)).booleanValue();
            } else {
                valid = ((Boolean) ((Either) RefreshingCache.pendingOf(outer).get()).leftValue
                        .map((Mapper<TimedValue, Boolean>) cached -> checkReceiver(cached))
                        .orElse(Boolean.FALSE)).booleanValue();
                int guard = 58 / 0;
            }
            if (!valid) {
                // Fetching before the swap lets requests arriving meanwhile append to the queue
                // instead of starting fetches.
                TimedValue<T> receiver = this.view.get();
                // Publishes the new value and takes the queue in one step; if pending held a stale
                // value instead, orElse gives an empty list. Example: with right([a, b]) and
                // fetched v, pending becomes left(v), a then b receive v, and a later request is
                // served v directly.
                Iterator iterator = ((List) ((Either) RefreshingCache.pendingOf(outer)
                        .getAndSet(Either.left(receiver))).rightValue
                        .orElse(Collections.emptyList())).iterator();
                int step = state + 77;
                while (true) {
                    counter = step % 128;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    int delivery = state + 0x3d;
                    counter = delivery % 128;
                    if (delivery % 2 != 0) {
                        ((ValueConsumer) iterator.next()).accept(receiver);
                        throw null;
                    }
                    ((ValueConsumer) iterator.next()).accept(receiver);
                    step = state + 0x5d;
                }
            }
            int done = counter + 0x5b;
            state = done % 128;
        }

        private Boolean checkReceiver(TimedValue receiver) {
            int next = counter + 39;
            state = next % 128;
            Boolean valid = receiver.isValid(((Long) RefreshingCache.timeoutOf(outer).get()).longValue());
            int after = counter + 0x79;
            state = after % 128;
            if (after % 2 != 0) {
                return valid;
            }
            throw null;
        }
    }
}
