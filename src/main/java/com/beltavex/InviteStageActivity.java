package com.beltavex;

import com.activity.ParentActivity;

/**
 * Placeholder for the sign-up's invite step, which the first commit does not hold: it exists only
 * so NameStageActivity, which opens it when the referral scheme is on, compiles. It shows nothing.
 */
public class InviteStageActivity extends ParentActivity {
}
