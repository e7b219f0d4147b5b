/*
 * Supplies fixed sets of remote image addresses for banners, splash, covers and posters, and the
 * drawable ids for four tab icons. Each getter builds a new list from a literal array on every
 * call. Nothing is shared between getters and there is no required call order. An item's position
 * in a list is its only identifier, so reordering entries changes what each index shows.
 */
package com.zenreria.zdzq.util;

import com.uhkydt.flqyada.izydgoa.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageUrls {

    /**
     * Stateless singleton; all getters can be called through it from anywhere.
     */
    public static final ImageUrls INSTANCE = new ImageUrls();

    private ImageUrls() {
    }


    /**
     * Seven banner image addresses, in display order. Kotlin listOf over an array gives a
     * fixed-size list, so callers should treat the result as read-only.
     */
    public final List<String> getBannerUrls() {

        return CollectionsKt.listOf(new String[]{"http://p0.itc.cn/q_70/images03/20201212/131b317f1fec4d8eb5cd063d35ef345d.jpeg",
                "https://gd-hbimg.huaban.com/8bd5c4d3097dd5b37c7b1db8ee552bafab5dcd9e215875-NksTQr_fw658webp",
                "http://inews.gtimg.com/newsapp_bt/0/13969181974/1000",
                "https://gd-hbimg.huaban.com/b6e76600f82bf98d729d6d701f699a4da54b23dc7170-3d2nH9_fw658webp",
                "https://gd-hbimg.huaban.com/a6183b9d457f5a3e3ce485b6ea25691c0a2eae1962709-DOex6X_fw658webp",
                "https://gd-hbimg.huaban.com/e5270d027fd13a3923e2ed1c77c3b04eff524bfc1a7dc-sVANBG_fw658webp",
                "https://gd-hbimg.huaban.com/2cfc6fa68d4936028545f8ab37230b523bca48dd12014-hVdZ5a_fw658webp"

        });

    }

    /**
     * Seven splash image addresses. They are served from several hosts over both http and https,
     * so the loader must accept both schemes.
     */
    public final List<String> getSplashUrls() {
        return CollectionsKt.listOf(new String[]{
                "https://i04piccdn.sogoucdn.com/db7666d5e9f9f268",
                "https://i03piccdn.sogoucdn.com/21be60b02d52ad6f",
                "https://i02piccdn.sogoucdn.com/3e008eaa9e33b5e9",
                "https://i02piccdn.sogoucdn.com/97c4c80b37bdeb0a",
                "https://i01piccdn.sogoucdn.com/6ae36f92b9e988f8",
                "https://p4.itc.cn/q_70/images03/20220120/293b9a73cd1440c6a423228fd230b86f.jpeg",
                "http://5b0988e595225.cdn.sohucs.com/images/20191227/3836a3e263db48cfbe0289f3fd2cb513.JPG"
        });
    }



    /**
     * Seven cover image addresses. Two of them are proxy addresses whose query string carries the
     * encoded source image and thumbnail, quality and type parameters. They must be kept exactly
     * as written, because re-encoding the query would point them at a different resource.
     */
    public final List<String> getCoverUrls() {
        return CollectionsKt.listOf(new String[]{
                "https://iknow-pic.cdn.bcebos.com/6609c93d70cf3bc7c7c8ae79c300baa1cc112a5e",
                "https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2020%2F0313%2Fbfd1fbbej00q74o5m006qc000xc00rgm.jpg&thumbnail=650x2147483647&quality=80&type=jpg",
                "https://img2.doubanio.com/view/note/large/public/p128038614-1.jpg",
                "https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2021%2F1117%2F781f329bj00r2ob7o0016d200kt00q1g00kt00q1.jpg&thumbnail=650x2147483647&quality=80&type=jpga",
                "http://p5.itc.cn/images01/20210111/5faf3a3caef842bd902d8e957a17c7da.png",
                "https://p3.music.126.net/H02FMDYlqp9yfEDQZA-W8w==/19188676928186813.jpg",
                "https://pic.7y7.com/Uploads/Former/20143/20140305105726898_450_0.jpg"
        });
    }

    /**
     * Four mipmap resource ids for tab icons, in tab order. The list starts at tab2_ic2, so index
     * 0 maps to that icon, not to tab2_ic1.
     */
    public final List<Integer> getTabIconIds() {
        return CollectionsKt.listOf(new Integer[]{
                R.mipmap.tab2_ic2,
                R.mipmap.tab2_ic3,
                R.mipmap.tab2_ic4,
                R.mipmap.tab2_ic5
        });
    }

    /**
     * Thirteen poster image addresses. Eleven come from one image host and the last two from
     * others. An index taken from another list's size can exceed this one's range, or miss its
     * later entries.
     */
    public final List<String> getPosterUrls() {
        return CollectionsKt.listOf(new String[]{
                "https://gd-hbimg.huaban.com/a8436d0231fed9d1060f0f7c43df64fcd4ac68d3589ec-I6udyq_fw658webp",
                "https://gd-hbimg.huaban.com/32535391fa59d3c04dd832818ccf6ba917bb03b02767c-w7q4ga_fw658webp",
                "https://gd-hbimg.huaban.com/47e017a7353921713e659d182c9ec427fa2d8a602f2c9-vOuxO0_fw658webp",
                "https://gd-hbimg.huaban.com/a0c79e9cba372ba14b745790d94f23135b12906851316-Ki8w9n_fw658webp",
                "https://gd-hbimg.huaban.com/92330754a5e33daf1c4b7e9f8e505eb2e9e2e3bb4fa55-55sKY5_fw658webp",
                "https://gd-hbimg.huaban.com/25e0c2fc052ddf5b72ce2a2b9a33d332c73da55cb740-81Ecxb_fw658webp",
                "https://gd-hbimg.huaban.com/afcd3850b1f16944f0dabe3188cdc875c2aa3fc51a444-mukMyo_fw658webp",
                "https://gd-hbimg.huaban.com/6c53f1e7e25f4e008d60c8e30ea60a6171440f2d16ca6-UeJsfM_fw658webp",
                "https://gd-hbimg.huaban.com/a8e5ae6a674e36687cac077cbacca5d2b5ba0f0c13e20-duk3rg_fw658webp",
                "https://gd-hbimg.huaban.com/1908c6607de3967c02c13ee2aed520a8953d12e289244-MVrag8_fw658webp",
                "https://gd-hbimg.huaban.com/91bf7d42d3a356751c1d95141665bff680650d76203b5-cSCmd6_fw658webp",
                "http://pic.huitu.com/pic/20190526/1165712_20190526203622769060_0.jpg",
                "http://img.tukuppt.com/photo-small/18/11/18/25/81/181118258101.jpg"
        });
    }
}
