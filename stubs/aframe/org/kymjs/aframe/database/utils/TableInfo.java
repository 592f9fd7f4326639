/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * what an entity class maps to: its table, its @Id field and its other columns.
 */
package org.kymjs.aframe.database.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.database.annotate.Id;
import org.kymjs.aframe.database.annotate.Table;

public class TableInfo {
    private static final Map<Class<?>, TableInfo> tables = new HashMap<Class<?>, TableInfo>();

    public final String tableName;
    public final Field id;
    public final List<Field> columns = new ArrayList<Field>();

    private TableInfo(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        tableName = table != null ? table.name() : type.getSimpleName();
        Field idField = null;
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            if (field.isAnnotationPresent(Id.class)) {
                idField = field;
            } else {
                columns.add(field);
            }
        }
        id = idField;
    }

    public static synchronized TableInfo get(Class<?> type) {
        TableInfo info = tables.get(type);
        if (info == null) {
            info = new TableInfo(type);
            tables.put(type, info);
        }
        return info;
    }

    /** Forgets every class read so far. */
    public static synchronized void clearMaps() {
        tables.clear();
    }
}
