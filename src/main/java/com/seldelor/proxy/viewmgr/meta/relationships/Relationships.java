/*
 * Root of the relationship model, holding the list of all node types.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import java.util.List;

public interface Relationships {

    List<NodeType> getNodeTypes();
}
