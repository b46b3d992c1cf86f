package com.evraria.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/*
* svg_paint
*  基础涂色
* */
@Entity
data class SvgPaintEntity(
    @PrimaryKey
    val id: String,
    val xian_file: String,
    val oss_file: String,
    val svg_file: String,
    val name: String,
    val kind_fst: String,
    val kind_scd: String,
    /** The tab keys that the picture belongs to, matched as a substring by queryClassify. */
    val classify: String
)
