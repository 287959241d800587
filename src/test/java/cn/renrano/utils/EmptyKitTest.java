/*
 * Pins which values EmptyKit.isEmpty treats as empty: null, blank strings, empty collections, maps
 * and arrays, and numeric zero.
 */
package cn.renrano.utils;

import org.junit.Test;

import java.util.*;

import static org.junit.Assert.*;

public class EmptyKitTest {
    @Test
    public void isEmptyTellsEmptyValues() {
        Object[] empty = {null, " \t", new ArrayList<>(), new HashMap<>(), new HashSet<>(),
                new String[0], new int[0], new long[0], 0, 0L};
        Object[] filled = {" a ", Arrays.asList(1), Collections.singletonMap(1, 2), Collections.singleton(1),
                new String[]{""}, new int[]{0}, new long[]{0}, 5, -1L, new ArrayDeque<>()};
        // Each value labels its own assertion; an array holding one blank or zero element still
        // counts as filled.
        for (Object o : empty) assertTrue(String.valueOf(o), EmptyKit.isEmpty(o));
        for (Object o : filled) assertFalse(String.valueOf(o), EmptyKit.isEmpty(o));
    }
}
