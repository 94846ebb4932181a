/*
 * Stand-in for the Audience Network ad SDK, which no registry reached here serves. Ad services are
 * not rebuilt: no ad server is reached and nothing is drawn; only the members the app calls.
 */
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
