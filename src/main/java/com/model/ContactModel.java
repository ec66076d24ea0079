package com.model;

/**
 * A contact the member picked (stored as JSON under BFSE_SELECTED_CONTACT).
 */
public class ContactModel {
    /** The stored contact is to be dropped when the language or currency changes. */
    public boolean shouldremove;
}
