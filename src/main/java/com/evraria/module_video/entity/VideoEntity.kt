/*
 * Holds one video's id, cover, title, author, intro, timestamp and number, all as strings.
 */
package com.evraria.module_video.entity

data class VideoEntity(
    val vid: String,
    val cover: String,
    val title: String,
    val author: String,
    val intro: String,
    val timestamp: String,
    val number: String
)
