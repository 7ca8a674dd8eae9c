package com.store.businessboomers.store_app_interface.comman.helpers;

/**
 * Google sign-in of the template two login screen. The screen keeps a field of this type but
 * signs in through e-mail/phone and Facebook only, so it has no members yet.
 */
public class GooglePlusSignInHelper {
}
