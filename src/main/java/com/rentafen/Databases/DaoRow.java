/*
 * Static, stateless helpers: a DAO builds SQL from a column array with insertSql or updateSql,
 * wraps it once in an adapter or shared statement, then on each call binds a value array produced
 * in that same column order. Reads pair query with list or first, which hand each cursor row to a
 * Reader. Writes go through inTransaction, which commits only when the work finishes without
 * throwing.
 */
package com.rentafen.Databases;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import kotlin.Unit;

/**
 * What the hand-kept DAO implementations share: SQL for a column list, null-aware binding of
 * column values in column order, null-aware reads by column name, converters that pass null
 * through, and query and write runs in the shape Room generates.
 */
final class DaoRow {
  private DaoRow() {
  }

  /**
   * Maps the cursor's current row to one object; list and first move the cursor, the reader only
   * reads it.
   */
  interface Reader<T> {
    T read(Cursor cursor);
  }

  /**
   * Example: insertSql("INSERT", "t", "a", "b") gives INSERT INTO `t` (`a`,`b`) VALUES (?,?), one
   * placeholder per column.
   */
  static String insertSql(String verb, String table, String... columns) {
    final StringBuilder _sql = new StringBuilder(verb).append(" INTO `").append(table).append("` (");
    for (int _i = 0; _i < columns.length; _i++) _sql.append(_i == 0 ? "`" : ",`").append(columns[_i]).append('`');
    _sql.append(") VALUES (");
    for (int _i = 0; _i < columns.length; _i++) _sql.append(_i == 0 ? "?" : ",?");
    return _sql.append(')').toString();
  }

  /**
   * Example: updateSql("t", "id", "a", "b") gives UPDATE OR ABORT `t` SET `a` = ?,`b` = ? WHERE
   * `id` = ?, so the key is the last value bound.
   */
  static String updateSql(String table, String key, String... columns) {
    final StringBuilder _sql = new StringBuilder("UPDATE OR ABORT `").append(table).append("` SET ");
    for (int _i = 0; _i < columns.length; _i++) _sql.append(_i == 0 ? "`" : ",`").append(columns[_i]).append("` = ?");
    return _sql.append(" WHERE `").append(key).append("` = ?").toString();
  }

  /**
   * Booleans bind as 1 or 0, Integer and Long as long, Float and Double as double; any other
   * non-null value is cast to String, which throws ClassCastException for another type.
   */
  static void bind(SupportSQLiteProgram statement, int index, Object value) {
    if (value == null) {
      statement.bindNull(index);
    } else if (value instanceof Boolean) {
      statement.bindLong(index, (Boolean) value ? 1 : 0);
    } else if (value instanceof Integer || value instanceof Long) {
      statement.bindLong(index, ((Number) value).longValue());
    } else if (value instanceof Float || value instanceof Double) {
      statement.bindDouble(index, ((Number) value).doubleValue());
    } else {
      statement.bindString(index, (String) value);
    }
  }

  static void bindAll(SupportSQLiteProgram statement, Object... values) {
    // SQLite parameter indices start at 1, so item 0 binds to index 1.
    for (int _i = 0; _i < values.length; _i++) bind(statement, _i + 1, values[_i]);
  }

  /**
   * Puts the WHERE key after the column values: 7 values become 8, with the key at index 7.
   */
  static Object[] append(Object[] values, Object key) {
    final Object[] _all = java.util.Arrays.copyOf(values, values.length + 1);
    _all[values.length] = key;
    return _all;
  }

  /** An entity adapter binding the values the function gives, in column order (keys last). */
  static <T> EntityInsertionAdapter<T> inserter(RoomDatabase db, String sql, Function<T, Object[]> values) {
    return new EntityInsertionAdapter<T>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return sql;
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final T entity) {
        bindAll(statement, values.apply(entity));
      }
    };
  }

  static <T> EntityDeletionOrUpdateAdapter<T> updater(RoomDatabase db, String sql, Function<T, Object[]> values) {
    return new EntityDeletionOrUpdateAdapter<T>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return sql;
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final T entity) {
        bindAll(statement, values.apply(entity));
      }
    };
  }

  static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        return sql;
      }
    };
  }

  /** A query with its arguments bound in order. */
  static RoomSQLiteQuery query(String sql, Object... args) {
    // acquire takes a query from Room's pool sized for the given argument count, so the SQL needs
    // exactly one placeholder per argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bindAll(_statement, args);
    return _statement;
  }

  /**
   * One null-safe step into a nested object: a null owner gives null without calling the getter.
   */
  static <T, R> R get(T owner, Function<T, R> getter) {
    return owner == null ? null : getter.apply(owner);
  }

  /**
   * Null stays null, so a missing list is stored as NULL and not converted.
   */
  static <T> String json(T value, Function<T, String> converter) {
    return value == null ? null : converter.apply(value);
  }

  static <T> T parse(String text, Function<String, T> converter) {
    return text == null ? null : converter.apply(text);
  }

  /**
   * True only when every listed column is NULL; it stops at the first non-null one, and a column
   * absent from the cursor throws. An empty column list gives true.
   */
  static boolean isNull(Cursor cursor, String... columns) {
    for (String _column : columns) {
      if (!cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, _column))) return false;
    }
    return true;
  }

  static String str(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  static Integer integer(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getInt(_index);
  }

  static Long lng(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getLong(_index);
  }

  /**
   * Any non-zero integer reads as true.
   */
  static Boolean bool(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getInt(_index) != 0;
  }

  static Float flt(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getFloat(_index);
  }

  static Double dbl(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getDouble(_index);
  }

  /** Every row; release=false keeps the query for re-runs (LiveData). */
  static <T> List<T> list(RoomDatabase db, RoomSQLiteQuery statement, Reader<T> reader, boolean release) {
    // The list is sized from the row count; the cursor is closed even when the reader throws.
    final Cursor _cursor = DBUtil.query(db, statement, false, null);
    try {
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) _result.add(reader.read(_cursor));
      return _result;
    } finally {
      _cursor.close();
      if (release) statement.release();
    }
  }

  /** The first row, or null when there is none. */
  static <T> T first(RoomDatabase db, RoomSQLiteQuery statement, Reader<T> reader, boolean release) {
    final Cursor _cursor = DBUtil.query(db, statement, false, null);
    try {
      return _cursor.moveToFirst() ? reader.read(_cursor) : null;
    } finally {
      _cursor.close();
      if (release) statement.release();
    }
  }

  /**
   * If work throws, setTransactionSuccessful is skipped, so endTransaction rolls back and the
   * exception propagates. Returning Unit lets the call serve as a coroutine callable's result.
   */
  static Unit inTransaction(RoomDatabase db, Runnable work) {
    db.beginTransaction();
    try {
      work.run();
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }
  }

  /** Runs a shared DELETE with its arguments bound in order. */
  static Unit execute(RoomDatabase db, SharedSQLiteStatement shared, Object... args) {
    // acquire reuses the compiled statement when it is free; release in the finally block hands it
    // back for the next call.
    final SupportSQLiteStatement _stmt = shared.acquire();
    bindAll(_stmt, args);
    try {
      // The row count from executeUpdateDelete is dropped, as the method reference serves as a
      // Runnable.
      return inTransaction(db, _stmt::executeUpdateDelete);
    } finally {
      shared.release(_stmt);
    }
  }
}
