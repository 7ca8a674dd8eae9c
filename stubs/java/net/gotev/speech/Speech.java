// Stand-in for gotev Speech: no recognizer or voice is wired in, so listening reports "not available".
package net.gotev.speech;

import android.content.Context;

import net.gotev.speech.ui.SpeechProgressView;

/**
 * One instance exists between init and shutdown. It never listens: startListening throws
 * SpeechRecognitionNotAvailable, which the callers answer with their "speech not available"
 * dialog, so the delegate gets no result and there is nothing to say back.
 */
public class Speech {

    private static Speech instance;

    private Speech() {
    }

    public static void init(Context context, String callingPackage) {
        if (instance == null) {
            instance = new Speech();
        }
    }

    /**
     * Null before init and after shutdown.
     */
    public static Speech getInstance() {
        return instance;
    }

    public void startListening(SpeechProgressView progressView, SpeechDelegate delegate)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        throw new SpeechRecognitionNotAvailable();
    }

    public boolean isListening() {
        return false;
    }

    public void stopListening() {
    }

    /**
     * No text-to-speech engine is wired in, so nothing is spoken.
     */
    public void say(String message) {
    }

    public void stopTextToSpeech() {
    }

    public void shutdown() {
        instance = null;
    }
}
