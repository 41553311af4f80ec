/*
 * Builds a modal dialog for choosing which infrastructure types to keep in a graph, how many
 * dependency levels to follow, and whether the result should be saved under a user-given custom
 * view name. createMainPanel builds the type checklist, the level dropdown and the custom-view
 * section, and fills the checklist from initModel. The Select All and Clear All buttons added in
 * getButtons flip every list entry through actionPerformed. On OK, createCustomView turns the
 * checked entries into a ViewDefinition, and the dialog closes only when that succeeds. Callers
 * read the result afterwards through getViewDefinition.
 */
package com.seldelor.gui.client.graph;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.CheckBoxListModel;
import com.seldelor.gui.newclient.CheckBoxListMouseListener;
import com.seldelor.gui.newclient.CheckBoxListRenderer;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.gui.customviews.TypeViewConstruct;
import com.seldelor.platform.model.gui.customviews.ViewConstruct;
import com.seldelor.platform.model.gui.customviews.ViewDefinition;
import com.seldelor.platform.util.ModelFactory;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The Graphing filter
 * 
 */
public class GraphFilterDialog extends BaseDialog
{
    /** The logger */
    private static final Logger logger = LogFactory.getSimpleLogger("GraphFilterDialog");
    /**
     * Shows the type checklist; its cells are drawn and toggled by the check-box renderer and
     * mouse listener attached in createMainPanel.
     */
    private JList list;
    /**
     * Holds one CheckBoxListData per type; its title and isSelected flag are read directly when
     * the view is built.
     */
    private CheckBoxListModel model;
    /**
     * Dropdown filled from choices; its selected string is parsed with Integer.valueOf to give
     * every chosen type its level.
     */
    private JComboBox level;
    
    /**
     * Dependency-level options offered in the level dropdown; each must parse as an integer,
     * because createCustomView converts the selection with Integer.valueOf.
     */
    public final static String[] choices = { "0",
                                             "1",
                                             "2", 
                                             "3", 
                                             "4", 
                                             "5" };
   
    private JButton selectAllButton;
    private JButton clearAllButton;
    private long version;
    private JTextField nameField;
    private JCheckBox customViewBox;
    private JLabel nameFieldLabel;
    private boolean newOnly;
    /**
     * Stays null until createCustomView succeeds, and is replaced on each later successful OK.
     */
    private ViewDefinition viewDefinition;
    
    public GraphFilterDialog (Frame parent, long version)
    {
        super (parent, GuiClientLocalizedMessages.getUIString("title_filters"));
        setResizable(false);
        this.version = version;
        setDialogType(1);
    }
    
    /**
     * customViewBox, nameField and nameFieldLabel are assigned only in createMainPanel, so these
     * calls work only if the panel was built during the chained construction. They start the
     * dialog with the custom-view option already on and the name field editable.
     */
    public GraphFilterDialog (Frame parent, long version, boolean newOnly)
    {
        this(parent, version);
        customViewBox.setSelected(true);
        nameField.setEnabled(true);
        nameFieldLabel.setEnabled(true);
    }
    
    public boolean wantsDefaultSize()
    {
        return false;
    }
    
    public JButton[] getButtons()
    {
        // Both extra buttons are inserted at index 0, so the later one ends up first: base buttons
        // [OK, Cancel] become [Clear All, Select All, OK, Cancel].
        JButton[] buttons = super.getButtons ();
        
        ArrayList list = new ArrayList();
        if (buttons != null)
            list.addAll(Arrays.asList(buttons));
        
        selectAllButton = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_select_all"));
        list.add(0, selectAllButton);
        selectAllButton.addActionListener (this);
        // actionPerformed tells the buttons apart by these command strings, so they must match the
        // strings compared there.
        selectAllButton.setActionCommand ("Select All");
        clearAllButton = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_clear_all"));
        list.add(0, clearAllButton);
        clearAllButton.addActionListener (this);
        clearAllButton.setActionCommand ("Clear All");
        return (JButton[])(JButton[])list.toArray(new JButton[list.size ()]);
    }
    
