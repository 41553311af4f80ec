/*
 * Marks a Storage function as this kind, adding no attributes.
 */
package com.seldelor.platform.model.topology.sys.function;

public interface TapeMediaChangerFunction extends Storage {
}
