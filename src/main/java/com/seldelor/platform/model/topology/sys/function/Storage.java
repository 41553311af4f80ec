/*
 * Marks a Function as storage, the base of three storage interfaces.
 */
package com.seldelor.platform.model.topology.sys.function;

import com.seldelor.platform.model.topology.sys.Function;

public interface Storage extends Function {
}
