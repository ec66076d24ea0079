/*
 * Maps a fixed set of font weights to string resources that name font asset files, then loads the
 * matching typeface and reads the font's full name from that file. Every lookup first refreshes
 * the shared static context. When the context is absent, a lookup returns an empty string or null
 * instead of reading assets.
 */
package com.gartavan;

import android.content.Context;
import android.graphics.Typeface;

import com.project.files.R;
import com.service.utils.DataInfo;

import java.io.IOException;

public class SystemFont extends DataInfo {
    public static Context appContext;

    public enum FontStyle {
        DEFAULT(R.string.defaultFont), LIGHT(R.string.system_light), REGULAR(R.string.system_regular),
        MEDIUM(R.string.system_medium), SEMI_BOLD(R.string.system_semi_bold), BOLD(R.string.system_bold);

        public String resValue = "";
        public String name = "";
        public int resID;
        public Typeface font = null;

        /**
         * Runs once per constant when the enum initializes. If the context is null at that moment,
         * resValue, name and font keep their defaults for the life of the process.
         */
        FontStyle(int r) {
            resID = r;
            initAppContext();
            if (appContext == null) return;
            resValue = appContext.getResources().getString(r);
            font = Typeface
                    .createFromAsset(appContext
                            .getAssets(),appContext.getResources().getString(r));
            // Only an IOException from opening or parsing is caught, and it leaves name empty.
            try {
                name = FontFileReader.readTTF(appContext.getAssets().open(appContext.getResources().getString(r)))
                        .getFullName();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds a new array on each call, so a caller may change it without affecting others.
         */
        public static FontStyle [] allStyles(){
           return new FontStyle[]{DEFAULT, LIGHT, REGULAR,MEDIUM, SEMI_BOLD, BOLD};
        }
    }

    public static void initAppContext() {
        appContext = getAppContext();
    }

    /**
     * Reopens and parses the asset on every call instead of using the cached name field.
     */
    public static String getFontName(FontStyle v) {
        initAppContext();
        if (appContext == null) return "";
        String name = "";
        try {
            name = FontFileReader.readTTF(appContext.getAssets().open(appContext.getResources().getString(v.resID)))
                    .getFullName();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return name;
    }

    public Typeface getFont(FontStyle v) {
        initAppContext();
        if (appContext == null) return null;
        return Typeface.createFromAsset(appContext.getAssets(), appContext.getResources().getString(v.resID));
    }

    public String getFontResource(FontStyle v) {
        initAppContext();
        if (appContext == null) return "";
        return appContext.getResources().getString(v.resID);
    }
}
