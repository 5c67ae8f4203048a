/*
 * Stand-in for a class of the platform module com.e1c.g5rt.appengine.core.variant.shared, which is
 * not in this repository. The module creates it from two uuids and compares it by value.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;
import java.util.UUID;

/**
 * <p>
 * Идентификатор пользователя из двух частей
 * </p>
 */
public final class UserId
{
    private final UUID first;

    private final UUID second;

    /**
     * <p>
     * Создание идентификатора пользователя
     * </p>
     *
     * @param first первая часть
     * @param second вторая часть
     */
    public UserId(UUID first, UUID second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        UserId that = (UserId)o;
        return Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(first, second);
    }
}
