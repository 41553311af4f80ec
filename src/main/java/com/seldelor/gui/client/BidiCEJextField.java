/*
 * Swing text field that stores text in bidirectional display form and returns it plain. setText
 * converts through BiDiComplexExpression unless the format is NONE, and getText strips the
 * inserted special characters. A key listener pushes each edit back through both methods, so text
 * is reformatted as it is typed.
 */
package com.seldelor.gui.client;

import com.seldelor.platform.model.util.BiDiComplexExpression;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class BidiCEJextField extends JTextField  {
	public static final String PATH = "FILE_PATH";
	public static final String EMAIL = "EMAIL_ADDRESS";
	public static final String URL = "URL";
	public static final String ORACLE = "ORACLE_SCHEMATABLE";
	public static final String NONE = "NONE";
	
	static final long serialVersionUID = -3714782171269661461L;
	
	 
	public BidiCEJextField() {
		super();
		addListeners();
	}
	
	public BidiCEJextField(String text) {
		super(text);
		addListeners();
	}

	public BidiCEJextField(int columns) {
		super(columns);
		addListeners();
	}

	public BidiCEJextField(String text, int columns) {
		super(text, columns);
		addListeners();
	}

	public BidiCEJextField(Document doc, String text, int columns) {
		super(doc, text, columns);
		addListeners();
	}
	
	/**
	 * Called by every constructor; each call adds one more key listener.
	 */
	public void addListeners() {
		
		this.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				JTextField source = (JTextField) evt.getSource();
				// The source is this field, so the overridden getText already returns stripped
				// text, which setText below converts again.
				String text = source.getText();
				// Keys that only move the caret or extend a selection leave the text unchanged, so
				// reformatting is skipped.
				if ((evt.getKeyCode() == KeyEvent.VK_LEFT)
						|| (evt.getKeyCode() == KeyEvent.VK_RIGHT)
						|| (evt.getKeyCode() == KeyEvent.VK_SHIFT)) {
					return;
				}

				if (BiDiComplexExpression.isBiDiString(text)) {
					// setText replaces the document, so the caret is saved first. It is put back
					// only when it is below the length of the text read above and the character
					// there is not a left-to-right mark (U+200E).
					int caretPosition = source.getCaretPosition();
					source.setText(text);
					if( (caretPosition < text.length()) && text.charAt(caretPosition) != '\u200E' ){
						source.setCaretPosition(caretPosition);
					}
				}
			}
		});
	}

	private String format = PATH;
	public void setFormat( String s ) {
		format = s;
	}
	
	public String getFormat( ) {
 		return format;
	}

	public String getText( ) {
		String text = super.getText();
		if ( BiDiComplexExpression.isBiDiString(text) && !format.equals(NONE) ){
			text = BiDiComplexExpression.stripSpecialCharacters(text);
		}		
		return text;		
	}
	
	public void setText(String text) {

		// Superclass constructors call this override before field initializers run, so format is
		// still null then and the text is stored unconverted.
		if ( format != null && !format.equals(NONE) ){
			// A conversion failure is swallowed and the raw text is stored instead.
			try {
				BiDiComplexExpression bco = new BiDiComplexExpression();
				bco.init(text, format);
				text = bco.BiDiLogicalDisplay(true);
			} catch( Exception e ){
			}
		}

		super.setText(text);		
	}
	
	// Test
	public static void main(String[] args) {
		Frame frame = new Frame();
		BidiCEJextField textField = new BidiCEJextField("");
		textField.setFont(new Font("Dialog",Font.PLAIN,20));
		textField.setFormat(BidiCEJextField.EMAIL);
		
		frame.add(textField,BorderLayout.NORTH);
		frame.setVisible(true);
		frame.toFront();
	}
}
