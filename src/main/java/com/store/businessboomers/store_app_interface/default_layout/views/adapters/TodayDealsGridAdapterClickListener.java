package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.view.View;

// Forwards a click to the deals adapter together with the values captured at bind time.
public final class TodayDealsGridAdapterClickListener implements View.OnClickListener {
   public final TodayDealsGridAdapter adapter;
   public final int position;
   public final String productName;
   public final int offer;
   public final int originalPrice;
   public final String imageUrl;

   /**
    * Every value is fixed when the listener is created. A click after the deals list changes still
    * reports the bind-time position, productName, offer, originalPrice and imageUrl.
    */
   public TodayDealsGridAdapterClickListener(TodayDealsGridAdapter adapter, int position, String productName, int offer, int originalPrice, String imageUrl) {
      this.adapter = adapter;
      this.position = position;
      this.productName = productName;
      this.offer = offer;
      this.originalPrice = originalPrice;
      this.imageUrl = imageUrl;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.onDealClick(this.position, this.productName, this.offer, this.originalPrice, this.imageUrl, view);
   }
}
