/*
 * Stand-in for an annotation of the platform module com.e1c.annotations, which is not in this
 * repository.
 */
package com.e1c.annotations;

/**
 * <p>
 * Параметры методов помеченного пакета или типа по умолчанию не-null.
 * </p>
 */
public @interface ParametersAreNonnullByDefault
{
}
