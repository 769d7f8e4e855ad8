/*
 * Keeps review records in the SQLite table review_list and maps each record to and from an
 * AnimeReviewsBean.Data object. A record's nested scores, user and user image URLs are stored flat
 * as extra columns beside its own fields. Writes go through adapters built once in the
 * constructor, which bind an entity's fields to numbered statement parameters. Reads run SELECT *
 * and rebuild each nested object only when at least one of its columns is non-null. Apart from
 * insertAllList, which blocks its caller, every method returns through a Kotlin continuation, and
 * every write runs inside an explicit transaction that is committed only when no exception
 * escapes.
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

import com.rentafen.Model.AnimeReviewsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The same __db is handed to every adapter and shared statement, so all of them use one database
 * connection pool and share its transaction state. Parameter numbering is identical in every write
 * below: 1 to 8 for the record's own fields, 9 to 14 for the scores, and 15 to 18 for the user and
 * image URLs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimeReviewDao_Impl implements AnimeReviewDao {
  // The database every statement is compiled against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls frame each write below.
  private final RoomDatabase __db;

  // Used only by insert; a conflicting row makes its INSERT OR ABORT statement throw instead of
  // replacing anything.
  private final EntityInsertionAdapter<AnimeReviewsBean.Data> __insertionAdapterOfData;

  // Used only by delete; it binds nothing but mal_id, so the rest of the entity passed to it is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<AnimeReviewsBean.Data> __deletionAdapterOfData;

  // Used only by update; it rewrites all 18 columns of the row whose mal_id matches the entity's
  // own mal_id.
  private final EntityDeletionOrUpdateAdapter<AnimeReviewsBean.Data> __updateAdapterOfData;

  // Shared statement that removes every review of one anime_mal_id; it is acquired and released
  // around each deleteAll(int) call so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement with no parameters that empties the whole table; deleteAll(Continuation)
  // acquires and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReviews;

  // Pairs a plain insert with a plain update keyed on mal_id; both upsert and insertAllList use it
  // for insert-or-replace behaviour.
  private final EntityUpsertionAdapter<AnimeReviewsBean.Data> __upsertionAdapterOfData;

  // Only builds the adapter objects and stores the database; each SQL string is supplied through
  // createQuery when its statement is first acquired, not here.
  public AnimeReviewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfData = new EntityInsertionAdapter<AnimeReviewsBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the parameter numbers used in bind below: the eight record columns
        // come first, then six score columns, then user_url, username and the two image URL
        // columns, 18 placeholders in all.
        return "INSERT OR ABORT INTO `review_list` (`anime_mal_id`,`date`,`episodes_watched`,`mal_id`,`review`,`type`,`url`,`votes`,`animation`,`character`,`enjoyment`,`overall`,`sound`,`story`,`user_url`,`username`,`jpg_image_url`,`webp_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeReviewsBean.Data entity) {
        // Each nullable field is checked and then bound with bindNull or a typed bind, because an
        // Integer cannot be bound as null through bindLong. Integers widen to long and strings
        // bind as text, with parameter indices counted from 1.
        if (entity.getAnime_mal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAnime_mal_id());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getEpisodes_watched() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEpisodes_watched());
        }
        if (entity.getMal_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMal_id());
        }
        if (entity.getReview() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReview());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getVotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVotes());
        }
        // The scores object may itself be null. In that case the else branch binds all six score
        // parameters to NULL, so no index is left unbound from an earlier use of this reused
        // statement.
        final AnimeReviewsBean.Data.Scores _tmpScores = entity.getScores();
        if (_tmpScores != null) {
          if (_tmpScores.getAnimation() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpScores.getAnimation());
          }
          if (_tmpScores.getCharacter() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpScores.getCharacter());
          }
          if (_tmpScores.getEnjoyment() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpScores.getEnjoyment());
          }
          if (_tmpScores.getOverall() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpScores.getOverall());
          }
          if (_tmpScores.getSound() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpScores.getSound());
          }
          if (_tmpScores.getStory() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpScores.getStory());
          }
        } else {
          // Example: an entity whose getScores() returns null stores NULL in animation through
          // story. Reading it back, the all-null test in the query methods then yields a null
          // Scores again.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // User data spans four parameters, 15 to 18. Missing levels (no user, no images, no jpg or
        // no webp object) bind NULL for exactly the parameters that level would have filled.
        final AnimeReviewsBean.Data.User _tmpUser = entity.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUser.getUrl());
          }
          if (_tmpUser.getUsername() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUser.getUsername());
          }
          // The two image URLs sit two levels down (images, then jpg or webp). Each level is
          // null-checked separately, so a user with images but no jpg entry still stores its webp
          // URL in parameter 18.
          final AnimeReviewsBean.Data.User.Images _tmpImages = _tmpUser.getImages();
          if (_tmpImages != null) {
            final AnimeReviewsBean.Data.User.Images.Jpg _tmpJpg = _tmpImages.getJpg();
            if (_tmpJpg != null) {
              if (_tmpJpg.getImage_url() == null) {
                statement.bindNull(17);
              } else {
                statement.bindString(17, _tmpJpg.getImage_url());
              }
            } else {
              // A missing jpg object and a jpg object with a null URL both end up as NULL in
              // jpg_image_url. The database cannot tell the two apart, and reads rebuild them the
              // same way.
              statement.bindNull(17);
            }
            final AnimeReviewsBean.Data.User.Images.Webp _tmpWebp = _tmpImages.getWebp();
            if (_tmpWebp != null) {
              if (_tmpWebp.getImage_url() == null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, _tmpWebp.getImage_url());
              }
            } else {
              statement.bindNull(18);
            }
          } else {
            // With no images object, both URL parameters are cleared, while user_url and username
            // bound just above keep their values.
            statement.bindNull(17);
            statement.bindNull(18);
          }
        } else {
          // With no user, all four user parameters are NULL. On read this matches the condition
          // that yields a null User.
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
    this.__deletionAdapterOfData = new EntityDeletionOrUpdateAdapter<AnimeReviewsBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by mal_id. Since SQL never treats NULL = NULL as true, an entity
        // with a null mal_id deletes no row.
        return "DELETE FROM `review_list` WHERE `mal_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeReviewsBean.Data entity) {
        // handle binds this single parameter and runs the delete; the affected-row count it
        // produces is not used by delete.
        if (entity.getMal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMal_id());
        }
      }
    };
    this.__updateAdapterOfData = new EntityDeletionOrUpdateAdapter<AnimeReviewsBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Nineteen parameters: the first 18 mirror the insert column order, and the 19th is the
        // mal_id in the WHERE clause. With OR ABORT, a constraint conflict raised by the new
        // values throws rather than being resolved.
        return "UPDATE OR ABORT `review_list` SET `anime_mal_id` = ?,`date` = ?,`episodes_watched` = ?,`mal_id` = ?,`review` = ?,`type` = ?,`url` = ?,`votes` = ?,`animation` = ?,`character` = ?,`enjoyment` = ?,`overall` = ?,`sound` = ?,`story` = ?,`user_url` = ?,`username` = ?,`jpg_image_url` = ?,`webp_image_url` = ? WHERE `mal_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeReviewsBean.Data entity) {
        if (entity.getAnime_mal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAnime_mal_id());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getEpisodes_watched() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEpisodes_watched());
        }
        // mal_id is written in the SET list as well as matched in WHERE, both from the same entity
        // value. Example: an entity with mal_id 42 sets mal_id = 42 on the row where mal_id = 42,
        // so the key is unchanged.
        if (entity.getMal_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMal_id());
        }
        if (entity.getReview() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReview());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getVotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVotes());
        }
        final AnimeReviewsBean.Data.Scores _tmpScores = entity.getScores();
        if (_tmpScores != null) {
          if (_tmpScores.getAnimation() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpScores.getAnimation());
          }
          if (_tmpScores.getCharacter() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpScores.getCharacter());
          }
          if (_tmpScores.getEnjoyment() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpScores.getEnjoyment());
          }
          if (_tmpScores.getOverall() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpScores.getOverall());
          }
          if (_tmpScores.getSound() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpScores.getSound());
          }
          if (_tmpScores.getStory() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpScores.getStory());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final AnimeReviewsBean.Data.User _tmpUser = entity.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUser.getUrl());
          }
          if (_tmpUser.getUsername() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUser.getUsername());
          }
          final AnimeReviewsBean.Data.User.Images _tmpImages = _tmpUser.getImages();
          if (_tmpImages != null) {
            final AnimeReviewsBean.Data.User.Images.Jpg _tmpJpg = _tmpImages.getJpg();
            if (_tmpJpg != null) {
              if (_tmpJpg.getImage_url() == null) {
                statement.bindNull(17);
              } else {
                statement.bindString(17, _tmpJpg.getImage_url());
              }
            } else {
              statement.bindNull(17);
            }
            final AnimeReviewsBean.Data.User.Images.Webp _tmpWebp = _tmpImages.getWebp();
            if (_tmpWebp != null) {
              if (_tmpWebp.getImage_url() == null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, _tmpWebp.getImage_url());
              }
            } else {
              statement.bindNull(18);
            }
          } else {
            statement.bindNull(17);
            statement.bindNull(18);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // The WHERE parameter is bound after the 18 SET parameters. With a null mal_id it matches
        // nothing, so the update silently changes zero rows without throwing.
        if (entity.getMal_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getMal_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters on anime_mal_id, not mal_id, so one call can remove many review rows that share
        // an anime_mal_id.
        final String _query = "DELETE FROM review_list WHERE anime_mal_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllReviews = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of review_list regardless of anime_mal_id.
        final String _query = "DELETE FROM review_list";
        return _query;
      }
    };
    // EntityUpsertionAdapter runs the insert first. If that fails on a uniqueness conflict, it
    // runs the update on the same entity; other failures are rethrown.
    this.__upsertionAdapterOfData = new EntityUpsertionAdapter<AnimeReviewsBean.Data>(new EntityInsertionAdapter<AnimeReviewsBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same 18 columns and parameter order as the insert adapter above. Without OR ABORT the
        // SQLite default conflict handling applies, and the upsertion adapter catches the
        // resulting conflict error.
        return "INSERT INTO `review_list` (`anime_mal_id`,`date`,`episodes_watched`,`mal_id`,`review`,`type`,`url`,`votes`,`animation`,`character`,`enjoyment`,`overall`,`sound`,`story`,`user_url`,`username`,`jpg_image_url`,`webp_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeReviewsBean.Data entity) {
        if (entity.getAnime_mal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAnime_mal_id());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getEpisodes_watched() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEpisodes_watched());
        }
        if (entity.getMal_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMal_id());
        }
        if (entity.getReview() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReview());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getVotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVotes());
        }
        final AnimeReviewsBean.Data.Scores _tmpScores = entity.getScores();
        if (_tmpScores != null) {
          if (_tmpScores.getAnimation() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpScores.getAnimation());
          }
          if (_tmpScores.getCharacter() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpScores.getCharacter());
          }
          if (_tmpScores.getEnjoyment() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpScores.getEnjoyment());
          }
          if (_tmpScores.getOverall() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpScores.getOverall());
          }
          if (_tmpScores.getSound() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpScores.getSound());
          }
          if (_tmpScores.getStory() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpScores.getStory());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final AnimeReviewsBean.Data.User _tmpUser = entity.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUser.getUrl());
          }
          if (_tmpUser.getUsername() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUser.getUsername());
          }
          final AnimeReviewsBean.Data.User.Images _tmpImages = _tmpUser.getImages();
          if (_tmpImages != null) {
            final AnimeReviewsBean.Data.User.Images.Jpg _tmpJpg = _tmpImages.getJpg();
            if (_tmpJpg != null) {
              if (_tmpJpg.getImage_url() == null) {
                statement.bindNull(17);
              } else {
                statement.bindString(17, _tmpJpg.getImage_url());
              }
            } else {
              statement.bindNull(17);
            }
            final AnimeReviewsBean.Data.User.Images.Webp _tmpWebp = _tmpImages.getWebp();
            if (_tmpWebp != null) {
              if (_tmpWebp.getImage_url() == null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, _tmpWebp.getImage_url());
              }
            } else {
              statement.bindNull(18);
            }
          } else {
            statement.bindNull(17);
            statement.bindNull(18);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<AnimeReviewsBean.Data>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fallback update used after a conflicting insert. It matches on mal_id, so the
        // existing row is replaced only if the conflict involved the row with that mal_id.
        return "UPDATE `review_list` SET `anime_mal_id` = ?,`date` = ?,`episodes_watched` = ?,`mal_id` = ?,`review` = ?,`type` = ?,`url` = ?,`votes` = ?,`animation` = ?,`character` = ?,`enjoyment` = ?,`overall` = ?,`sound` = ?,`story` = ?,`user_url` = ?,`username` = ?,`jpg_image_url` = ?,`webp_image_url` = ? WHERE `mal_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimeReviewsBean.Data entity) {
        if (entity.getAnime_mal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAnime_mal_id());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getEpisodes_watched() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEpisodes_watched());
        }
        if (entity.getMal_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMal_id());
        }
        if (entity.getReview() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReview());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getVotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVotes());
        }
        final AnimeReviewsBean.Data.Scores _tmpScores = entity.getScores();
        if (_tmpScores != null) {
          if (_tmpScores.getAnimation() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpScores.getAnimation());
          }
          if (_tmpScores.getCharacter() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpScores.getCharacter());
          }
          if (_tmpScores.getEnjoyment() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpScores.getEnjoyment());
          }
          if (_tmpScores.getOverall() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpScores.getOverall());
          }
          if (_tmpScores.getSound() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpScores.getSound());
          }
          if (_tmpScores.getStory() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpScores.getStory());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final AnimeReviewsBean.Data.User _tmpUser = entity.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUser.getUrl());
          }
          if (_tmpUser.getUsername() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUser.getUsername());
          }
          final AnimeReviewsBean.Data.User.Images _tmpImages = _tmpUser.getImages();
          if (_tmpImages != null) {
            final AnimeReviewsBean.Data.User.Images.Jpg _tmpJpg = _tmpImages.getJpg();
            if (_tmpJpg != null) {
              if (_tmpJpg.getImage_url() == null) {
                statement.bindNull(17);
              } else {
                statement.bindString(17, _tmpJpg.getImage_url());
              }
            } else {
              statement.bindNull(17);
            }
            final AnimeReviewsBean.Data.User.Images.Webp _tmpWebp = _tmpImages.getWebp();
            if (_tmpWebp != null) {
              if (_tmpWebp.getImage_url() == null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, _tmpWebp.getImage_url());
              }
            } else {
              statement.bindNull(18);
            }
          } else {
            statement.bindNull(17);
            statement.bindNull(18);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Parameter 19 is again the entity's mal_id, so the fallback update targets the row whose
        // mal_id equals the one just rejected by the insert.
        if (entity.getMal_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getMal_id());
        }
      }
    });
  }

  // Suspending insert of one record. The Object result is either Unit or the coroutine suspension
  // marker, and a conflict surfaces as an exception to the calling coroutine.
  @Override
  public Object insert(final AnimeReviewsBean.Data animeBean,
      final Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the callable on the database's transaction
    // dispatcher; if the caller already holds a transaction, the callable runs directly. The
    // transaction itself is opened inside the callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // beginTransaction precedes the write and endTransaction sits in finally. If insert
        // throws, setTransactionSuccessful is skipped and the work is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfData.insert(animeBean);
          // Marking success must come after the write and before endTransaction; only then does
          // endTransaction commit instead of rolling back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete of the row whose mal_id matches the given entity. Deleting a row that does
  // not exist changes nothing and raises no error.
  @Override
  public Object delete(final AnimeReviewsBean.Data animeBean,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one entity inside the enclosing transaction.
          __deletionAdapterOfData.handle(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending full-row update keyed on mal_id. Every column is overwritten, including with NULLs
  // for any field that is null in the entity.
  @Override
  public Object update(final AnimeReviewsBean.Data animeBean,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this mal_id the call changes zero rows and returns normally. Use upsert
          // when the row may be absent.
          __updateAdapterOfData.handle(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes all reviews stored for one anime_mal_id. An id with no rows leaves the table
  // untouched.
  @Override
  public Object deleteAll(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use.
        // It must be released in the outer finally even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // The id binds to the single placeholder, index 1, before the transaction opens; the
        // statement stays bound for the execution just below.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete runs the DELETE and returns the number of removed rows, which is
            // discarded here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing after endTransaction returns the statement to the shared slot so later calls
          // can reuse it instead of recompiling.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties review_list entirely. The same acquire, transaction and release order as
  // deleteAll(int) applies, but with no parameter to bind.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReviews.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllReviews.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending insert-or-replace of one record: a new mal_id inserts a row, and a colliding one
  // turns into an update of the existing row.
  @Override
  public Object upsert(final AnimeReviewsBean.Data animeBean,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the insert and, on a uniqueness conflict, the update within the same transaction,
          // so no state where only half happened is ever committed.
          __upsertionAdapterOfData.upsert(animeBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking batch upsert that runs on the caller's thread. The whole list shares one transaction,
  // so an unexpected failure on any element rolls back all the others; an empty list commits
  // nothing.
  @Override
  public void insertAllList(final List<AnimeReviewsBean.Data> list) {
    // Refuses to start while the database is inside a suspending transaction. This keeps a
    // blocking transaction from running within one owned by a coroutine.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is upserted in list order. When two elements share a mal_id, the later one is
      // applied last and its values are the ones kept.
      __upsertionAdapterOfData.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of every row in review_list. An empty table yields an empty list, never null.
  @Override
  public Object get(final Continuation<? super List<AnimeReviewsBean.Data>> continuation) {
    final String _sql = "SELECT * FROM review_list";
    // Takes a pooled query object sized for zero bind arguments; the finally block below returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to CoroutinesRoom.execute, which cancels it if the waiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag selects the query dispatcher rather than the transaction dispatcher, since
    // this read opens no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnimeReviewsBean.Data>>() {
      @Override
      @NonNull
      public List<AnimeReviewsBean.Data> call() throws Exception {
        // The cursor is opened inside the callable, so it is created on the dispatcher thread, and
        // it is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, not by position, because SELECT * returns
          // columns in table order. A missing column makes getColumnIndexOrThrow throw before any
          // row is read.
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfEpisodesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "episodes_watched");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "animation");
          final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
          final int _cursorIndexOfEnjoyment = CursorUtil.getColumnIndexOrThrow(_cursor, "enjoyment");
          final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_url");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_image_url");
          final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_image_url");
          // The list is presized to the cursor's row count, so adding every row never grows it.
          final List<AnimeReviewsBean.Data> _result = new ArrayList<AnimeReviewsBean.Data>(_cursor.getCount());
          // moveToNext starts before the first row, so each row, including the first, is visited
          // exactly once.
          while (_cursor.moveToNext()) {
            final AnimeReviewsBean.Data _item;
            final Integer _tmpAnime_mal_id;
            // Every column is tested with isNull before reading, because getInt on a NULL column
            // returns 0 and would turn a missing value into zero.
            if (_cursor.isNull(_cursorIndexOfAnimeMalId)) {
              _tmpAnime_mal_id = null;
            } else {
              _tmpAnime_mal_id = _cursor.getInt(_cursorIndexOfAnimeMalId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpEpisodes_watched;
            if (_cursor.isNull(_cursorIndexOfEpisodesWatched)) {
              _tmpEpisodes_watched = null;
            } else {
              _tmpEpisodes_watched = _cursor.getInt(_cursorIndexOfEpisodesWatched);
            }
            final Integer _tmpMal_id;
            if (_cursor.isNull(_cursorIndexOfMalId)) {
              _tmpMal_id = null;
            } else {
              _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
            }
            final String _tmpReview;
            if (_cursor.isNull(_cursorIndexOfReview)) {
              _tmpReview = null;
            } else {
              _tmpReview = _cursor.getString(_cursorIndexOfReview);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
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
            final AnimeReviewsBean.Data.Scores _tmpScores;
            // A Scores object is rebuilt only if at least one of its six columns holds a value.
            // Example: stored scores with every field null come back as a null Scores, not an
            // empty one.
            if (_cursor.isNull(_cursorIndexOfAnimation) && _cursor.isNull(_cursorIndexOfCharacter) && _cursor.isNull(_cursorIndexOfEnjoyment) && _cursor.isNull(_cursorIndexOfOverall) && _cursor.isNull(_cursorIndexOfSound) && _cursor.isNull(_cursorIndexOfStory)) {
              _tmpScores = null;
            } else {
              final Integer _tmpAnimation;
              if (_cursor.isNull(_cursorIndexOfAnimation)) {
                _tmpAnimation = null;
              } else {
                _tmpAnimation = _cursor.getInt(_cursorIndexOfAnimation);
              }
              final Integer _tmpCharacter;
              if (_cursor.isNull(_cursorIndexOfCharacter)) {
                _tmpCharacter = null;
              } else {
                _tmpCharacter = _cursor.getInt(_cursorIndexOfCharacter);
              }
              final Integer _tmpEnjoyment;
              if (_cursor.isNull(_cursorIndexOfEnjoyment)) {
                _tmpEnjoyment = null;
              } else {
                _tmpEnjoyment = _cursor.getInt(_cursorIndexOfEnjoyment);
              }
              final Integer _tmpOverall;
              if (_cursor.isNull(_cursorIndexOfOverall)) {
                _tmpOverall = null;
              } else {
                _tmpOverall = _cursor.getInt(_cursorIndexOfOverall);
              }
              final Integer _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getInt(_cursorIndexOfSound);
              }
              final Integer _tmpStory;
              if (_cursor.isNull(_cursorIndexOfStory)) {
                _tmpStory = null;
              } else {
                _tmpStory = _cursor.getInt(_cursorIndexOfStory);
              }
              // Constructor arguments follow the Scores parameter order: animation, character,
              // enjoyment, overall, sound, story.
              _tmpScores = new AnimeReviewsBean.Data.Scores(_tmpAnimation,_tmpCharacter,_tmpEnjoyment,_tmpOverall,_tmpSound,_tmpStory);
            }
            final AnimeReviewsBean.Data.User _tmpUser;
            // User is null only when all four user columns are NULL. A row holding just a username
            // still gets a User whose images are null.
            if (_cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1)) {
              _tmpUser = null;
            } else {
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final AnimeReviewsBean.Data.User.Images _tmpImages;
              // Images is rebuilt only if either URL column is non-null. Then jpg and webp are
              // each created only when their own column holds a value.
              if (_cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1)) {
                _tmpImages = null;
              } else {
                final AnimeReviewsBean.Data.User.Images.Jpg _tmpJpg;
                // Example: jpg_image_url set and webp_image_url NULL gives Images(Jpg(url), null).
                // The webp side comes back null even if a Webp object with a null URL was stored.
                if (!(_cursor.isNull(_cursorIndexOfImageUrl))) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  _tmpJpg = new AnimeReviewsBean.Data.User.Images.Jpg(_tmpImage_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeReviewsBean.Data.User.Images.Webp _tmpWebp;
                if (!(_cursor.isNull(_cursorIndexOfImageUrl_1))) {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                  }
                  _tmpWebp = new AnimeReviewsBean.Data.User.Images.Webp(_tmpImage_url_1);
                } else {
                  _tmpWebp = null;
                }
                // The User constructor takes images first, then url and username, unlike the
                // column order in the table.
                _tmpImages = new AnimeReviewsBean.Data.User.Images(_tmpJpg,_tmpWebp);
              }
              _tmpUser = new AnimeReviewsBean.Data.User(_tmpImages,_tmpUrl_1,_tmpUsername);
            }
            // Arguments follow the Data constructor order, which places scores between review and
            // type and user between url and votes rather than following the column order.
            _item = new AnimeReviewsBean.Data(_tmpAnime_mal_id,_tmpDate,_tmpEpisodes_watched,_tmpMal_id,_tmpReview,_tmpScores,_tmpType,_tmpUrl,_tmpUser,_tmpVotes);
            _result.add(_item);
          }
          // The list is complete only after the cursor is exhausted; no partial list is returned
          // if a row fails to convert.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally frees both even when a
          // column lookup or conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of all reviews whose anime_mal_id equals id. No match gives an empty list;
  // rows are converted exactly as in get.
  @Override
  public Object getAll(final int id,
      final Continuation<? super List<AnimeReviewsBean.Data>> continuation) {
    final String _sql = "SELECT * FROM review_list WHERE anime_mal_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id binds to the single placeholder before the callable runs. The pooled query was
    // acquired with room for one argument to match.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnimeReviewsBean.Data>>() {
      @Override
      @NonNull
      public List<AnimeReviewsBean.Data> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfEpisodesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "episodes_watched");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "animation");
          final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
          final int _cursorIndexOfEnjoyment = CursorUtil.getColumnIndexOrThrow(_cursor, "enjoyment");
          final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_url");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_image_url");
          final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_image_url");
          final List<AnimeReviewsBean.Data> _result = new ArrayList<AnimeReviewsBean.Data>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnimeReviewsBean.Data _item;
            final Integer _tmpAnime_mal_id;
            if (_cursor.isNull(_cursorIndexOfAnimeMalId)) {
              _tmpAnime_mal_id = null;
            } else {
              _tmpAnime_mal_id = _cursor.getInt(_cursorIndexOfAnimeMalId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpEpisodes_watched;
            if (_cursor.isNull(_cursorIndexOfEpisodesWatched)) {
              _tmpEpisodes_watched = null;
            } else {
              _tmpEpisodes_watched = _cursor.getInt(_cursorIndexOfEpisodesWatched);
            }
            final Integer _tmpMal_id;
            if (_cursor.isNull(_cursorIndexOfMalId)) {
              _tmpMal_id = null;
            } else {
              _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
            }
            final String _tmpReview;
            if (_cursor.isNull(_cursorIndexOfReview)) {
              _tmpReview = null;
            } else {
              _tmpReview = _cursor.getString(_cursorIndexOfReview);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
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
            final AnimeReviewsBean.Data.Scores _tmpScores;
            // Same all-six-null rule as in get, so scores read through getAll and get match for
            // the same row.
            if (_cursor.isNull(_cursorIndexOfAnimation) && _cursor.isNull(_cursorIndexOfCharacter) && _cursor.isNull(_cursorIndexOfEnjoyment) && _cursor.isNull(_cursorIndexOfOverall) && _cursor.isNull(_cursorIndexOfSound) && _cursor.isNull(_cursorIndexOfStory)) {
              _tmpScores = null;
            } else {
              final Integer _tmpAnimation;
              if (_cursor.isNull(_cursorIndexOfAnimation)) {
                _tmpAnimation = null;
              } else {
                _tmpAnimation = _cursor.getInt(_cursorIndexOfAnimation);
              }
              final Integer _tmpCharacter;
              if (_cursor.isNull(_cursorIndexOfCharacter)) {
                _tmpCharacter = null;
              } else {
                _tmpCharacter = _cursor.getInt(_cursorIndexOfCharacter);
              }
              final Integer _tmpEnjoyment;
              if (_cursor.isNull(_cursorIndexOfEnjoyment)) {
                _tmpEnjoyment = null;
              } else {
                _tmpEnjoyment = _cursor.getInt(_cursorIndexOfEnjoyment);
              }
              final Integer _tmpOverall;
              if (_cursor.isNull(_cursorIndexOfOverall)) {
                _tmpOverall = null;
              } else {
                _tmpOverall = _cursor.getInt(_cursorIndexOfOverall);
              }
              final Integer _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getInt(_cursorIndexOfSound);
              }
              final Integer _tmpStory;
              if (_cursor.isNull(_cursorIndexOfStory)) {
                _tmpStory = null;
              } else {
                _tmpStory = _cursor.getInt(_cursorIndexOfStory);
              }
              _tmpScores = new AnimeReviewsBean.Data.Scores(_tmpAnimation,_tmpCharacter,_tmpEnjoyment,_tmpOverall,_tmpSound,_tmpStory);
            }
            final AnimeReviewsBean.Data.User _tmpUser;
            // Same all-four-null rule for User as in get, applied to each matched row.
            if (_cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1)) {
              _tmpUser = null;
            } else {
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final AnimeReviewsBean.Data.User.Images _tmpImages;
              if (_cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1)) {
                _tmpImages = null;
              } else {
                final AnimeReviewsBean.Data.User.Images.Jpg _tmpJpg;
                if (!(_cursor.isNull(_cursorIndexOfImageUrl))) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  _tmpJpg = new AnimeReviewsBean.Data.User.Images.Jpg(_tmpImage_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeReviewsBean.Data.User.Images.Webp _tmpWebp;
                if (!(_cursor.isNull(_cursorIndexOfImageUrl_1))) {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                  }
                  _tmpWebp = new AnimeReviewsBean.Data.User.Images.Webp(_tmpImage_url_1);
                } else {
                  _tmpWebp = null;
                }
                _tmpImages = new AnimeReviewsBean.Data.User.Images(_tmpJpg,_tmpWebp);
              }
              _tmpUser = new AnimeReviewsBean.Data.User(_tmpImages,_tmpUrl_1,_tmpUsername);
            }
            _item = new AnimeReviewsBean.Data(_tmpAnime_mal_id,_tmpDate,_tmpEpisodes_watched,_tmpMal_id,_tmpReview,_tmpScores,_tmpType,_tmpUrl,_tmpUser,_tmpVotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of one review by mal_id. The callable is marked Nullable because a missing
  // row yields null, not an exception.
  @Override
  public Object find(final int id, final Continuation<? super AnimeReviewsBean.Data> continuation) {
    final String _sql = "SELECT * FROM review_list WHERE mal_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AnimeReviewsBean.Data>() {
      @Override
      @Nullable
      public AnimeReviewsBean.Data call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnimeMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_mal_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfEpisodesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "episodes_watched");
          final int _cursorIndexOfMalId = CursorUtil.getColumnIndexOrThrow(_cursor, "mal_id");
          final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "animation");
          final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
          final int _cursorIndexOfEnjoyment = CursorUtil.getColumnIndexOrThrow(_cursor, "enjoyment");
          final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_url");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpg_image_url");
          final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "webp_image_url");
          final AnimeReviewsBean.Data _result;
          // Only the first row is read. If several rows shared a mal_id, the rest would be
          // ignored; no row means moveToFirst is false.
          if (_cursor.moveToFirst()) {
            final Integer _tmpAnime_mal_id;
            if (_cursor.isNull(_cursorIndexOfAnimeMalId)) {
              _tmpAnime_mal_id = null;
            } else {
              _tmpAnime_mal_id = _cursor.getInt(_cursorIndexOfAnimeMalId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpEpisodes_watched;
            if (_cursor.isNull(_cursorIndexOfEpisodesWatched)) {
              _tmpEpisodes_watched = null;
            } else {
              _tmpEpisodes_watched = _cursor.getInt(_cursorIndexOfEpisodesWatched);
            }
            final Integer _tmpMal_id;
            if (_cursor.isNull(_cursorIndexOfMalId)) {
              _tmpMal_id = null;
            } else {
              _tmpMal_id = _cursor.getInt(_cursorIndexOfMalId);
            }
            final String _tmpReview;
            if (_cursor.isNull(_cursorIndexOfReview)) {
              _tmpReview = null;
            } else {
              _tmpReview = _cursor.getString(_cursorIndexOfReview);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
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
            final AnimeReviewsBean.Data.Scores _tmpScores;
            if (_cursor.isNull(_cursorIndexOfAnimation) && _cursor.isNull(_cursorIndexOfCharacter) && _cursor.isNull(_cursorIndexOfEnjoyment) && _cursor.isNull(_cursorIndexOfOverall) && _cursor.isNull(_cursorIndexOfSound) && _cursor.isNull(_cursorIndexOfStory)) {
              _tmpScores = null;
            } else {
              final Integer _tmpAnimation;
              if (_cursor.isNull(_cursorIndexOfAnimation)) {
                _tmpAnimation = null;
              } else {
                _tmpAnimation = _cursor.getInt(_cursorIndexOfAnimation);
              }
              final Integer _tmpCharacter;
              if (_cursor.isNull(_cursorIndexOfCharacter)) {
                _tmpCharacter = null;
              } else {
                _tmpCharacter = _cursor.getInt(_cursorIndexOfCharacter);
              }
              final Integer _tmpEnjoyment;
              if (_cursor.isNull(_cursorIndexOfEnjoyment)) {
                _tmpEnjoyment = null;
              } else {
                _tmpEnjoyment = _cursor.getInt(_cursorIndexOfEnjoyment);
              }
              final Integer _tmpOverall;
              if (_cursor.isNull(_cursorIndexOfOverall)) {
                _tmpOverall = null;
              } else {
                _tmpOverall = _cursor.getInt(_cursorIndexOfOverall);
              }
              final Integer _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getInt(_cursorIndexOfSound);
              }
              final Integer _tmpStory;
              if (_cursor.isNull(_cursorIndexOfStory)) {
                _tmpStory = null;
              } else {
                _tmpStory = _cursor.getInt(_cursorIndexOfStory);
              }
              _tmpScores = new AnimeReviewsBean.Data.Scores(_tmpAnimation,_tmpCharacter,_tmpEnjoyment,_tmpOverall,_tmpSound,_tmpStory);
            }
            final AnimeReviewsBean.Data.User _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1)) {
              _tmpUser = null;
            } else {
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final AnimeReviewsBean.Data.User.Images _tmpImages;
              if (_cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1)) {
                _tmpImages = null;
              } else {
                final AnimeReviewsBean.Data.User.Images.Jpg _tmpJpg;
                if (!(_cursor.isNull(_cursorIndexOfImageUrl))) {
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  _tmpJpg = new AnimeReviewsBean.Data.User.Images.Jpg(_tmpImage_url);
                } else {
                  _tmpJpg = null;
                }
                final AnimeReviewsBean.Data.User.Images.Webp _tmpWebp;
                if (!(_cursor.isNull(_cursorIndexOfImageUrl_1))) {
                  final String _tmpImage_url_1;
                  if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                    _tmpImage_url_1 = null;
                  } else {
                    _tmpImage_url_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                  }
                  _tmpWebp = new AnimeReviewsBean.Data.User.Images.Webp(_tmpImage_url_1);
                } else {
                  _tmpWebp = null;
                }
                _tmpImages = new AnimeReviewsBean.Data.User.Images(_tmpJpg,_tmpWebp);
              }
              _tmpUser = new AnimeReviewsBean.Data.User(_tmpImages,_tmpUrl_1,_tmpUsername);
            }
            _result = new AnimeReviewsBean.Data(_tmpAnime_mal_id,_tmpDate,_tmpEpisodes_watched,_tmpMal_id,_tmpReview,_tmpScores,_tmpType,_tmpUrl,_tmpUser,_tmpVotes);
          } else {
            // An empty result is reported as a null Data, which the caller must check before use.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs on every path, including the null result and any conversion failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps straight to a string or integer, so this data
  // access object needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
