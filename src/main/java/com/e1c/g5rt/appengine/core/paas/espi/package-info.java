/**
 * <p>
 * Значения, передаваемые в методы, по умолчанию считаются не-null. Если это не так, то метод помечен аннотацией
 * {@code Nullable}.
 * </p>
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.paas.espi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
