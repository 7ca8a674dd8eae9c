package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.view.View;

// Forwards a click to the cart adapter together with the values captured at bind time.
public final class MyCartAdapterMinusClickListener implements View.OnClickListener {
   public final Fragment_MyCart_Adapter adapter;
   public final int[] quantity;
   public final int position;
   public final Fragment_MyCart_Adapter.ViewHolder holder;
   public final int total;
   public final int discount;

   /**
    * quantity is kept by reference, so writes to that array after binding are seen at click time.
    * position, total and discount keep their bind-time values, though holder may show another row
    * by then.
    */
   public MyCartAdapterMinusClickListener(Fragment_MyCart_Adapter adapter, int[] quantity, int position, Fragment_MyCart_Adapter.ViewHolder holder, int total, int discount) {
      this.adapter = adapter;
      this.quantity = quantity;
      this.position = position;
      this.holder = holder;
      this.total = total;
      this.discount = discount;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.onCartItemViewClick(this.quantity, this.position, this.holder, this.total, this.discount, view);
   }
}
