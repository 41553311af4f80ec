package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.processing;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.util.Validation;

/**
 * This class represents a node in the topology graph. Its a straightforward implementation of a node in the
 * underlying datastructure and not much business logic exists inside this class. All data can be easily set
 * by the controller.
 * 
 */
public class GraphNode {

  /**
   * Identity of the node: equals and hashCode use only this Guid, so it is final and never null.
   */
  private final Guid                         source;
  /**
   * Checked non-null at construction and never changed afterwards.
   */
  private final Class<? extends ModelObject> sourceInterface;
  private boolean                            isCoreCI;
  private String                             sourceDisplayName;
  private long                               sourceLastStoredTime;
  private String                             sourceHierarchyType;
  private String                             sourceHierarchyDomain;
  private String                             sourceClassName;
  private String                             sourceSubType;
  private String                             sourceCollationType;
  private boolean                            isSourcePlaceholder;
  private int                                sourceVirtualType;
  private String                             sourceLocationTag;
  private boolean                            isLowLevel;
  /**
   * -1 marks a node the traversal has not processed yet; assigned hops are expected to be 0 or
   * greater.
   */
  private int                                traversalHop     = -1;
  /**
   * Stays false until the traversal explicitly stops at this node.
   */
  private boolean                            wasStopped       = false;

  /**
   * Creates a new graph node
   * 
   * @param source
   *          the Guid of the originating CDB-Entity
   * @param sourceInterface
   *          the type of the originating CDB-Entity
   */
  public GraphNode(Guid source, Class<? extends ModelObject> sourceInterface) {
    // Both checks run before assignment so a node can never exist with a null identity or type,
    // which equals and hashCode rely on.
    Validation.checkArgumentNotNull( source, "The source can't be null!" );
    Validation.checkArgumentNotNull( sourceInterface, "The source's interface can't be null!" );

    this.source = source;
    this.sourceInterface = sourceInterface;
  }

  /**
   * Returns the Guid of the originating CDB-Entity
   * 
   * @return the Guid of the originating CDB-Entity
   */
  public Guid getSource() {
    return source;
  }

  /**
   * Returns the type of the originating CDB-Entity
   * 
   * @return the type of the originating CDB-Entity
   */
  public Class<? extends ModelObject> getSourceInterface() {
    return sourceInterface;
  }

  /**
   * Returns a boolean indicating if the originating CDB-Entity is a core/seed CI. A core CI defines the
   * starting-point for the topology-traversal and the grouping on reports.
   * 
   * @return true if the originating CDB-Entity is a core/seed CI; otherwise false
   */
  public boolean isCoreCI() {
    return isCoreCI;
  }

  /**
   * Sets a boolean indicating if the originating CDB-Entity is a core/seed CI. A core CI defines the
   * starting-point for the topology-traversal and the grouping on reports.
   * 
   * @param isCoreCI
   *          true if the originating CDB-Entity is a core/seed CI; otherwise false
   */
  public void setCoreCI(boolean isCoreCI) {
    this.isCoreCI = isCoreCI;
  }

  /**
   * Returns the display name of the originating CDB-Entity
   * 
   * @return the display name of the originating CDB-Entity
   */
  public String getSourceDisplayName() {
    return sourceDisplayName;
  }

  /**
   * Sets the display name of the originating CDB-Entity
   * 
   * @param sourceDisplayName
   *          the display name of the originating CDB-Entity
   */
  public void setSourceDisplayName(String sourceDisplayName) {
    this.sourceDisplayName = sourceDisplayName;
  }

  /**
   * Returns the last-stored-time of the originating CDB-Entity
   * 
   * @return the last-stored-time of the originating CDB-Entity
   */
  public long getSourceLastStoredTime() {
    return sourceLastStoredTime;
  }

  /**
   * Sets the last-stored-time of the originating CDB-Entity
   * 
   * @param sourceLastStoredTime
   *          the last-stored-time of the originating CDB-Entity
   */
  public void setSourceLastStoredTime(long sourceLastStoredTime) {
    this.sourceLastStoredTime = sourceLastStoredTime;
  }

  /**
   * Returns the hierarchy type of the originating CDB-Entity
   * 
   * @return the hierarchy type of the originating CDB-Entity
   */
  public String getSourceHierarchyType() {
    return sourceHierarchyType;
  }

  /**
   * Sets the hierarchy type of the originating CDB-Entity
   * 
   * @param sourceHierarchyType
   *          the hierarchy type of the originating CDB-Entity
   */
  public void setSourceHierarchyType(String sourceHierarchyType) {
    this.sourceHierarchyType = sourceHierarchyType;
  }

  /**
   * Returns the hierarchy domain of the originating CDB-Entity
   * 
   * @return the hierarchy domain of the originating CDB-Entity
   */
  public String getSourceHierarchyDomain() {
    return sourceHierarchyDomain;
  }

  /**
   * Sets the hierarchy domain of the originating CDB-Entity
   * 
   * @param sourceHierarchyDomain
   *          the hierarchy domain of the originating CDB-Entity
   */
  public void setSourceHierarchyDomain(String sourceHierarchyDomain) {
    this.sourceHierarchyDomain = sourceHierarchyDomain;
  }

  /**
   * Returns the classname of the originating CDB-Entity
   * 
   * @return the classname of the originating CDB-Entity
   */
  public String getSourceClassName() {
    return sourceClassName;
  }

  /**
   * Sets the classname of the originating CDB-Entity
   * 
   * @param sourceClassName
   *          the classname of the originating CDB-Entity
   */
  public void setSourceClassName(String sourceClassName) {
    this.sourceClassName = sourceClassName;
  }

