package com.ibm.cdb.topomgr.extension.gui.common;

import java.awt.Color;

import javax.swing.border.MatteBorder;

/**
 * A border drawn as lines of one color on some edges of a component, e.g. new EdgeBorder(Color.GRAY,
 * 1, 0, 0, 0) for a line along the top edge only.
 */
public class EdgeBorder extends MatteBorder
{
    private static final long serialVersionUID = 1L;

    public EdgeBorder(Color color, int top, int left, int bottom, int right)
    {
        super(top, left, bottom, right, color);
    }
}
