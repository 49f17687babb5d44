/*
 * Checks the generated R class by reflection. The first test covers the set of nested types and
 * requires the ids in each type to be distinct and to share one high 16-bit prefix under 0x7f. The
 * second requires each styleable array to hold, in ascending order, the R.attr ids its index
 * constants point to. Both tests read fields through the ids helper.
 */
package com.larswerkman.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    /**
     * Only static fields of exact type int are kept, so int[] fields are skipped and R.styleable
     * yields just its index constants. Passing null to getInt works because the fields are static.
     */
    private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        Map<String, Integer> ids = new HashMap<>();
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    /** R.<type>.<name> names one id, unique within its type, under the type's 0x7fTT0000 prefix. */
    @Test
    public void idsAreUniqueWithinEachTypeAndShareItsPrefix() throws IllegalAccessException {
        Set<String> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            types.add(type.getSimpleName());
            // Styleable ints are array indexes like 0 or 1, not ids, so they would fail the prefix
            // check. The type is still added to types first, which keeps it in the final
            // comparison.
            if (type == R.styleable.class) {
                continue;
            }
            Map<String, Integer> ids = ids(type);
            assertFalse(type.getSimpleName() + " has no ids", ids.isEmpty());
            assertEquals(type.getSimpleName() + " repeats an id",
                    ids.size(), new HashSet<>(ids.values()).size());
            // Any id can supply the prefix because the loop below requires every id to match it.
            // For example, 0x7f040003 masks to 0x7f040000, and shifting that right by 24 gives
            // 0x7f.
            int prefix = ids.values().iterator().next() & 0xffff0000;
            assertEquals(type.getSimpleName() + " is outside the package's 0x7f space", 0x7f, prefix >>> 24);
            for (Map.Entry<String, Integer> id : ids.entrySet()) {
                assertEquals(type.getSimpleName() + "." + id.getKey() + " leaves its type's prefix",
                        prefix, id.getValue() & 0xffff0000);
            }
        }
        // The comparison is exact, so adding or dropping a nested type in R fails it.
        assertEquals(new HashSet<>(Arrays.asList("anim", "array", "attr", "color", "dimen", "drawable",
                "id", "layout", "menu", "raw", "string", "style", "styleable", "xml")), types);
    }

    /** R.styleable.X[R.styleable.X_name] == R.attr.name, one entry per constant, sorted ascending. */
    @Test
    public void styleableIndexesGiveTheirAttrsInAscendingArrays() throws IllegalAccessException {
        Map<String, Integer> attrs = ids(R.attr.class);
        Map<String, Integer> indexes = ids(R.styleable.class);
        Set<String> arrays = new HashSet<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() != int[].class) {
                continue;
            }
            String array = field.getName();
            arrays.add(array);
            int[] ids = (int[]) field.get(null);
            int constants = 0;
            for (Map.Entry<String, Integer> index : indexes.entrySet()) {
                // Index constants are tied to an array by name. ColorPicker_color_wheel_radius
                // maps to the attr color_wheel_radius.
                if (index.getKey().startsWith(array + "_")) {
                    String attr = index.getKey().substring(array.length() + 1);
                    assertTrue("R.attr has no " + attr, attrs.containsKey(attr));
                    assertEquals(index.getKey() + " gives another attr",
                            (int) attrs.get(attr), ids[index.getValue()]);
                    constants++;
                }
            }
            // A matching count means every array slot has a constant that names it.
            assertEquals(array + " needs one entry for each constant", constants, ids.length);
            int[] sorted = ids.clone();
            Arrays.sort(sorted);
            // Sorting a copy changes nothing only if the array was already in ascending order.
            assertTrue(array + " is not sorted ascending", Arrays.equals(sorted, ids));
        }
        assertEquals(new HashSet<>(Arrays.asList("ColorBars", "ColorPicker")), arrays);
    }
}
