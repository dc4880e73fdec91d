package com.landaria.echatsdk.core.utils;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

/**
 * Null-tolerant static helpers. Overloads are chosen by static type, so an argument typed as
 * Object goes to the generic isEmpty, which tests each type at run time.
 */
@SuppressWarnings("rawtypes")
public final class ObjectUtils {

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private ObjectUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final Object obj) {
        // Null counts as empty. Types not listed below, such as Integer, are never empty.
        if (obj == null) {
            return true;
        }
        // Covers arrays of any element type, primitive included, through reflection.
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }
        // Only zero length counts, so " " is not empty.
        if (obj instanceof CharSequence && obj.toString().length() == 0) {
            return true;
        }
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SimpleArrayMap && ((SimpleArrayMap) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        }
        // SparseLongArray exists from API 18. The version test comes before instanceof, so the
        // class is not referenced on older releases.
        if (Build.VERSION.SDK_INT >= 18 && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        }
        // This is the androidx type, distinct from the android.util one tested next.
        if (obj instanceof LongSparseArray && ((LongSparseArray) obj).size() == 0) {
            return true;
        }
        // android.util.LongSparseArray exists from API 16, and the same ordering applies.
        return Build.VERSION.SDK_INT >= 16 && obj instanceof android.util.LongSparseArray && ((android.util.LongSparseArray) obj).size() == 0;
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final CharSequence obj) {
        return obj == null || obj.toString().length() == 0;
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final Collection obj) {
        return obj == null || obj.isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final Map obj) {
        return obj == null || obj.isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final SimpleArrayMap obj) {
        return obj == null || obj.isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final SparseArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final SparseBooleanArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final SparseIntArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final LongSparseArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final SparseLongArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * 判断是否为空
     *
     * @param obj The object.
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final android.util.LongSparseArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final CharSequence obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final Collection obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final Map obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final SimpleArrayMap obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final SparseArray obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final SparseBooleanArray obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final SparseIntArray obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final LongSparseArray obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final SparseLongArray obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否不为空
     *
     * @param obj The object.
     * @return {@code true}: 不为空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(final android.util.LongSparseArray obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断两个对象是否相等.
     *
     * @param o1 The first object.
     * @param o2 The second object.
     * @return {@code true}: 相等<br>{@code false}: 不相等
     */
    public static boolean equals(final Object o1, final Object o2) {
        // The same reference, including two nulls, is equal. A null o1 with a non-null o2 gives
        // false. Otherwise o1's equals decides.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    public static <T> int compare(T c1, T c2, Comparator<? super T> comparator) {
        // The same reference returns 0 without calling the comparator, so two nulls never reach
        // it. A single null is passed through.
        return c1 == c2 ? 0 : comparator.compare(c1, c2);
    }

    /**
     * Return the non-null reference that was validated.
     *
     * @param obj the non-{@code null} reference to validate
     * @return a non-{@code null} object reference
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) throw new NullPointerException();
        return obj;
    }

    /**
     * Return the non-null reference that was validated.
     *
     * @param obj     the non-{@code null} reference to validate
     * @param message detail message to be used in the event that a {@code
     *                NullPointerException} is thrown
     * @return a non-{@code null} object reference
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }

    /**
     * Check that the given objs are not {@code null}.
     *
     * @param objs the objs to check for nullity
     * @throws NullPointerException if any of the given objs are
     *                              {@code null}
     */
    public static void requireNonNulls(Object... objs) {
        // A null varargs array also throws. An empty one passes.
        if (objs == null) throw new NullPointerException();
        for (Object obj : objs) {
            if (obj == null) throw new NullPointerException();
        }
    }

    /**
     * Returns the result of calling toString for a non-null argument and "null" for a null argument.
     *
     * @param o an object
     * @return the result of calling toString for a non-null argument and "null" for a null argument
     */
    public static String toString(Object o) {
        // Null becomes the four-letter string "null".
        return String.valueOf(o);
    }

    /**
     * Returns the result of calling toString on the first argument if the first argument is not null and returns the second argument otherwise.
     *
     * @param o           an object
     * @param nullDefault string to return if the first argument is null
     * @return the result of calling toString on the first argument if it is not null and the second argument otherwise.
     */
    public static String toString(Object o, String nullDefault) {
        // nullDefault is returned as given, even if it is null.
        return (o != null) ? o.toString() : nullDefault;
    }

    /**
     * Returns the hash code for a non-null argument and 0 for a null argument.
     *
     * @param o an object
     * @return the hash code for a non-null argument and 0 for a null argument
     */
    public static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }

    /**
     * Generates a hash code for a sequence of input values.
     *
     * @param values a sequence of input values
     * @return a hash code value for a sequence of input values
     */
    public static int hashCodes(Object... values) {
        // Element order changes the result. A null array gives 0, and no arguments give 1.
        return Arrays.hashCode(values);
    }

    /**
     * Returns first param if non-null else second param.
     */
    public static <T> T getOrDefault(T first, T second) {
        // When both are null, the result is null.
        return first == null ? second : first;
    }

}