  /**
   * Returns the subtype of the originating CDB-Entity
   * 
   * @return the subtype of the originating CDB-Entity
   */
  public String getSourceSubType() {
    return sourceSubType;
  }

  /**
   * Sets the subtype of the originating CDB-Entity
   * 
   * @param sourceSubType
   *          the subtype of the originating CDB-Entity
   */
  public void setSourceSubType(String sourceSubType) {
    this.sourceSubType = sourceSubType;
  }

  /**
   * Returns the collation-type of the originating CDB-Entity
   * 
   * @return the collation-type of the originating CDB-Entity
   */
  public String getSourceCollationType() {
    return sourceCollationType;
  }

  /**
   * Sets the collation-type of the originating CDB-Entity
   * 
   * @param sourceCollationType
   *          the collation-type of the originating CDB-Entity
   */
  public void setSourceCollationType(String sourceCollationType) {
    this.sourceCollationType = sourceCollationType;
  }

  /**
   * Returns a boolean indicating if the originating CDB-Entity is a placeholder-entity
   * 
   * @return true if the originating CDB-Entity is a placeholder-entity; otherwise false
   */
  public boolean isSourcePlaceholder() {
    return isSourcePlaceholder;
  }

  /**
   * Sets a boolean indicating if the originating CDB-Entity is a placeholder-entity
   * 
   * @param isSourcePlaceholder
   *          true if the originating CDB-Entity is a placeholder-entity; otherwise false
   */
  public void setSourcePlaceholder(boolean isSourcePlaceholder) {
    this.isSourcePlaceholder = isSourcePlaceholder;
  }

  /**
   * Returns the virtual-type of the originating CDB-Entity
   * 
   * @return the virtual-type of the originating CDB-Entity
   */
  public int getSourceVirtualType() {
    return this.sourceVirtualType;
  }

  /**
   * Sets the virtual-type of the originating CDB-Entity
   * 
   * @param sourceVirtualType
   *          the virtual-type of the originating CDB-Entity
   */
  public void setSourceVirtualType(int sourceVirtualType) {
    this.sourceVirtualType = sourceVirtualType;
  }

  /**
   * Returns the location-tag of the originating CDB-Entity
   * 
   * @return the location-tag of the originating CDB-Entity
   */
  public String getSourceLocationTag() {
    return sourceLocationTag;
  }

  /**
   * Sets the location-tag of the originating CDB-Entity
   * 
   * @param sourceLocationTag
   *          the location-tag of the originating CDB-Entity
   */
  public void setSourceLocationTag(String sourceLocationTag) {
    this.sourceLocationTag = sourceLocationTag;
  }

  /**
   * Returns a boolean indicating if the originating CDB-Entity is a low-level CI. A low-level CI is a
   * discovered asset that is identified as a part of a higher element in the infrastructure schema
   * hierarchy, such as a host is part of a physical-cluster, or a network-interface is part of a server.
   * 
   * @return true if the originating CDB-Entity is a low-level CI; otherwise false
   */
  public boolean isLowLevel() {
    return isLowLevel;
  }

  /**
   * Sets a boolean indicating if the originating CDB-Entity is a low-level CI. A low-level CI is a
   * discovered asset that is identified as a part of a higher element in the infrastructure schema
   * hierarchy, such as a host is part of a physical-cluster, or a network-interface is part of a server.
   * 
   * @param isLowLevel
   *          true if the originating CDB-Entity is a low-level CI; otherwise false
   */
  public void setLowLevel(boolean isLowLevel) {
    this.isLowLevel = isLowLevel;
  }

  /**
   * Sets the current traversal-hop
   * 
   * @param traversalHop
   *          the current traversal-hop
   */
  public void setTraversalHop(int traversalHop) {
    // No range check is done here; passing -1 marks the node as unprocessed again.
    this.traversalHop = traversalHop;
  }

  /**
   * Returns the current traversal-hop; -1 if unprocessed
   * 
   * @return the current traversal-hop
   */
  public int getTraversalHop() {
    return traversalHop;
  }

  /**
   * Sets a boolean indicating if processing was stopped upon traversing this node and its edges
   * 
   * @param wasStopped
   *          a boolean indicating if processing was stopped upon traversing this node and its edges
   */
  public void setWasStopped(boolean wasStopped) {
    this.wasStopped = wasStopped;
  }

  /**
   * Returns a boolean indicating if processing was stopped upon traversing this node and its edges
   * 
   * @return a boolean indicating if processing was stopped upon traversing this node and its edges
   */
  public boolean getWasStopped() {
    return wasStopped;
  }

  /**
   * Two nodes with the same source Guid are equal even if every other field differs, so a set or
   * map holds at most one node per entity.
   */
  @Override
  public boolean equals(Object object) {
    if ( object instanceof GraphNode ) {
      final GraphNode o = (GraphNode) object;
      // source is never null, so this call cannot throw a NullPointerException.
      return source.equals( o.source );
    }
    return false;
  }

  /**
   * Kept consistent with equals by hashing only the source Guid.
   */
  @Override
  public int hashCode() {
    return source.hashCode();
  }

  /**
   * Returns the string representation of this GraphNode for debugging purpose; n.b., do not use
   * <code>toString</code> methods in production code
   * 
   * @return the string representation
   */
  @Override
  public String toString() {
    // Shows only the identity, not the mutable attributes.
    return this.getClass().getSimpleName() + "[" + source + "]";
  }

}
