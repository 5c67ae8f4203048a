package com.e1c.g5rt.appengine.core.paas.espi;

/**
 * Исключение PaaS заданного вида.
 */
public final class PaaSException extends RuntimeException
{
    /**
     * Вид исключения
     */
    private final PaaSExceptionKind kind;

    /**
     * Создание исключения заданного вида и с заданным сообщением
     * @param message сообщение об ошибке
     * @param kind вид ошибки
     */
    public PaaSException(String message, PaaSExceptionKind kind)
    {
        super(message);
        // The kind is stored without a null check, so getKind returns null if a caller passed
        // none.
        this.kind = kind;
    }


    /**
     * <p>
     * Создание исключения заданного вида, с заданным сообщением и с заданной причиной
     * </p>
     *
     * @param message сообщение об ошибке
     * @param kind вид ошибки
     * @param cause причина ошибки
     */
    public PaaSException(String message, PaaSExceptionKind kind, Throwable cause)
    {
        // The cause is kept next to the kind. getKind, not the cause type, is what classifies the
        // failure as one of the listed kinds.
        super(message, cause);
        this.kind = kind;
    }

    /**
     * <p>
     * Вид ошибки
     * </p>
     *
     * @return вид ошибки
     */
    public PaaSExceptionKind getKind()
    {
        return kind;
    }

    /**
     * <p>
     * Вид ошибки
     * </p>
     */
    public enum PaaSExceptionKind
    {
        /**
         * Пользователь не  найден
         */
        UserNotFound,
        
        /**
         * Список пользователей не  найден
         */
        UserListNotFound,
        
        /**
         * Список пользователей не подключен
         */
        UserListNotConnected,
        
        /**
         * Ошибка записи описания пользователя
         */
        UserDescriptionError,
        
        /**
         * Запрет доступа
         */
        AccessDenied,
        
        /**
         * Другое
         */
        Other
    }
}
