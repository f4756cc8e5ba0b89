/*
 * Produces the hot deals view for a given Context by configuring the captured WebView with the
 * captured onLoad callback, then returning that same WebView instance instead of creating a new
 * one on each call.
 */
package app.dormevel.screens;

import android.content.Context;
import android.webkit.WebView;

import com.dormevel.app.screens.home.HotDealsWebViewKt;

import kotlin.jvm.functions.Function1;

public final class HotDealsWebViewFactory implements Function1 {
   public final Function1 onLoad;
   public final WebView webView;

   public HotDealsWebViewFactory(WebView webView, Function1 onLoad) {
      this.webView = webView;
      this.onLoad = onLoad;
   }

   @Override
   public final Object invoke(Object context) {
      WebView view = this.webView;
      HotDealsWebViewKt.configureWebView(view, this.onLoad, (Context)context);
      return view;
   }
}
