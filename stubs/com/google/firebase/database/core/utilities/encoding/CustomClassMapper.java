// Stand-in for the Realtime Database value mapper (not served here): convertToCustomClass(value,
// type) turns a snapshot's Map value into a new type, filling its fields by name; keys without a
// field are skipped.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Sets values by field name through convert, which narrows Long to int, widens numbers to double
 * or float, and recurses into nested Maps for class-typed fields.
 */
public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert object of type " + value.getClass().getName() + " to type " + type.getName());
        }
        T bean;
        try {
            bean = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Field field = field(type, String.valueOf(entry.getKey()));
            if (field == null) {
                continue;
            }
            field.setAccessible(true);
            try {
                field.set(bean, convert(entry.getValue(), field.getType()));
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Could not set " + field.getName() + " on " + type.getName());
            }
        }
        return bean;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.getName().equals(name) && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    return field;
                }
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Long && (type == int.class || type == Integer.class)) {
            long number = (Long) value;
            if (number == (int) number) {
                return (int) number;
            }
        } else if (value instanceof Long && (type == long.class || type == Long.class)) {
            return value;
        } else if (value instanceof Number && (type == double.class || type == Double.class)) {
            return ((Number) value).doubleValue();
        } else if (value instanceof Number && (type == float.class || type == Float.class)) {
            return ((Number) value).floatValue();
        } else if (value instanceof Boolean && type == boolean.class) {
            return value;
        } else if (value instanceof Map && !type.isInstance(value)) {
            return convertToCustomClass(value, type);
        } else if (type.isInstance(value)) {
            return value;
        }
        throw new DatabaseException("Failed to convert a value of type " + value.getClass().getName() + " to " + type.getName());
    }
}
