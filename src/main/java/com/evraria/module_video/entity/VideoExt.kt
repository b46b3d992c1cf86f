/*
 * Picks random videos from the shared list and derives a daily repeatable number from text.
 */
package com.evraria.module_video.entity

import java.time.LocalDate
import kotlin.random.Random

/**
 * Shuffles a copy, so the receiver is unchanged; n above the size yields every element, negative n
 * throws.
 */
fun <T> List<T>.getRandomList(n: Int): MutableList<T> {
    return shuffled().take(n).toMutableList()
}

/** 获取随机视频列表 */
fun getRandomVideos(n: Int): MutableList<VideoEntity> = allVideoList.getRandomList(n)

fun String.getRandomNumber() = getRandomNumber(this)

/** 按文本和当天日期生成稳定的随机数 */
fun getRandomNumber(text: String, number: Int = 1, start: Int = 50, end: Int = 500): Int {
    val textHash: Int = text.hashCode()
    val currentDate = LocalDate.now()
    // Today's date, the text hash and number are packed into one seed, so the same text gives the
    // same result all day.
    val now = (currentDate.year.toLong() shl 32) or
            (currentDate.monthValue.toLong() shl 24) or
            (currentDate.dayOfMonth.toLong() shl 16) or
            (textHash.toLong() shl 8) or
            number.toLong()
    val random = Random(now)
    // With defaults the result lies in 50..500 inclusive; end below start makes nextInt throw.
    return start + random.nextInt(end - start + 1)
}
