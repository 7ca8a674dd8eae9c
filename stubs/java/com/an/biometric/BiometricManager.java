// Stand-in for an.biometric's BiometricManager: no fingerprint hardware is wired in, so it never authenticates.
package com.an.biometric;

import android.content.Context;

/**
 * authenticate answers at once with onBiometricAuthenticationNotSupported; the prompt's texts are
 * accepted and never shown.
 */
public class BiometricManager {

    private BiometricManager() {
    }

    public void authenticate(BiometricCallback biometricCallback) {
        biometricCallback.onBiometricAuthenticationNotSupported();
    }

    public static class BiometricBuilder {

        public BiometricBuilder(Context context) {
        }

        public BiometricBuilder setTitle(String title) {
            return this;
        }

        public BiometricBuilder setSubtitle(String subtitle) {
            return this;
        }

        public BiometricBuilder setDescription(String description) {
            return this;
        }

        public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
            return this;
        }

        public BiometricManager build() {
            return new BiometricManager();
        }
    }
}
