/*
 * Member-less subtype of IsCausedBy, so any code matching IsCausedBy also matches it.
 */
package com.seldelor.platform.model.topology.relation;

public interface IsReportedToBeCausedBy extends IsCausedBy {
}
