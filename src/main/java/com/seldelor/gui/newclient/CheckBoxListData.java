/*
 * Wraps an arbitrary object for a checkbox list, holding whether it is ticked, a display title
 * derived from the object's type, and a small icon. The two-argument constructor picks the title
 * and looks up the icon at once. The icon can be replaced with setIcon or through the
 * three-argument constructor, and getIcon retries the lookup while it is still null. Icon lookup
 * reduces the object to a class name, subtype and collation type, then asks Icons for a matching
 * image.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.discovery.ScopeGroupRowData;
import com.seldelor.gui.newclient.discovery.ScopeRowData;
import com.seldelor.gui.newclient.reports.ListComboBoxElement;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.ViewDefinition;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.ViewComponent;

import javax.swing.ImageIcon;

public class CheckBoxListData
{
  public boolean isSelected;
  public String title;
  public Object data;

/**
 * Null means no icon has been found yet; getIcon then retries findIcon on every call.
 */
private ImageIcon icon;
  
  public CheckBoxListData(boolean selected, Object data, ImageIcon anIcon) {
      this(selected, data);
      // Overwrites the icon the two-argument constructor found; passing null falls back to the
      // lazy lookup in getIcon.
      this.icon = anIcon;
  }

public ImageIcon getIcon() {
    if (icon == null) {
        findIcon();
    }
    return icon;
}

public void findIcon() {
    // Types are tested in order and the first match wins; an object of none of the listed types
    // leaves icon unchanged.
    if( data instanceof ViewComponent ) {
        ViewComponent vd = (ViewComponent) data;
        this.icon = getIcon(vd.getClassName(), vd.getCollationSubType(), vd.getCollationType());
    } else if( data instanceof TopologyTreeNode ) {
        TopologyTreeNode node = (TopologyTreeNode) data;
        // The node's user object is cast to ViewComponent, so any other user object type throws
        // ClassCastException.
        ViewComponent vd = (ViewComponent) node.getUserObject();
        this.icon = getIcon( vd.getClassName(), vd.getCollationSubType(), vd.getCollationType());
    } else if( data instanceof com.seldelor.gui.newclient.reports.ListComboBoxElement ) {
        ListComboBoxElement element = ( ListComboBoxElement ) data;
        this.icon = getIcon(element.getClassName(), element.getSubType(), element.getCollationType());
    }   
    else if (data instanceof com.seldelor.gui.newclient.reports.ListComboBoxElement) {
        icon = getIcon(((com.seldelor.gui.newclient.reports.ListComboBoxElement)data).getClassName(), 
                ((com.seldelor.gui.newclient.reports.ListComboBoxElement)data).getSubType(), 
                ((com.seldelor.gui.newclient.reports.ListComboBoxElement)data).getCollationType());
    }
    else if( data instanceof ModelObject )
    {
        this.icon = getIcon( GuiUtil.getClassName((ModelObject)data), GuiUtil.getSubType((ModelObject)data), 
                GuiUtil.getCollationType((ModelObject)data));
    }
}

private ImageIcon getIcon( String className, String subType, String collationType ) {
    ImageIcon imageIcon = null;
    try
    {
        // A null class name yields no icon.
        if (className != null) {
            // The name is loaded with Class.forName. SoftwareModule and its subclasses share one
            // fixed icon, and other classes get a small icon keyed by class name, subtype and
            // collation type.
            boolean isSubclass = SoftwareModule.class.isAssignableFrom(
                    Class.forName(className));
            if (isSubclass) {
                imageIcon = Icons.getInstance().getIcon(
                        "module_tree_icon");
            }
            else {
                imageIcon = Icons.getInstance().getSmallIcon(
                        className, subType,
                        collationType);
            }
        }
    }
    catch (ClassNotFoundException e)
    {
    }
    // Null when the class name is null or cannot be loaded.
    return imageIcon;
}

public CheckBoxListData(boolean selected, Object data)
  {
    this.isSelected = selected;
    try {
        // Branches are tested in order, so for an object that matches more than one type, the
        // earliest branch decides the title.
        if (data instanceof ViewDefinition )
        {
          this.title = ((ViewDefinition)data).getName();
        }
        else if (data instanceof Application) {
            Application app = (Application) data;
            // An application's label, when set, takes precedence over its display name.
            this.title = app.hasLabel() ? app.getLabel() : app.getDisplayName();
        }
        else if( data instanceof ModelObject ) {
            this.title = ((ModelObject)data).getDisplayName();
        } else if (data instanceof ViewComponent) {
            this.title = ((ViewComponent) data).getDisplayName();
        } else if( data instanceof ListComboBoxElement ) {
            this.title = ((ListComboBoxElement) data).getDisplayName();
        }
        else if (data instanceof ScopeGroupRowData) {
            // A group with no description gets an empty title.
            this.title = "";
            if (((ScopeGroupRowData)data).description != null && ((ScopeGroupRowData)data).description.length() > 0) {
                this.title = ((ScopeGroupRowData)data).description;
            }
        }
        else if (data instanceof ScopeRowData) {
            this.title = ((ScopeRowData)data).value;
            if (((ScopeRowData)data).description != null && ((ScopeRowData)data).description.length() > 0) {
                // A row with value alpha and description beta gets the title alpha (beta).
                this.title += " (" + ((ScopeRowData)data).description + ")";
            }
        }
        else {
            // Null data reaches this branch, and toString throws NullPointerException.
            this.title = data.toString();
        }
        // The chosen title is normalized for bidirectional text before it is stored.
        this.title = BidiUtil.normalizeContextual(this.title);
        this.data = data;
        findIcon();
    }
    catch (AttributeNotSetException e)
    {
        // If an attribute lookup throws, the trace is printed, data stays null, no icon lookup
        // runs, and title may stay null.
        e.printStackTrace();
    }
  }

public void setIcon(ImageIcon anIcon) {
    this.icon = anIcon;
}

}
