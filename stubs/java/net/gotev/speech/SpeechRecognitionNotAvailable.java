// Stand-in for gotev Speech's SpeechRecognitionNotAvailable: thrown when no speech recognizer can listen.
package net.gotev.speech;

public class SpeechRecognitionNotAvailable extends Exception {

    public SpeechRecognitionNotAvailable() {
        super("Speech recognition is not available");
    }
}
