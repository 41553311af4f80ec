/*
 * Marks a Function as metering, the base of the metering interfaces.
 */
package com.seldelor.platform.model.topology.sys.function;

import com.seldelor.platform.model.topology.sys.Function;

public interface Metering extends Function {
}
