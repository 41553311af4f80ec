/*
 * Panel of four text fields for a dotted IPv4 address. Each field's IPAddressDocument limits it to
 * values from 0 to 255, and each field gets an IPAddressKeyListener holding this panel. getText
 * joins the parts with dots, setText splits a dotted string back across them, and getLongValue
 * converts the joined text to a number. Enabling and background colour are applied to all four
 * fields together.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.awt.Color;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class IPAddressField extends JPanel
{
    private static final long serialVersionUID = 1L;
	JTextField one, two, three, four;
	public IPAddressField() 
	{
		super();
		
		this.setBackground(UIManager.getColor("List.background"));
		
		BoxLayout box = new BoxLayout(this, BoxLayout.X_AXIS);
		this.setLayout(box);
		
		one = new JTextField(5);
		one.setDocument(new IPAddressDocument(this, one));
		one.addKeyListener(new IPAddressKeyListener(this));
		add(one);	
		add(new JLabel(" . "));

		two = new JTextField(5);
		two.addKeyListener(new IPAddressKeyListener(this));
		two.setDocument(new IPAddressDocument(this, two));
		add(two);
		add(new JLabel(" . "));

		three = new JTextField(5);
		three.setDocument(new IPAddressDocument(this, three));
		three.addKeyListener(new IPAddressKeyListener(this));
		add(three);
		add(new JLabel(" . "));
	
		four = new JTextField(5);
		four.setDocument(new IPAddressDocument(this, four));
		four.addKeyListener(new IPAddressKeyListener(this));
		add(four);
	}
	
	public boolean isValidData(String currentKey, JTextField currentField)
	{
		// Checks the text the field would hold after the key is appended, e.g. "25" plus "6" is
		// 256 and fails; Integer.valueOf throws NumberFormatException for a non-digit key.
		String value = currentField.getText()+currentKey;
		int intValue = Integer.valueOf(value);
		return intValue<256;
	}
	
	public void goToNextField(JTextField currentField)
	{
		// Focus cycles one, two, three, four, then back to one; any field other than the first
		// three sends focus to one.
		if (currentField==one)
			two.requestFocus();
		else
			if (currentField==two)
				three.requestFocus();
			else
				if (currentField==three)
					four.requestFocus();
				else
					one.requestFocus();
	}

	public long getLongValue()
	{
		try
		{
			return IPAddressType.convertDotNotationToLong(getText());
		}
		catch (IPFormatException e)
		{
			// -1 stands for text that the converter rejects with IPFormatException.
			return -1;
		}
	}
	
	public boolean isDataValid()
	{
		Validate validate = new Validate();
		validate.addValidation(one, GuiNewclientLocalizedMessages.getUIString("byte_field_one"), 1,  null);
		validate.addValidation(two, GuiNewclientLocalizedMessages.getUIString("byte_field_two"), 1,  null);
		validate.addValidation(three, GuiNewclientLocalizedMessages.getUIString("byte_field_three"), 1,  null);
		validate.addValidation(four, GuiNewclientLocalizedMessages.getUIString("byte_field_four"), 1,  null);
		return validate.validate();
	}
	
	public void setEnabled(boolean enabled)
	{
		// Only the four fields change; super.setEnabled is not called, so the panel's own enabled
		// state stays as it was.
		one.setEnabled(enabled);
		two.setEnabled(enabled);
		three.setEnabled(enabled);
		four.setEnabled(enabled);
	}
	
	public void setBackgroundForAll(Color color)
	{
		one.setBackground(color);
		two.setBackground(color);
		three.setBackground(color);
		four.setBackground(color);
	}
	
	public String getText()
	{
		// Empty if any part is blank, so a partial address never comes out as e.g. "10..1.2".
		if (one.getText().length()==0 || two.getText().length()==0 || three.getText().length()==0 || four.getText().length()==0)
			return "";
		return one.getText()+'.'+two.getText()+'.'+three.getText()+'.'+four.getText();
	}
	
	public void setText(String text)
	{
		one.setText("");
		two.setText("");
		three.setText("");
		four.setText("");
		// StringTokenizer skips empty tokens, so "10..1" puts 10 in one and 1 in two; every token
		// past the third goes to four, so "1.2.3.4.5" leaves 5 there, and parts with no token stay
		// empty.
		StringTokenizer tokens = new StringTokenizer(text, ".");
		int i=0;
		while (tokens.hasMoreElements())
		{
			if (i==0)
				one.setText((String)tokens.nextElement());
			else
				if (i==1)
					two.setText((String)tokens.nextElement());
				else
					if (i==2)
						three.setText((String)tokens.nextElement());
					else
						four.setText((String)tokens.nextElement());
			
			i++;
		}
	}
	

}
