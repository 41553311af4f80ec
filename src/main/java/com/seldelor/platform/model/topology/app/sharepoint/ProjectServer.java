/*
 * SharePointRole subtype with no members, different from its siblings only in type.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

public interface ProjectServer extends SharePointRole {
}
