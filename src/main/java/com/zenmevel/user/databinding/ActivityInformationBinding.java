/*
 * Holds final, non-null references to the 26 named views of the activity_information layout and
 * gives static ways to inflate it or attach to a tree built from it. The layout carries two
 * scrolling areas. deliveryModernArea holds a header, hero texts, and van and scooter cards.
 * genericInformationArea holds an image, two texts and its own close image. Both areas are held
 * here whichever one is shown, and each bind and inflate overload ends in the library with this
 * layout id and casts the result to this type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityInformationBinding extends ViewDataBinding {
    /**
     * Found by the tag that mapBindings reads rather than by the id table, which is why the
     * implementation clears this view's tag after mapping.
     */
    @NonNull
    public final LinearLayout bottomActionArea;
    /**
     * Close image inside deliveryHeader, a different view from genericCloseImg in the generic
     * area.
     */
    @NonNull
    public final AppCompatImageView closeImg;
    @NonNull
    public final MTextView deliveryChooseSubtitle;
    @NonNull
    public final MTextView deliveryChooseTitle;
    @NonNull
    public final LinearLayout deliveryHeader;
    @NonNull
    public final MTextView deliveryHeaderTitle;
    @NonNull
    public final AppCompatImageView deliveryHeroImage;
    @NonNull
    public final MTextView deliveryHeroSubtitle;
    @NonNull
    public final MTextView deliveryHeroTitle;
    @NonNull
    public final NestedScrollView deliveryModernArea;
    @NonNull
    public final MTextView deliveryScooterBadge;
    /**
     * Van card; its image, title, subtitle and badge are separate fields, not looked up through
     * the card.
     */
    @NonNull
    public final CardView deliveryScooterCard;
    @NonNull
    public final AppCompatImageView deliveryScooterImage;
    @NonNull
    public final MTextView deliveryScooterSubtitle;
    @NonNull
    public final MTextView deliveryScooterTitle;
    @NonNull
    public final MTextView deliveryVanBadge;
    @NonNull
    public final CardView deliveryVanCard;
    @NonNull
    public final AppCompatImageView deliveryVanImage;
    @NonNull
    public final MTextView deliveryVanSubtitle;
    @NonNull
    public final MTextView deliveryVanTitle;
    @NonNull
    public final AppCompatImageView genericCloseImg;
    @NonNull
    public final NestedScrollView genericInformationArea;
    @NonNull
    public final AppCompatImageView infoImg;
    @NonNull
    public final MTextView infoTitleSubTxt;
    @NonNull
    public final MTextView infoTitleTxt;
    /**
     * Held only as View, so any widget-specific call needs a cast by the caller.
     */
    @NonNull
    public final View okBtn;

    /**
     * Parameters follow alphabetical field order, not layout order, so a caller must match each
     * view to its position by name; swapping two views of the same type would still compile and
     * bind the wrong view.
     */
    public ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomActionArea, AppCompatImageView closeImg, MTextView deliveryChooseSubtitle, MTextView deliveryChooseTitle, LinearLayout deliveryHeader, MTextView deliveryHeaderTitle, AppCompatImageView deliveryHeroImage, MTextView deliveryHeroSubtitle, MTextView deliveryHeroTitle, NestedScrollView deliveryModernArea, MTextView deliveryScooterBadge, CardView deliveryScooterCard, AppCompatImageView deliveryScooterImage, MTextView deliveryScooterSubtitle, MTextView deliveryScooterTitle, MTextView deliveryVanBadge, CardView deliveryVanCard, AppCompatImageView deliveryVanImage, MTextView deliveryVanSubtitle, MTextView deliveryVanTitle, AppCompatImageView genericCloseImg, NestedScrollView genericInformationArea, AppCompatImageView infoImg, MTextView infoTitleSubTxt, MTextView infoTitleTxt, View okBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomActionArea = bottomActionArea;
        this.closeImg = closeImg;
        this.deliveryChooseSubtitle = deliveryChooseSubtitle;
        this.deliveryChooseTitle = deliveryChooseTitle;
        this.deliveryHeader = deliveryHeader;
        this.deliveryHeaderTitle = deliveryHeaderTitle;
        this.deliveryHeroImage = deliveryHeroImage;
        this.deliveryHeroSubtitle = deliveryHeroSubtitle;
        this.deliveryHeroTitle = deliveryHeroTitle;
        this.deliveryModernArea = deliveryModernArea;
        this.deliveryScooterBadge = deliveryScooterBadge;
        this.deliveryScooterCard = deliveryScooterCard;
        this.deliveryScooterImage = deliveryScooterImage;
        this.deliveryScooterSubtitle = deliveryScooterSubtitle;
        this.deliveryScooterTitle = deliveryScooterTitle;
        this.deliveryVanBadge = deliveryVanBadge;
        this.deliveryVanCard = deliveryVanCard;
        this.deliveryVanImage = deliveryVanImage;
        this.deliveryVanSubtitle = deliveryVanSubtitle;
        this.deliveryVanTitle = deliveryVanTitle;
        this.genericCloseImg = genericCloseImg;
        this.genericInformationArea = genericInformationArea;
        this.infoImg = infoImg;
        this.infoTitleSubTxt = infoTitleSubTxt;
        this.infoTitleTxt = infoTitleTxt;
        this.okBtn = okBtn;
    }

    /**
     * Uses the default component, null unless one was set on DataBindingUtil.
     */
    public static ActivityInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInformationBinding) bind(component, view, R.layout.activity_information);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root, so adding it again would
        // fail because it already has a parent.
        return (ActivityInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout parameters from the root element's XML are dropped
        // and the caller must attach the view itself.
        return (ActivityInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_information, (ViewGroup) null, false, component);
    }
}
