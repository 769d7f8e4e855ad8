/*
 * Writes, deletes and reads rows of the `char_list` SQLite table through Room. Each
 * AnimeCharactersBean.Data, with its nested Character, Images, Jpg and Webp objects, is flattened
 * into eleven columns on write and rebuilt from them on read. The constructor builds the write
 * statements once into adapters held in final fields, and every public method runs one of them or
 * a query against the shared RoomDatabase `__db`. The suspending writes each run in their own
 * transaction through CoroutinesRoom.execute, while insertAllList blocks the calling thread. The
 * voice actor list travels as one string column through Converters in both directions.
 */
package com.rentafen.Databases;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.rentafen.Model.AnimeCharactersBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AnimeCharactersDao. The suspending methods return Object because they take a Kotlin
 * Continuation, so they may hand back the coroutine-suspended marker instead of the finished
 * value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimeCharactersDao_Impl implements AnimeCharactersDao {
  // Database every adapter and query in this class runs against. It also owns the transactions
  // begun and ended in each method.
  private final RoomDatabase __db;

  // Used only by insert. Its INSERT OR ABORT makes a clash on an existing row throw instead of
  // replacing the row.
  private final EntityInsertionAdapter<AnimeCharactersBean.Data> __insertionAdapterOfData;

  // Used only by delete. It matches a row on `id` alone, so every other field of the entity passed
  // in is ignored.
  private final EntityDeletionOrUpdateAdapter<AnimeCharactersBean.Data> __deletionAdapterOfData;

  // Used only by update. It rewrites all eleven columns of the row whose `id` equals the entity's
  // id.
  private final EntityDeletionOrUpdateAdapter<AnimeCharactersBean.Data> __updateAdapterOfData;

  // Shared statement that deletes by `anime_mal_id`. deleteAll(int) acquires it and must release
  // it after each use so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that empties the table. deleteAll() acquires and releases it in the same way
  // as the filtered variant.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Pairs a plain INSERT with a plain UPDATE. Both upsert and insertAllList go through it, so a
  // row is created or overwritten depending on whether its key already exists.
  private final EntityUpsertionAdapter<AnimeCharactersBean.Data> __upsertionAdapterOfData;

  // Builds every write adapter up front, all bound to the same database, so the methods below only
  // run them and never prepare write SQL themselves.
  public AnimeCharactersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfData = new EntityInsertionAdapter<AnimeCharactersBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes placeholder numbering: `id` is 1 and the WebP small image
        // URL is 11. bind must use the same order.
        return "INSERT OR ABORT INTO `char_list` (`id`,`anime_mal_id`,`favorites`,`role`,`voice_actors`,`mal_id`,`name`,`char_url`,`anime_char_jpg_image_url`,`anime_char_webp_image_url`,`anime_char_webp_small_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 11 from the entity. Boxed getters are null-checked first, because
      // unboxing a null Integer for bindLong would throw; a null value is stored as SQL NULL
      // instead.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeCharactersBean.Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAnime_mal_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAnime_mal_id());
        }
        if (entity.getFavorites() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFavorites());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        // The voice actor list becomes one string through Converters. If the converter returns
        // null, column 5 is stored as NULL.
        final String _tmp = Converters.INSTANCE.fromVoiceActorArrayList(entity.getVoice_actors());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // Nested objects are flattened: a missing Character writes NULL into all six columns 6 to
        // 11. Every slot is bound on every call, because the statement object is reused between
        // entities and an unbound slot could keep the previous entity's value.
        final AnimeCharactersBean.Data.Character _tmpCharacter = entity.getCharacter();
        if (_tmpCharacter != null) {
          if (_tmpCharacter.getMal_id() == null) {
            statement.bindNull(6);
          } else {
            statement.bindLong(6, _tmpCharacter.getMal_id());
          }
          if (_tmpCharacter.getName() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpCharacter.getName());
          }
          if (_tmpCharacter.getUrl() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCharacter.getUrl());
          }
          // A missing Images object nulls columns 9 to 11 while keeping the character's id, name
          // and URL in 6 to 8.
          final AnimeCharactersBean.Data.Character.Images _tmpImages = _tmpCharacter.getImages();
          if (_tmpImages != null) {
            final AnimeCharactersBean.Data.Character.Images.Jpg _tmpJpg = _tmpImages.getJpg();
            if (_tmpJpg != null) {
              if (_tmpJpg.getImage_url() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpJpg.getImage_url());
              }
            } else {
              statement.bindNull(9);
            }
            // Webp feeds two columns: the full image URL goes to 10 and the small one to 11. A
            // missing Webp nulls both.
            final AnimeCharactersBean.Data.Character.Images.Webp _tmpWebp = _tmpImages.getWebp();
            if (_tmpWebp != null) {
              if (_tmpWebp.getImage_url() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpWebp.getImage_url());
              }
              if (_tmpWebp.getSmall_image_url() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpWebp.getSmall_image_url());
              }
            } else {
              statement.bindNull(10);
              statement.bindNull(11);
            }
          } else {
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    // The delete adapter binds only the key, so the remaining fields of the entity passed in never
    // affect which row is removed.
    this.__deletionAdapterOfData = new EntityDeletionOrUpdateAdapter<AnimeCharactersBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With a null id the statement binds NULL, and `id = NULL` is never true in SQL. Such a
        // call therefore removes no row.
        return "DELETE FROM `char_list` WHERE `id` = ?";
      }

      // Binds slot 1 the same way the insert adapter binds the id, so a row written with id 7 is
      // deleted by an entity whose id is 7.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeCharactersBean.Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // The update adapter keeps the insert's layout for slots 1 to 11 and adds slot 12 for the
    // WHERE key.
    this.__updateAdapterOfData = new EntityDeletionOrUpdateAdapter<AnimeCharactersBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `id` is both assigned in SET and matched in WHERE. Because both placeholders get the
        // same entity id, the row keeps its key and only the other ten columns change.
        return "UPDATE OR ABORT `char_list` SET `id` = ?,`anime_mal_id` = ?,`favorites` = ?,`role` = ?,`voice_actors` = ?,`mal_id` = ?,`name` = ?,`char_url` = ?,`anime_char_jpg_image_url` = ?,`anime_char_webp_image_url` = ?,`anime_char_webp_small_image_url` = ? WHERE `id` = ?";
      }

      // Same binding sequence as the insert adapter, followed by the WHERE key in slot 12. Any
      // column change must be made in both places.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeCharactersBean.Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAnime_mal_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAnime_mal_id());
        }
        if (entity.getFavorites() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFavorites());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        final String _tmp = Converters.INSTANCE.fromVoiceActorArrayList(entity.getVoice_actors());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final AnimeCharactersBean.Data.Character _tmpCharacter = entity.getCharacter();
        if (_tmpCharacter != null) {
          if (_tmpCharacter.getMal_id() == null) {
            statement.bindNull(6);
          } else {
            statement.bindLong(6, _tmpCharacter.getMal_id());
          }
          if (_tmpCharacter.getName() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpCharacter.getName());
          }
          if (_tmpCharacter.getUrl() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCharacter.getUrl());
          }
          final AnimeCharactersBean.Data.Character.Images _tmpImages = _tmpCharacter.getImages();
          if (_tmpImages != null) {
            final AnimeCharactersBean.Data.Character.Images.Jpg _tmpJpg = _tmpImages.getJpg();
            if (_tmpJpg != null) {
              if (_tmpJpg.getImage_url() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpJpg.getImage_url());
              }
            } else {
              statement.bindNull(9);
            }
            final AnimeCharactersBean.Data.Character.Images.Webp _tmpWebp = _tmpImages.getWebp();
            if (_tmpWebp != null) {
              if (_tmpWebp.getImage_url() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpWebp.getImage_url());
              }
              if (_tmpWebp.getSmall_image_url() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpWebp.getSmall_image_url());
              }
            } else {
              statement.bindNull(10);
              statement.bindNull(11);
            }
          } else {
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Slot 12 is the WHERE key. Binding the same id here and in slot 1 means an entity with id
        // 7 rewrites only row 7; if no row 7 exists, nothing is changed and no error is raised.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
      }
    };
    // Filters on `anime_mal_id`, not on `id`. It removes every character row stored under one
    // anime, for example all rows whose `anime_mal_id` is 21.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM char_list WHERE anime_mal_id = ?";
        return _query;
      }
    };
    // No WHERE clause, so this statement removes every row in `char_list`.
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM char_list";
        return _query;
      }
    };
    // The first adapter inserts and the second updates. Room's upsertion adapter tries the insert
    // and, if it fails on a unique or primary-key conflict, runs the update for that entity
    // instead.
    this.__upsertionAdapterOfData = new EntityUpsertionAdapter<AnimeCharactersBean.Data>(new EntityInsertionAdapter<AnimeCharactersBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter's statement, this one has no OR ABORT clause. A key clash
        // still raises the constraint error, which the upsertion adapter turns into the update
        // path.
        return "INSERT INTO `char_list` (`id`,`anime_mal_id`,`favorites`,`role`,`voice_actors`,`mal_id`,`name`,`char_url`,`anime_char_jpg_image_url`,`anime_char_webp_image_url`,`anime_char_webp_small_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Identical binding to the insert adapter, so a row created here matches one written by
      // insert column for column.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeCharactersBean.Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAnime_mal_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAnime_mal_id());
        }
        if (entity.getFavorites() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFavorites());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        final String _tmp = Converters.INSTANCE.fromVoiceActorArrayList(entity.getVoice_actors());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final AnimeCharactersBean.Data.Character _tmpCharacter = entity.getCharacter();
        if (_tmpCharacter != null) {
          if (_tmpCharacter.getMal_id() == null) {
            statement.bindNull(6);
          } else {
            statement.bindLong(6, _tmpCharacter.getMal_id());
          }
          if (_tmpCharacter.getName() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpCharacter.getName());
          }
          if (_tmpCharacter.getUrl() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCharacter.getUrl());
          }
          final AnimeCharactersBean.Data.Character.Images _tmpImages = _tmpCharacter.getImages();
          if (_tmpImages != null) {
            final AnimeCharactersBean.Data.Character.Images.Jpg _tmpJpg = _tmpImages.getJpg();
            if (_tmpJpg != null) {
              if (_tmpJpg.getImage_url() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpJpg.getImage_url());
              }
            } else {
              statement.bindNull(9);
            }
            final AnimeCharactersBean.Data.Character.Images.Webp _tmpWebp = _tmpImages.getWebp();
            if (_tmpWebp != null) {
              if (_tmpWebp.getImage_url() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpWebp.getImage_url());
              }
              if (_tmpWebp.getSmall_image_url() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpWebp.getSmall_image_url());
              }
            } else {
              statement.bindNull(10);
              statement.bindNull(11);
            }
          } else {
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<AnimeCharactersBean.Data>(__db) {
      // The update half of the upsert is reached only after the insert half has hit a key
      // conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE layout as the update adapter's statement, without the OR ABORT
        // clause.
        return "UPDATE `char_list` SET `id` = ?,`anime_mal_id` = ?,`favorites` = ?,`role` = ?,`voice_actors` = ?,`mal_id` = ?,`name` = ?,`char_url` = ?,`anime_char_jpg_image_url` = ?,`anime_char_webp_image_url` = ?,`anime_char_webp_small_image_url` = ? WHERE `id` = ?";
      }

      // Binds slots 1 to 11 like the insert half, then the key into slot 12, so the conflicting
      // row is overwritten in place.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeCharactersBean.Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAnime_mal_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAnime_mal_id());
        }
        if (entity.getFavorites() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFavorites());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        final String _tmp = Converters.INSTANCE.fromVoiceActorArrayList(entity.getVoice_actors());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final AnimeCharactersBean.Data.Character _tmpCharacter = entity.getCharacter();
        if (_tmpCharacter != null) {
          if (_tmpCharacter.getMal_id() == null) {
            statement.bindNull(6);
          } else {
            statement.bindLong(6, _tmpCharacter.getMal_id());
          }
          if (_tmpCharacter.getName() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpCharacter.getName());
          }
          if (_tmpCharacter.getUrl() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCharacter.getUrl());
          }
          final AnimeCharactersBean.Data.Character.Images _tmpImages = _tmpCharacter.getImages();
          if (_tmpImages != null) {
            final AnimeCharactersBean.Data.Character.Images.Jpg _tmpJpg = _tmpImages.getJpg();
            if (_tmpJpg != null) {
              if (_tmpJpg.getImage_url() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpJpg.getImage_url());
              }
            } else {
              statement.bindNull(9);
            }
            final AnimeCharactersBean.Data.Character.Images.Webp _tmpWebp = _tmpImages.getWebp();
            if (_tmpWebp != null) {
              if (_tmpWebp.getImage_url() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpWebp.getImage_url());
              }
              if (_tmpWebp.getSmall_image_url() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpWebp.getSmall_image_url());
              }
            } else {
              statement.bindNull(10);
              statement.bindNull(11);
            }
          } else {
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The key in slot 12 selects the row that clashed with the insert; slot 1 rewrites that
        // key with the same value.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
      }
    });
  }

  // Inserts one row. Passing true makes CoroutinesRoom run the callable on Room's transaction
  // executor, and the explicit begin/end wraps the write in a transaction.
  @Override
  public Object insert(final AnimeCharactersBean.Data animeBean,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is begun inside the callable, so it runs on the executor thread rather
        // than the caller's.
        __db.beginTransaction();
        try {
          // If the INSERT OR ABORT hits an existing key, it throws here. setTransactionSuccessful
          // is then skipped, the finally block rolls back, and the exception reaches the calling
          // coroutine.
          __insertionAdapterOfData.insert(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran first. Otherwise it rolls
          // back, so the finally block is required to close the transaction on either path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose `id` matches the entity. handle returns the number of rows affected, but
  // the value is ignored, so deleting a missing row completes quietly.
  @Override
  public Object delete(final AnimeCharactersBean.Data animeBean,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deletion adapter binds the entity's id into its one placeholder and executes the
          // DELETE.
          __deletionAdapterOfData.handle(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the row whose `id` matches the entity. When no such row exists, nothing changes and no
  // error is raised, because the affected-row count from handle is discarded.
  @Override
  public Object update(final AnimeCharactersBean.Data animeBean,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR ABORT, with slot 12 as the WHERE key.
          __updateAdapterOfData.handle(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row whose `anime_mal_id` equals the argument. Rows with a matching `id` but a
  // different `anime_mal_id` stay.
  @Override
  public Object deleteAll(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement when it is free. The argument is bound
        // before the transaction opens, since binding touches no table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is discarded. A value
            // with no matching rows therefore deletes nothing and still succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, so the shared statement is handed back even when
          // the transaction throws. Without it, the next call would have to build a new statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the whole table with the same acquire, transaction and release pattern as the filtered
  // deleteAll, but binds no argument.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes all rows in one statement, so a failure leaves the table as it was.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement for the next deleteAll() call, whatever the outcome of
          // the transaction.
          __preparedStmtOfDeleteAll_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes one entity, inserting it when its key is new and overwriting the existing row when it
  // is not. Any other failure still rolls back the transaction.
  @Override
  public Object upsert(final AnimeCharactersBean.Data animeBean,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The upsertion adapter picks the path: the INSERT first, then the UPDATE only after a
          // key conflict.
          __upsertionAdapterOfData.upsert(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Despite its name, this method upserts each list element, so elements whose keys already exist
  // overwrite their rows. It is a blocking method: it runs on the caller's thread and returns only
  // after the commit.
  @Override
  public void insertAllList(final List<AnimeCharactersBean.Data> list) {
    // Throws if called from inside a suspending Room transaction, where a blocking transaction on
    // this thread would not join the suspending one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are upserted inside one transaction. If the third of three elements fails
      // with a non-key error, endTransaction runs without the success flag and the first two
      // writes roll back too. An empty list commits an empty transaction.
      __upsertionAdapterOfData.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row as a list. The SQL has no ORDER BY, so the order is whatever SQLite's scan
  // yields. An empty table gives an empty list, not null.
  @Override
  public Object get(final Continuation<? super List<AnimeCharactersBean.Data>> continuation) {
    final String _sql = "SELECT * FROM char_list";
    // Takes a pooled query object with zero arguments. It must be released after use, which the
    // finally block at the end does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute, which ties it to the coroutine's
    // cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not run as a transaction on Room's transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnimeCharactersBean.Data>>() {
      @Override
      @NonNull
      public List<AnimeCharactersBean.Data> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop. A missing column throws
          // here instead of returning wrong data later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfVoiceActors = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_actors");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "char_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_jpg_image_url");
          final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_webp_image_url");
          final int _cursorIndexOfSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_webp_small_image_url");
          // Sizes the list to the cursor's row count, so adding every row never needs to grow the
          // array.
          final List<AnimeCharactersBean.Data> _result = new ArrayList<AnimeCharactersBean.Data>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnimeCharactersBean.Data _item;
            final Integer _tmpId;
            // Each nullable column is checked with isNull before getInt or getString, so a stored
            // NULL comes back as null instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAnime_mal_id;
            if (_cursor.isNull(_cursorIndexOfAnimeMalId)) {
              _tmpAnime_mal_id = null;
            } else {
              _tmpAnime_mal_id = _cursor.getInt(_cursorIndexOfAnimeMalId);
            }
            final Integer _tmpFavorites;
            if (_cursor.isNull(_cursorIndexOfFavorites)) {
              _tmpFavorites = null;
            } else {
              _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVoiceActors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVoiceActors);
            }
            // The stored string, or null when column 5 is NULL, is turned back into a voice actor
            // list by Converters.
            final ArrayList<AnimeCharactersBean.Data.VoiceActor> _tmpVoice_actors = Converters.INSTANCE.fromVoiceActorString(_tmp);
            final AnimeCharactersBean.Data.Character _tmpCharacter;
            // Character is null only when all six flattened columns are NULL. A Character written
            // with every field null is stored as six NULLs and so reads back as null, not as an
            // empty Character.
            final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfMalId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl);
            if (_tmp_1) {
              _tmpCharacter = null;
            } else {
              final Integer _tmpMal_id;
              if (_cursor.isNull(_cursorIndexOfMalId)) {
                _tmpMal_id = null;
              } else {
                _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final AnimeCharactersBean.Data.Character.Images _tmpImages;
              // Images is built only when at least one of the three image columns has a value. It
              // follows the same all-NULL rule one level down.
              final boolean _tmp_2 = _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl);
              if (_tmp_2) {
                _tmpImages = null;
              } else {
                final AnimeCharactersBean.Data.Character.Images.Jpg _tmpJpg;
                // Jpg exists only when its URL column is non-null. A Jpg written with a null URL
                // therefore reads back as a null Jpg inside Images.
                if (!_cursor.isNull(_cursorIndexOfImageUrl)) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  _tmpJpg = new AnimeCharactersBean.Data.Character.Images.Jpg(_tmpImage_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeCharactersBean.Data.Character.Images.Webp _tmpWebp;
                // Webp is built when either of its two columns is set. For example, a stored WebP
                // URL with a NULL small URL gives Webp(url, null); two NULLs give no Webp.
                if (_cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl)) {
                  _tmpWebp = null;
                } else {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                  }
                  final String _tmpSmall_image_url;
                  if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
                    _tmpSmall_image_url = null;
                  } else {
                    _tmpSmall_image_url = _cursor.getString(_cursorIndexOfSmallImageUrl);
                  }
                  _tmpWebp = new AnimeCharactersBean.Data.Character.Images.Webp(_tmpImage_url_1, _tmpSmall_image_url);
                }
                _tmpImages = new AnimeCharactersBean.Data.Character.Images(_tmpJpg, _tmpWebp);
              }
              _tmpCharacter = new AnimeCharactersBean.Data.Character(_tmpImages, _tmpMal_id, _tmpName, _tmpUrl);
            }
            // The Data constructor takes its arguments in a different order than the columns: id,
            // anime_mal_id, character, favorites, role, voice actors. Keep this order if fields
            // are added.
            _item = new AnimeCharactersBean.Data(_tmpId, _tmpAnime_mal_id, _tmpCharacter, _tmpFavorites, _tmpRole, _tmpVoice_actors);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run on every exit path, including a
          // thrown exception. The query object must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row whose `anime_mal_id` equals the argument, filtering on the anime column
  // rather than `id`. No match gives an empty list.
  @Override
  public Object getAll(final int id,
      final Continuation<? super List<AnimeCharactersBean.Data>> continuation) {
    final String _sql = "SELECT * FROM char_list WHERE anime_mal_id = ?";
    // A pooled query with one argument slot. The id is bound right away on the caller's thread,
    // before CoroutinesRoom runs the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnimeCharactersBean.Data>>() {
      @Override
      @NonNull
      public List<AnimeCharactersBean.Data> call() throws Exception {
        // Runs the filtered SELECT. The column lookups and row rebuilding below mirror get
        // exactly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfVoiceActors = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_actors");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "char_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_jpg_image_url");
          final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_webp_image_url");
          final int _cursorIndexOfSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_webp_small_image_url");
          final List<AnimeCharactersBean.Data> _result = new ArrayList<AnimeCharactersBean.Data>(_cursor.getCount());
          // Each matching row becomes one Data object; the loop ends when moveToNext finds no
          // further row.
          while (_cursor.moveToNext()) {
            final AnimeCharactersBean.Data _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAnime_mal_id;
            if (_cursor.isNull(_cursorIndexOfAnimeMalId)) {
              _tmpAnime_mal_id = null;
            } else {
              _tmpAnime_mal_id = _cursor.getInt(_cursorIndexOfAnimeMalId);
            }
            final Integer _tmpFavorites;
            if (_cursor.isNull(_cursorIndexOfFavorites)) {
              _tmpFavorites = null;
            } else {
              _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVoiceActors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVoiceActors);
            }
            final ArrayList<AnimeCharactersBean.Data.VoiceActor> _tmpVoice_actors = Converters.INSTANCE.fromVoiceActorString(_tmp);
            final AnimeCharactersBean.Data.Character _tmpCharacter;
            // Same rule as get: Character is null only when its six columns are all NULL.
            final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfMalId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl);
            if (_tmp_1) {
              _tmpCharacter = null;
            } else {
              final Integer _tmpMal_id;
              if (_cursor.isNull(_cursorIndexOfMalId)) {
                _tmpMal_id = null;
              } else {
                _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final AnimeCharactersBean.Data.Character.Images _tmpImages;
              final boolean _tmp_2 = _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl);
              if (_tmp_2) {
                _tmpImages = null;
              } else {
                final AnimeCharactersBean.Data.Character.Images.Jpg _tmpJpg;
                if (!_cursor.isNull(_cursorIndexOfImageUrl)) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  _tmpJpg = new AnimeCharactersBean.Data.Character.Images.Jpg(_tmpImage_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeCharactersBean.Data.Character.Images.Webp _tmpWebp;
                // Webp is null only when both WebP columns are NULL, matching how the bind code
                // writes a missing Webp.
                if (_cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl)) {
                  _tmpWebp = null;
                } else {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                  }
                  final String _tmpSmall_image_url;
                  if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
                    _tmpSmall_image_url = null;
                  } else {
                    _tmpSmall_image_url = _cursor.getString(_cursorIndexOfSmallImageUrl);
                  }
                  _tmpWebp = new AnimeCharactersBean.Data.Character.Images.Webp(_tmpImage_url_1, _tmpSmall_image_url);
                }
                _tmpImages = new AnimeCharactersBean.Data.Character.Images(_tmpJpg, _tmpWebp);
              }
              _tmpCharacter = new AnimeCharactersBean.Data.Character(_tmpImages, _tmpMal_id, _tmpName, _tmpUrl);
            }
            // Uses the same constructor argument order as get, which differs from the column
            // order.
            _item = new AnimeCharactersBean.Data(_tmpId, _tmpAnime_mal_id, _tmpCharacter, _tmpFavorites, _tmpRole, _tmpVoice_actors);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the pooled query after the cursor closes, on both success and failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one row by `id`. It completes with null when no row matches.
  @Override
  public Object find(final int id,
      final Continuation<? super AnimeCharactersBean.Data> continuation) {
    final String _sql = "SELECT * FROM char_list WHERE id = ?";
    // A pooled query with one slot, filled with the id before the callable is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AnimeCharactersBean.Data>() {
      @Override
      @Nullable
      public AnimeCharactersBean.Data call() throws Exception {
        // Runs the keyed SELECT; the cursor holds at most the rows matching that id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfVoiceActors = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_actors");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "char_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_jpg_image_url");
          final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_webp_image_url");
          final int _cursorIndexOfSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_char_webp_small_image_url");
          final AnimeCharactersBean.Data _result;
          // Only the first row is read. Any further rows with the same id, which a unique key
          // would rule out, are never looked at.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAnime_mal_id;
            if (_cursor.isNull(_cursorIndexOfAnimeMalId)) {
              _tmpAnime_mal_id = null;
            } else {
              _tmpAnime_mal_id = _cursor.getInt(_cursorIndexOfAnimeMalId);
            }
            final Integer _tmpFavorites;
            if (_cursor.isNull(_cursorIndexOfFavorites)) {
              _tmpFavorites = null;
            } else {
              _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVoiceActors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVoiceActors);
            }
            final ArrayList<AnimeCharactersBean.Data.VoiceActor> _tmpVoice_actors = Converters.INSTANCE.fromVoiceActorString(_tmp);
            final AnimeCharactersBean.Data.Character _tmpCharacter;
            // The nested objects are rebuilt under the same NULL rules as the list queries, so
            // find and get return equal objects for the same row.
            final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfMalId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl);
            if (_tmp_1) {
              _tmpCharacter = null;
            } else {
              final Integer _tmpMal_id;
              if (_cursor.isNull(_cursorIndexOfMalId)) {
                _tmpMal_id = null;
              } else {
                _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final AnimeCharactersBean.Data.Character.Images _tmpImages;
              final boolean _tmp_2 = _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl);
              if (_tmp_2) {
                _tmpImages = null;
              } else {
                final AnimeCharactersBean.Data.Character.Images.Jpg _tmpJpg;
                if (!_cursor.isNull(_cursorIndexOfImageUrl)) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  _tmpJpg = new AnimeCharactersBean.Data.Character.Images.Jpg(_tmpImage_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeCharactersBean.Data.Character.Images.Webp _tmpWebp;
                if (_cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfSmallImageUrl)) {
                  _tmpWebp = null;
                } else {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                  }
                  final String _tmpSmall_image_url;
                  if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
                    _tmpSmall_image_url = null;
                  } else {
                    _tmpSmall_image_url = _cursor.getString(_cursorIndexOfSmallImageUrl);
                  }
                  _tmpWebp = new AnimeCharactersBean.Data.Character.Images.Webp(_tmpImage_url_1, _tmpSmall_image_url);
                }
                _tmpImages = new AnimeCharactersBean.Data.Character.Images(_tmpJpg, _tmpWebp);
              }
              _tmpCharacter = new AnimeCharactersBean.Data.Character(_tmpImages, _tmpMal_id, _tmpName, _tmpUrl);
            }
            _result = new AnimeCharactersBean.Data(_tmpId, _tmpAnime_mal_id, _tmpCharacter, _tmpFavorites, _tmpRole, _tmpVoice_actors);
          } else {
            // No matching row leaves the cursor empty, so null is returned rather than an
            // exception being thrown.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query object to its pool, whether a row was found or
          // not.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this class reaches Converters through its static INSTANCE
  // instead of asking the database for a converter instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
