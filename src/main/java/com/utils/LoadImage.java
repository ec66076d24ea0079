/*
 * Wraps Picasso image loading: bind turns a blank URL into null so nothing is requested, and the
 * builder collects the error image, placeholder and listener before build starts the request.
 * build maps Picasso's success and failure callbacks onto the listener's two methods.
 */
package com.utils;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads an image URL into an ImageView with Picasso, telling a listener how it went.
 */
public class LoadImage {

    public interface PicassoListener {
        void onError();

        void onSuccess();
    }

    /** The URL to load; a blank one loads nothing, so the placeholder stays. */
    public static String bind(String url) {
        // checkText rejects null and whitespace-only text, so " a.png " yields "a.png" and "   "
        // yields null.
        return Utils.checkText(url) ? url.trim() : null;
    }

    public static class builder {
        private final String url;
        private final ImageView imageView;
        private int errorImage;
        private int placeholderImage;
        private PicassoListener listener;

        public builder(String url, ImageView imageView) {
            this.url = url;
            this.imageView = imageView;
        }

        public builder setPicassoListener(PicassoListener listener) {
            this.listener = listener;
            return this;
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
            // With no view to load into, no request is made and the listener is never called.
            if (imageView == null) {
                return;
            }
            RequestCreator request = Picasso.get().load(url);
            // A resource id of 0 means unset, since the fields start at 0; only non-zero ids are
            // passed to Picasso.
            if (errorImage != 0) {
                request.error(errorImage);
            }
            if (placeholderImage != 0) {
                request.placeholder(placeholderImage);
            }
            request.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // The exception is not passed on; listeners only learn that loading failed.
                    if (listener != null) {
                        listener.onError();
                    }
                }
            });
        }
    }
}
