/*
 * A marker subtype of Relationship that adds no members of its own.
 */
package com.seldelor.platform.model.topology.core;

public interface Connection extends Relationship {
}
