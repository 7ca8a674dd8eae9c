// Stand-in for gotev Speech's GoogleVoiceTypingDisabledException: thrown when voice typing is turned off.
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {
}
