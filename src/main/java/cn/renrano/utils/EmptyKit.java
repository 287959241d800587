/*
 * Decides whether a value counts as empty by its runtime type: null, blank strings, empty lists,
 * maps, sets and Object, int or long arrays, and zero Integer or Long values.
 */
package cn.renrano.utils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmptyKit {
    /**
     * 判断对象是否为空
     *
     * @param o
     * @return
     */
    public static <T> boolean isEmpty(T o) {
        if (o == null) return true;
        String zero = "0";
        if (o instanceof String) {
            return "".equals(o.toString().trim());
        } else if (o instanceof List) {
            return ((List<?>) o).size() == 0;
        } else if (o instanceof Map) {
            return ((Map<?, ?>) o).size() == 0;
        } else if (o instanceof Set) {
            return ((Set<?>) o).size() == 0;
        } else if (o instanceof Object[]) {
            return ((Object[]) o).length == 0;
        } else if (o instanceof int[]) {
            return ((int[]) o).length == 0;
        } else if (o instanceof long[]) {
            return ((long[]) o).length == 0;
        } else if (o instanceof Integer) {
            // Zero is compared through the string form, so Integer 0 gives "0" and is empty; Long
            // 0L works the same way.
            return zero.equals(o.toString().trim());
        } else if (o instanceof Long) {
            return zero.equals(o.toString().trim());
        }
        // Any other type, such as Double 0.0 or an empty byte array, is reported as not empty.
        return false;
    }
}
