/*
 * Mutable holder pairing a string payload with an integer type code, read and written only through
 * its accessors.
 */
package com.cyvavex.kwc.model;

public class TaskConfigResponse2 {

    private String Data;
    private int Type;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
