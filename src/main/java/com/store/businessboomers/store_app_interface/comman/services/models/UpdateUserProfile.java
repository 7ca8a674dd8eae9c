package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * The profile update that the profile interactors send.
 */
public class UpdateUserProfile {
}
