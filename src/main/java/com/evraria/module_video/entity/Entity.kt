/*
 * Parses two bundled JSON assets into video lists the first time these top-level values are used,
 * then joins them into one mutable list, with the first file's entries first.
 */
package com.evraria.module_video.entity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils

/** 视频实体列表 */
val vList1: List<VideoEntity> = GsonUtils.fromJson<List<VideoEntity>>(
    ResourceUtils.readAssets2String("video.json"),
    GsonUtils.getListType(VideoEntity::class.java)
)

/**
 * Parsed the same way from the second asset, so its entries follow vList1's in allVideoList.
 */
val vList2: List<VideoEntity> = GsonUtils.fromJson<List<VideoEntity>>(
    ResourceUtils.readAssets2String("video2.json"),
    GsonUtils.getListType(VideoEntity::class.java)
)

/** 所有视频列表 */
val allVideoList = (vList1 + vList2).toMutableList()
