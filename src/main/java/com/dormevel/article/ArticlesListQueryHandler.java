package com.dormevel.article;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * Runs content-resolver queries off the main thread and passes each completion to one listener.
 */
public class ArticlesListQueryHandler extends AsyncQueryHandler {

    private static final String TAG = ArticlesListQueryHandler.class.getSimpleName();

    private WeakReference<ArticleListQueryListener> mArticleListQueryListenerRef;

    /**
     * Listener for <code>AsyncQueryHandler</code>.
     */
    public interface ArticleListQueryListener {

        /**
         * Called when an asynchronous query is completed.
         *
         * @see AsyncQueryHandler#onQueryComplete(int, Object, Cursor)
         */
        public void onQueryComplete(int token, Object cookie, Cursor cursor);

    }

    /**
     * Constructs a handler for asynchronous query requests.
     *
     * @param contentResolver the content resolver to use for the query
     * @param listener the listener to receive the results of the query
     */
    public ArticlesListQueryHandler(ContentResolver contentResolver,
            ArticleListQueryListener listener) {
        super(contentResolver);
        // Weak reference, so a pending query does not keep the listener (a fragment here) alive.
        mArticleListQueryListenerRef = new WeakReference<ArticleListQueryListener>(listener);
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        ArticleListQueryListener listQueryListener = mArticleListQueryListenerRef.get();
        // Once the listener is collected, the completion is logged and the cursor is closed
        // rather than passed to anyone.
        if (listQueryListener == null) {
            Log.w(TAG, "ArticleListQueryListener gone!");
            if (cursor != null) {
                cursor.close();
            }
        } else {
            listQueryListener.onQueryComplete(token, cookie, cursor);
        }
    }
}
