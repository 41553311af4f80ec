package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.model.Guid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A row of the discovery event tree table: one state change event. Events of the same object
 * and attribute are grouped under the first one. The tree model asks a node for its children
 * once (findNextLevelChildren) before showing them; a node whose children the view adds itself
 * has them checked from the start.
 */
public class EventTableTreeNode extends DefaultMutableTreeNode {

  public StateChangeEvent event;

  /** True once the children were looked up, so the tree model shows the node's own children. */
  public boolean checkedChildren;

  private long version;

  public EventTableTreeNode(StateChangeEvent event) {
    this(event, 0, true);
  }

  /**
   * @param lookupChildren false when the caller adds all children itself
   */
  public EventTableTreeNode(StateChangeEvent event, long version, boolean lookupChildren) {
    super(event);
    this.event = event;
    this.version = version;
    this.checkedChildren = !lookupChildren;
  }

  public StateChangeEvent getEvent() {
    return event;
  }

  public void setVersion(long version) {
    this.version = version;
  }

  public long getVersion() {
    return version;
  }

  /**
   * The children that are not in the tree yet. The events of a discovery arrive with their
   * grouping already done by the views, so there are none to fetch; the node is marked checked.
   */
  public List findNextLevelChildren() {
    checkedChildren = true;
    return new ArrayList();
  }

  /** True when the event is about the object and attribute (two null attributes match). */
  public boolean matches(Guid guid, String attributeName) {
    if (event == null || event.getGuid() == null || !event.getGuid().equals(guid)) {
      return false;
    }
    String own = event.getAttributeName();
    return own == null ? attributeName == null : own.equals(attributeName);
  }
}
