/*
 * Stand-in for the result-card library's page, which cannot be had here. The builder puts a plain
 * card into the container: the header's colour as background, its title and text as two
 * TextViews, and the MetaDataProvider as the card's tag. No ads or recommended cards are shown.
 */
package com.duapps.resultcard.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duapps.resultcard.i;

public class ResultPage {

    public static class MetaDataProvider {
        public final String pageKey;
        public final i entrance;

        public MetaDataProvider(String pageKey, i entrance) {
            this.pageKey = pageKey;
            this.entrance = entrance;
        }
    }

    /** The activity last handed to a(Activity). */
    public static Activity shownIn;

    private final Activity activity;
    private int containerId;
    private r header;
    private MetaDataProvider metaData;

    private ResultPage(Activity activity) {
        this.activity = activity;
    }

    public static void a(Activity activity) {
        shownIn = activity;
    }

    public static ResultPage c(Activity activity) {
        return new ResultPage(activity);
    }

    public ResultPage a(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public ResultPage a(r header) {
        this.header = header;
        return this;
    }

    public ResultPage a(MetaDataProvider metaData) {
        this.metaData = metaData;
        return this;
    }

    public void a() {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(activity.getResources().getColor(header.colorResId));
        card.setTag(metaData);
        TextView title = new TextView(activity);
        title.setText(header.title);
        title.setTextColor(Color.WHITE);
        card.addView(title);
        TextView text = new TextView(activity);
        text.setText(header.text);
        text.setTextColor(Color.WHITE);
        card.addView(text);
        ViewGroup container = activity.findViewById(containerId);
        container.removeAllViews();
        container.addView(card);
    }
}
