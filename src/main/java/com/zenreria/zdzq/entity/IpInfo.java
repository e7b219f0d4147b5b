package com.zenreria.zdzq.entity;

/** The IP lookup's answer. */
public class IpInfo {
    private String ip;

    public String getIp() {
        return ip;
    }
}
