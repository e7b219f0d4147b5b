package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A stored sound: content is its URI, img its picture, type its category (白噪音, 更多白噪音,
 * 白噪音频道1 or 白噪音频道2).
 */
public class ZxModel extends LitePalSupport implements Serializable {
    public String title;
    public String img;
    public String content;
    public String type;
}
