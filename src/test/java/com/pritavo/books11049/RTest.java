/*
 * Checks by reflection that each class nested in R holds int ids with top byte 0x7f, one shared
 * upper half per class, no repeats and no upper half shared between classes.
 */
package com.pritavo.books11049;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeKeepsItsOwnPrefixAndNoIdRepeats() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> prefixes = new HashSet<>();
    Class<?>[] types = R.class.getDeclaredClasses();
    for (Class<?> type : types) {
      Integer prefix = null;
      for (Field f : type.getDeclaredFields()) {
        // Passing null works only for static fields.
        int id = f.getInt(null);
        // The first field sets the prefix, so 0x7f0a0003 gives 0x7f0a for its whole class.
        if (prefix == null) prefix = id >>> 16;
        String name = type.getSimpleName() + "." + f.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, (int) prefix, id >>> 16);
        assertTrue("repeated id " + name, ids.add(id));
      }
      assertTrue("shared prefix " + type.getSimpleName(), prefixes.add(prefix));
    }
    assertEquals(8, types.length);
  }
}
