package com.e1c.g5rt.appengine.core.paas.espi;

import java.util.Objects;

/**
 * <p>
 * Базовая сущность внутренней модели PaaS
 * </p>
 */
public class EntityKeyPair
{
    /**
     * <p>
     * Пакет объекта PaaS
     * </p>
     */
    public final String namespace;
    /**
     * <p>
     * Имя объекта PaaS
     * </p>
     */
    public final String name;

    /**
     * <p>
     * Конструктор сущности
     * </p>
     *
     * @param namespace пакет
     * @param name имя
     */
    public EntityKeyPair(String namespace, String name)
    {
        // Both parts must be non-null, which lets equals and hashCode use the fields without null
        // guards.
        if (namespace == null || name == null)
        {
            throw new IllegalArgumentException();
        }
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // This uses getClass rather than instanceof, so an EntityKeyPair never equals a
        // UserRecord, even one with the same namespace and name.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        EntityKeyPair that = (EntityKeyPair)o;
        return this.namespace.equals(that.namespace) && this.name.equals(that.name);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(namespace, name);
    }
}
