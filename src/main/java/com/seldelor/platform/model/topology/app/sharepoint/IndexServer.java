/*
 * SharePointRole subtype with no members. SharedServiceProvider refers to it by type.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

public interface IndexServer extends SharePointRole {
}
