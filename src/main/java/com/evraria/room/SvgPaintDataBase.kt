/*
 * Lazily builds one shared Room database, filled on first creation from the bundled asset of the
 * same file name, and hands out its DAO.
 */
package com.evraria.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evraria.entity.SvgPaintEntity
import com.evraria.lib_base.BaseApplication

@Database(
    entities = [SvgPaintEntity::class],
    version = 1,
    exportSchema = false
)
abstract class SvgPaintDataBase : RoomDatabase() {
    abstract fun dao(): SvgPaintDao

    companion object {
        private const val RoomDataName = "svg_paint.db"

        /**
         * Volatile, so an instance written under the lock is seen by callers that skip the lock.
         */
        @Volatile
        private var INSTANCE: SvgPaintDataBase? = null

        /**
         *  获取本地数据
         */
        fun getDataBase(): SvgPaintDataBase {
            // Once set, the cached instance is returned without locking.
            return INSTANCE ?: synchronized(this) {
                // The asset copy happens only when no database file exists yet, so later launches
                // keep the file already on the device.
                val instance = Room.databaseBuilder(
                    BaseApplication.getApplication(),
                    SvgPaintDataBase::class.java,
                    RoomDataName
                )
                    .createFromAsset(RoomDataName)
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
