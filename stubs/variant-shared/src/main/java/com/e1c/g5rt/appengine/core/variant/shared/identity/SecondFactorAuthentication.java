/*
 * Stand-in for a class of the platform module com.e1c.g5rt.appengine.core.variant.shared, which is
 * not in this repository. The module only creates it, with no arguments.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * <p>
 * Двухфакторная аутентификация
 * </p>
 */
public class SecondFactorAuthentication
{
}
