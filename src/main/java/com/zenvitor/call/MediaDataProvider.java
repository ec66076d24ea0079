package com.zenvitor.call;

/**
 * Who to reach: the number a call or message goes to.
 */
public class MediaDataProvider {
    public String phoneNumber;
}
