package com.seldelor.gui.client.definition;

import com.seldelor.proxy.viewmgr.data.ViewComponent;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node of a functional group of an application definition; it carries the group's view
 * component, which the tree renderer draws.
 */
public class FunctionalGroupTreeNode extends DefaultMutableTreeNode {

  private ViewComponent viewComponent;

  public FunctionalGroupTreeNode(ViewComponent viewComponent) {
    super(viewComponent);
    this.viewComponent = viewComponent;
  }

  public ViewComponent getViewComponent() {
    return viewComponent;
  }
}
