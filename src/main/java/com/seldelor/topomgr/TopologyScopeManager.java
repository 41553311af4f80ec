/*
 * Adds no members; the scope proxy factory implements this type.
 */
package com.seldelor.topomgr;

public interface TopologyScopeManager extends TopologyScopeManagerPersistence {
}
