/*
 * Checks that AccountBinding equality and hash code depend on both the name and the service
 * instance, and that the constructor rejects a null for either one.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;

import org.junit.jupiter.api.Test;

class AccountBindingTest
{
    private final AccountsService service = new AccountsService() {};

    @Test
    void bindsTheSameNameUnderTheSameServiceEqually()
    {
        AccountBinding binding = new AccountBinding("main", service);
        AccountBinding same = new AccountBinding("main", service);
        assertEquals(binding, same);
        assertEquals(binding.hashCode(), same.hashCode());
        // Each anonymous service object keeps Object identity equality, so the same name under
        // another service instance must not match.
        assertNotEquals(binding, new AccountBinding("main", new AccountsService() {}));
        assertNotEquals(binding, new AccountBinding("reserve", service));
    }

    @Test
    void refusesNullNameOrService()
    {
        // A null is rejected with IllegalArgumentException rather than NullPointerException, for
        // the name and the service alike.
        assertThrows(IllegalArgumentException.class, () -> new AccountBinding(null, service));
        assertThrows(IllegalArgumentException.class, () -> new AccountBinding("main", null));
    }
}
