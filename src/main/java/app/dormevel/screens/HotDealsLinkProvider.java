package app.dormevel.screens;

import com.dormevel.app.data.moreaarp.model.Variants;
import com.dormevel.app.screens.home.HomeUiKt;

import kotlin.jvm.functions.Function1;

public final class HotDealsLinkProvider implements Function1 {
   public final String path;

   public HotDealsLinkProvider(String path) {
      this.path = path;
   }

   /**
    * Builds hot deals content for the given variants, using the captured content path.
    */
   @Override
   public final Object invoke(Object variants) {
      return HomeUiKt.createHotDeals(this.path, (Variants)variants);
   }
}
