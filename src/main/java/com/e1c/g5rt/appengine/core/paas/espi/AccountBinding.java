package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;

import java.util.Objects;

/**
 * <p>
 * Аккаунт и сервис аккаунтов
 * </p>
 */
public final class AccountBinding
{
    /**
     * <p>
     * Имя аккаунта
     * </p>
     */
    public final String key;

    /**
     * <p>
     * Сервис аккаунтов
     * </p>
     */
    public final AccountsService accountsService;

    /**
     * <p>
     * Создание привязки аккаунта
     * </p>
     *
     * @param name имя аккаунта
     * @param service сервис аккаунтов
     */
    public AccountBinding(String name, AccountsService service)
    {
        // A null name or service is rejected, so equals and hashCode can use both fields directly.
        // The name is stored as key.
        if (name == null || service == null)
        {
            throw new IllegalArgumentException();
        }
        this.accountsService = service;
        this.key = name;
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
        AccountBinding that = (AccountBinding)o;
        // Equality needs the same account name and an equal accounts service. Equal names under
        // different services are different bindings.
        return this.key.equals(that.key) && this.accountsService.equals(that.accountsService);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(key, accountsService);
    }

}
