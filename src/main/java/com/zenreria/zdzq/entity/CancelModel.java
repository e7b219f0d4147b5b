package com.zenreria.zdzq.entity;

/** The API's answer to a report. */
public class CancelModel {
    public int code;
    public String msg;
}
