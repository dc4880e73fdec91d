/*
 * Wraps a class plus an optional target object so fields, methods and constructors can be reached
 * by name through chained calls. Each step returns a new wrapper around its result, and get()
 * unwraps it. A wrapper made from a Class targets static members and passes null as the receiver.
 * One made from an instance targets that object and searches its class and superclasses. Arguments
 * are matched to parameter types by count and boxed instanceof checks, and reflective failures
 * surface as the unchecked ReflectException.
 */
package com.landaria.echatsdk.core.utils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射辅助：reflect(类名 / 类 / 对象) 后链式取字段、调方法、建实例，get() 取结果。
 */
public class ReflectUtils {

    private final Class<?> type;
    private final Object object;

    /**
     * type is where member lookups start. object is the receiver, or the Class itself for static
     * access.
     */
    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) throws ReflectException {
        try {
            return reflect(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }

    public static ReflectUtils reflect(Class<?> clazz) {
        return new ReflectUtils(clazz, clazz);
    }

    public static ReflectUtils reflect(Object object) {
        // A String argument is taken as a class name to load, not as an object to inspect.
        if (object instanceof String) {
            return reflect((String) object);
        }
        if (object instanceof Class) {
            return reflect((Class<?>) object);
        }
        return new ReflectUtils(object == null ? Object.class : object.getClass(), object);
    }

    public static <T extends AccessibleObject> T accessible(T accessible) {
        // Turns off access checks so private members can be used.
        if (accessible != null && !accessible.isAccessible()) {
            accessible.setAccessible(true);
        }
        return accessible;
    }

    public ReflectUtils newInstance(Object... args) {
        // The first constructor whose parameters accept the arguments wins. When several overloads
        // accept them, the one used depends on the order getDeclaredConstructors returns.
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (matches(c.getParameterTypes(), args)) {
                try {
                    return reflect(accessible(c).newInstance(args));
                } catch (Exception e) {
                    throw new ReflectException(e);
                }
            }
        }
        throw new ReflectException(new NoSuchMethodException(type.getName() + ".<init>"));
    }

    public ReflectUtils field(String name) {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                Field f = accessible(t.getDeclaredField(name));
                // A Class target reads a static field, so null is passed as the receiver.
                return value(f.get(object instanceof Class ? null : object));
            } catch (NoSuchFieldException ignore) {
                // 在父类中继续找
            } catch (IllegalAccessException e) {
                throw new ReflectException(e);
            }
        }
        throw new ReflectException(new NoSuchFieldException(name));
    }

    public ReflectUtils method(String name, Object... args) {
        // The search walks from the wrapped type up through its superclasses; interfaces are not
        // searched.
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Method m : t.getDeclaredMethods()) {
                if (m.getName().equals(name) && matches(m.getParameterTypes(), args)) {
                    try {
                        Object r = accessible(m).invoke(object instanceof Class ? null : object, args);
                        // A void or null result still yields a wrapper, whose get() returns null.
                        return r == null ? new ReflectUtils(Object.class, null) : value(r);
                    } catch (Exception e) {
                        throw new ReflectException(e);
                    }
                }
            }
        }
        throw new ReflectException(new NoSuchMethodException(name));
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    /**
     * Strings get their own wrapper so that reflect(Object) does not reload a returned String as a
     * class name.
     */
    private static ReflectUtils value(Object v) {
        if (v instanceof String) {
            return new ReflectUtils(String.class, v);
        }
        return reflect(v);
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        // A null args array counts as zero arguments.
        if (types.length != (args == null ? 0 : args.length)) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // Primitives are boxed before the check, so an Integer argument matches an int
            // parameter. A null argument matches any parameter type.
            if (args[i] != null && !wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps each primitive to its wrapper class; char is the remaining case and falls through to
     * Character.
     */
    private static Class<?> wrap(Class<?> t) {
        if (!t.isPrimitive()) {
            return t;
        }
        if (t == int.class) {
            return Integer.class;
        } else if (t == long.class) {
            return Long.class;
        } else if (t == boolean.class) {
            return Boolean.class;
        } else if (t == double.class) {
            return Double.class;
        } else if (t == float.class) {
            return Float.class;
        } else if (t == short.class) {
            return Short.class;
        } else if (t == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }

    /**
     * Unchecked, so chained calls need no throws clauses.
     */
    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
