/*
 * Stand-in for a type of the platform module com.e1c.g5rt.appengine.core.variant.shared, which is
 * not in this repository. The module calls none of its members, so it has none.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * <p>
 * Сервис аккаунтов
 * </p>
 */
public interface AccountsService
{
}
