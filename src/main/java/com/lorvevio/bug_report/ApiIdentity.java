/*
 * Models an identity that yields one string id, as an API key or an email address, and can travel
 * between components as a Parcelable. Each class writes its only field in writeToParcel and reads
 * it back in its Parcel constructor, so the write and the read must stay in the same order. The
 * CREATOR fields let Android rebuild the right class when unparcelling.
 */
package com.lorvevio.bug_report;

import android.os.Parcel;
import android.os.Parcelable;

public interface ApiIdentity extends Parcelable {

    String getId();

    class ApiKey implements ApiIdentity {

        private final String mApiKey;


        /**
         * Package-private, so only code in this package can build an API key identity directly.
         */
        ApiKey(String apiKey) {
            this.mApiKey = apiKey;
        }

        @Override
        public String getId() {
            return mApiKey;
        }

        /**
         * Reads the single string written by writeToParcel; a null written there comes back as
         * null.
         */
        ApiKey(Parcel in) {
            this.mApiKey = in.readString();
        }

        public static final Creator<ApiKey> CREATOR
                = new Creator<ApiKey>() {
            public ApiKey createFromParcel(Parcel in) {
                return new ApiKey(in);
            }

            public ApiKey[] newArray(int size) {
                return new ApiKey[size];
            }
        } ;

        /**
         * Returns 0 because only a string is written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mApiKey);
        }
    }
    class EmailAddress implements ApiIdentity {

        private final String mEmailAddress;

        public EmailAddress(String emailAddress) {
            this.mEmailAddress = emailAddress;
        }

        @Override
        public String getId() {
            return mEmailAddress;
        }

        /**
         * Mirrors writeToParcel below, reading the one string it wrote.
         */
        EmailAddress(Parcel in) {
            this.mEmailAddress = in.readString();
        }

        public static final Creator<EmailAddress> CREATOR
                = new Creator<EmailAddress>() {
            public EmailAddress createFromParcel(Parcel in) {
                return new EmailAddress(in);
            }

            public EmailAddress[] newArray(int size) {
                return new EmailAddress[size];
            }
        } ;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mEmailAddress);
        }
    }
}
