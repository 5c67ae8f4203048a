package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserList;

import java.io.InputStream;
import java.net.URL;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * <p>
 * Сервис пользователей и списков пользователей.
 * </p>
 */
public interface UserAccessService
{
    /**
     * <p>
     * Поиск коллекции по идентификатору.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param uuid идентификатор коллекции пользователей
     * @return UserList коллекция или null
     */
    @Nullable
    UserList findUserList(G5ApplicationId applicationId, IPrincipal authenticator, UUID uuid);

    /**
     * <p>
     * Поиск коллекций по имени.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param listName имя коллекции пользователей
     * @return List&lt;{@link UserList}&gt; список найденных коллекций
     */
    @Nonnull
    List<UserList> findUserListsByName(G5ApplicationId applicationId, IPrincipal authenticator, String listName);

    /**
     * <p>
     * Включение/отключение коллекции
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param uuid идентификатор коллекции пользователей
     * @param enabled состояние
     */
    void setUserListEnabled(G5ApplicationId applicationId, IPrincipal authenticator, UUID uuid, boolean enabled);

    /**
     * <p>
     * Проверка нахождения пользователя в одной из коллекций.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param userId идентификатор проверяемого пользователя
     * @return результат проверки
     */
    @Nonnull
    boolean isUserInList(G5ApplicationId applicationId, IPrincipal authenticator, UserId userId);

    /**
     * <p>
     * Создание коллекции.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param userList коллекция
     */
    void createUserList(G5ApplicationId applicationId, IPrincipal authenticator, UserList userList);

    /**
     * <p>
     * Обновление коллекции.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param userList коллекция
     */
    void updateUserList(G5ApplicationId applicationId, IPrincipal authenticator, UserList userList);

    /**
     * <p>
     * Удаление коллекции.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param uuid идентификатор коллекции пользователей
     */
    void removeUserList(G5ApplicationId applicationId, IPrincipal authenticator, UUID uuid);

    /**
     * <p>
     * Получение описаний пользователей коллекции.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param uuid идентификатор коллекции пользователей
     * @return List&lt;{@link UserDescription}&gt; список описаний пользователей
     */
    @Nonnull
    List<UserDescription> listUserDescriptions(G5ApplicationId applicationId, IPrincipal authenticator, UUID uuid);

    /**
     * <p>
     * Получение описания отдельного пользователя
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param userId идентификатор пользователя
     * @return UserDescription описание пользователя
     */
    @Nullable
    UserDescription getUserDescription(G5ApplicationId applicationId, IPrincipal authenticator, UserId userId);

    /**
     * <p>
     * Сохранение описаний пользователей
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param descriptions описание пользователей
     */
    void saveUserDescriptions(G5ApplicationId applicationId, IPrincipal authenticator, List<UserDescription> descriptions);

    /**
     * <p>
     * Удаление пользователей
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param userDescriptions описания пользователей
     */
    void removeUserDescriptions(G5ApplicationId applicationId, IPrincipal authenticator, List<UserDescription> userDescriptions);

    /**
     * <p>
     * Массовое добавление пользователей
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param users пользователи
     */
    void addUsers(G5ApplicationId applicationId, IPrincipal authenticator, Collection<UserId> users);

    /**
     * <p>
     * Добавление пользователя в коллекцию
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param id идентификатор пользователя
     * @param uuid идентификатор коллекции пользователей
     */
    void addUserToList(G5ApplicationId applicationId, IPrincipal authenticator, UserId id, String uuid);

    /**
     * <p>
     * Получение метаданных пользователя.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param userId идентификатор пользователя
     * @param uuid идентификатор коллекции пользователей
     * @return UserRecord метаданные пользователя
     */
    @Nonnull
    UserRecord getUserRecord(G5ApplicationId applicationId, IPrincipal authenticator, UserId userId, String uuid);

    /**
     * <p>
     * Удаление пользователя из коллекции
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param userId идентификатор пользователя
     * @param uuid идентификатор коллекции пользователей
     */
    void removeUserFromList(G5ApplicationId applicationId, IPrincipal authenticator, UserId userId, String uuid);

    /**
     * <p>
     * Ключи, связанные с заданным userId.
     * </p>
     *
     * @param applicationId идентификатор приложения PaaS
     * @param authenticator аутентификация вызывающего приложения
     * @param userId идентификатор пользователя
     * @return Set&lt;{@link EntityKeyPair}&gt; множество ключей
     */
    @Nonnull
    Set<EntityKeyPair> listUserKeys(G5ApplicationId applicationId, IPrincipal authenticator, UserId userId);

    /**
     * <p>
     * Поиск метаданных файла пользователя
     * </p>
     *
     * @param fileName имя файла
     * @param userListId идентификатор коллекции пользователей
     * @param userId идентификатор пользователя
     * @return UserRecord метаданные файла
     */
    @Nonnull
    UserRecord findUserFileRecord(String fileName, UUID userListId, UserId userId);

    /**
     * <p>
     * Чтение файла пользователя
     * </p>
     *
     * @param fileName имя файла
     * @param userListId идентификатор коллекции пользователей
     * @param userId идентификатор пользователя
     * @return содержимое файла
     */
    @Nonnull
    String readUserFile(String fileName, UUID userListId, UserId userId);

    /**
     * Addressed by the same file name, user list and user as readUserFile, but gives the content
     * as a stream instead of a String. Like all file methods here, it takes no applicationId or
     * authenticator. The result is declared non-null, so an absent file is not reported by
     * returning null. The caller reads the returned stream and should close it.
     */
    @Nonnull
    InputStream openUserFile(String fileName, UUID userListId, UserId userId);

    /**
     * Takes the same key as openUserFile and also returns a stream declared non-null. The two
     * signatures are identical, so only the method name tells the calls apart. Close the stream
     * after reading, as with openUserFile.
     */
    @Nonnull
    InputStream openUserFileStream(String fileName, UUID userListId, UserId userId);

    /**
     * <p>
     * Запись файла пользователя
     * </p>
     *
     * @param fileName имя файла
     * @param userListId идентификатор коллекции пользователей
     * @param userId идентификатор пользователя
     * @param data содержимое файла
     */
    @Nonnull
    void writeUserFile(String fileName, UUID userListId, UserId userId, InputStream data);

    /**
     * <p>
     * Временная метка файла
     * </p>
     *
     * @param fileName имя файла
     * @param userListId идентификатор коллекции пользователей
     * @param userId идентификатор пользователя
     * @return Instant временная метка
     */
    @Nullable
    Instant getUserFileTimestamp(String fileName, UUID userListId, UserId userId);

    /**
     * <p>
     * Проверка наличия файла пользователя
     * </p>
     *
     * @param fileName имя файла
     * @param userListId идентификатор коллекции пользователей
     * @param userId идентификатор пользователя
     * @return true - файл существует
     */
    boolean existsUserFile(String fileName, UUID userListId, UserId userId);

    /**
     * <p>
     * Список всех коллекций пользователей.
     * </p>
     *
     * @return List&lt;{@link UserList}&gt;
     */
    @Nonnull
    List<UserList> listAllUserLists();

    /**
     * <p>
     * URL сервиса пользователей
     * </p>
     *
     * @return URL URL сервиса пользователей
     */
    @Nonnull
    URL getServiceUrl();

    /**
     * <p>
     * Преобразование имени пользователя
     * </p>
     *
     * @param userName имя пользователя
     * @return преобразованное имя или null
     */
    @Nullable
    String resolveUserName(String userName);
}
