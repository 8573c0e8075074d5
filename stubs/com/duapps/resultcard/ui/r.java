/*
 * Stand-in for the result-card library's header builder: colour resource, title and text.
 */
package com.duapps.resultcard.ui;

public class r {

    int colorResId;
    String title;
    String text;

    public r a(int colorResId) {
        this.colorResId = colorResId;
        return this;
    }

    public r a(String title) {
        this.title = title;
        return this;
    }

    public r b(String text) {
        this.text = text;
        return this;
    }

    /** Builds the header. */
    public r a() {
        return this;
    }
}
