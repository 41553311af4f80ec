/*
 * SharePointRole subtype that declares no members beyond the role's name attributes.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

public interface QueryServer extends SharePointRole {
}
