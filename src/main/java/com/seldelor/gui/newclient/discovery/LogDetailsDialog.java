package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Caret;
import javax.swing.text.StyledDocument;

/**
 * Dialog that shows the discovery log details.
 */

class LogDetailsDialog extends BaseDialog {
    /**
     * Also gates the one-time background pass in setVisible and the switch to ignoreSetup after
     * the first show.
     */
    private boolean firstTime = true;     // true until the dialog has been shown once
    private JTextPane textArea;           // the text area to be seeded with the log data
    private JTextField findField;         // a place to enter the find text
    private JButton findButton;           // the find button
    /**
     * A search start offset into the lower-cased text; set to the end of the last match so the
     * next find moves past it, and reset to 0 on key press, failed find and hide.
     */
    private int lastFindIndex = 0;        // the index in the TextArea of the last find that succeeded
    private StyledDocument document;             // the data to go into the text area
    private JScrollPane scroller;         // the pane that holds the text area
    private JCheckBox autoScrollBox;      // check box for auto scrolling


    /**
     * Constructor.
     *
     * @param frame The frame to relate back to
     * @param doc   The document to seed the text area
     */
    public LogDetailsDialog( final JFrame frame, final StyledDocument doc )  {
        // The false third argument is passed to BaseDialog as is.
        super( frame, GuiNewclientLocalizedMessages.getUIString("title_discovery_log_details"), false );

        // store the incoming data
        document = doc;

        // add the listener that handles scrolling
        document.addDocumentListener( new DocumentListener() {
            @Override
            public void changedUpdate( final DocumentEvent ev ) {
                scrollToEnd();
            }
            @Override
            public void insertUpdate( final DocumentEvent ev ) {
                startScrolling();
            }
            @Override
            public void removeUpdate( final DocumentEvent ev ) {
                scrollToEnd();
            }
        } );


        // construct the text area
        textArea = new JTextPane( document );
        // Read-only so the log text can be searched and selected but not edited.
        textArea.setEditable( false );
        scroller = new JScrollPane( textArea );
        // construct the outer panel
        JPanel middlePanel = new JPanel( new BorderLayout() );
        // add the text area to the panel
        middlePanel.add( scroller, BorderLayout.CENTER );
        // add the middle panel
        mainPanel.add( middlePanel, BorderLayout.CENTER );
        // construct layout
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // construct panel
        JPanel panel = new JPanel( gbl );
        // add the panel
        middlePanel.add( panel, BorderLayout.SOUTH );
        // add the auto scroll check box
        autoScrollBox = APPUtilities.createLabelCheckPair(
                                                              panel,
                                                              "",
                                                              GuiNewclientLocalizedMessages.getUIString("auto_scroll"),
                                                              gbl,
                                                              gbc );
        // Checking the box scrolls at once rather than waiting for the next document change.
        autoScrollBox.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( java.awt.event.ActionEvent e ) {
                startScrolling();
            }
        } );

        // set the proper dialog type
        setDialogType( 0 );
        // Only the find and close actions are used here, so OK is hidden.
        okButton.setVisible( false );

        // make the selection visible
        Caret caret = textArea.getCaret();
        // Keeps the find highlight visible even when focus is in the search field rather than the
        // text pane.
        caret.setSelectionVisible( true );

        // set the buttons to reflect this dialog's activity
        getRootPane().setDefaultButton( findButton );
        ((JCollationButton)findButton).setDefaultButton();        
        cancelButton.setText(GuiNewclientLocalizedMessages.getUIString("button_close"));
    }

    /**
     * Start scrolling the pane
     */
    public void startScrolling() {
        // start the scrolling, but not until after Swing gets done with the document updating
        SwingUtilities.invokeLater( new Runnable() {
            @Override
            public void run() {
                scrollToEnd();
            }
        } );
    }

    /**
     * Create the main panel of the dialog
     *
     * @return The constructed panel
     */
    protected JPanel createMainPanel() {
        // construct the panel
        JPanel panel = new JPanel( new BorderLayout() );
        // seed with white
        panel.setBackground( Constants.GENERAL_WHITE_COLOR );
        panel.setOpaque( true );
        // construct layout
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets( 2, 5, 5, 5 );
        // construct panel
        JPanel topPanel = new JPanel( gbl );
        // add the find to field and button
        Component comps[] = APPUtilities.createLabelTextButtonPair(
                                                                       topPanel,
                                                                       GuiNewclientLocalizedMessages.getUIString("label_search_for_with_colon"),
                                                                       gbl,
                                                                       gbc,
                                                                       GuiNewclientLocalizedMessages.getUIString("button_find_next")
        );
        // get these from the returned array
        findField = (JTextField) comps[0];
        findField.addKeyListener( new MyKeyListener(this) );
        findButton = (JButton) comps[1];
        findButton.addActionListener( this );
        // add the top panel to the base panel
        panel.add( topPanel, BorderLayout.NORTH );
        // return the constructed panel
        return panel;
    }

    /**
     * Scroll to the end of the text pane
     */
    public void scrollToEnd() {
        // Called from the document listener as well, so when the box is unchecked, edits to the
        // log never move the view.
        if ( autoScrollBox.isSelected() ) {
            scroller.getVerticalScrollBar().setValue( scroller.getVerticalScrollBar().getMaximum() );
        }
    }

    /**
     * Called when a key is pressed
     */
    public void keyPressed() {
        // when the key is pressed reset the last find index
        lastFindIndex = 0;
    }

    /**
     * Called when something occurs
     *
     * @param ev The ActionEvent describing what happened
     */
    public void actionPerformed( ActionEvent ev ) {
        // Anything other than the find button goes to BaseDialog, which handles the close button.
        if ( ev.getSource() == findButton ) {
            // get the source data to index
            String text = textArea.getText().toLowerCase();
            // retrieve the find data
            String findText = findField.getText().toLowerCase();
            // find it in the text
            int index = text.indexOf( findText, lastFindIndex );
            // store this as the last index -- include the length of the find text
            // so repeated find's don't find the same occurence
            lastFindIndex = index + findText.length();
            // if the find was successful...
            if ( index != -1 ) {
                // correct the selection indices by the number of two-character line endings (\r\n)
                // up to the end of the match
                String temp = text.substring( 0, index + findText.length() );
                int newlines = 0;
                int newlineIndex = -1;
                boolean done = false;
                int from = 0;
                while ( !done ) {
                    newlineIndex = temp.indexOf( "\r\n", from );
                    if ( newlineIndex != -1 ) {
                        newlines++;
                        from = newlineIndex + 1;
                    } else {
                        done = true;
                    }
                }
                // now compensate for the newlines
                textArea.select( index - newlines, index + findText.length() - newlines );
                textArea.setSelectionStart( index - newlines );
                textArea.setSelectionEnd( index + findText.length() - newlines );
            } else {
                // select nothing to turn off the selection color
                textArea.select( 0, 0 );
                // tell the user
                GuiUtil.showMessageDialog( this, GuiNewclientLocalizedMessages.getString("DiscoveryMainView.I.107"), JOptionPane.INFORMATION_MESSAGE );
                // reset the last search index
                lastFindIndex = 0;
            }
        } else {
            // leave
            super.actionPerformed( ev );
        }
    }

    /**
     * Returns the maximum size of this dialog
     *
     * @return The maximum size
     */
    public Dimension getMaximumSize() {
        // Cap of 700 by 800 pixels, the same limits getPreferredSize clamps to.
        return new Dimension( 700, 800 );
    }

    /**
     * Get the preferred size
     *
     * @return The preferred size
     */
    public Dimension getPreferredSize() {
        // get the size
        Dimension dim = super.getPreferredSize();
        // restrict the size if necessary
        if ( dim.width > 700 ) {
            dim.width = 700;
        }
        if ( dim.height > 800 ) {
            dim.height = 800;
        }
        // return the possibly smaller dimension
        return dim;
    }

    /**
     * Set the dialog visible
     */
    public void setVisible( boolean state ) {
        // if going away
        if ( !state ) {
            // reset the last find index
            lastFindIndex = 0;
        }

        // if this is the first time being set visible
        if ( firstTime ) {
            // Repaints the children once, before the first show, with the general white colour.
            APPUtilities.traverseChildren( mainPanel, Constants.GENERAL_WHITE_COLOR );
        }

        // perform the set
        super.setVisible( state );
        
        // Checked after super.setVisible so the first show still runs BaseDialog setup; later
        // shows set ignoreSetup to skip it.
        if (firstTime) {
            ignoreSetup = true;
            firstTime = false;
        }
    }
}
