/*
 * Draws 5000 values from the random helpers of SignInImages and NetUtils. Every possible value
 * must appear, and none outside the expected range.
 */
package com.zenreria.zdzq.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class RandomPicksTest {

    @Test
    public void picksReachEveryEntryAndNoneBeyond() {
        Set<Integer> images = new HashSet<>();
        Set<String> backgrounds = new HashSet<>();
        Set<Integer> ints = new HashSet<>();
        // 5000 draws make it very unlikely that any one of 49 image ids is never drawn.
        for (int i = 0; i < 5000; i++) {
            images.add(SignInImages.randomImageId());
            backgrounds.add(NetUtils.randomBackgroundUrl());
            ints.add(NetUtils.randomInt(3, 7));
        }
        assertEquals(49, SignInImages.getImageIds().size());
        assertEquals(new HashSet<>(SignInImages.getImageIds()), images);
        assertEquals(8, backgrounds.size());
        // randomInt(3, 7) gives 3 to 6, so the upper bound is excluded.
        assertEquals(Set.of(3, 4, 5, 6), ints);
    }
}
