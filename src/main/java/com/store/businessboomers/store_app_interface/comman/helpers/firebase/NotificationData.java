/*
 * Holds one push message's image, id, title, text and sound as values fixed by the constructor.
 */
package com.store.businessboomers.store_app_interface.comman.helpers.firebase;

/**
 * One push message as the old messaging service shows it.
 */
public class NotificationData {

    private final String image;
    private final int id;
    private final String title;
    private final String text;
    private final String sound;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public NotificationData(String image, int id, String title, String text, String sound) {
        this.image = image;
        this.id = id;
        this.title = title;
        this.text = text;
        this.sound = sound;
    }
}
