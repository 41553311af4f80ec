/*
 * SharePointRole subtype that adds no members and is distinguished only by its type.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

public interface JobServer extends SharePointRole {
}
