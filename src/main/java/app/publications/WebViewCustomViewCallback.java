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
  public final Object invoke(final Object object, final Object object2) {
    this.onShowCustomView.invoke((View) object, (WebChromeClient.CustomViewCallback) object2);
    return Unit.INSTANCE;
  }
}
