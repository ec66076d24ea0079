/*
 * Orders delivery entries by ascending sequence id when built with "SequenceId"; any other field
 * name orders them by ascending distance.
 */
package com.zenvitor.files;

import com.model.Multi_Delivery_Data;

import java.util.Comparator;

public class MapComparator implements Comparator<Multi_Delivery_Data> {
    public final String sortField;

    public MapComparator(String sortFieldName) {
        sortField = sortFieldName;
    }

    @Override
    public int compare(Multi_Delivery_Data object1, Multi_Delivery_Data object2) {
        if(sortField.equals("SequenceId")){

            // Sequence ids 3 and 7 give -4, so 3 sorts first.
            return object1.getSequenceId() - object2.getSequenceId();

        }

        if (object1.getDistance() < object2.getDistance())
            return -1;
        else if (object1.getDistance() > object2.getDistance())
            return 1;
        else
            return 0;
    }
}
