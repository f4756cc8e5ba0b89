// Stand-in for Realm Java's Realm (io.realm:realm-android-library, whose native library loads only on Android
// devices): the objects are kept in memory per configuration and class for the life of the process; a write
// transaction takes effect as it goes and is undone on cancel.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Realm implements Closeable {

    static Context applicationContext;

    private static final Map<String, Store> stores = new HashMap<>();

    private final RealmConfiguration configuration;

    final Store store;

    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = stores.get(configuration.getPath());
        if (store == null) {
            store = new Store();
            stores.put(configuration.getPath(), store);
        }
        return new Realm(configuration, store);
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        return stores.remove(configuration.getPath()) != null;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the transaction after the caller's own work on the main looper, then the callback of its outcome. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                executeTransaction(transaction);
            } catch (RuntimeException e) {
                if (onError == null) {
                    throw e;
                }
                onError.onError(e);
                return;
            }
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        });
    }

    public <E> E copyToRealm(E object) {
        return store.copy(object, false);
    }

    public <E> E copyToRealmOrUpdate(E object) {
        return store.copy(object, true);
    }

    public void insertOrUpdate(Object object) {
        store.copy(object, true);
    }

    public <E> E createObject(Class<E> clazz) {
        return store.create(clazz, null, false);
    }

    public <E> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, primaryKeyValue, true);
    }

    public void delete(Class<?> clazz) {
        store.checkInTransaction();
        for (Object object : store.list(clazz).toArray()) {
            store.remove(object);
        }
    }

    /** Copies the stored objects under the file name given, as the encrypted file the key opens. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        synchronized (Realm.class) {
            if (stores.containsKey(destination.getAbsolutePath())) {
                throw new IllegalArgumentException("The destination file already exists: " + destination);
            }
            stores.put(destination.getAbsolutePath(), store.copyAll());
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (store.inTransaction()) {
            store.cancel();
        }
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
