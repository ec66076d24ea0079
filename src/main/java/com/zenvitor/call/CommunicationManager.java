package com.zenvitor.call;

/**
 * The ways the app can reach another member.
 */
public class CommunicationManager {
    public enum TYPE {
        PHONE_CALL, VIDEO_CALL, VOIP_CALL, CHAT
    }
}
