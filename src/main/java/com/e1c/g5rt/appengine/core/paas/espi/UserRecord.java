package com.e1c.g5rt.appengine.core.paas.espi;

import java.util.Objects;

/**
 * <p>
 * Внутренне представление метаданных файла PaaS
 * </p>
 */
public final class UserRecord extends EntityKeyPair
{
    /**
     * <p>
     * Приложение файла PaaS
     * </p>
     */
    public final String tag;

    /**
     * <p>
     * Создание метаданных файла PaaS
     * </p>
     *
     * @param namespace пакет
     * @param tag приложение
     * @param name имя файла
     */
    public UserRecord(String namespace, String tag, String name)
    {
        // EntityKeyPair checks namespace and name, and tag is checked here, so all three fields
        // are always non-null.
        super(namespace, name);
        if (tag == null)
        {
            throw new IllegalArgumentException();
        }
        this.tag = tag;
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
        // The class match is checked first, so the cast below cannot fail and a plain
        // EntityKeyPair never matches.
        if (!super.equals(o))
        {
            return false;
        }
        UserRecord that = (UserRecord)o;
        return this.tag.equals(that.tag);
    }

    @Override
    public int hashCode()
    {
        // The hash covers exactly the three fields that equals compares.
        return Objects.hash(namespace, tag, name);
    }
}
