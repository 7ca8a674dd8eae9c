package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.view.View;

// Forwards a click to the cart adapter together with the values captured at bind time.
public final class MyCartAdapterPlusClickListener implements View.OnClickListener {
   public final Fragment_MyCart_Adapter adapter;
   public final int[] quantity;
   public final int position;
   public final int stockCount;
   public final Fragment_MyCart_Adapter.ViewHolder holder;
   public final int total;
   public final int discount;

   /**
    * position, stockCount, total and discount are fixed at bind time. quantity is the caller's own
    * array, so later writes to it reach onCartItemActionClick.
    */
   public MyCartAdapterPlusClickListener(Fragment_MyCart_Adapter adapter, int[] quantity, int position, int stockCount, Fragment_MyCart_Adapter.ViewHolder holder, int total, int discount) {
      this.adapter = adapter;
      this.quantity = quantity;
      this.position = position;
      this.stockCount = stockCount;
      this.holder = holder;
      this.total = total;
      this.discount = discount;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.onCartItemActionClick(this.quantity, this.position, this.stockCount, this.holder, this.total, this.discount, view);
   }
}
