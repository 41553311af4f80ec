/*
 * Draws one SVG icon at half size inside an IlvManagerView and shows its state through the border.
 * The icon is the single node of a private grapher, replaced by setIconName, which loads it by
 * name, or by setIcon, which takes an already loaded graphic. Selected outranks hover, so
 * updateState, called from both state setters, draws black when selected, the hover colour when
 * only hovered and white otherwise.
 */
package com.seldelor.gui.client.customserver;

import com.seldelor.visual.Constants;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvTransformer;
import ilog.views.swing.IlvJManagerViewPanel;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.EtchedBorder;

class SVGLabel extends IlvJManagerViewPanel
{
    private String iconName;
    private IlvGraphic icon;
    private IlvGrapher grapher;
    private boolean selected;
    private boolean hover;
    
    /**
     * Used for the view transformer and in getPreferredSize, so the preferred size matches the
     * drawn size of the icon.
     */
    private static final double zoom = 0.5; 
    
    private static final EtchedBorder SELECTED_BORDER = new EtchedBorder(
    		Color.black, Color.black);
    
    private static final EtchedBorder HOVER_BORDER = new EtchedBorder(
    		Constants.DISCOVERY_BUTTON_PANEL_COLOR, Constants.DISCOVERY_BUTTON_PANEL_COLOR);
        
    private static final EtchedBorder EMPTY_BORDER = new EtchedBorder(
    		Constants.GENERAL_WHITE_COLOR, Constants.GENERAL_WHITE_COLOR);
    
    public SVGLabel()
    {
        this(null);
    }
    
    public SVGLabel(String iconName)
    {
        super();
        setBorder(EMPTY_BORDER);
        setBackground(Constants.GENERAL_WHITE_COLOR);
        setOpaque(true);
        
        IlvManagerView view = getManagerView();
        view.setAntialiasing(true);
        view.setKeepingAspectRatio(true);
        grapher = new IlvGrapher();
        view.setManager(grapher);        
        // The icon is added before the transformer is set; the default constructor passes null and
        // leaves the view empty.
        if (iconName != null)
            setIconName(iconName);
        
        IlvTransformer transformer = new IlvTransformer();
        transformer.scale(zoom, zoom, zoom, zoom);
        view.setTransformer(transformer);
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public void setIconName(String name)
    {
        iconName = name;
        if (icon != null)
        {
            // The old node leaves the grapher before the new one loads, so a failed load leaves
            // the label empty rather than showing the old icon.
            grapher.removeNode(icon, false);
            icon = null;
        }
        icon = DefineTemplateDialog.getIcon("icon_" + iconName + "_default.svg");
        
        if (icon != null)
            grapher.addNode(icon, 0, true);
    }

    void setIcon(String name, IlvGraphic icon_)
    {
        iconName = name;
        if (icon_ != null)
        {
            if (icon != null)
            {
                grapher.removeNode(icon, false);
                icon = null;
            }
            grapher.addNode(icon_, 0, true);
            icon = icon_;
        } else
        {
            // The null graphic is rejected after the name has already changed, so the label keeps
            // its old graphic under the new name.
            throw new NullPointerException();
        }
    }
       
    public Dimension getPreferredSize()
    {
        if (icon != null) { 
            // Example: a 120 by 80 bounding box gives 60 by 40; with no icon the label asks for 50
            // by 50.
            return new Dimension((int)(icon.boundingBox().getWidth()*SVGLabel.zoom), (int)(icon.boundingBox().getHeight()*SVGLabel.zoom));
        }
        return new Dimension(50, 50);        
    }

    public IlvGraphic getGrapicIcon()
    {
        return icon;
    }
    
    public String getIconName()
    {
        return iconName;
    }
    
    private void updateState() {
    	if(selected)
    		setBorder(SELECTED_BORDER);
    	else if(hover)
    		setBorder(HOVER_BORDER);
    	else 
    		setBorder(EMPTY_BORDER);
    }
    
    public void setSelected(boolean selected_)
    {
    	this.selected = selected_;
    	updateState();
    }
    
    public boolean isSelected()
    {
    	return selected;
    }
    
    public void setHover(boolean hover_)
    {
    	this.hover = hover_;
    	updateState();
    }
    
    public boolean isHover()
    {
    	return hover;
    }
}
