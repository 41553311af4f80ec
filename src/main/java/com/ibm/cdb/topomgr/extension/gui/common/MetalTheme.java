package com.ibm.cdb.topomgr.extension.gui.common;

import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * The Metal theme of the model extension tool on platforms other than Windows.
 */
public class MetalTheme extends DefaultMetalTheme
{
    @Override
    public String getName()
    {
        return "Model Extension";
    }
}
