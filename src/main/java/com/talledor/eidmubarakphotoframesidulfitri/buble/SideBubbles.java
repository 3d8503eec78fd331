/*
 * A vertical column of text bubbles, each with a background colour and an icon above its label.
 * The label doubles as the bubble's tag, and the single registered listener receives that tag when
 * the bubble is tapped.
 */
package com.talledor.eidmubarakphotoframesidulfitri.buble;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A column of labelled bubbles at the screen's side. A tap reports the bubble's label as its tag.
 */
public class SideBubbles extends LinearLayout {
    private OnClickItemListener clickItemListener;

    public interface OnClickItemListener {
        void onClickItem(String tag);
    }

    public SideBubbles(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addItem(String label, int icon, int color) {
        TextView bubble = new TextView(getContext());
        // Converts 8 dp to pixels, truncating the result. For example, a density of 2.0 gives 16
        // px of padding on every side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setGravity(Gravity.CENTER);
        bubble.setText(label);
        // Taps report this tag, so two bubbles with the same label cannot be told apart by the
        // listener.
        bubble.setTag(label);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(color);
        // The icon is placed above the text. An icon id of 0 shows no icon.
        bubble.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener has been set is ignored.
                if (clickItemListener != null)
                    clickItemListener.onClickItem((String) v.getTag());
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The gap between bubbles is half the padding, which is 8 px at a density of 2.0.
        params.topMargin = padding / 2;
        addView(bubble, params);
    }

    public void setClickItemListener(OnClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }
}
