package com.evraria.entity

/*
* svg_paint
*  基础涂色
* */
data class SvgPaintEntity(
    val id: String,
    val xian_file: String,
    val oss_file: String,
    val svg_file: String,
    val name: String,
    val kind_fst: String,
    val kind_scd: String
)
