package com.model;

/**
 * One filter of the wallet's transaction list (all, credit or debit): its icon, title, whether it
 * is the chosen one, and its type number (1 all, 2 credit, 3 debit).
 */
public class TransactionTypesModel {

    private final int iconRes;
    private final String title;
    private boolean selected;
    private final int catType;

    public TransactionTypesModel(int iconRes, String title, boolean selected, int catType) {
        this.iconRes = iconRes;
        this.title = title;
        this.selected = selected;
        this.catType = catType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCatType() {
        return catType;
    }
}
