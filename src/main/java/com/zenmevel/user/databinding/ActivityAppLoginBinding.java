/*
 * Gives screen code final references to the id-bearing views of the activity_app_login layout: a
 * header with language and currency areas, an app-name image, a ViewPager banner with a
 * RectIndicator, and a next button with its text and arrow. The concrete class maps the views from
 * the inflated tree and passes them to the constructor. The static bind and inflate methods create
 * instances for R.layout.activity_app_login, using the default component unless one is passed.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmevel.user.R;
import com.view.MTextView;

import io.github.alnorel.viewpagerindicator.indicator.RectIndicator;

public abstract class ActivityAppLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appNameTxt;

    /**
     * The dots indicator is a separate field; nothing in this class links it to the pager.
     */
    @NonNull
    public final ViewPager bannerViewPager;

    @NonNull
    public final AppCompatImageView countrydropimage;

    @NonNull
    public final MTextView currancyText;

    @NonNull
    public final LinearLayout currencyarea;

    @NonNull
    public final RectIndicator dotsIndicator;

    @NonNull
    public final LinearLayout headerSelectors;

    @NonNull
    public final MTextView languageText;

    @NonNull
    public final LinearLayout languagearea;

    @NonNull
    public final AppCompatImageView nextArrow;

    /**
     * Typed as FrameLayout rather than a button class; the next label and arrow are separate
     * fields.
     */
    @NonNull
    public final FrameLayout nextBtn;

    @NonNull
    public final MTextView nextButtonText;

    @NonNull
    public final RelativeLayout topArea;

    /**
     * Stores the 13 views in alphabetical field order. The concrete class passes 0 for
     * _localFieldCount because nothing here is observed, and argument order must match that
     * class's bindings indexes.
     */
    public ActivityAppLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appNameTxt, ViewPager bannerViewPager, AppCompatImageView countrydropimage,
        MTextView currancyText, LinearLayout currencyarea, RectIndicator dotsIndicator,
        LinearLayout headerSelectors, MTextView languageText, LinearLayout languagearea,
        AppCompatImageView nextArrow, FrameLayout nextBtn, MTextView nextButtonText,
        RelativeLayout topArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameTxt = appNameTxt;
        this.bannerViewPager = bannerViewPager;
        this.countrydropimage = countrydropimage;
        this.currancyText = currancyText;
        this.currencyarea = currencyarea;
        this.dotsIndicator = dotsIndicator;
        this.headerSelectors = headerSelectors;
        this.languageText = languageText;
        this.languagearea = languagearea;
        this.nextArrow = nextArrow;
        this.nextBtn = nextBtn;
        this.nextButtonText = nextButtonText;
        this.topArea = topArea;
    }

    /**
     * Wraps an already inflated root of this layout, using the default component.
     */
    public static ActivityAppLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library's mapper returns the Impl subclass for this layout
        // id.
        return (ActivityAppLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_app_login);
    }

    @NonNull
    public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the root's XML layout params are not resolved against
        // any parent, and the caller adds the root itself.
        return (ActivityAppLoginBinding)inflateInternal(inflater, R.layout.activity_app_login, null, false, component);
    }

    @NonNull
    public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the intended parent so the root gets layout params from it; attachToRoot true also
        // adds the root to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach inflateInternal with the same layout id, differing only in
        // parent, attach flag and component.
        return (ActivityAppLoginBinding)inflateInternal(inflater, R.layout.activity_app_login, root, attachToRoot, component);
    }
}
