package com.zenmevel.user;

/**
 * Data-binding variable ids of this app. Its layouts declare no variables, so only the catch-all
 * id _all exists.
 */
public class BR {
    public static final int _all = 0;
}