    public void actionPerformed (ActionEvent e)
    {
        // The checkbox is checked by source before the command strings, so toggling it only
        // enables or disables the name field and its label together.
        if ( e.getSource() == customViewBox)
        {
            nameField.setEnabled(customViewBox.isSelected());
            nameFieldLabel.setEnabled(customViewBox.isSelected());
        }
        else if (e.getActionCommand ().equals ("Select All"))
        {
            // Sets the flag on each data item directly instead of going through the model, so the
            // list is repainted to show the new state.
            int count = model.getSize ();
            for (int i = 0; i < count; i++) 
            {
                CheckBoxListData data = (CheckBoxListData)model.getElementAt (i);
                data.isSelected = true;
                list.repaint ();
            }
        } 
        else if (e.getActionCommand ().equals ("Clear All"))
        {
            int count = model.getSize ();
            for (int i = 0; i < count; i++) 
            {
                CheckBoxListData data = (CheckBoxListData)model.getElementAt (i);
                data.isSelected = false;
                list.repaint ();
            }
        }
        else
        {
            // Every other command, such as OK or Cancel, is handled by the base dialog.
            super.actionPerformed (e);
        }
    }
    
    protected JPanel createMainPanel ()
    {        
        // One GridBagLayout is shared by panel, customPanel and namePanel. This works because the
        // layout keeps constraints per component. The single gbc is also mutated between calls, so
        // each field set below carries over to later adds until it is reset.
        GridBagLayout gbl = new GridBagLayout ();
        GridBagConstraints gbc = new GridBagConstraints ();
        gbc.insets = new Insets(5,5,5,5);
        JPanel topPanel = new JPanel (new BorderLayout());
        
        JPanel panel = APPUtilities.createGroupPanel(GuiClientLocalizedMessages.getUIString("title_filter_properties"));
        
        panel.setLayout (gbl);
        topPanel.add (panel, BorderLayout.CENTER);
        
        list = APPUtilities.createLabelListPair(panel, GuiClientLocalizedMessages.getUIString("label_show_types_with_colon"), gbl, gbc);
        
        model = new CheckBoxListModel ();
        list.setCellRenderer (new CheckBoxListRenderer ());
        list.setModel (model);
        
        list.addMouseListener (new CheckBoxListMouseListener ());
        
        level = APPUtilities.createLabelChoicePair (panel, GuiClientLocalizedMessages.getUIString("label_dependency_levels_with_colon"), choices, gbl, gbc);

        JPanel customPanel = APPUtilities.createGroupPanel (GuiClientLocalizedMessages.getUIString("title_custom_views"));
        customPanel.setLayout (gbl);
        topPanel.add (customPanel, BorderLayout.SOUTH);

        // RELATIVE puts the checkbox next to last in its row, and the empty panel added with
        // REMAINDER and weightx 1 fills the rest of the row, keeping the checkbox at the left.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        customViewBox = new JCheckBox (GuiClientLocalizedMessages.getUIString("chkbox_create_custom_view"));
        APPUtilities.add (customViewBox, customPanel, gbl, gbc);
        customViewBox.addActionListener(this);
        
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add (new JPanel (), customPanel, gbl, gbc);
        
        // Saves the current side and bottom insets with a top of 0, to be restored for the name
        // row after the 20-pixel left indent is used to place namePanel.
        Insets insets = new Insets (0, gbc.insets.left, gbc.insets.bottom, gbc.insets.right);
        
        JPanel namePanel = new JPanel (gbl);
        gbc.insets = new Insets (0, 20, 0, 0);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add (namePanel, customPanel, gbl, gbc);
        
        gbc.insets = insets;
        nameField = APPUtilities.createLabelTextPair (namePanel, GuiClientLocalizedMessages.getUIString("label_view_name_with_colon"), gbl, gbc);
        nameField.setEnabled (false);
        // Takes component 0 of namePanel as the label, which relies on createLabelTextPair adding
        // the label before the text field.
        nameFieldLabel = (JLabel)namePanel.getComponent (0);
        nameFieldLabel.setEnabled (false);
        
        initModel ();
        
        return topPanel;
    }
    
