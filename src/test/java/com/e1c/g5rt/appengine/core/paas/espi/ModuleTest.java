/*
 * Checks that UserAccessService is a public interface in a named module that exports its package
 * to every module without qualification.
 */
package com.e1c.g5rt.appengine.core.paas.espi;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

class ModuleTest
{
    @Test
    void exportsTheUserAccessContractToCallers()
    {
        Module module = UserAccessService.class.getModule();
        // An unnamed module has no descriptor, so this check must run before getDescriptor is
        // used.
        assertTrue(module.isNamed());
        // A qualified export reaches only the modules it lists, so only an unqualified one counts
        // here.
        assertTrue(module.getDescriptor().exports().stream()
                .anyMatch(e -> !e.isQualified() && e.source().equals(UserAccessService.class.getPackageName())));
        assertTrue(UserAccessService.class.isInterface() && Modifier.isPublic(UserAccessService.class.getModifiers()));
    }
}
