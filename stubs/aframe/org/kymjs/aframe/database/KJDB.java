/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * entities stored in SQLite, one table a class, made on first use. Values go in as
 * parameters.
 */
package org.kymjs.aframe.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.kymjs.aframe.database.utils.TableInfo;

public class KJDB {
    private final SQLiteDatabase db;
    private final boolean debug;
    private final Set<String> tablesMade = new HashSet<String>();

    private KJDB(Context context, String dbName, boolean debug) {
        this.db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        this.debug = debug;
    }

    public static KJDB create(Context context, String dbName, boolean debug) {
        return new KJDB(context, dbName, debug);
    }

    /** Inserts entity and sets the new row's id on its @Id field. */
    public void saveBindId(Object entity) {
        TableInfo info = table(entity.getClass());
        long rowId = db.insert(info.tableName, null, values(info, entity));
        try {
            info.id.setInt(entity, (int) rowId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every row of the class's table; empty when there is none. */
    public <T> List<T> findAll(Class<T> type) {
        return query(type, null, null);
    }

    /** The row with that id, or null. */
    public <T> T findById(Object id, Class<T> type) {
        List<T> rows = query(type, table(type).id.getName() + " = ?",
                new String[] { String.valueOf(id) });
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Writes the entity's non-null fields to the row with its id. */
    public void update(Object entity) {
        TableInfo info = table(entity.getClass());
        db.update(info.tableName, values(info, entity), info.id.getName() + " = ?",
                new String[] { idOf(info, entity) });
    }

    /** Removes the row with the entity's id. */
    public void delete(Object entity) {
        TableInfo info = table(entity.getClass());
        db.delete(info.tableName, info.id.getName() + " = ?",
                new String[] { idOf(info, entity) });
    }

    private TableInfo table(Class<?> type) {
        TableInfo info = TableInfo.get(type);
        if (tablesMade.add(info.tableName)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(info.tableName).append(" (").append(info.id.getName())
                    .append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            // Only int fields get INTEGER columns here, and every other field is stored as TEXT
            // and read back with getString, so only int and String fields round-trip in this stub;
            // the aframe library also maps types such as long, boolean and Date.
            for (Field field : info.columns) {
                sql.append(", ").append(field.getName())
                        .append(field.getType() == int.class ? " INTEGER" : " TEXT");
            }
            exec(sql.append(")").toString());
        }
        return info;
    }

    private void exec(String sql) {
        if (debug) {
            Log.d("KJDB", sql);
        }
        db.execSQL(sql);
    }

    private static ContentValues values(TableInfo info, Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : info.columns) {
                Object value = field.get(entity);
                if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else if (value != null) {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String idOf(TableInfo info, Object entity) {
        try {
            return String.valueOf(info.id.get(entity));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private <T> List<T> query(Class<T> type, String where, String[] args) {
        TableInfo info = table(type);
        List<T> rows = new ArrayList<T>();
        Cursor cursor = db.query(info.tableName, null, where, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                info.id.setInt(row, cursor.getInt(cursor.getColumnIndexOrThrow(info.id.getName())));
                for (Field field : info.columns) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (field.getType() == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else {
                        field.set(row, cursor.getString(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}
