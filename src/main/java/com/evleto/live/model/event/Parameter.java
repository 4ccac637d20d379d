package com.evleto.live.model.event;

/**
 * Up to three loose values of a socket callback; readers cast them to the types of that message.
 */
public class Parameter {
    private Object first;
    private Object second;
    private Object third;

    public Parameter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object getThird() {
        return third;
    }

    public void setThird(Object third) {
        this.third = third;
    }
}
