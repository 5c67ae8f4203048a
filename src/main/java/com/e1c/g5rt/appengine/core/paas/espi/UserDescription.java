package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccount;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * <p>
 * Пользователь PaaS
 * </p>
 */
public final class UserDescription
{
    /**
     * <p>
     * Идентификатор пользователя
     * </p>
     */
    public final UserId userId;

    /**
     * <p>
     * Имя пользователя
     * </p>
     */
    public final String name;

    /**
     * <p>
     * Привязки аккаунтов
     * </p>
     */
    public final Set<AccountBinding> accounts;

    /**
     * <p>
     * Описание пользователя
     * </p>
     */
    public final String description;

    /**
     * <p>
     * Телефон пользователя
     * </p>
     */
    public final String phone;

    /**
     * <p>
     * Почта пользователя
     * </p>
     */
    public final String email;
    
    /**
     * <p>
     * Признак верификации телефона пользователя
     * </p>
     */
    public final boolean phoneVerified;
    
    /**
     * <p>
     * Признак верификации почты пользователя
     * </p>
     */
    public final boolean emailVerified;

    /**
     * <p>
     * Аутентификация
     * </p>
     */
    public final Map<AuthProvider, Object> authProviders;

    /**
     * <p>
     * Данные ЕСИА
     * </p>
     */
    @Nullable
    public final EsiaAccount esiaAccount;

    /**
     * <p>
     * Двухфакторная аутентификация
     * </p>
     */
    public final SecondFactorAuthentication secondFactor;


    /**
     * <p>
     * Создание описания пользователя
     * </p>
     *
     * @param userId идентификатор пользователя
     * @param name имя пользователя
     * @param accounts привязки аккаунтов
     * @param description описание пользователя
     * @param phone телефон пользователя
     * @param email почта пользователя 
     * @param phoneVerified признак верификации телефона пользователя
     * @param emailVerified признак верификации почты пользователя
     * @param esiaAccount данные ЕСИА
     * @param authProviders аутентификация
     * @param secondFactor двухфакторная аутентификация
     */
    public UserDescription(UserId userId,
            String name,
            Set<AccountBinding> accounts,
            String description,
            String phone, 
            String email,
            boolean phoneVerified,
            boolean emailVerified,
            EsiaAccount esiaAccount,
            Map<AuthProvider, Object> authProviders, SecondFactorAuthentication secondFactor)
    {
        // secondFactor is stored before the checks and is never checked itself, so a null second
        // factor is accepted.
        this.secondFactor = secondFactor;
        // Every String, the account set and the provider map must be non-null. Pass "" or an empty
        // collection for an absent value. esiaAccount is the only field declared nullable.
        if (userId == null || name == null
            || accounts == null
            || description == null
            || phone == null
            || email == null
            || authProviders == null)
        {
            throw new IllegalArgumentException();
        }
        this.userId = userId;
        this.name = name;
        // The set and map are stored as given, not copied. Later changes by the caller show
        // through, and the with* methods pass the same references on.
        this.accounts = accounts;
        this.description = description;
        this.phone = phone;
        this.email = email;
        this.phoneVerified = phoneVerified;
        this.emailVerified = emailVerified;
        this.esiaAccount = esiaAccount;
        this.authProviders = authProviders;
    }

    /**
     * <p>
     * Создание описания пользователя
     * </p>
     *
     * @param uuid идентификатор юзера
     * @param name имя пользователя
     * @param description описание пользователя
     */
    public UserDescription(UUID uuid, String name, String description)
    {
        // The defaults are no accounts, empty phone and email, both unverified, no ESIA data, no
        // auth providers and a fresh second-factor object. The empty collections are immutable.
        this(newUserId(uuid), name, Collections.emptySet(), description, "", "", false, false, null, Collections.emptyMap(), new SecondFactorAuthentication());
    }

    /**
     * Создание описания пользователя c username
     *
     * @param uuid идентификатор юзера
     * @param username имя пользователя
     */
    public UserDescription(UUID uuid, String username)
    {
        // The description defaults to the empty string, which passes the non-null check.
        this(uuid, username, "");
    }

    /**
     * <p>
     * Создание описания пользователя c именем
     * </p>
     *
     * @param name имя пользователя
     * @return UserDescription описание пользователя
     */
    public UserDescription withName(String name)
    {
        // Each with* method returns a new instance and never changes this one. A null argument
        // fails the constructor check with IllegalArgumentException, except for esiaAccount and
        // secondFactor.
        return new UserDescription(this.userId, name, this.accounts, this.description, this.phone, this.email, this.phoneVerified, this.emailVerified, this.esiaAccount, this.authProviders, this.secondFactor);
    }

