package com.store.businessboomers.store_app_interface;

/** Ids of the data binding variables that the app's binding classes use. */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
