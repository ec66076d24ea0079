package com.zenvitor.files;

import com.zenmevel.user.R;
import com.session.Session;
import com.utils.Json;

public final class DoraProfileImageUtils {

    /**
     * Placeholder avatar for the passenger, chosen by the saved user's gender.
     */
    public static int passengerFallbackAvatar() {
        String gender = Json.get("eGender", Session.Data.USER_DATA.getObj());
        // Matched case-insensitively; a null, missing or other gender gets the default avatar.
        if ("Female".equalsIgnoreCase(gender)) {
            return R.mipmap.ic_no_pic_user_female;
        }
        return R.mipmap.ic_no_pic_user;
    }
}