    /**
     * <p>
     * Создание описания пользователя c привязками аккаунтов
     * </p>
     *
     * @param accounts привязки аккаунтов
     * @return UserDescription описание пользователя
     */
    public UserDescription withAccounts(Set<AccountBinding> accounts)
    {
        return new UserDescription(this.userId, this.name, accounts, this.description, this.phone, this.email, this.phoneVerified, this.emailVerified, this.esiaAccount, this.authProviders, this.secondFactor);
    }

    /**
     * <p>
     * Создание описания пользователя c описанием пользователя
     * </p>
     *
     * @param description описание пользователя
     * @return UserDescription описание пользователя
     */
    public UserDescription withDescription(String description)
    {
        return new UserDescription(this.userId, this.name, this.accounts, description, this.phone, this.email, this.phoneVerified, this.emailVerified, this.esiaAccount, this.authProviders, this.secondFactor);
    }

    /**
     * <p>
     * Создание описания пользователя c телефонным номером пользователя
     * </p>
     *
     * @param phone телефонный номер пользователя
     * @return UserDescription описание пользователя
     */
    public UserDescription withPhone(String phone)
    {
        // Setting a phone clears phoneVerified, even when the new number equals the old one.
        // emailVerified is kept.
        return new UserDescription(this.userId, this.name, this.accounts, this.description, phone, this.email, false, this.emailVerified, this.esiaAccount, this.authProviders, this.secondFactor);
    }

    /**
     * <p>
     * Создание описания пользователя c почтой пользователя
     * </p>
     *
     * @param email почта пользователя
     * @return UserDescription описание пользователя
     */
    public UserDescription withEmail(String email)
    {
        // Setting an email clears emailVerified, even for the same address. phoneVerified is kept.
        return new UserDescription(this.userId, this.name, this.accounts, this.description, this.phone, email, this.phoneVerified, false, this.esiaAccount, this.authProviders, this.secondFactor);
    }

    /**
     * <p>
     * Создание описания пользователя с данными ЕСИА
     * </p>
     *
     * @param esiaAccount данные ЕСИА
     * @return UserDescription описание пользователя
     */
    public UserDescription withEsiaAccount(EsiaAccount esiaAccount)
    {
        return new UserDescription(this.userId, this.name, this.accounts, this.description, this.phone, this.email, this.phoneVerified, this.emailVerified, esiaAccount, this.authProviders, this.secondFactor);
    }

    /**
     * <p>
     * Создание описания пользователя с двухфакторной аутентификацией
     * </p>
     *
     * @param secondFactor двухфакторная аутентификация
     * @return UserDescription описание пользователя
     */
    public UserDescription withSecondFactor(SecondFactorAuthentication secondFactor)
    {
        return new UserDescription(this.userId, this.name, this.accounts, this.description, this.phone, this.email, this.phoneVerified, this.emailVerified, this.esiaAccount, this.authProviders, secondFactor);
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
        UserDescription that = (UserDescription)o;
        // secondFactor takes no part in equality or hashing, so descriptions that differ only in
        // second factor compare equal.
        return this.phoneVerified == that.phoneVerified && this.emailVerified == that.emailVerified
                && this.userId.equals(that.userId)
                && this.name.equals(that.name)
                && this.accounts.equals(that.accounts)
                && this.description.equals(that.description)
                && this.phone.equals(that.phone)
                && this.email.equals(that.email)
                && Objects.equals(this.authProviders, that.authProviders)
                && Objects.equals(this.esiaAccount, that.esiaAccount);
    }

    @Override
    public int hashCode()
    {
        // The hashed fields match the fields compared in equals, so equal instances hash alike.
        return Objects.hash(userId, name, accounts, description, phone, email, phoneVerified, emailVerified, authProviders, esiaAccount);
    }

    /**
     * Create {@link UserId} for the given uuid, with a random first component.
     *
     * @param uuid user id
     * @return new {@link UserId}
     */
    private static UserId newUserId(UUID uuid)
    {
        // Each call draws a new random first component and puts the given uuid second. Two
        // descriptions built from the same uuid therefore carry different UserIds.
        return new UserId(UUID.randomUUID(), uuid);
    }
}
