/*
 * Member-less Relationship subtype that serves as the supertype of IsActuallyCausedBy,
 * IsProbablyCausedBy and IsReportedToBeCausedBy.
 */
package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.topology.core.Relationship;

public interface IsCausedBy extends Relationship {
}
