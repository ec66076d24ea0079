/*
 * Pages are built on demand from the list. instantiateItem inflates one page, fills it from that
 * page's map and returns the view itself as the page key. isViewFromObject matches that key by
 * identity, and destroyItem removes it. getCount reads the list's size on each call, so it follows
 * whatever the list holds at the time.
 */
package com.ViewPagerCards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.utils.LoadImageGlide;
import com.view.MTextView;
import com.zenmevel.user.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The welcome screen's onboarding pages: one launch image (vImage) with its title (tTitle) and
 * subtitle (tSubtitle) per page.
 */
public class DoraOnboardingPagerAdapter extends PagerAdapter {

    public final Context mContext;
    public final ArrayList<HashMap<String, String>> list;

    public DoraOnboardingPagerAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without attaching, because the pager needs it added to the
        // container exactly once, further down.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dora_onboarding_page, container, false);
        HashMap<String, String> item = list.get(position);

        ((MTextView) view.findViewById(R.id.onboardingTitleTxt)).setText(item.get("tTitle"));
        ((MTextView) view.findViewById(R.id.onboardingSubtitleTxt)).setText(item.get("tSubtitle"));
        ImageView imageView = view.findViewById(R.id.onboardingImage);
        // A missing vImage is turned into an empty string before bind. The same placeholder
        // drawable covers both loading and a failed load.
        String image = item.get("vImage");
        new LoadImageGlide.builder(mContext, LoadImageGlide.bind(image == null ? "" : image), imageView)
                .setErrorImagePath(R.drawable.dora_onboarding_placeholder)
                .setPlaceholderImagePath(R.drawable.dora_onboarding_placeholder).build();

        // The pager expects instantiateItem to add the page itself and return the key it will
        // later pass to destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned.
        container.removeView((View) object);
    }
}
