/*
 * Maps GameServiceHomeBean to and from a one-column SQLite table whose _id is an INTEGER PRIMARY
 * KEY. Writes go through bindValues, which puts the id in parameter 1. Reads go through readKey
 * and readEntity at a cursor offset. After an insert, updateKeyAfterInsert writes the row id that
 * SQLite chose back into the entity.
 */
package com.aiday.player.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GAME_SERVICE_HOME_BEAN", in the shape greenDAO's generator gives.
 */
public class GameServiceHomeBeanDao extends AbstractDao<GameServiceHomeBean, Long> {

    public static final String TABLENAME = "GAME_SERVICE_HOME_BEAN";

    public static class Properties {
        /**
         * Ordinal 0, Long, primary key, stored in column _id; it is the single column that the
         * bind and read code below handles.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public GameServiceHomeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the create does nothing when the table already exists; without it a
        // second create fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_SERVICE_HOME_BEAN\" (\"_id\" INTEGER PRIMARY KEY );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_SERVICE_HOME_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameServiceHomeBean entity) {
        // Clearing first matters because a statement may be bound again. Without it, a null id
        // would keep the previous entity's id. With it, the parameter stays NULL and SQLite picks
        // the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GameServiceHomeBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first, so a NULL column yields a null key rather than whatever getLong
        // returns for NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public GameServiceHomeBean readEntity(Cursor cursor, int offset) {
        return new GameServiceHomeBean(readKey(cursor, offset));
    }

    @Override
    public void readEntity(Cursor cursor, GameServiceHomeBean entity, int offset) {
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(GameServiceHomeBean entity, long rowId) {
        // Example: inserting a bean with a null id into an empty table returns rowId 1, so the
        // bean now holds id 1 and a later update or delete can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GameServiceHomeBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GameServiceHomeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
