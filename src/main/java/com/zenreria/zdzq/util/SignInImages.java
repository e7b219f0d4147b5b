/*
 * Holds the mipmap ids of the sign-in images and picks one at random. randomImageId rebuilds the
 * full list on each call and indexes it with a fixed bound, so that bound must equal the list's
 * size.
 */
package com.zenreria.zdzq.util;

import com.uhkydt.flqyada.izydgoa.R;

import java.util.ArrayList;
import java.util.Random;

public class SignInImages {

    public static Integer randomImageId() {
        Random random = new Random();
        // The bound 49 matches the 49 entries added below, giving indexes 0 to 48. If the list
        // changes size without changing this bound, new entries are never picked, or a removal
        // throws IndexOutOfBoundsException.
        int i = random.nextInt(49);
        return getImageIds().get(i);
    }


    /**
     * Returns a new mutable list on each call, so callers can modify it without affecting later
     * calls.
     */
    public static ArrayList<Integer> getImageIds() {
        ArrayList<Integer> imageIds = new ArrayList<>();
        //添加到动态列表
        imageIds.add(R.mipmap.qd_01);
        imageIds.add(R.mipmap.qd_02);
        imageIds.add(R.mipmap.qd_03);
        imageIds.add(R.mipmap.qd_04);
        imageIds.add(R.mipmap.qd_05);
        imageIds.add(R.mipmap.qd_06);
        imageIds.add(R.mipmap.qd_07);
        imageIds.add(R.mipmap.qd_08);
        imageIds.add(R.mipmap.qd_09);
        imageIds.add(R.mipmap.qd_10);
        imageIds.add(R.mipmap.qd_11);
        imageIds.add(R.mipmap.qd_12);
        imageIds.add(R.mipmap.qd_13);
        imageIds.add(R.mipmap.qd_14);
        imageIds.add(R.mipmap.qd_15);
        imageIds.add(R.mipmap.qd_16);
        imageIds.add(R.mipmap.qd_17);
        imageIds.add(R.mipmap.qd_18);
        imageIds.add(R.mipmap.qd_19);
        // The sequence goes from qd_19 straight to qd_21, so index 19 maps to qd_21.
        imageIds.add(R.mipmap.qd_21);
        imageIds.add(R.mipmap.qd_22);
        imageIds.add(R.mipmap.qd_23);
        imageIds.add(R.mipmap.qd_24);
        imageIds.add(R.mipmap.qd_25);
        imageIds.add(R.mipmap.qd_26);
        imageIds.add(R.mipmap.qd_27);
        imageIds.add(R.mipmap.qd_28);
        imageIds.add(R.mipmap.qd_29);
        imageIds.add(R.mipmap.qd_30);
        imageIds.add(R.mipmap.qd_31);
        imageIds.add(R.mipmap.qd_32);
        imageIds.add(R.mipmap.qd_33);
        imageIds.add(R.mipmap.qd_34);
        imageIds.add(R.mipmap.qd_35);
        imageIds.add(R.mipmap.qd_36);
        imageIds.add(R.mipmap.qd_37);
        imageIds.add(R.mipmap.qd_38);
        imageIds.add(R.mipmap.qd_39);
        imageIds.add(R.mipmap.qd_40);
        imageIds.add(R.mipmap.qd_41);
        // qd_43 comes before qd_42, so index 40 is qd_43 and index 41 is qd_42.
        imageIds.add(R.mipmap.qd_43);
        imageIds.add(R.mipmap.qd_42);
        imageIds.add(R.mipmap.qd_44);
        imageIds.add(R.mipmap.qd_45);
        imageIds.add(R.mipmap.qd_46);
        imageIds.add(R.mipmap.qd_47);
        imageIds.add(R.mipmap.qd_48);
        imageIds.add(R.mipmap.qd_49);
        imageIds.add(R.mipmap.qd_50);

        // 19 + 21 + 2 + 7 = 49 entries in all.
        return imageIds;
    }
}
