/*
 * Pairs a beauty setting type with its adjustable integer value; the type cannot change after
 * construction.
 */
package com.evleto.live.ui.beauty;

public class BeautyValue {

    private int value;
    private int type;

    public BeautyValue(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }


    @Override
    public boolean equals(Object obj) {
        // Only the type is compared, so (1, 30) equals (1, 80).
        return obj instanceof BeautyValue && ((BeautyValue) obj).type == type;
    }
}
