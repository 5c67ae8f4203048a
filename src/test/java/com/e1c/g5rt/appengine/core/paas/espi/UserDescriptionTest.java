/*
 * Checks UserDescription: the defaults filled by the short constructors, and that each short
 * construction yields a distinct user id. It also covers which nulls the full constructor and
 * withAccounts refuse. The with-methods must return copies that leave the original untouched, and
 * changing phone or email must clear only its own verified flag. Equality ignores the second
 * factor.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class UserDescriptionTest
{
    /**
     * One uuid is shared by every test, so any difference between descriptions must come from
     * something other than this argument.
     */
    private final UUID uuid = UUID.randomUUID();

    @Test
    void shortConstructorsFillTheDefaults()
    {
        // The two-argument constructor fills empty strings, false flags, empty collections and a
        // null esia account, but supplies a non-null second factor.
        UserDescription user = new UserDescription(uuid, "ivanov");
        assertEquals("ivanov", user.name);
        assertEquals("", user.description);
        assertEquals("", user.phone);
        assertEquals("", user.email);
        assertFalse(user.phoneVerified);
        assertFalse(user.emailVerified);
        assertTrue(user.accounts.isEmpty());
        assertTrue(user.authProviders.isEmpty());
        assertNull(user.esiaAccount);
        assertNotNull(user.secondFactor);
        assertEquals("accountant", new UserDescription(uuid, "ivanov", "accountant").description);
    }

    @Test
    void sameUuidGivesDifferentUserIds()
    {
        UserDescription first = new UserDescription(uuid, "ivanov");
        UserDescription second = new UserDescription(uuid, "ivanov");
        // UserId compares both of its parts by value, so unequal ids mean each short construction
        // fills the other part differently. That alone makes otherwise identical descriptions
        // unequal.
        assertNotEquals(first.userId, second.userId);
        assertNotEquals(first, second);
    }

    @Test
    void refusesNullRequiredValuesButTakesNullEsiaAndSecondFactor()
    {
        UserId id = new UserId(UUID.randomUUID(), uuid);
        assertThrows(IllegalArgumentException.class, () -> new UserDescription(uuid, null));
        // The full constructor takes id, name, accounts, description, phone, email, the two
        // verified flags, esia account, auth providers and second factor in that order. Here the
        // phone is null, and the call must throw.
        assertThrows(IllegalArgumentException.class, () -> new UserDescription(id, "ivanov", Set.of(), "", null, "", false, false, null, Map.of(), null));
        assertThrows(IllegalArgumentException.class, () -> new UserDescription(uuid, "ivanov").withAccounts(null));
        // The same call with an empty phone succeeds, which shows that a null esia account and a
        // null second factor are allowed.
        UserDescription user = new UserDescription(id, "ivanov", Set.of(), "", "", "", false, false, null, Map.of(), null);
        assertNull(user.secondFactor);
        assertNull(user.esiaAccount);
    }

    @Test
    void withMethodsReturnChangedCopies()
    {
        UserDescription user = new UserDescription(new UserId(UUID.randomUUID(), uuid), "ivanov", Set.of(), "",
                "+7 900", "ivanov@example.org", true, true, null, Map.of(), new SecondFactorAuthentication());

        // Changing the phone clears phoneVerified but keeps emailVerified; withEmail below mirrors
        // this.
        UserDescription phoneChanged = user.withPhone("+7 901");
        assertEquals("+7 901", phoneChanged.phone);
        assertFalse(phoneChanged.phoneVerified);
        assertTrue(phoneChanged.emailVerified);

        UserDescription emailChanged = user.withEmail("petrov@example.org");
        assertEquals("petrov@example.org", emailChanged.email);
        assertTrue(emailChanged.phoneVerified);
        assertFalse(emailChanged.emailVerified);

        AccountBinding binding = new AccountBinding("main", new AccountsService() {});
        // Chained with-calls each start from the previous copy, so all three changes end up in the
        // result.
        UserDescription renamed = user.withName("petrov").withDescription("accountant").withAccounts(Set.of(binding));
        assertEquals("petrov", renamed.name);
        assertEquals("accountant", renamed.description);
        assertEquals(Set.of(binding), renamed.accounts);
        // Copies reuse the very same UserId object, unlike the short constructors, which produce a
        // new id each time.
        assertSame(user.userId, renamed.userId);

        // None of the with-calls above changed the original.
        assertEquals("ivanov", user.name);
        assertEquals("+7 900", user.phone);
        assertEquals("ivanov@example.org", user.email);
        assertTrue(user.phoneVerified && user.emailVerified);
        assertTrue(user.accounts.isEmpty());
    }

    @Test
    void equalityIgnoresOnlyTheSecondFactor()
    {
        UserDescription user = new UserDescription(uuid, "ivanov");
        UserDescription otherFactor = user.withSecondFactor(new SecondFactorAuthentication());
        assertEquals(user, otherFactor);
        assertEquals(user.hashCode(), otherFactor.hashCode());
        // A null second factor is accepted and still leaves the descriptions equal.
        assertEquals(user, user.withSecondFactor(null));
        // The description does take part in equality, unlike the second factor.
        assertNotEquals(user, user.withDescription("accountant"));
    }
}