    /**
     * Adds twelve types, all unchecked; each title later becomes a TypeViewConstruct type name, so
     * changing a title changes what the view matches.
     */
    void initModel ()
    {
        model.addItem (new CheckBoxListData (false, "Infrastructure Software"));
        model.addItem (new CheckBoxListData (false, "Clusters"));
        model.addItem (new CheckBoxListData (false, "Web Servers"));
        model.addItem (new CheckBoxListData (false, "J2EE Application Servers"));
        model.addItem (new CheckBoxListData (false, "Databases"));
        model.addItem (new CheckBoxListData (false, "Messaging Servers"));
        model.addItem (new CheckBoxListData (false, "Other Servers"));
        model.addItem (new CheckBoxListData (false, "Unknown Servers"));
        model.addItem (new CheckBoxListData (false, "DNS Services"));
        model.addItem (new CheckBoxListData (false, "NFS Services"));
        model.addItem (new CheckBoxListData (false, "LDAP Services"));
        model.addItem (new CheckBoxListData (false, "Other Services"));
    }

    /**
     * When createCustomView returns false, the dialog stays open so the user can correct the name.
     */
    public void onOk()
    {
        if (createCustomView ())
        {
            super.onOk ();
        }
    }
    
    public boolean createCustomView ()
    {
        setCursor (new Cursor (Cursor.WAIT_CURSOR));
        
        // Default localized name used when the custom-view box is unchecked; otherwise it is
        // replaced by the text typed in the field.
        String name = GuiClientLocalizedMessages.getUIString("custom_view");
        Validate validate = new Validate ();
        boolean allow = true;
        if (customViewBox.isSelected ())
        {
            // The name field is validated only when a custom view is requested. On failure, the
            // cursor is restored and false is returned, leaving any earlier viewDefinition
            // unchanged.
            validate.addValidation (nameField, GuiClientLocalizedMessages.getUIString("name"), 1, null);
            allow = validate.validate ();
            if (allow == false)
            {
                setCursor (null);
                return false;
            }
            
            name = nameField.getText ();
        }
        
        if (allow == true)
        {
            viewDefinition = (ViewDefinition)ModelFactory.newInstance (ViewDefinition.class);
            viewDefinition.setName (name);
            ArrayList list = new ArrayList ();
            // Checked types are added in list order, all with the same level. For example,
            // choosing "2" and checking Databases and Web Servers gives two constructs, Web
            // Servers then Databases, each at level 2. If nothing is checked, the construct array
            // is empty.
            for (int i=0; i<model.getSize (); i++)
            {
                CheckBoxListData data = (CheckBoxListData)model.getElementAt (i);
                if (data.isSelected)
                {           
                    TypeViewConstruct viewConstruct = (TypeViewConstruct)ModelFactory.newInstance (TypeViewConstruct.class);
                    viewConstruct.setTypeName (data.title);
                    viewConstruct.setLevel (Integer.valueOf ((String)level.getSelectedItem ()));
                    list.add (viewConstruct);
                }
            }
            ViewConstruct[] viewConstructs = (ViewConstruct[])list.toArray (new ViewConstruct[list.size ()]);
            viewDefinition.setViewConstructs (viewConstructs);
        }
        
        // The wait cursor set at the start is cleared on both exit paths.
        setCursor (null);
        return true;
    }
    
    /**
     * The view definition built by the last successful OK, or null before one.
     */
    public ViewDefinition getViewDefinition ()
    {
        return viewDefinition;
    }
    
    
}
