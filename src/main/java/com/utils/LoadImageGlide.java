package com.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (a URL or a drawable id) into an ImageView with Glide.
 */
public class LoadImageGlide {

    /** The source to load: a URL text or a drawable resource id. */
    public static Object bind(String url) {
        return url;
    }

    public static Object bind(Integer resId) {
        return resId;
    }

    public static class builder {
        private final Context context;
        private final Object source;
        private final ImageView imageView;
        private int errorImage;
        private int placeholderImage;

        public builder(Context context, Object source, ImageView imageView) {
            this.context = context;
            this.source = source;
            this.imageView = imageView;
        }

        public builder setErrorImagePath(int resId) {
            this.errorImage = resId;
            return this;
        }

        public builder setPlaceholderImagePath(int resId) {
            this.placeholderImage = resId;
            return this;
        }

        public void build() {
            if (imageView == null) {
                return;
            }
            RequestOptions options = new RequestOptions();
            if (errorImage != 0) {
                options = options.error(errorImage);
            }
            if (placeholderImage != 0) {
                options = options.placeholder(placeholderImage);
            }
            // An empty URL loads nothing, which shows the error image when one is set.
            Object model = source instanceof String && !Utils.checkText((String) source) ? null : source;
            RequestBuilder<?> request = Glide.with(context).load(model);
            request.apply(options).into(imageView);
        }
    }
}
