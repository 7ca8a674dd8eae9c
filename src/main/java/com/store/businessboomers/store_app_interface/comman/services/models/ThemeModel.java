package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of GET v3/custom_theme (ApiInterface.theme).
 */
public class ThemeModel {
}
