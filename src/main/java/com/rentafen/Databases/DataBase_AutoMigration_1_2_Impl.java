/*
 * Adds the nullable INTEGER columns `sequence` and `showmore` to the `dash` table when Room
 * upgrades the schema from version 1 to version 2.
 */
package com.rentafen.Databases;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DataBase_AutoMigration_1_2_Impl extends Migration {
    public DataBase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase _db) {
        // Each ALTER adds one column; existing rows get NULL there.
        _db.execSQL("ALTER TABLE `dash` ADD COLUMN `sequence` INTEGER DEFAULT NULL");
        _db.execSQL("ALTER TABLE `dash` ADD COLUMN `showmore` INTEGER DEFAULT NULL");
    }
}
