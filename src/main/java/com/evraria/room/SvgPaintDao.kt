/*
 * Room query that returns paint entities whose classify column contains the given text anywhere.
 */
package com.evraria.room

import androidx.room.Dao
import androidx.room.Query
import com.evraria.entity.SvgPaintEntity

@Dao
interface SvgPaintDao {

    @Query("SELECT * FROM SvgPaintEntity WHERE classify like '%' ||:classify|| '%'")
    fun queryClassify(classify:String): List<SvgPaintEntity>
}
