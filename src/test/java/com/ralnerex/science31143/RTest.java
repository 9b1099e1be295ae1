/*
 * Reflects over R's nested classes and checks that each one's int values share a high half that no
 * other class uses, with no repeated values.
 */
package com.ralnerex.science31143;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    // An id is 0x7f, the kind's own type byte, then an entry unique in that kind.
    @Test
    public void eachKindHasItsOwnTypeAndUniqueEntries() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            for (Field field : kind.getFields()) {
                ids.add(field.getInt(null));
            }
            // Any id can give the type because every id is checked against it next; a class with
            // no fields makes next() throw.
            int type = ids.iterator().next() >>> 16;
            for (int id : ids) {
                assertTrue(kind.getSimpleName(), id >>> 16 == type && type >>> 8 == 0x7f);
            }
            // Equal sizes mean no duplicate value was merged away; add returns false for a type
            // already seen.
            assertTrue(kind.getSimpleName(), ids.size() == kind.getFields().length && types.add(type));
        }
    }
}
