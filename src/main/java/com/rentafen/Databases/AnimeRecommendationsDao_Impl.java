/*
 * Stores recommendation records in the SQLite table recom_list through Room, flattening each
 * AnimeRecommendationsBean.Data and its nested Entry, Images, Jpg and Webp objects into thirteen
 * columns on write and rebuilding the same nesting from a cursor on read. The constructor builds
 * one statement adapter or shared statement per kind of write, all tied to the single RoomDatabase
 * held in __db, and the DAO methods only bind values into them and run them. Every suspending
 * method wraps its work in a Callable handed to CoroutinesRoom.execute, and every write runs
 * between beginTransaction and endTransaction so a failing statement leaves the table unchanged.
 * Reads borrow a pooled RoomSQLiteQuery, walk the cursor, and always close the cursor and release
 * the query in a finally block. insertAllList is the one blocking method; it shares the upsert
 * adapter with upsert.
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

import com.rentafen.Model.AnimeRecommendationsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AnimeRecommendationsDao on one RoomDatabase; the adapters and shared statements below
 * are created once per DAO instance and reused by every call, so methods never rebuild SQL text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimeRecommendationsDao_Impl implements AnimeRecommendationsDao {
  // Database that owns every statement below and supplies the transactions and cursors used by
  // each DAO method.
  private final RoomDatabase __db;

  // Writes one row with INSERT OR ABORT; used only by insert, so a conflicting row makes the call
  // throw rather than overwrite.
  private final EntityInsertionAdapter<AnimeRecommendationsBean.Data> __insertionAdapterOfData;

  // Deletes one row chosen by its id column alone; used only by delete.
  private final EntityDeletionOrUpdateAdapter<AnimeRecommendationsBean.Data> __deletionAdapterOfData;

  // Rewrites all thirteen columns of the row whose id matches the entity's id; used only by
  // update.
  private final EntityDeletionOrUpdateAdapter<AnimeRecommendationsBean.Data> __updateAdapterOfData;

  // Reusable DELETE that removes rows by anime_mal_id; acquired and released by deleteAll(int).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable DELETE with no WHERE clause that empties the table; acquired and released by
  // deleteAll(Continuation).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Pairs a plain INSERT with a plain UPDATE so upsert and insertAllList can insert new rows and
  // overwrite existing ones through a single call.
  private final EntityUpsertionAdapter<AnimeRecommendationsBean.Data> __upsertionAdapterOfData;

  // Builds every adapter up front; each one only supplies its SQL text and a bind routine, and
  // Room compiles and caches the statement when it is first acquired rather than here.
  public AnimeRecommendationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind slots 1 to 13 follow the column list in createQuery: id, anime_mal_id, url, votes, then
    // the nine flattened Entry columns.
    this.__insertionAdapterOfData = new EntityInsertionAdapter<AnimeRecommendationsBean.Data>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnimeRecommendationsBean.Data entity) {
        // Boxed nullable values are tested before binding so a null becomes SQL NULL instead of
        // failing on unboxing; integer fields go through bindLong, which widens an Integer without
        // loss.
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
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getVotes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVotes());
        }
        // The nested Entry is read once into a local; its own fields and those of its images fill
        // slots 5 to 13.
        final AnimeRecommendationsBean.Data.Entry _tmpEntry = entity.getEntry();
        if (_tmpEntry != null) {
          // Slot 5 receives the entry's mal_id, a separate column from anime_mal_id in slot 2.
          if (_tmpEntry.getMal_id() == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmpEntry.getMal_id());
          }
          if (_tmpEntry.getTitle() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpEntry.getTitle());
          }
          // The entry URL goes to the entry_url column (slot 7), kept apart from the row-level url
          // column in slot 3.
          if (_tmpEntry.getUrl() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpEntry.getUrl());
          }
          // Images is itself optional; its Jpg half fills slots 8 to 10 and its Webp half fills
          // slots 11 to 13.
          final AnimeRecommendationsBean.Data.Entry.Images _tmpEntryImages = _tmpEntry.getImages();
          if (_tmpEntryImages != null) {
            final AnimeRecommendationsBean.Data.Entry.Images.Jpg _tmpEntryImagesJpg = _tmpEntryImages.getJpg();
            // Within Jpg, slot 8 is image_url, slot 9 large_image_url and slot 10 small_image_url;
            // the Webp block below uses the same order.
            if (_tmpEntryImagesJpg != null) {
              if (_tmpEntryImagesJpg.getImage_url() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, _tmpEntryImagesJpg.getImage_url());
              }
              if (_tmpEntryImagesJpg.getLarge_image_url() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpEntryImagesJpg.getLarge_image_url());
              }
              if (_tmpEntryImagesJpg.getSmall_image_url() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpEntryImagesJpg.getSmall_image_url());
              }
            } else {
              // A missing Jpg still binds all three of its slots, because the cached statement
              // keeps earlier bindings between uses and an unbound slot could carry a URL from the
              // previous row.
              statement.bindNull(8);
              statement.bindNull(9);
              statement.bindNull(10);
            }
            // The Webp half is checked on its own, so one of Jpg and Webp can be present while the
            // other is null.
            final AnimeRecommendationsBean.Data.Entry.Images.Webp _tmpEntryImagesWebp = _tmpEntryImages.getWebp();
            if (_tmpEntryImagesWebp != null) {
              if (_tmpEntryImagesWebp.getImage_url() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpEntryImagesWebp.getImage_url());
              }
              if (_tmpEntryImagesWebp.getLarge_image_url() == null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, _tmpEntryImagesWebp.getLarge_image_url());
              }
              if (_tmpEntryImagesWebp.getSmall_image_url() == null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, _tmpEntryImagesWebp.getSmall_image_url());
              }
            } else {
              // A missing Webp nulls slots 11 to 13 for the same reason as the Jpg branch above.
              statement.bindNull(11);
              statement.bindNull(12);
              statement.bindNull(13);
            }
          } else {
            // No Images object at all means all six image slots, 8 through 13, become NULL.
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
          }
        } else {
          // No Entry means all nine slots from 5 to 13 become NULL; for example Data(id 7,
          // anime_mal_id 21, url, votes 3, entry null) binds 7, 21, the url, 3 and then nine
          // NULLs.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The column order here must stay identical to the slot numbers used in bind above; OR
        // ABORT makes a constraint conflict throw, and the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `recom_list` (`id`,`anime_mal_id`,`url`,`votes`,`mal_id`,`title`,`entry_url`,`jpg_image_url`,`jpg_large_image_url`,`jpg_small_image_url`,`webp_image_url`,`webp_large_image_url`,`webp_small_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion needs only the id, so every other field of the passed entity is ignored.
    this.__deletionAdapterOfData = new EntityDeletionOrUpdateAdapter<AnimeRecommendationsBean.Data>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnimeRecommendationsBean.Data entity) {
        // A null id binds NULL, and because id = NULL is never true in SQL the delete then removes
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `recom_list` WHERE `id` = ?";
      }
    };
    // Update binds the same thirteen slots as the insert adapter, in the same order, plus a
    // fourteenth for the WHERE clause.
    this.__updateAdapterOfData = new EntityDeletionOrUpdateAdapter<AnimeRecommendationsBean.Data>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnimeRecommendationsBean.Data entity) {
        // Slots 1 to 13 must stay in step with the SET list in createQuery; a change to the
        // flattened layout has to be repeated here and in the insert and upsert binders.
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
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getVotes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVotes());
        }
        // Same flattening of Entry, Images, Jpg and Webp into slots 5 to 13 as the insert binder,
        // including the all-NULL fallbacks.
        final AnimeRecommendationsBean.Data.Entry _tmpEntry = entity.getEntry();
        if (_tmpEntry != null) {
          if (_tmpEntry.getMal_id() == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmpEntry.getMal_id());
          }
          if (_tmpEntry.getTitle() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpEntry.getTitle());
          }
          if (_tmpEntry.getUrl() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpEntry.getUrl());
          }
          final AnimeRecommendationsBean.Data.Entry.Images _tmpEntryImages = _tmpEntry.getImages();
          if (_tmpEntryImages != null) {
            final AnimeRecommendationsBean.Data.Entry.Images.Jpg _tmpEntryImagesJpg = _tmpEntryImages.getJpg();
            if (_tmpEntryImagesJpg != null) {
              if (_tmpEntryImagesJpg.getImage_url() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, _tmpEntryImagesJpg.getImage_url());
              }
              if (_tmpEntryImagesJpg.getLarge_image_url() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpEntryImagesJpg.getLarge_image_url());
              }
              if (_tmpEntryImagesJpg.getSmall_image_url() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpEntryImagesJpg.getSmall_image_url());
              }
            } else {
              statement.bindNull(8);
              statement.bindNull(9);
              statement.bindNull(10);
            }
            final AnimeRecommendationsBean.Data.Entry.Images.Webp _tmpEntryImagesWebp = _tmpEntryImages.getWebp();
            if (_tmpEntryImagesWebp != null) {
              if (_tmpEntryImagesWebp.getImage_url() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpEntryImagesWebp.getImage_url());
              }
              if (_tmpEntryImagesWebp.getLarge_image_url() == null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, _tmpEntryImagesWebp.getLarge_image_url());
              }
              if (_tmpEntryImagesWebp.getSmall_image_url() == null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, _tmpEntryImagesWebp.getSmall_image_url());
              }
            } else {
              statement.bindNull(11);
              statement.bindNull(12);
              statement.bindNull(13);
            }
          } else {
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Slot 14 feeds WHERE `id` = ?, taken from the same id as slot 1, so the matched row keeps
        // its id; with a null id no row matches and the update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement and throws on a constraint conflict, which the surrounding
        // transaction in update then rolls back.
        return "UPDATE OR ABORT `recom_list` SET `id` = ?,`anime_mal_id` = ?,`url` = ?,`votes` = ?,`mal_id` = ?,`title` = ?,`entry_url` = ?,`jpg_image_url` = ?,`jpg_large_image_url` = ?,`jpg_small_image_url` = ?,`webp_image_url` = ?,`webp_large_image_url` = ?,`webp_small_image_url` = ? WHERE `id` = ?";
      }
    };
    // Single placeholder for anime_mal_id; the value is bound each time deleteAll(int) acquires
    // the statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recom_list WHERE anime_mal_id = ?";
        return _query;
      }
    };
    // No placeholders, so nothing is bound before it runs and every row of recom_list is removed.
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recom_list";
        return _query;
      }
    };
    // Room's upsertion adapter tries the insert first and, when it fails on a unique-key conflict,
    // runs the update half for the same entity instead.
    this.__upsertionAdapterOfData = new EntityUpsertionAdapter<AnimeRecommendationsBean.Data>(new EntityInsertionAdapter<AnimeRecommendationsBean.Data>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnimeRecommendationsBean.Data entity) {
        // Binding matches the insert adapter slot for slot, since the insert half must produce the
        // same row as a plain insert would.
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
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getVotes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVotes());
        }
        // Same nested flattening as above, with NULLs for any missing Entry, Images, Jpg or Webp.
        final AnimeRecommendationsBean.Data.Entry _tmpEntry = entity.getEntry();
        if (_tmpEntry != null) {
          if (_tmpEntry.getMal_id() == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmpEntry.getMal_id());
          }
          if (_tmpEntry.getTitle() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpEntry.getTitle());
          }
          if (_tmpEntry.getUrl() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpEntry.getUrl());
          }
          final AnimeRecommendationsBean.Data.Entry.Images _tmpEntryImages = _tmpEntry.getImages();
          if (_tmpEntryImages != null) {
            final AnimeRecommendationsBean.Data.Entry.Images.Jpg _tmpEntryImagesJpg = _tmpEntryImages.getJpg();
            if (_tmpEntryImagesJpg != null) {
              if (_tmpEntryImagesJpg.getImage_url() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, _tmpEntryImagesJpg.getImage_url());
              }
              if (_tmpEntryImagesJpg.getLarge_image_url() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpEntryImagesJpg.getLarge_image_url());
              }
              if (_tmpEntryImagesJpg.getSmall_image_url() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpEntryImagesJpg.getSmall_image_url());
              }
            } else {
              statement.bindNull(8);
              statement.bindNull(9);
              statement.bindNull(10);
            }
            final AnimeRecommendationsBean.Data.Entry.Images.Webp _tmpEntryImagesWebp = _tmpEntryImages.getWebp();
            if (_tmpEntryImagesWebp != null) {
              if (_tmpEntryImagesWebp.getImage_url() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpEntryImagesWebp.getImage_url());
              }
              if (_tmpEntryImagesWebp.getLarge_image_url() == null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, _tmpEntryImagesWebp.getLarge_image_url());
              }
              if (_tmpEntryImagesWebp.getSmall_image_url() == null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, _tmpEntryImagesWebp.getSmall_image_url());
              }
            } else {
              statement.bindNull(11);
              statement.bindNull(12);
              statement.bindNull(13);
            }
          } else {
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT keeps SQLite's default abort-on-conflict, which raises the constraint
        // exception the upsert adapter relies on to switch to the update half.
        return "INSERT INTO `recom_list` (`id`,`anime_mal_id`,`url`,`votes`,`mal_id`,`title`,`entry_url`,`jpg_image_url`,`jpg_large_image_url`,`jpg_small_image_url`,`webp_image_url`,`webp_large_image_url`,`webp_small_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<AnimeRecommendationsBean.Data>(__db) {
      // Update half of the upsert; it runs only after the insert half has hit a key conflict and
      // targets the row by id.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnimeRecommendationsBean.Data entity) {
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
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getVotes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVotes());
        }
        // Same slots 5 to 13 as every other binder in this class.
        final AnimeRecommendationsBean.Data.Entry _tmpEntry = entity.getEntry();
        if (_tmpEntry != null) {
          if (_tmpEntry.getMal_id() == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmpEntry.getMal_id());
          }
          if (_tmpEntry.getTitle() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpEntry.getTitle());
          }
          if (_tmpEntry.getUrl() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpEntry.getUrl());
          }
          final AnimeRecommendationsBean.Data.Entry.Images _tmpEntryImages = _tmpEntry.getImages();
          if (_tmpEntryImages != null) {
            final AnimeRecommendationsBean.Data.Entry.Images.Jpg _tmpEntryImagesJpg = _tmpEntryImages.getJpg();
            if (_tmpEntryImagesJpg != null) {
              if (_tmpEntryImagesJpg.getImage_url() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, _tmpEntryImagesJpg.getImage_url());
              }
              if (_tmpEntryImagesJpg.getLarge_image_url() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, _tmpEntryImagesJpg.getLarge_image_url());
              }
              if (_tmpEntryImagesJpg.getSmall_image_url() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, _tmpEntryImagesJpg.getSmall_image_url());
              }
            } else {
              statement.bindNull(8);
              statement.bindNull(9);
              statement.bindNull(10);
            }
            final AnimeRecommendationsBean.Data.Entry.Images.Webp _tmpEntryImagesWebp = _tmpEntryImages.getWebp();
            if (_tmpEntryImagesWebp != null) {
              if (_tmpEntryImagesWebp.getImage_url() == null) {
                statement.bindNull(11);
              } else {
                statement.bindString(11, _tmpEntryImagesWebp.getImage_url());
              }
              if (_tmpEntryImagesWebp.getLarge_image_url() == null) {
                statement.bindNull(12);
              } else {
                statement.bindString(12, _tmpEntryImagesWebp.getLarge_image_url());
              }
              if (_tmpEntryImagesWebp.getSmall_image_url() == null) {
                statement.bindNull(13);
              } else {
                statement.bindString(13, _tmpEntryImagesWebp.getSmall_image_url());
              }
            } else {
              statement.bindNull(11);
              statement.bindNull(12);
              statement.bindNull(13);
            }
          } else {
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Slot 14 again repeats the id for the WHERE clause, so the conflicting row is overwritten
        // in place.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE without an OR clause, so default abort-on-conflict applies.
        return "UPDATE `recom_list` SET `id` = ?,`anime_mal_id` = ?,`url` = ?,`votes` = ?,`mal_id` = ?,`title` = ?,`entry_url` = ?,`jpg_image_url` = ?,`jpg_large_image_url` = ?,`jpg_small_image_url` = ?,`webp_image_url` = ?,`webp_large_image_url` = ?,`webp_small_image_url` = ? WHERE `id` = ?";
      }
    });
  }

  // Suspends until the row is inserted; passing true to CoroutinesRoom.execute tells Room the
  // Callable is transactional so it runs on Room's transaction executor.
  @Override
  public Object insert(final AnimeRecommendationsBean.Data animeBean,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // begin, mark successful, end: if the insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfData.insert(animeBean);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin result a suspending function returning nothing must
          // produce.
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on both success and
          // failure.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id equals animeBean's id; every other field of the bean plays no part.
  @Override
  public Object delete(final AnimeRecommendationsBean.Data animeBean,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the DELETE; a bean with a null id deletes nothing.
          __deletionAdapterOfData.handle(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the row with animeBean's id using all thirteen columns; a missing row is not
  // created.
  @Override
  public Object update(final AnimeRecommendationsBean.Data animeBean,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE; on a constraint conflict OR ABORT throws and the transaction
          // below rolls back.
          __updateAdapterOfData.handle(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The id argument is compared with anime_mal_id, not with the id column; for example
  // deleteAll(21) removes every row whose anime_mal_id is 21, whatever their ids.
  @Override
  public Object deleteAll(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one when another call already
        // holds it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction starts; nothing is executed until
        // executeUpdateDelete below.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The count of deleted rows is returned by SQLite but discarded; zero matches is not an
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release follows endTransaction so the shared statement is free for the next caller;
          // without it later calls would keep compiling new statements.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties recom_list completely in one transaction; no argument is bound.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        __db.beginTransaction();
        try {
          // Runs the unconditional DELETE; on an already empty table it simply affects zero rows.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the statement to the shared slot even when the delete throws.
          __preparedStmtOfDeleteAll_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts animeBean, or overwrites the existing row with the same key, in one transaction.
  @Override
  public Object upsert(final AnimeRecommendationsBean.Data animeBean,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Delegates the insert-then-update decision to the upsertion adapter built in the
          // constructor.
          __upsertionAdapterOfData.upsert(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking, non-suspending counterpart to upsert for a whole list; it runs on the calling thread
  // instead of through CoroutinesRoom.
  @Override
  public void insertAllList(final List<AnimeRecommendationsBean.Data> list) {
    // Room asserts here that the calling thread is not inside a suspending transaction before a
    // blocking one is opened on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is upserted inside one transaction, so a failure on any element rolls back
      // the whole list; an empty list commits with no change.
      __upsertionAdapterOfData.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of recom_list; the query has no ORDER BY, so row order is whatever SQLite
  // returns.
  @Override
  public Object get(final Continuation<? super List<AnimeRecommendationsBean.Data>> $completion) {
    final String _sql = "SELECT * FROM recom_list";
    // Pooled query object with zero arguments; it must be released after the cursor is closed,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnimeRecommendationsBean.Data>>() {
      @Override
      @NonNull
      public List<AnimeRecommendationsBean.Data> call() throws Exception {
        // The last two arguments disable cursor copying and pass no cancellation signal to this
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if the table lacks a column, so schema and code must agree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEntryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_url");
          final int _cursorIndexOfJpgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_image_url");
          final int _cursorIndexOfJpgLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_large_image_url");
          final int _cursorIndexOfJpgSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_small_image_url");
          final int _cursorIndexOfWebpImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_image_url");
          final int _cursorIndexOfWebpLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_large_image_url");
          final int _cursorIndexOfWebpSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_small_image_url");
          // The list is presized to the cursor's row count, which is zero for an empty table.
          final List<AnimeRecommendationsBean.Data> _result = new ArrayList<AnimeRecommendationsBean.Data>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnimeRecommendationsBean.Data _item;
            final Integer _tmpId;
            // isNull is checked before getInt so a NULL column stays a null Integer instead of
            // being read as a number.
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
            // The row-level url comes from the url column; the entry's URL is read later from
            // entry_url.
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpVotes;
            if (_cursor.isNull(_cursorIndexOfVotes)) {
              _tmpVotes = null;
            } else {
              _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
            }
            final AnimeRecommendationsBean.Data.Entry _tmpEntry;
            // An Entry is built only if at least one of its nine columns is non-NULL; for example
            // an Entry stored with every field null reads back as a null entry, not an empty
            // object.
            if (!(_cursor.isNull(_cursorIndexOfMalId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntryUrl) && _cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl) && _cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
              final Integer _tmpMal_id;
              if (_cursor.isNull(_cursorIndexOfMalId)) {
                _tmpMal_id = null;
              } else {
                // mal_id is read only inside this branch, since it belongs to the entry and not to
                // the row itself.
                _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfEntryUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfEntryUrl);
              }
              final AnimeRecommendationsBean.Data.Entry.Images _tmpImages;
              // Images is built only if at least one of the six image columns is non-NULL,
              // mirroring the write side where a missing Images wrote six NULLs.
              if (!(_cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl) && _cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
                final AnimeRecommendationsBean.Data.Entry.Images.Jpg _tmpJpg;
                // The Jpg half is rebuilt from columns 8 to 10 only when one of them holds a
                // value.
                if (!(_cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl))) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfJpgImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfJpgImageUrl);
                  }
                  final String _tmpLarge_image_url;
                  if (_cursor.isNull(_cursorIndexOfJpgLargeImageUrl)) {
                    _tmpLarge_image_url = null;
                  } else {
                    _tmpLarge_image_url = _cursor.getString(_cursorIndexOfJpgLargeImageUrl);
                  }
                  final String _tmpSmall_image_url;
                  if (_cursor.isNull(_cursorIndexOfJpgSmallImageUrl)) {
                    _tmpSmall_image_url = null;
                  } else {
                    _tmpSmall_image_url = _cursor.getString(_cursorIndexOfJpgSmallImageUrl);
                  }
                  // Jpg's constructor takes image_url, large_image_url and small_image_url in that
                  // order.
                  _tmpJpg = new AnimeRecommendationsBean.Data.Entry.Images.Jpg(_tmpImage_url,_tmpLarge_image_url,_tmpSmall_image_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeRecommendationsBean.Data.Entry.Images.Webp _tmpWebp;
                // The Webp half is tested separately, so a row with Jpg URLs and no Webp URLs
                // yields Images(jpg, null).
                if (!(_cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpImageUrl)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfWebpImageUrl);
                  }
                  final String _tmpLarge_image_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpLargeImageUrl)) {
                    _tmpLarge_image_url_1 = null;
                  } else {
                    _tmpLarge_image_url_1 = _cursor.getString(_cursorIndexOfWebpLargeImageUrl);
                  }
                  final String _tmpSmall_image_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpSmallImageUrl)) {
                    _tmpSmall_image_url_1 = null;
                  } else {
                    _tmpSmall_image_url_1 = _cursor.getString(_cursorIndexOfWebpSmallImageUrl);
                  }
                  // Webp uses the same argument order as Jpg: image_url, large_image_url,
                  // small_image_url.
                  _tmpWebp = new AnimeRecommendationsBean.Data.Entry.Images.Webp(_tmpImage_url_1,_tmpLarge_image_url_1,_tmpSmall_image_url_1);
                } else {
                  _tmpWebp = null;
                }
                // At this point at least one of _tmpJpg and _tmpWebp is non-null, because the
                // enclosing check required a non-NULL image column.
                _tmpImages = new AnimeRecommendationsBean.Data.Entry.Images(_tmpJpg,_tmpWebp);
              } else {
                _tmpImages = null;
              }
              // Entry's constructor takes images first, then mal_id, title and entry URL, unlike
              // the column order.
              _tmpEntry = new AnimeRecommendationsBean.Data.Entry(_tmpImages,_tmpMal_id,_tmpTitle,_tmpUrl_1);
            } else {
              _tmpEntry = null;
            }
            // Data's constructor order is id, anime_mal_id, entry, url, votes, which differs from
            // the column order id, anime_mal_id, url, votes.
            _item = new AnimeRecommendationsBean.Data(_tmpId,_tmpAnime_mal_id,_tmpEntry,_tmpUrl,_tmpVotes);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released so the query object is not
          // reused while its cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row whose anime_mal_id equals the argument, mapped exactly as in get; the id
  // parameter is not compared with the id column.
  @Override
  public Object getAll(final int id,
      final Continuation<? super List<AnimeRecommendationsBean.Data>> $completion) {
    final String _sql = "SELECT * FROM recom_list WHERE anime_mal_id = ?";
    // One placeholder is reserved in the pooled query for the anime_mal_id value bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound before the Callable is created; the bound query is captured and run later
    // on Room's executor.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnimeRecommendationsBean.Data>>() {
      @Override
      @NonNull
      public List<AnimeRecommendationsBean.Data> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per call, exactly as in get.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEntryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_url");
          final int _cursorIndexOfJpgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_image_url");
          final int _cursorIndexOfJpgLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_large_image_url");
          final int _cursorIndexOfJpgSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_small_image_url");
          final int _cursorIndexOfWebpImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_image_url");
          final int _cursorIndexOfWebpLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_large_image_url");
          final int _cursorIndexOfWebpSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_small_image_url");
          final List<AnimeRecommendationsBean.Data> _result = new ArrayList<AnimeRecommendationsBean.Data>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnimeRecommendationsBean.Data _item;
            final Integer _tmpId;
            // Each nullable column goes through isNull first so SQL NULL maps to a Java null.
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
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpVotes;
            if (_cursor.isNull(_cursorIndexOfVotes)) {
              _tmpVotes = null;
            } else {
              _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
            }
            final AnimeRecommendationsBean.Data.Entry _tmpEntry;
            // Same rule as get: Entry stays null when all nine of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfMalId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntryUrl) && _cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl) && _cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
              final Integer _tmpMal_id;
              if (_cursor.isNull(_cursorIndexOfMalId)) {
                _tmpMal_id = null;
              } else {
                _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfEntryUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfEntryUrl);
              }
              final AnimeRecommendationsBean.Data.Entry.Images _tmpImages;
              // Images stays null when all six image columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl) && _cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
                final AnimeRecommendationsBean.Data.Entry.Images.Jpg _tmpJpg;
                if (!(_cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl))) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfJpgImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfJpgImageUrl);
                  }
                  final String _tmpLarge_image_url;
                  if (_cursor.isNull(_cursorIndexOfJpgLargeImageUrl)) {
                    _tmpLarge_image_url = null;
                  } else {
                    _tmpLarge_image_url = _cursor.getString(_cursorIndexOfJpgLargeImageUrl);
                  }
                  final String _tmpSmall_image_url;
                  if (_cursor.isNull(_cursorIndexOfJpgSmallImageUrl)) {
                    _tmpSmall_image_url = null;
                  } else {
                    _tmpSmall_image_url = _cursor.getString(_cursorIndexOfJpgSmallImageUrl);
                  }
                  _tmpJpg = new AnimeRecommendationsBean.Data.Entry.Images.Jpg(_tmpImage_url,_tmpLarge_image_url,_tmpSmall_image_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeRecommendationsBean.Data.Entry.Images.Webp _tmpWebp;
                // Jpg and Webp are each null when their own three columns are all NULL.
                if (!(_cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpImageUrl)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfWebpImageUrl);
                  }
                  final String _tmpLarge_image_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpLargeImageUrl)) {
                    _tmpLarge_image_url_1 = null;
                  } else {
                    _tmpLarge_image_url_1 = _cursor.getString(_cursorIndexOfWebpLargeImageUrl);
                  }
                  final String _tmpSmall_image_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpSmallImageUrl)) {
                    _tmpSmall_image_url_1 = null;
                  } else {
                    _tmpSmall_image_url_1 = _cursor.getString(_cursorIndexOfWebpSmallImageUrl);
                  }
                  _tmpWebp = new AnimeRecommendationsBean.Data.Entry.Images.Webp(_tmpImage_url_1,_tmpLarge_image_url_1,_tmpSmall_image_url_1);
                } else {
                  _tmpWebp = null;
                }
                _tmpImages = new AnimeRecommendationsBean.Data.Entry.Images(_tmpJpg,_tmpWebp);
              } else {
                _tmpImages = null;
              }
              _tmpEntry = new AnimeRecommendationsBean.Data.Entry(_tmpImages,_tmpMal_id,_tmpTitle,_tmpUrl_1);
            } else {
              _tmpEntry = null;
            }
            // Rows are added in cursor order; nothing is sorted or filtered after the query.
            _item = new AnimeRecommendationsBean.Data(_tmpId,_tmpAnime_mal_id,_tmpEntry,_tmpUrl,_tmpVotes);
            _result.add(_item);
          }
          // No matching rows gives an empty list.
          return _result;
        } finally {
          // Cleanup runs whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a single row by its id column and suspends until it is read.
  @Override
  public Object find(final int id, final Continuation<? super AnimeRecommendationsBean.Data> $completion) {
    final String _sql = "SELECT * FROM recom_list WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id argument is bound to the only placeholder, in WHERE id = ?.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AnimeRecommendationsBean.Data>() {
      @Override
      @Nullable
      public AnimeRecommendationsBean.Data call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEntryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_url");
          final int _cursorIndexOfJpgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_image_url");
          final int _cursorIndexOfJpgLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_large_image_url");
          final int _cursorIndexOfJpgSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_small_image_url");
          final int _cursorIndexOfWebpImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_image_url");
          final int _cursorIndexOfWebpLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_large_image_url");
          final int _cursorIndexOfWebpSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_small_image_url");
          final AnimeRecommendationsBean.Data _result;
          // moveToFirst reads at most one row; if several rows shared the id, only the first the
          // cursor returns would be used.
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
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpVotes;
            if (_cursor.isNull(_cursorIndexOfVotes)) {
              _tmpVotes = null;
            } else {
              _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
            }
            final AnimeRecommendationsBean.Data.Entry _tmpEntry;
            // Same nesting rule as the list queries: the Entry exists only when one of its columns
            // is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfMalId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntryUrl) && _cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl) && _cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
              final Integer _tmpMal_id;
              if (_cursor.isNull(_cursorIndexOfMalId)) {
                _tmpMal_id = null;
              } else {
                _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfEntryUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfEntryUrl);
              }
              final AnimeRecommendationsBean.Data.Entry.Images _tmpImages;
              if (!(_cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl) && _cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
                final AnimeRecommendationsBean.Data.Entry.Images.Jpg _tmpJpg;
                if (!(_cursor.isNull(_cursorIndexOfJpgImageUrl) && _cursor.isNull(_cursorIndexOfJpgLargeImageUrl) && _cursor.isNull(_cursorIndexOfJpgSmallImageUrl))) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfJpgImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfJpgImageUrl);
                  }
                  final String _tmpLarge_image_url;
                  if (_cursor.isNull(_cursorIndexOfJpgLargeImageUrl)) {
                    _tmpLarge_image_url = null;
                  } else {
                    _tmpLarge_image_url = _cursor.getString(_cursorIndexOfJpgLargeImageUrl);
                  }
                  final String _tmpSmall_image_url;
                  if (_cursor.isNull(_cursorIndexOfJpgSmallImageUrl)) {
                    _tmpSmall_image_url = null;
                  } else {
                    _tmpSmall_image_url = _cursor.getString(_cursorIndexOfJpgSmallImageUrl);
                  }
                  _tmpJpg = new AnimeRecommendationsBean.Data.Entry.Images.Jpg(_tmpImage_url,_tmpLarge_image_url,_tmpSmall_image_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeRecommendationsBean.Data.Entry.Images.Webp _tmpWebp;
                if (!(_cursor.isNull(_cursorIndexOfWebpImageUrl) && _cursor.isNull(_cursorIndexOfWebpLargeImageUrl) && _cursor.isNull(_cursorIndexOfWebpSmallImageUrl))) {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpImageUrl)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfWebpImageUrl);
                  }
                  final String _tmpLarge_image_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpLargeImageUrl)) {
                    _tmpLarge_image_url_1 = null;
                  } else {
                    _tmpLarge_image_url_1 = _cursor.getString(_cursorIndexOfWebpLargeImageUrl);
                  }
                  final String _tmpSmall_image_url_1;
                  if (_cursor.isNull(_cursorIndexOfWebpSmallImageUrl)) {
                    _tmpSmall_image_url_1 = null;
                  } else {
                    _tmpSmall_image_url_1 = _cursor.getString(_cursorIndexOfWebpSmallImageUrl);
                  }
                  _tmpWebp = new AnimeRecommendationsBean.Data.Entry.Images.Webp(_tmpImage_url_1,_tmpLarge_image_url_1,_tmpSmall_image_url_1);
                } else {
                  _tmpWebp = null;
                }
                _tmpImages = new AnimeRecommendationsBean.Data.Entry.Images(_tmpJpg,_tmpWebp);
              } else {
                _tmpImages = null;
              }
              _tmpEntry = new AnimeRecommendationsBean.Data.Entry(_tmpImages,_tmpMal_id,_tmpTitle,_tmpUrl_1);
            } else {
              _tmpEntry = null;
            }
            // The single row is mapped with the same constructor order as in get.
            _result = new AnimeRecommendationsBean.Data(_tmpId,_tmpAnime_mal_id,_tmpEntry,_tmpUrl,_tmpVotes);
          } else {
            // No matching row makes the result null, which is why call is marked Nullable.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed on every path, including when no row is
          // found.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps directly to an Integer or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
