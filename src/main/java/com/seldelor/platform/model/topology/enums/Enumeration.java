package com.seldelor.platform.model.topology.enums;

/**
 * Marks an interface of int constants as an enumeration type; the meta generator reads the
 * constants of each implementing interface as the values of that enumeration.
 */
public interface Enumeration {
}
