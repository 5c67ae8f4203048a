/*
 * Checks that both PaaSException constructors keep the message and kind. The two-argument
 * constructor leaves the cause null, and the three-argument one stores the given cause.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.paas.espi.PaaSException.PaaSExceptionKind;

import org.junit.jupiter.api.Test;

class PaaSExceptionTest
{
    @Test
    void reportsItsKind()
    {
        PaaSException plain = new PaaSException("no user", PaaSExceptionKind.UserNotFound);
        assertEquals("no user", plain.getMessage());
        assertEquals(PaaSExceptionKind.UserNotFound, plain.getKind());
        assertNull(plain.getCause());

        Throwable cause = new IllegalStateException();
        PaaSException caused = new PaaSException("denied", PaaSExceptionKind.AccessDenied, cause);
        assertEquals("denied", caused.getMessage());
        assertEquals(PaaSExceptionKind.AccessDenied, caused.getKind());
        // assertSame requires the exact cause object, so a wrapped or copied cause would fail.
        assertSame(cause, caused.getCause());
    }
}
