/*
 * The pager reads the page count from getCount, builds each page with instantiateItem and removes
 * it with destroyItem. The page view itself is the key object the pager keeps, which is why
 * isViewFromObject can compare identity.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of the help screen: page i shows images[i] above the title titles[i] and the text
 * descriptions[i] (the three arrays are set by HelpActivity and have the same length).
 */
public final class OnboardingAdapter extends PagerAdapter {
    public int[] images = new int[0];
    public int[] titles = new int[0];
    public int[] descriptions = new int[0];

    @Override
    public int getCount() {
        // The count comes from images alone, so titles and descriptions need at least as many
        // entries. With the empty default arrays, no page is made.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);

        ImageView image = new ImageView(context);
        image.setImageResource(images[position]);
        image.setAdjustViewBounds(true);
        // A height of 0 with weight 1 lets the image take all the height that the two text views
        // leave.
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView title = new TextView(context);
        title.setText(titles[position]);
        title.setTextSize(22f);
        title.setGravity(Gravity.CENTER);
        page.addView(title);

        TextView description = new TextView(context);
        description.setText(descriptions[position]);
        description.setTextSize(15f);
        description.setGravity(Gravity.CENTER);
        page.addView(description);

        // The page is added to the container before it is returned, and the same view is what
        // destroyItem later removes.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
