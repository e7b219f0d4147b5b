/*
 * Holds the data for one ring entry as a serializable bean: a title, an audio URL, a singer, an
 * image URL, a duration string and a visibility flag. The no-argument constructor goes through the
 * masked constructor to fill every field with its default. The full constructor and each string
 * setter reject null, so the string fields are never null.
 */
package com.zenreria.zdzq.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RingEntity implements Serializable {

  private String title;
  private String audiourl;
  private String singer;
  private String imgurl;
  private String duration;
  /**
   * Plain boolean flag, so it takes no null check in the constructor or in setSetVisiable.
   */
  private boolean isSetVisiable;

  public RingEntity() {
    // Mask 63 is 1+2+4+8+16+32, which sets all six bits, so every field gets its default: four
    // empty strings for the text fields and false for the flag.
    this(null, null, null, null, null, false, 63, null);
  }

  public RingEntity(String title, String audiourl, String singer, String imgurl, String duration,
      boolean isSetVisiable) {
    // checkNotNullParameter throws as soon as any of the five strings is null, before any field is
    // assigned.
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(audiourl, "audiourl");
    Intrinsics.checkNotNullParameter(singer, "singer");
    Intrinsics.checkNotNullParameter(imgurl, "imgurl");
    Intrinsics.checkNotNullParameter(duration, "duration");
    this.title = title;
    this.audiourl = audiourl;
    this.singer = singer;
    this.imgurl = imgurl;
    this.duration = duration;
    this.isSetVisiable = isSetVisiable;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public RingEntity(String title, String audiourl, String singer, String imgurl, String duration,
      boolean isSetVisiable, int mask, DefaultConstructorMarker marker) {
    // Example: mask 16 sets only the duration bit, so duration becomes "" while the other five
    // arguments are kept as passed.
    this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : audiourl, (mask & 4) != 0 ? "" : singer,
        (mask & 8) != 0 ? "" : imgurl, (mask & 16) != 0 ? "" : duration,
        (mask & 32) != 0 ? false : isSetVisiable);
  }

  public final String getAudiourl() {
    return this.audiourl;
  }

  public final String getDuration() {
    return this.duration;
  }

  public final String getImgurl() {
    return this.imgurl;
  }

  public final String getSinger() {
    return this.singer;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean isSetVisiable() {
    return this.isSetVisiable;
  }

  public final void setAudiourl(String audiourl) {
    // The setters apply the same null rejection as the constructor.
    Intrinsics.checkNotNullParameter(audiourl, "<set-?>");
    this.audiourl = audiourl;
  }

  public final void setDuration(String duration) {
    Intrinsics.checkNotNullParameter(duration, "<set-?>");
    this.duration = duration;
  }

  public final void setImgurl(String imgurl) {
    Intrinsics.checkNotNullParameter(imgurl, "<set-?>");
    this.imgurl = imgurl;
  }

  public final void setSetVisiable(boolean isSetVisiable) {
    this.isSetVisiable = isSetVisiable;
  }

  public final void setSinger(String singer) {
    Intrinsics.checkNotNullParameter(singer, "<set-?>");
    this.singer = singer;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }
}
