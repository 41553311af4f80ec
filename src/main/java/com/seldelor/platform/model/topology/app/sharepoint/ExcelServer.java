/*
 * Marker SharePointRole subtype that adds no members to the name and role name.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

public interface ExcelServer extends SharePointRole {
}
