/*
 * Checks value equality for EntityKeyPair, which compares namespace and name, and for UserRecord,
 * which compares namespace, tag and name. The two types never equal each other, even when their
 * parts overlap. Both constructors reject null parts.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class EntityKeyPairTest
{
    @Test
    void keysByNamespaceAndName()
    {
        EntityKeyPair key = new EntityKeyPair("users", "ivanov");
        assertEquals(key, new EntityKeyPair("users", "ivanov"));
        assertEquals(key.hashCode(), new EntityKeyPair("users", "ivanov").hashCode());
        assertNotEquals(key, new EntityKeyPair("users", "petrov"));
        assertNotEquals(key, new EntityKeyPair("files", "ivanov"));
        // The record's namespace and name match the key's, yet they must still differ, so equality
        // also depends on the type.
        assertNotEquals(key, new UserRecord("users", "app", "ivanov"));
    }

    @Test
    void userRecordsDifferByTag()
    {
        UserRecord record = new UserRecord("users", "app", "settings.xml");
        assertEquals(record, new UserRecord("users", "app", "settings.xml"));
        assertEquals(record.hashCode(), new UserRecord("users", "app", "settings.xml").hashCode());
        assertNotEquals(record, new UserRecord("users", "other", "settings.xml"));
        // Repeats the cross-type check from the record's side, so equals is tested in both
        // directions.
        assertNotEquals(record, new EntityKeyPair("users", "settings.xml"));
    }

    @Test
    void refusesNullParts()
    {
        assertThrows(IllegalArgumentException.class, () -> new EntityKeyPair(null, "ivanov"));
        assertThrows(IllegalArgumentException.class, () -> new EntityKeyPair("users", null));
        // A null tag is refused just like a null namespace or name.
        assertThrows(IllegalArgumentException.class, () -> new UserRecord("users", null, "settings.xml"));
        assertThrows(IllegalArgumentException.class, () -> new UserRecord(null, "app", "settings.xml"));
    }
}
