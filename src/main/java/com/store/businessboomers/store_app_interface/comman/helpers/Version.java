package com.store.businessboomers.store_app_interface.comman.helpers;

/**
 * A dotted version name such as "2.10.3", compared part by part as numbers, so "2.10" is newer
 * than "2.9". Missing parts count as 0 and parts that are not numbers count as 0, so "1.0" and
 * "1" are equal.
 */
public class Version implements Comparable<Version> {

    private final String version;

    public Version(String version) {
        this.version = version == null ? "" : version.trim();
    }

    @Override
    public int compareTo(Version that) {
        String[] thisParts = this.version.split("\\.");
        String[] thatParts = that.version.split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            long thisPart = i < thisParts.length ? part(thisParts[i]) : 0;
            long thatPart = i < thatParts.length ? part(thatParts[i]) : 0;
            if (thisPart != thatPart) {
                return thisPart < thatPart ? -1 : 1;
            }
        }
        return 0;
    }

    private static long part(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
