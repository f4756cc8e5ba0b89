/*
 * Adapts a callback for WebChromeClient custom views: invoke casts its arguments to a View and a
 * CustomViewCallback, forwards both to the wrapped Function2, and returns Unit, dropping that
 * function's result.
 */
package app.publications;

import android.view.View;
import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewCustomViewCallback implements Function2 {
  public final Function2 onShowCustomView;

  public WebViewCustomViewCallback(final Function2 onShowCustomView) {
    this.onShowCustomView = onShowCustomView;
  }

  @Override
  public final Object invoke(final Object view, final Object callback) {
    this.onShowCustomView.invoke((View) view, (WebChromeClient.CustomViewCallback) callback);
    return Unit.INSTANCE;
  }
}
