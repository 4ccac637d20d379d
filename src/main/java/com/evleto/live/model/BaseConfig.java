/*
 * Holds an id, a name and a data string; only id and data have getters.
 */
package com.evleto.live.model;

public class BaseConfig {
    private int id;
    private String name;
    private String data;

    public int getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
