/*
 * Builds reflective column metadata for an entity class so DAO code can map objects to table rows.
 * initEntity reads the class's DaoEntity annotation and collects the non-static fields of the
 * class and of every superclass. It asks loadColumnName for each field's column, and that call
 * also records primary keys, field/column name pairs and converters. The resulting maps, keyed by
 * column name, back the getters. initEntity must run before any getter, because the maps start
 * null, and each call replaces the previous metadata.
 */
package rogo.iot.module.rogocore.basesdk.dao;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class DaoEntityHandler {
    private final String TAG = "DaoEntityHandler";
    private DaoEntity daoEntity;
    /**
     * Maps each column name to its reflected Field; a later field with the same column replaces
     * the earlier one.
     */
    private HashMap<String, Field> mapFields;
    /**
     * Two-way name map: each field name maps to its column, and each column maps back to its field
     * name.
     */
    private HashMap<String, String> mapColumnName;
    private HashMap<String, DaoData> dataTypes;
    private Collection<Field> fields;
    private int version;
    private ArrayList<String> primaryKeyColumns;
    private Class clazzEntity;
    private DaoEntityHandlerCallback daoEntityHandlerCallback;

    /**
     * Converter instances keyed by column, present only for fields annotated with
     * DaoFieldConverter.
     */
    private HashMap<String, DaoColumnConverter> converters;

    //-----------------------------------------------------------初始化--------------------------------------------------------------------
    public DaoEntityHandler(DaoEntityHandlerCallback daoEntityHandlerCallback) {
        this.daoEntityHandlerCallback = daoEntityHandlerCallback;
    }

    public synchronized void initEntity(Class clazz) {
        converters = new HashMap<>();
        mapFields = new HashMap<>();
        mapColumnName = new HashMap<>();
        dataTypes = new HashMap<String, DaoData>();
        primaryKeyColumns = new ArrayList<String>();
        this.clazzEntity = clazz;
        // The class must carry DaoEntity, since its version and table name are read straight away.
        daoEntity = (DaoEntity) clazz.getAnnotation(DaoEntity.class);
        version = daoEntity.version();
        ILogR.D(TAG, "daoEntity", daoEntity.tableName());
        ArrayList<Field> arr = new ArrayList<Field>();
        try {
            // Instantiation is only tried and logged; a class without a usable no-arg constructor
            // still gets its metadata.
            clazz.newInstance();
            ILogR.D(TAG, "testClazzConstructor success");
        } catch (Exception e) {
            ILogR.D(TAG, "testClazzConstructor failure");
        }
        //load field
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            arr.add(field);
        }
        // Superclass fields are appended after the class's own, so when two fields resolve to the
        // same column, the superclass field is the one left in mapFields and dataTypes.
        Class superclass = clazz.getSuperclass();
        while (superclass != null) {
            Field[] superClassFields = superclass.getDeclaredFields();
            for (Field superField : superClassFields) {
                arr.add(superField);
            }
            superclass = superclass.getSuperclass();
        }
        for (Field field1 : arr) {
            if (Modifier.isStatic(field1.getModifiers())) {
                continue;
            }
            String column = loadColumnName(field1);
            if (column != null) {
                mapFields.put(column, field1);
                // isAssignableFrom on a primitive matches only that exact type, so Integer, double
                // and any unlisted type fall through to STRING; REAL, NUMERIC and INT_TABLE are
                // never chosen here.
                if (field1.getType().isAssignableFrom(int.class)) {
                    dataTypes.put(column, DaoData.INT);
                } else if (field1.getType().isAssignableFrom(long.class)) {
                    dataTypes.put(column, DaoData.LONG);
                } else if (field1.getType().isAssignableFrom(String.class)) {
                    dataTypes.put(column, DaoData.STRING);
                } else if (field1.getType().isAssignableFrom(boolean.class)) {
                    dataTypes.put(column, DaoData.BOOLEAN);
                } else if (field1.getType().isAssignableFrom(int[].class)) {
                    dataTypes.put(column, DaoData.INTARRAY);
                } else if (field1.getType().isAssignableFrom(String[].class)) {
                    dataTypes.put(column, DaoData.STRINGARRAY);
                } else if (field1.getType().isAssignableFrom(byte[].class)) {
                    dataTypes.put(column, DaoData.BYTEARRAY);
                } else {
                    dataTypes.put(column, DaoData.STRING);
                }
            }
        }
        // values() is a view of mapFields, not a copy.
        fields = mapFields.values();
    }

    /**
     * Returns the field's column name, or null to skip the field: when it has DaoIgnore, has one
     * of the two excluded names, or an exception occurs while reading annotations or resolving a
     * converter.
     */
    private String loadColumnName(Field field) {
        try {
            DaoField daoField = null;
            DaoPrimary primary = null;
            DaoIgnore ignore = null;
            DaoFieldConverter converter = null;
            Annotation[] annotations = field.getDeclaredAnnotations();
            String name = null;
            for (Annotation annotation : annotations) {
                if (annotation.annotationType() == DaoField.class) {
                    daoField = (DaoField) annotation;
                }
                if (annotation.annotationType() == DaoPrimary.class) {
                    primary = (DaoPrimary) annotation;
                }
                if (annotation.annotationType() == DaoFieldConverter.class) {
                    ILogR.D(TAG, daoEntity.tableName(), field.getName(), "hasDaoFieldConverter");
                    converter = (DaoFieldConverter) annotation;
                }
                if (annotation.annotationType() == DaoIgnore.class) {
                    ignore = (DaoIgnore) annotation;
                }
            }
            if (ignore != null) {
                return null;
            }
            name = field.getName();
            if (name.equals("shadow$_klass_") || name.equals("shadow$_monitor_")) {
                return null;
            }
            // Example: @DaoField("dev_id") on field devId gives column dev_id, while a blank or
            // default value keeps devId.
            if (daoField != null) {
                if (daoField.value() != null) {
                    if (daoField.value().trim().length() > 0) {
                        name = daoField.value();
                    }
                }
            }
            if (primary != null) {
                // Keyed by column name, so a column reached twice, for example through a
                // superclass, is listed once.
                if (!primaryKeyColumns.contains(name)) {
                    primaryKeyColumns.add(name);
                }
            }
            // With the renaming above, getColumn("devId") gives dev_id and getColumn("dev_id")
            // gives devId; without renaming, both puts write the same key.
            mapColumnName.put(field.getName(), name);
            mapColumnName.put(name, field.getName());
            if (converter != null) {
                Class<?> value = converter.value();
                ILogR.D(TAG, "printDaoField name", value);
                // The callback turns the annotation's class into an instance; if it throws, the
                // catch below returns null and the field is left out of mapFields.
                converters.put(name, daoEntityHandlerCallback.getConverter(value));
            }
            return name;
        } catch (Exception e) {
            ILogR.D(TAG, "loadColumnName", e);
        }
        return null;
    }

    /**
     * Returns null for columns without a DaoFieldConverter.
     */
    public DaoColumnConverter getConverter(String column) {
        return converters.get(column);
    }

    public String getColumn(String fieldName) {
        return mapColumnName.get(fieldName);
    }

    public boolean isPrimaryKey(String column) {
        return primaryKeyColumns.contains(column);
    }

    public String tableName() {
        return daoEntity.tableName();
    }

    public HashMap<String, Field> getMapFields() {
        return mapFields;
    }

    public ArrayList<String> getPrimaryKeyColumns() {
        return primaryKeyColumns;
    }

    public Field getField(String name) {
        return mapFields.get(name);
    }

    public DaoData getDataType(String column) {
        return dataTypes.get(column);
    }

    public Collection<Field> getDeclaredFields() {
        return fields;
    }

    public int getVersion() {
        return version;
    }

    public DaoEntity getDaoTable() {
        return daoEntity;
    }

    public Class getClazzEntity() {
        return clazzEntity;
    }

    /**
     * Supplies the converter instance for a class named in DaoFieldConverter; initEntity calls it
     * once for each annotated field.
     */
    public interface DaoEntityHandlerCallback {
        DaoColumnConverter getConverter(Class<?> type);
    }
}
