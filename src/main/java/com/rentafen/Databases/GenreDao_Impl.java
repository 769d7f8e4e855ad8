/*
 * Implements the genre data-access interface on Room, turning GenreBean.Data objects into rows of
 * the `genre` table and back. The constructor builds one statement adapter per write strategy
 * (abort-on-conflict insert, replace insert, delete by id, update by id, upsert) plus a shared
 * delete-all statement, all on the same database. Each suspending method hands a Callable to
 * CoroutinesRoom.execute and brackets its write with begin, setTransactionSuccessful and end, so
 * an exception rolls the write back; insertAllList is the one blocking write. Reads acquire a
 * RoomSQLiteQuery, map each cursor row column by column, and release the query when done.
 */
package com.rentafen.Databases;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rentafen.Model.GenreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GenreDao_Impl implements GenreDao {
    /**
     * Database every adapter and query runs against; its transaction calls bracket each write
     * below.
     */
    private final RoomDatabase db;
    /**
     * Plain INSERT OR ABORT adapter used by insert; a row that conflicts with an existing key
     * makes the statement fail and throw.
     */
    private final EntityInsertionAdapter<GenreBean.Data> insertionAdapter;
    /**
     * UPDATE OR ABORT keyed on `id`, used by update.
     */
    private final EntityDeletionOrUpdateAdapter<GenreBean.Data> updateAdapter;
    /**
     * INSERT OR REPLACE adapter used by insertAllList, so a list holding an already-stored id
     * overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<GenreBean.Data> replaceInsertionAdapter;
    /**
     * Deletes the row whose `id` matches the entity; used by delete.
     */
    private final EntityDeletionOrUpdateAdapter<GenreBean.Data> deletionAdapter;
    /**
     * Pairs a plain INSERT with a plain UPDATE for upsert; Room tries the insert first and falls
     * back to the update when the insert hits a unique constraint.
     */
    private final EntityUpsertionAdapter<GenreBean.Data> upsertionAdapter;
    /**
     * Reusable parameterless DELETE statement; every acquire must be matched by a release so the
     * compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public GenreDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<GenreBean.Data>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Column order here fixes the bind indexes 1 to 6 used in bind; reordering one
                // without the other would write values into the wrong columns.
                return "INSERT OR ABORT INTO `genre` (`count`,`id`,`mal_id`,`name`,`url`," +
                        "`genre_cache_time`) VALUES (?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, GenreBean.Data entity) {
                // Each nullable field binds SQL NULL when absent; Integer fields widen to long
                // through intValue, and the cache time is stored as text.
                if (entity.getCount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getCount().intValue());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getId().intValue());
                }
                if (entity.getMal_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMal_id().intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUrl());
                }
                if (entity.getCache_time() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCache_time());
                }
            }
        };
        this.replaceInsertionAdapter = new EntityInsertionAdapter<GenreBean.Data>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Same binding as insertionAdapter, but OR REPLACE removes a conflicting row
                // before inserting, so the latest entity wins.
                return "INSERT OR REPLACE INTO `genre` (`count`,`id`,`mal_id`,`name`,`url`," +
                        "`genre_cache_time`) VALUES (?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, GenreBean.Data entity) {
                if (entity.getCount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getCount().intValue());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getId().intValue());
                }
                if (entity.getMal_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMal_id().intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUrl());
                }
                if (entity.getCache_time() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCache_time());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GenreBean.Data>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Only the id is bound; with a null id the WHERE compares against NULL, which
                // matches no row, so nothing is deleted.
                return "DELETE FROM `genre` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, GenreBean.Data entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GenreBean.Data>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Six SET values bind to indexes 1 to 6 and the WHERE id to 7, so the id is bound
                // twice; an entity with id 5 binds 5 at index 2 and again at index 7.
                return "UPDATE OR ABORT `genre` SET `count` = ?,`id` = ?,`mal_id` = ?,`name` = ?,`" +
                        "url` = ?,`genre_cache_time` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, GenreBean.Data entity) {
                if (entity.getCount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getCount().intValue());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getId().intValue());
                }
                if (entity.getMal_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMal_id().intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUrl());
                }
                if (entity.getCache_time() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCache_time());
                }
                // Index 7 feeds the WHERE clause; a null id matches no row, so the update changes
                // nothing.
                if (entity.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getId().intValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Takes no parameters, so callers only acquire, execute and release it.
                return "DELETE FROM genre";
            }
        };
        // The insert has no conflict clause and the update no OR ABORT; EntityUpsertionAdapter
        // runs the update only after the insert fails on a unique constraint.
        this.upsertionAdapter = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<GenreBean.Data>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT INTO `genre` (`count`,`id`,`mal_id`,`name`,`url`,`genre_cache_time`)" +
                        " VALUES (?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, GenreBean.Data entity) {
                if (entity.getCount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getCount().intValue());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getId().intValue());
                }
                if (entity.getMal_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMal_id().intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUrl());
                }
                if (entity.getCache_time() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCache_time());
                }
            }
        }, new EntityDeletionOrUpdateAdapter<GenreBean.Data>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Same layout as updateAdapter: the id is bound at index 2 and again at 7 for the
                // WHERE clause.
                return "UPDATE `genre` SET `count` = ?,`id` = ?,`mal_id` = ?,`name` = ?,`url` = ?,`" +
                        "genre_cache_time` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, GenreBean.Data entity) {
                if (entity.getCount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getCount().intValue());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getId().intValue());
                }
                if (entity.getMal_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMal_id().intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUrl());
                }
                if (entity.getCache_time() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCache_time());
                }
                if (entity.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getId().intValue());
                }
            }
        });
    }

    @Override // com.rentafen.Databases.GenreDao
    public Object insert(final GenreBean.Data genreBean, Continuation<? super kotlin.Unit> $completion) {
        // Passing true marks the work as transactional, so Room runs the callable on its
        // transaction dispatcher unless a transaction is already open on this thread.
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() throws Exception {
                // setTransactionSuccessful must run before endTransaction or the insert is rolled
                // back; an exception skips it, and the finally still ends the transaction.
                GenreDao_Impl.this.db.beginTransaction();
                try {
                    GenreDao_Impl.this.insertionAdapter.insert(genreBean);
                    GenreDao_Impl.this.db.setTransactionSuccessful();
                    // Unit is returned only to satisfy the Kotlin suspend signature.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    GenreDao_Impl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.rentafen.Databases.GenreDao
    public void insertAllList(final List<GenreBean.Data> genreBean) {
        // Room's guard against calling this blocking method from inside a suspending transaction;
        // the write then runs on the caller's thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any element rolls back
            // all of them; an empty list writes nothing and still commits.
            this.replaceInsertionAdapter.insert(genreBean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.rentafen.Databases.GenreDao
    public Object delete(final GenreBean.Data genreBean, Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() throws Exception {
                GenreDao_Impl.this.db.beginTransaction();
                try {
                    // handle binds the id and runs the DELETE; its affected-row count is
                    // discarded, so deleting a genre that isn't stored still completes normally.
                    GenreDao_Impl.this.deletionAdapter.handle(genreBean);
                    GenreDao_Impl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    GenreDao_Impl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.rentafen.Databases.GenreDao
    public Object update(final GenreBean.Data genreBean, Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() throws Exception {
                GenreDao_Impl.this.db.beginTransaction();
                try {
                    // As with delete, the row count is dropped, so updating an id that isn't
                    // stored changes nothing and raises no error.
                    GenreDao_Impl.this.updateAdapter.handle(genreBean);
                    GenreDao_Impl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    GenreDao_Impl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.rentafen.Databases.GenreDao
    public Object deleteAll(Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() throws Exception {
                // The statement is acquired before the transaction and released after
                // endTransaction in the finally, so it returns to reuse even if the delete throws.
                SupportSQLiteStatement statement = GenreDao_Impl.this.deleteAllStatement.acquire();
                GenreDao_Impl.this.db.beginTransaction();
                try {
                    // Removes every row; on an already empty table it affects zero rows and still
                    // commits.
                    statement.executeUpdateDelete();
                    GenreDao_Impl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    GenreDao_Impl.this.db.endTransaction();
                    GenreDao_Impl.this.deleteAllStatement.release(statement);
                }
            }
        }, $completion);
    }

    @Override // com.rentafen.Databases.GenreDao
    public Object upsert(final GenreBean.Data genreBean, Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() throws Exception {
                GenreDao_Impl.this.db.beginTransaction();
                try {
                    // An entity with id 3 not yet stored is inserted; if id 3 already exists, the
                    // insert hits the unique constraint and the same entity is written through
                    // UPDATE ... WHERE id = 3.
                    GenreDao_Impl.this.upsertionAdapter.upsert(genreBean);
                    GenreDao_Impl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    GenreDao_Impl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.rentafen.Databases.GenreDao
    public Object getAllList(Continuation<? super List<GenreBean.Data>> $completion) {
        // The query is acquired outside the callable and released in its finally, so each call of
        // getAllList consumes its own query object exactly once.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM genre", 0);
        // Passed to execute, which cancels it when the calling coroutine is cancelled.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a plain read needs no transaction.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<
                GenreBean.Data>>() {
            @Override // java.util.concurrent.Callable
            public List<GenreBean.Data> call() throws Exception {
                // false asks Room not to copy the cursor into memory; rows are read straight from
                // it below.
                Cursor _cursor = DBUtil.query(GenreDao_Impl.this.db, statement, false, null);
                try {
                    // Column indexes are resolved by name once per query; a missing column throws
                    // instead of reading the wrong data.
                    int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_cache_time");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    List<GenreBean.Data> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // isNull is checked first because getInt gives 0 for a NULL column, which
                        // would turn an absent count or id into a real-looking zero.
                        Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount));
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        Integer _tmpMal_id = _cursor.isNull(_cursorIndexOfMalId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMalId));
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        String _tmpCache_time = _cursor.isNull(_cursorIndexOfCacheTime) ? null : _cursor.getString(_cursorIndexOfCacheTime);
                        // Argument order must match GenreBean.Data's constructor: count, id,
                        // mal_id, name, url, then the cache time.
                        _result.add(new GenreBean.Data(_tmpCount, _tmpId, _tmpMal_id, _tmpName, _tmpUrl, _tmpCache_time));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even if mapping a row throws.
                    _cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.rentafen.Databases.GenreDao
    public Object find(final int id, Continuation<? super GenreBean.Data> $completion) {
        // Binds the requested id to the single placeholder; find(12) runs SELECT * FROM genre
        // WHERE id = 12.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM genre WHERE id = ?", 1);
        statement.bindLong(1, id);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<GenreBean.Data>() {
            @Override // java.util.concurrent.Callable
            public GenreBean.Data call() throws Exception {
                GenreBean.Data _result;
                Cursor _cursor = DBUtil.query(GenreDao_Impl.this.db, statement, false, null);
                try {
                    // Same name-based column lookup as getAllList, repeated because each query
                    // gets its own cursor.
                    int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_cache_time");
                    // Only the first row is read; if no genre has that id, the result is null,
                    // which callers must handle.
                    if (_cursor.moveToFirst()) {
                        Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount));
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        Integer _tmpMal_id = _cursor.isNull(_cursorIndexOfMalId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMalId));
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        String _tmpCache_time = _cursor.isNull(_cursorIndexOfCacheTime) ? null : _cursor.getString(_cursorIndexOfCacheTime);
                        _result = new GenreBean.Data(_tmpCount, _tmpId, _tmpMal_id, _tmpName, _tmpUrl, _tmpCache_time);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Released here rather than by the caller, so a find result can't be reused
                    // for a second run.
                    _cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * No type converters are needed, since every column maps directly to Integer or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
