package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.view.View;

// Forwards a click to the cart adapter together with the values captured at bind time.
public final class MyCartAdapterPlusClickListener implements View.OnClickListener {
   public final Fragment_MyCart_Adapter adapter;
   public final int[] indexes;
   public final int position;
   public final int index;
   public final Fragment_MyCart_Adapter.ViewHolder holder;
   public final int first;
   public final int second;

   /**
    * position, index, first and second are fixed at bind time. indexes is the caller's own array,
    * so later writes to it reach onCartItemActionClick.
    */
   public MyCartAdapterPlusClickListener(Fragment_MyCart_Adapter adapter, int[] indexes, int position, int index, Fragment_MyCart_Adapter.ViewHolder holder, int first, int second) {
      this.adapter = adapter;
      this.indexes = indexes;
      this.position = position;
      this.index = index;
      this.holder = holder;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.onCartItemActionClick(this.indexes, this.position, this.index, this.holder, this.first, this.second, view);
   }
}
