package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.view.View;

// Forwards a click to the deals adapter together with the values captured at bind time.
public final class TodayDealsGridAdapterClickListener implements View.OnClickListener {
   public final TodayDealsGridAdapter adapter;
   public final int position;
   public final String name;
   public final int index;
   public final int code;
   public final String string;

   /**
    * Every value is fixed when the listener is created. A click after the deals list changes still
    * reports the bind-time position, name, index, code and string.
    */
   public TodayDealsGridAdapterClickListener(TodayDealsGridAdapter adapter, int position, String name, int index, int code, String string) {
      this.adapter = adapter;
      this.position = position;
      this.name = name;
      this.index = index;
      this.code = code;
      this.string = string;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.onDealClick(this.position, this.name, this.index, this.code, this.string, view);
   }
}
