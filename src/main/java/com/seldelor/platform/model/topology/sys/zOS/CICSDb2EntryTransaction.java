/*
 * Declares a subtype of CICSTransaction that adds no members of its own.
 */
package com.seldelor.platform.model.topology.sys.zOS;

public interface CICSDb2EntryTransaction extends CICSTransaction {
}
