/*
 * Knowledge articles as a data class, so two articles are equal when all five fields match;
 * getData2() supplies the built-in four.
 */
package com.zenreria.zdzq.entity

import com.uhkydt.flqyada.izydgoa.R

/**
 * A knowledge article: iv and img are its picture, shortDes the line shown in the list.
 */
data class XZDataModel(val iv: Int, val title: String, val content: String, val img: Int, val shortDes: String) {
    companion object {
        /**
         * Builds a new list on every call; each article uses the same mipmap for both iv and img.
         */
        fun getData2(): List<XZDataModel> = listOf(
            XZDataModel(R.mipmap.article, "白噪音是什么", "白噪音是一种在各个频率上能量大致相同的声音，像雨声、风声和流水声。它能盖住环境中突然出现的杂音，让大脑不再被打断，因此常被用来帮助入睡和集中注意力。", R.mipmap.article, "认识白噪音"),
            XZDataModel(R.mipmap.article, "睡前放松的方法", "睡前一小时放下手机，调暗灯光，做几次缓慢的深呼吸：吸气四秒，屏住四秒，呼气六秒。配合轻柔的自然声音，身体会更快进入放松状态。", R.mipmap.article, "三个简单的睡前习惯"),
            XZDataModel(R.mipmap.article, "专注工作的声音", "持续而平稳的背景声可以减少分心。把音量调到刚好能听见的程度，每工作二十五分钟休息五分钟，效率会更高。", R.mipmap.article, "用声音帮助专注"),
            XZDataModel(R.mipmap.article, "冥想入门", "找一个安静的地方坐好，把注意力放在呼吸上。走神时不必责备自己，只需轻轻把注意力带回呼吸。每天五分钟，坚持一周就能感到变化。", R.mipmap.article, "每天五分钟的练习")
        )
    }
}
