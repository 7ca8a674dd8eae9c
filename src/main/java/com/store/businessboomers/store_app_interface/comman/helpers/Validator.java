package com.store.businessboomers.store_app_interface.comman.helpers;

import android.util.Patterns;

/**
 * Input checks of the sign-in, register, address and review forms. Phone numbers are local mobile
 * numbers of 11 digits, and passwords need at least 6 characters (R.string.password_6_chr).
 */
public class Validator {

    private static final int MOBILE_NUMBER_LENGTH = 11;
    private static final int PASSWORD_MIN_LENGTH = 6;

    /**
     * True when the text holds at least one letter of any script, so a name or an address such as
     * "12 Nile St" passes and one of digits or signs only does not.
     */
    public static boolean isNameValidate(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for null or for text of blanks only.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isTextEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isEmptyOrNull(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEmailValidate(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean validEmail(String email) {
        return isEmailValidate(email);
    }

    /**
     * True when the mobile number does not have the length of a mobile number.
     */
    public static boolean mobileNumberLength(String phone) {
        return phone == null || phone.trim().length() != MOBILE_NUMBER_LENGTH;
    }

    public boolean isEmailMatchPattern(String email) {
        return isEmailValidate(email);
    }

    /**
     * True when the text is written as a phone number: digits, with an optional leading "+".
     */
    public boolean isPhone(String text) {
        return text != null && text.matches("\\+?[0-9]+");
    }

    public boolean isPhoneCorrect(String phone) {
        return isPhone(phone) && !mobileNumberLength(phone);
    }

    public boolean isPasswordLength(String password) {
        return password != null && password.length() >= PASSWORD_MIN_LENGTH;
    }
}
