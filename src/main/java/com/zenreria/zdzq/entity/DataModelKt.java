/*
 * Picks one entry at random from a fixed list of twenty Chinese encouragement messages and returns
 * it. The list is rebuilt on every call, and no state is kept between calls.
 */
package com.zenreria.zdzq.entity;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import java.util.List;

public final class DataModelKt {
  public static final String generateRandomMessage() {
    List<String> messages = CollectionsKt.listOf(
        "今天你会感觉到梦幻和舒适，想和重要的人一起分享很多有意思的事情。",
        "你有冲动想完成自己以前不敢去想的梦想，想变成更强大的人。",
        "今天适合与家人和朋友共度时光，享受生活的小确幸。",
        "你可能会遇到一些挑战，但这是让你变得更好的机会。",
        "新的开始就在眼前，勇敢地迈出第一步吧！",
        "保持乐观，你的努力很快就会有回报。",
        "今天的你充满了创意，不妨尝试一些新的想法和计划。",
        "与其焦虑未来，不如专注于当下，你会发现更多的可能性。",
        "不要害怕失败，每一次跌倒都是成长的机会。",
        "相信自己的直觉，它会指引你走向正确的方向。",
        "你会遇到愿意帮助你的人，学会接受别人的善意。",
        "今天是解决旧问题的好时机，别再拖延。",
        "放下过去的包袱，你会感受到前所未有的轻松。",
        "坚持你所热爱的事，它会为你带来更多的满足感。",
        "好运正在路上，请耐心等待属于你的惊喜。",
        "今天的你充满魅力，适合认识新朋友或开展社交活动。",
        "生活中小的成功也值得庆祝，不要忽视它们。",
        "学会感恩，让你的心灵更加富足。",
        "你很快会找到困境的突破口，坚持下去！",
        "无论天气如何，记得保持心中的阳光。");

    // nextInt(size) returns a value from 0 to size-1, so with 20 messages the index runs 0..19 and
    // stays within the list.
    return messages.get(Random.Default.nextInt(messages.size()));
  }
}
