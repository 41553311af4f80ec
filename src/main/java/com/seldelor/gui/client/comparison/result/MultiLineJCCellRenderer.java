package com.seldelor.gui.client.comparison.result;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCComponentCellRenderer;

import java.awt.Component;

import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Table cell renderer that shows a value as wrapped, multi-line text.
 */
public class MultiLineJCCellRenderer extends JTextArea 
implements JCComponentCellRenderer
{
	private static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n"+
	"(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication \n" +
	"or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	private static final long serialVersionUID = 1L;

	/** This is the constructor of the class and sets some properties of the JTextArea */ 
	public MultiLineJCCellRenderer()
	{
		super();
		
		// Wrapping is switched on once here, so every render uses word-boundary wrapping.
		setLineWrap
		(true);
		setWrapStyleWord(true);
		setOpaque(true);
	}
	
	
	/**
	 * A null value is rendered as an empty string rather than the text "null".
	 */
	public Component getRendererComponent(
			JCCellInfo cellInfo, Object value, boolean hasFocus)
	{
		// Use this JTextArea and format the text
		JTextArea textArea = this;
		setFont(cellInfo.getFont());
		// The plain colours come first, so a focused cell's colours do not stay on the next cells.
		super.setForeground(UIManager.getColor("Table.foreground")); //$NON-NLS-1$
		super.setBackground(cellInfo.getBackground());
		
		if (hasFocus)
		{
			// The focus border and colours are read from the current look and feel on each call,
			// so they follow a theme change.
			setBorder(javax.swing.UIManager.getBorder("Table.focusCellHighlightBorder")); //$NON-NLS-1$
			
			// Focus colours are applied only when the cell is both focused and editable.
			if (cellInfo.isEditable())
			{
				super.setForeground(UIManager.getColor("Table.focusCellForeground")); //$NON-NLS-1$
				super.setBackground(UIManager.getColor("Table.focusCellBackground"));  //$NON-NLS-1$
			}
		} 
		else
		{
			// A 1-pixel top/bottom and 2-pixel left/right margin keeps the text off the grid
			// lines.
			setBorder(new EmptyBorder(1, 2, 1, 2));
		}
		
		textArea.setText(value == null ? "" : value.toString()); //$NON-NLS-1$

		return textArea;
		
	}
}
