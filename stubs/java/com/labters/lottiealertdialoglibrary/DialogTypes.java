// Stand-in for LottieAlertDialog's DialogTypes: the type codes its Builder takes.
package com.labters.lottiealertdialoglibrary;

/**
 * The app also passes the codes 1 (success), 3 (warning) and 4 (question) as plain numbers.
 */
public final class DialogTypes {

    public static final int TYPE_LOADING = 0;
    public static final int TYPE_ERROR = 2;

    private DialogTypes() {
    }
}
