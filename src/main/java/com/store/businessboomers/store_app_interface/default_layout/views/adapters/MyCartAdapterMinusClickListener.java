package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.view.View;

// Forwards a click to the cart adapter together with the values captured at bind time.
public final class MyCartAdapterMinusClickListener implements View.OnClickListener {
   public final Fragment_MyCart_Adapter adapter;
   public final int[] indexes;
   public final int position;
   public final Fragment_MyCart_Adapter.ViewHolder holder;
   public final int rowIndex;
   public final int columnIndex;

   /**
    * indexes is kept by reference, so writes to that array after binding are seen at click time.
    * position, rowIndex and columnIndex keep their bind-time values, though holder may show
    * another row by then.
    */
   public MyCartAdapterMinusClickListener(Fragment_MyCart_Adapter adapter, int[] indexes, int position, Fragment_MyCart_Adapter.ViewHolder holder, int rowIndex, int columnIndex) {
      this.adapter = adapter;
      this.indexes = indexes;
      this.position = position;
      this.holder = holder;
      this.rowIndex = rowIndex;
      this.columnIndex = columnIndex;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.onCartItemViewClick(this.indexes, this.position, this.holder, this.rowIndex, this.columnIndex, view);
   }
}
