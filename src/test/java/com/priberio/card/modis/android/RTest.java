/*
 * Checks by reflection that every nested class of R holds only static final int fields with
 * distinct values, that each class's ids share one upper 16 bits with top byte 0x7f, that no two
 * classes share those bits, and that the nested classes are exactly the eight listed names.
 */
package com.priberio.card.modis.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasUniqueIdsUnderItsOwnPrefix() throws IllegalAccessException {
        Set<String> types = new HashSet<String>();
        Set<Integer> prefixes = new HashSet<Integer>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            types.add(type.getSimpleName());
            Set<Integer> ids = new HashSet<Integer>();
            Integer prefix = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(name, field.getType() == int.class
                        && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
                int id = field.getInt(null);
                assertTrue("duplicate " + name, ids.add(id));
                if (prefix == null) {
                    // The first field fixes the class's prefix, e.g. id 0x7f030001 gives
                    // 0x7f030000, and every later field must match it.
                    prefix = id & 0xffff0000;
                    assertEquals(name, 0x7f000000, prefix & 0xff000000);
                    // The prefixes set spans all classes, so two types with the same upper 16 bits
                    // fail here.
                    assertTrue("type byte shared by " + name, prefixes.add(prefix));
                }
                assertEquals(name, (int) prefix, id & 0xffff0000);
            }
        }
        // Compared after the loop, so a missing or extra nested class fails even when every id
        // passes.
        assertEquals(new HashSet<String>(Arrays.asList("anim", "attr", "color",
                "drawable", "id", "layout", "string", "style")), types);
    }
}
