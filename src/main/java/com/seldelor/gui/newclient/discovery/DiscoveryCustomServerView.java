/*
 * Shows the custom server templates in a table, with a button bar to add, edit, copy, delete and
 * reorder them. It also builds a details form (name, type, action, business application and
 * identifying criteria), and processInput turns that form into an AppServerTemplate with a filter
 * set. Table selection decides which buttons are enabled, through valueChanged and
 * handleSelections. A reorder marks the view dirty, which enables Save, and save() sends the new
 * order to the server through the table model; the dirty flag also makes viewShown load a new
 * model rather than refresh the current one. createDetailsView must run before initTemplate,
 * processInput or the criteria methods, because they use the fields it creates.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.template.AbstractTemplateImpl;
import com.seldelor.discover.template.AppServerTemplateImpl;
import com.seldelor.discover.template.FilterImpl;
import com.seldelor.discover.template.FilterSetImpl;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.customserver.CriterionPanel;
import com.seldelor.gui.client.customserver.DefineTemplateDialog;
import com.seldelor.gui.client.customserver.TemplateListTableModel;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.AppConstants;
import com.seldelor.gui.newclient.BaseDiscoveryView;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterException;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DiscoveryCustomServerView
extends BaseDiscoveryView
implements ActionListener,CriterionPanelHolder,ListSelectionListener {
    private static final Logger logger = LogFactory.getSimpleLogger( "DiscoveryCustomServerView" );

    /**
     * Each label doubles as the button's action command, so actionPerformed dispatches by
     * comparing the event's command with these entries. ADD_SPACE_LABEL yields a blank spacer
     * instead of a button, which is why theButtons has one slot fewer than this array.
     */
    public static String[] buttons = { AppConstants.ADD_LABEL,
        AppConstants.EDIT_LABEL, AppConstants.COPY_LABEL,
        AppConstants.DELETE_LABEL,
        AppConstants.ADD_SPACE_LABEL,
        GuiNewclientLocalizedMessages.getUIString( "button_move_up" ),
        GuiNewclientLocalizedMessages.getUIString( "button_move_down" ) };


    protected JTable table;

    protected JComboBox appDefComboBox;

    protected JPanel criteriaPanel;
    /**
     * CriterionPanel rows in the order they were laid out. createDetailsView resets it, and
     * processInput reads it to build the filter set.
     */
    protected List criteriaList;
    /**
     * Set by initCriteriaList from the loaded filter set: true for boolExp 0 or no filter set,
     * false otherwise. isAllCriteria() returns it.
     */
    public boolean isAllCriteria = true;

    /**
     * Template the details form edits. initTemplate replaces it, and processInput writes the
     * form's values into it.
     */
    protected AppServerTemplate curTemplate;
    protected JRadioButton allCriteriaRadioButton;
    protected JRadioButton anyCriteriaRadioButton;
    /**
     * Starts true, and initTemplate sets it false. When false, processInput validates and sets the
     * name and checks addTemplate. When true, initCriteriaList rebuilds the rows from
     * curTemplate's filter set.
     */
    protected boolean editMode = true;
    protected JPanel idCriteriaPanel;
    protected JTextField nameTextField;
    protected JComboBox typeComboBox;
    protected JRadioButton discoverRadioButton;
    /**
     * FileCapture entries that processInput copies into the template when the list is non-empty.
     * Nothing here fills it; getConfigFiles returns this same list to callers.
     */
    protected ArrayList configFiles = new ArrayList (  );
    /**
     * Holds the last add or edit dialog; actionPerformed reads its return value after
     * addButtonActionPerformed or editTemplate returns.
     */
    protected DefineTemplateDialog defineTemplateDialog;


    protected TemplateListTableModel model;
    /**
     * Six slots, indexed after skipping the spacer: 0 Add, 1 Edit, 2 Copy, 3 Delete, 4 Move Up, 5
     * Move Down.
     */
    JButton[] theButtons = new JButton[buttons.length - 1];
    protected JButton saveButton;

    public DiscoveryCustomServerView( long version ) {
        super(
            GuiNewclientLocalizedMessages.getUIString( "discovery_title_custom_servers" ),
            version );

        // gbl and gbc come from the base view and are shared by the layout code in this class, so
        // every add first sets each constraint it relies on.
        JPanel panel = new JPanel( gbl );
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        this.add( panel, BorderLayout.CENTER );

        table = new BasicTable();
        JScrollPane scroller = new JScrollPane( table );
        APPUtilities.add( scroller, panel, gbl, gbc );
        table.getSelectionModel().addListSelectionListener(this);
        // Painting the viewport in the table's colour keeps the area below the last row the same
        // colour as the rows.
        scroller.getViewport().setBackground( table.getBackground() );

        JPanel buttonPanel = new HighlightedPanel(
            new FlowLayout( FlowLayout.LEFT, 0, 0 ), 0 );
        // With rows fixed at 1, GridLayout ignores the column count and makes one equal-width cell
        // per component. That gives eight cells here: Save, six buttons and one spacer.
        JPanel bPanel = new JPanel( new GridLayout( 1, 7, 5, 0 ) );
        bPanel.setOpaque( false );
        buttonPanel.add( bPanel );
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        // Without discover privilege the bar is not shown, but its buttons are still created and
        // wired below, so theButtons is filled either way.
        if ( GuiMain.findFrame( version ).isDiscoverPrivilege() )
        {
        this.add( new ButtonScrollPane( buttonPanel ), BorderLayout.SOUTH );
        }
        
        // Save sits outside theButtons and starts disabled. setDirty keeps its enabled state equal
        // to the dirty flag, and actionPerformed recognises it by source, not by command.
        saveButton = new JCollationButton( GuiNewclientLocalizedMessages.getUIString( "tip_save" ) );
        bPanel.add( saveButton );
        saveButton.setEnabled( false );
        saveButton.addActionListener( this );
        int j = 0;
        // j counts only real buttons. For example, buttons[5] (Move Up) lands in theButtons[4]
        // because the spacer at index 4 takes no slot.
        for ( int i = 0; i < buttons.length; ++i ) {
            if ( buttons[ i ].equals( AppConstants.ADD_SPACE_LABEL ) ) {
                JPanel blpanel = new JPanel();
                bPanel.add( blpanel );
                blpanel.setOpaque( false );
                continue;
            }
            JButton button = new JCollationButton( buttons[ i ] );

            button.setActionCommand( buttons[ i ] );
            button.addActionListener( this );
            button.setActionCommand( buttons[ i ] );
            bPanel.add( button );
            theButtons[ j ] = button;
            // Only Add (i == 0) starts enabled; the others wait for a table selection.
            if ( i != 0 ) {
                button.setEnabled( false );
            }
            j++;
        }
        initTable();
        // Both events reach propertyChange, but only the template-created one is acted on there.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener( this, "reload" );
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener( this, "custom template created" );
    }
    
    public void propertyChange( PropertyChangeEvent evt ) {

        // A template created elsewhere marks the view dirty. That enables Save now and makes the
        // next viewShown load a fresh model.
        if ( evt.getPropertyName().equals( "custom template created" ) && isCustomServerView() ) 
        {
              logger.debug( "New Custom Template was added from UnknownProcess View" );
              setDirty(true);
        }      
    }

    public void viewShown() {
        try
        {
        // A clean view that already has a model just refreshes it and repaints. A dirty view, or
        // the first showing, gets a new model from getTemplateListModel and installs it on the
        // table.
        if ( model != null && !isDirty() ) {
            if ( model != null ) {
                model.getTemplates();
                model.fireTableDataChanged();
            }
        }
        else {
            model = getTemplateListModel();
            table.setModel( model );
        }
        
        // Disables indices 1 to 5 and leaves Add enabled, since the rows may have changed under
        // the old selection.
        theButtons[ 3 ].setEnabled( false );
        theButtons[ 2 ].setEnabled( false );
        theButtons[ 1 ].setEnabled( false );
        theButtons[ 5 ].setEnabled( false );
        theButtons[ 4 ].setEnabled( false );
        }catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }
        // This runs even after a caught failure, so showing the view clears the dirty flag and
        // disables Save either way.
        setDirty(false);
    }


    /**
     * Returns true here, so propertyChange reacts to the template-created event in this view.
     */
    protected boolean isCustomServerView()
    {
        return true;
    }

    /**
     * Passes the view's version and 0 to GuiUtil.getTemplateTableModel. viewShown calls this when
     * there is no model or the view is dirty.
     */
    protected TemplateListTableModel getTemplateListModel() {
        return GuiUtil.getTemplateTableModel( version, 0 );
    }

    protected void initTable() {
        try
        {
        // A failure here is logged, and the table is then left without this mouse handling.
        table.addMouseListener( new TemplateTableMouseAdapter( this ) );
        }catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }
    }

    public JTable getTable() {
        return table;
    }

    /**
     * Sets Edit, Delete and the move buttons from the selection, and leaves Copy untouched. With
     * one row, Edit and Delete are on, and Move Up or Move Down depends on the position. For
     * example, with 3 rows and row 2 selected, Move Up is on and Move Down off. With several rows
     * only Delete is on, and with none all four are off.
     */
    protected void handleSelections( JTable listTable ) {

        int[ ] nSelections = listTable.getSelectedRows();
        if ( nSelections != null ) {
            if ( nSelections.length == 1 ) {
                theButtons[ 3 ].setEnabled( true );
                theButtons[ 1 ].setEnabled( true );
                int totalRows = listTable.getModel().getRowCount();
                int currentRow = nSelections[ 0 ];
                theButtons[ 5 ].setEnabled( false );
                theButtons[ 4 ].setEnabled( false );
                if ( totalRows > 1 && currentRow > 0 ) {
                    theButtons[ 4 ].setEnabled( true );
                }
                if ( totalRows > 1 && currentRow < ( totalRows - 1 ) ) {
                    theButtons[ 5 ].setEnabled( true );
                }
            }
            else if ( nSelections.length > 1 ) {
                theButtons[ 3 ].setEnabled( true );
                theButtons[ 1 ].setEnabled( false );
                theButtons[ 5 ].setEnabled( false );
                theButtons[ 4 ].setEnabled( false );
            }
        }
        if ( nSelections == null || nSelections.length == 0 ) {
            theButtons[ 3 ].setEnabled( false );
            theButtons[ 1 ].setEnabled( false );
            theButtons[ 5 ].setEnabled( false );
            theButtons[ 4 ].setEnabled( false );
        }

    }

    /**
     * A double-click opens the edit dialog only for a user with discover privilege.
     */
    protected void handleDoubleClick(int rowIndex) {
        if ( GuiMain.findFrame( version ).isDiscoverPrivilege() )
        {
        editTemplate(rowIndex);
        }
    }

    /**
     * Asks for a name in TemplateNameDialog and, on OK, has the model copy the row under that
     * name. A cancel changes nothing.
     */
    private void copyTemplate( int row ) {

        TemplateNameDialog dlg = new TemplateNameDialog( GuiMain.findFrame( version ), model );
        dlg.setVisible(true);
        if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
            GuiMain.findFrame( version ).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            model.copyTemplate( row, dlg.getName());
            // Marks the view clean after the copy, as actionPerformed does after a confirmed add,
            // which also disables Save.
            this.setDirty( false );
            // Selects the row after the source; copying row 2 selects row 3.
            table.getSelectionModel().setSelectionInterval( row + 1, row + 1 );
            GuiMain.findFrame( version ).setCursor(null);
        }

    }

    /**
     * Opens DefineTemplateDialog on the given row with the flag true, where add passes -1 and
     * false. The wait cursor covers only building the dialog, not the time it is open.
     */
    protected void editTemplate( int row ) {
        GuiMain.findFrame( version ).setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
        defineTemplateDialog = new DefineTemplateDialog( null, model, row, version, true );
        GuiMain.findFrame( version ).setCursor( null );
        defineTemplateDialog.setVisible( true );
        if ( defineTemplateDialog.getReturnValue() == JOptionPane.OK_OPTION ) {
        }
        // Reselects the edited row after the dialog closes, whatever the user chose.
        table.getSelectionModel().setSelectionInterval( row, row );

    }

    protected void addButtonActionPerformed() {
        GuiMain.findFrame( version ).setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
        // Row -1 with the flag false opens the dialog for a new template.
        defineTemplateDialog = new DefineTemplateDialog( null, model, -1, version, false );
        GuiMain.findFrame( version ).setCursor( null );
        defineTemplateDialog.setVisible( true );
        if ( defineTemplateDialog.getReturnValue() == JOptionPane.OK_OPTION ) {
        }
    }
    
    public boolean wantsSplitPane() {
        return false;
    }

    /**
     * Adding the table here moves it out of the scroll pane the constructor put it in, since an
     * AWT component has only one parent.
     */
    public JPanel getTopPanel() {
        JPanel panel = super.getTopPanel();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(table,panel,gbl,gbc);
        return panel;
    }

    public String getBottomTitle () {
        return GuiNewclientLocalizedMessages.getUIString( "title_add_servers" );
    }
    
   
    /**
     * Each call builds a new details form through createDetailsView, which resets criteriaList and
     * replaces the form fields.
     */
    public JPanel getBottomPanel() {
        JPanel panel = super.getBottomPanel();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(createDetailsView(),panel,gbl,gbc);
        return panel;
    }

    /**
     * Accepts every template here. processInput treats a false result as a non-unique name.
     */
    public boolean addTemplate( AppServerTemplate template )
    {
        return true;
    }

    public ArrayList getConfigFiles()
    {
        return configFiles;
    }

    /**
     * With editMode false, adds one blank criterion row at index 0. Otherwise it sets the all/any
     * radio buttons from curTemplate's filter set and adds one row per stored filter.
     */
    protected void initCriteriaList(boolean editMode )
    {
        if ( !( editMode ) )
        {
            addCriteriaPanel( this, 0 );
        }
        else
        {
            try
            {
                FilterSet filterSet = curTemplate.getFilterSet();
                // A missing filter set counts as all-criteria. boolExp 0 means all and any other
                // value means any, matching what processInput writes (0 all, 1 any).
                if ( filterSet == null || filterSet.getBoolExp() == 0 )
                {
                    allCriteriaRadioButton.setSelected(true);
                    isAllCriteria = true;
                }
                else
                {
                    isAllCriteria = false;
                    anyCriteriaRadioButton.setSelected( true );
                }
                if ( filterSet != null )
                {
                    Filter filters[] = filterSet.getFilterList();
                    // Adds one row per filter, passing the filter's index as the row; an empty
                    // filter list adds none.
                    for ( int row = 0; row < filters.length; row++ )
                    {
                        addCriteriaPanel( this,row );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                logger.error( GuiNewclientLocalizedMessages.getString( "DiscoveryCustomServerView.E.5" ), ex);
            }
        }
    }

    /**
     * Both branches set editMode false and add one blank criterion row. A null template is
     * replaced by a new AppServerTemplateImpl, with Discover preselected. This needs
     * discoverRadioButton, criteriaPanel and criteriaList, which createDetailsView creates.
     */
    public void initTemplate( AppServerTemplate template )
    {
        if ( template != null )
        {
            curTemplate = template;
            editMode = false;
            initCriteriaList( editMode );
         }
         else
         {
             curTemplate = new AppServerTemplateImpl();
             editMode = false;
             initCriteriaList( editMode );
             discoverRadioButton.setSelected( true );
         }
    }

    public JPanel createDetailsView ()
    {

        // Starts a fresh row list, dropping any rows from an earlier form.
        criteriaList = new ArrayList();

        JPanel panel = new JPanel( new BorderLayout( 0, 0 ) );

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel detailsPanel = new JPanel ( gbl );
        panel.add( detailsPanel, BorderLayout.CENTER );
        gbc.insets = new Insets(5, 5, 5, 5);
        //Name field row
        
        nameTextField = APPUtilities.createLabelTextPair
                    (detailsPanel, GuiNewclientLocalizedMessages.getUIString( "label_name_with_colon" ), gbl, gbc);
            typeComboBox = APPUtilities.createLabelChoicePair
                (detailsPanel, GuiNewclientLocalizedMessages.getUIString( "label_type_with_colon" ), null, gbl, gbc);
            // The type choices come from AbstractTemplateImpl.getSoftwareTypeList.
            typeComboBox.setModel( new DefaultComboBoxModel (  AbstractTemplateImpl.getSoftwareTypeList() ) );

        //action row
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString( "label_action_with_colon" )), detailsPanel, gbl, gbc);
        JPanel actionPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(actionPanel, detailsPanel, gbl, gbc);
        // Discover starts selected; processInput stores action 1 for Discover and 0 for Ignore.
        ButtonGroup group = new ButtonGroup();
        discoverRadioButton = new JRadioButton (GuiNewclientLocalizedMessages.getUIString( "radio_discover" ),true);
        actionPanel.add(discoverRadioButton);
        group.add(discoverRadioButton);
        JRadioButton radio = new JRadioButton(GuiNewclientLocalizedMessages.getUIString( "radio_ignore" ));
        actionPanel.add(radio);
        group.add(radio);

        //business application row
        appDefComboBox = APPUtilities.createLabelChoicePair
             (detailsPanel, GuiNewclientLocalizedMessages.getUIString( "label_business_application_name_with_colon" ), null, gbl, gbc);


        //Template panel
        JPanel templatePanel = createTemplatePanel(gbl);
        // Must follow createTemplatePanel, which creates criteriaPanel with its filler and the
        // all/any radio buttons that this call and addCriteriaPanel use.
        this.initTemplate(null);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(templatePanel, detailsPanel, gbl, gbc);

        //panel with buttons
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5 ));
        JPanel gridPanel = new JPanel(new GridLayout(1,2,5,0) );
        buttonPanel.add(gridPanel);
        panel.add(buttonPanel,BorderLayout.SOUTH);

        //apply button
        JButton applyButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString( "button_apply" ));
        gridPanel.add(applyButton);
        applyButton.addActionListener(this);
        // The Apply button reports the command "apply".
        applyButton.setActionCommand("apply");
        
        JButton newButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString( "button_new" ));
        gridPanel.add(newButton);

        return panel;
    }



    /**
     * Builds the Identifying Criteria group: the all/any radio buttons, a scrolling criteriaPanel,
     * and an Add button with the command "addtemplate". The given GridBagLayout is used for both
     * the group panel and criteriaPanel.
     */
    public JPanel createTemplatePanel(GridBagLayout gbl)
    {
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = APPUtilities.createGroupPanel(GuiNewclientLocalizedMessages.getUIString( "title_identifying_criteria" ));
        panel.setLayout( gbl );
        // Kept so that layoutCriterionPanel can revalidate the whole group after adding a row.
        idCriteriaPanel = panel;

        gbc.insets = new Insets(5, 5, 5, 5);

        //All or any criteria row
        JPanel buttonPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        APPUtilities.add(buttonPanel,panel,gbl,gbc);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // An empty panel takes the rest of the row, keeping the radio buttons at the left.
        APPUtilities.add(new JPanel(), panel,gbl,gbc);


        ButtonGroup group = new ButtonGroup();
        allCriteriaRadioButton = new JRadioButton (GuiNewclientLocalizedMessages.getUIString( "radio_all_criteria" ),true);
        group.add(allCriteriaRadioButton);
        buttonPanel.add(allCriteriaRadioButton);
        allCriteriaRadioButton.addActionListener(this);
        allCriteriaRadioButton.setActionCommand("allradio");
        anyCriteriaRadioButton = new JRadioButton(GuiNewclientLocalizedMessages.getUIString( "radio_any_criteria" ));
        group.add(anyCriteriaRadioButton);
        buttonPanel.add(anyCriteriaRadioButton);
        anyCriteriaRadioButton.addActionListener(this);
        anyCriteriaRadioButton.setActionCommand("anyradio");

        criteriaPanel = new JPanel(gbl);

        // Minimum, maximum and preferred size all report the normal preferred width with a height
        // of 200. The layout therefore gives the criteria area a fixed 200-pixel height, and
        // further rows scroll.
        JScrollPane scroller = new JScrollPane(criteriaPanel) {
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }

            public Dimension getMaximumSize() {
                return getPreferredSize();
            }
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = 200;
                return dim;
            }
        };
        // Blit mode copies the pixels already shown while scrolling and repaints only the newly
        // exposed strip.
        scroller.getViewport().setScrollMode( JViewport.BLIT_SCROLL_MODE );
        
        // One arrow click scrolls 10 pixels in either direction.
        scroller.getVerticalScrollBar().setUnitIncrement( 10 );
        scroller.getHorizontalScrollBar().setUnitIncrement( 10 );

        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(scroller,panel,gbl,gbc);

        // This filler, with weighty 1, stays the last component of criteriaPanel.
        // layoutCriterionPanel and addCriteria take it off and put it back after each new row, so
        // the rows stack at the top.
        JPanel temppanel = new JPanel();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(temppanel, criteriaPanel,gbl,gbc);


        //add button row
        JPanel bPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(bPanel,panel,gbl,gbc);
        JButton addButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString( "button_add_template" ));
        addButton.setActionCommand("addtemplate");
        addButton.addActionListener(this);
        bPanel.add(addButton);

        return panel;
    }



    /**
     * Creates a row, places it above the filler, and appends it to criteriaList, so the list order
     * matches the display order.
     */
    protected CriterionPanel addCriteriaPanel( CriterionPanelHolder parent, int row)
    {
        CriterionPanel panel = new CriterionPanel(parent,row);
        this.layoutCriterionPanel( this, panel, row );
        criteriaList.add(panel);
        return panel;
    }
    
    /**
     * Builds a plain row of two combo boxes, a text field and a Remove button, without listeners,
     * and inserts it before the given panel's last component. The panel must already hold at least
     * one component, or getComponent(-1) throws.
     */
    public void addCriteria(JPanel criteriaPanel)
    {
        Component comp = criteriaPanel.getComponent(criteriaPanel.getComponentCount() - 1);
        criteriaPanel.remove(comp);
        gbc.insets = new Insets(5, 5, 5, 5);
        // From here gbc and gbl are locals that shadow the shared fields; the insets assignment
        // above still changes the shared gbc.
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gbl = new GridBagLayout();
        JPanel panel = new JPanel ( gbl );
        JPanel leftPanel = new JPanel(gbl);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(leftPanel, panel, gbl, gbc);
        JComboBox boxOne = APPUtilities.createComboBox();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(boxOne, leftPanel, gbl, gbc);
        JComboBox boxTwo = APPUtilities.createComboBox();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(boxTwo,leftPanel,gbl,gbc);

        JPanel rightPanel = new JPanel(gbl);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(rightPanel, panel, gbl, gbc);
        JTextField field = new JTextField();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(field,rightPanel,gbl,gbc);
        JButton button = new JCollationButton(GuiNewclientLocalizedMessages.getUIString( "button_remove" ));
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        APPUtilities.add(button,rightPanel,gbl,gbc);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(panel,criteriaPanel,gbl,gbc);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // Re-adding the removed last component puts it back at the end, below the new row.
        APPUtilities.add(comp, criteriaPanel, gbl, gbc);

    }

    /**
     * Fetches every ApplicationDef from the server and fills the business application combo with
     * their display names.
     */
    protected void initApplicationDefs()
    {
        GetAllRequest getAllRequest = new GetAllRequest( "getAllObjects" );
        getAllRequest.setRequestClass( ApplicationDef.class );
        List list = null;
        Vector appNames = null;
        try
        {
            list = (List) ServerFacade.getInstance().performAction(getAllRequest, version );
        }
        catch (Exception ex)
        {
            logger.warning( GuiNewclientLocalizedMessages.getString( "DiscoveryCustomServerView.W.23" ), ex );
            ex.printStackTrace();
            // If the request fails, the combo keeps whatever model it had.
            return;
        }
        if ( list != null && list.size() > 0 )
        {
            appNames = new Vector (list.size());
            Iterator it = list.iterator();
            while (it.hasNext())
            {
                try
                {
                    appNames.add(((ModelObject)it.next()).getDisplayName());
                }
                catch (AttributeNotSetException anse)
                {
                    logger.warning( GuiNewclientLocalizedMessages.getString( "DiscoveryCustomServerView.W.24" ), anse );
                    anse.printStackTrace();
                    // A name that cannot be read becomes "Unknown", so the combo still has one
                    // entry per definition.
                    appNames.add("Unknown");
                }
            }
            appDefComboBox.setModel(new DefaultComboBoxModel(appNames));
            // Index -1 leaves nothing chosen, so processInput sees a blank choice until the user
            // picks or types one.
            appDefComboBox.setSelectedIndex(-1);
         }
        else
        {
            // With no definitions, the combo holds a single empty string, still unselected.
            appDefComboBox.setModel(new DefaultComboBoxModel(new String[] {""}));
            appDefComboBox.setSelectedIndex(-1);
        }
    }


    /**
     * Commands are compared with the label array: 0 Add, 1 Edit, 2 Copy, 3 Delete, 5 Move Up, 6
     * Move Down. Index 4 is the spacer and has no button.
     */
    public void actionPerformed( ActionEvent e ) {
        if ( e.getActionCommand().equals( buttons[ 0 ] ) ) 
        {
            addButtonActionPerformed();
            // OK has sent the order with the new template; a cancel keeps a pending reorder.
            if ( defineTemplateDialog.getReturnValue() == JOptionPane.OK_OPTION )
                this.setDirty(false);
        }

        else if ( e.getActionCommand().equals( buttons[ 1 ] ) ) 
        {
            // Edits the first selected row; after OK the view is marked clean, as after an add.
            editTemplate ( table.getSelectedRow() );
            if ( defineTemplateDialog.getReturnValue() == JOptionPane.OK_OPTION )
                setDirty(false);
        }

        else if ( e.getActionCommand().equals( buttons[ 2 ] ) ) {
            copyTemplate ( table.getSelectedRow() );
        }

        else if ( e.getActionCommand().equals( buttons[ 3 ] ) ) 
        {
            // Deletes only after the user answers Yes to the confirmation.
            if ( GuiUtil.showConfirmDialog(this, CommonUtil.getMessages().getMessage(
            "delete.message" ), CommonUtil.getMessages().getMessage(
        "delete.heading" ), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ) {
                GuiMain.findFrame( version ).setCursor(new Cursor(Cursor.WAIT_CURSOR));
                int [] rows = table.getSelectedRows();
                ArrayList list = new ArrayList (  );
                for (int i = 0; i < rows.length; i++)
                {
                    list.add( Integer.valueOf( rows[ i ]  ) );

                }
                // getSelectedRows already gives ascending indices, and the sort orders the list by
                // IntComparator.
                Collections.sort( list, new IntComparator() );
                        // Walks the list from its end, so with ascending order the higher rows go
                        // first and the indices still waiting stay valid. For rows {1, 3}, row 3
                        // is deleted and then row 1; deleting row 1 first would shift the old row
                        // 3 to index 2.
                        for (int i = list.size() - 1; i >= 0; i--)
                {
                    model.deleteTemplate( ( ( Integer ) list.get( i ) ).intValue(),
                    list.size() == 1 );
                }
                if ( list.size() > 1 )
                    model.fireTableDataChanged();
                // Selects the first remaining row if any are left, which re-runs valueChanged.
                if ( model.getRowCount() > 0 ) {
                    table.getSelectionModel().setSelectionInterval( 0, 0 );
                }
                GuiMain.findFrame( version ).setCursor(null);
                this.setDirty(false);
            }
        }
        else if ( e.getActionCommand().equals( buttons[ 5 ] ) ) {
            // Move Up is theButtons[4]. It is turned off for the move and back on afterwards, and
            // the new selection then fires valueChanged, which turns it off again if the row
            // reached 0. Moving row 1, for example, selects row 0.
            theButtons[ 4 ].setEnabled( false );
            GuiMain.findFrame( version ).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            int row = table.getSelectedRow();
            if ( row > 0 ) {
                model.moveUp( row, false );
                theButtons[ 4 ].setEnabled( true );
                table.getSelectionModel().setSelectionInterval( row - 1, row - 1 );
                // The new order stays in the model until save() sends it, so the view is marked
                // dirty and Save is enabled.
                this.setDirty(true);
            }
            GuiMain.findFrame( version ).setCursor(null);
        }
        else if ( e.getActionCommand().equals( buttons[ 6 ] ) ) {
            theButtons[ 5 ].setEnabled( false );
            GuiMain.findFrame( version ).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            int row = table.getSelectedRow();
            // The last row, such as row 4 of 5, is not moved down.
            if ( row < model.getRowCount() - 1 ) {
                model.moveDown( row, false );
                theButtons[ 5 ].setEnabled( true );
                table.getSelectionModel().setSelectionInterval( row + 1, row + 1 );
                this.setDirty(true);
            }
            GuiMain.findFrame( version ).setCursor(null);
        }

        else if ( e.getSource() == saveButton ) 
        {
            save ();
        }

    }


    /**
     * Saves through the base view first, then sends the table's order to the server. It then
     * disables Save, Delete and the move buttons until the next selection.
     */
    public void save() {
        GuiMain.findFrame( version ).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        super.save();
        saveButton.setEnabled( false );
        model.saveOrderInfoToServer();
        theButtons[ 3 ].setEnabled( false );
        theButtons[ 4 ].setEnabled( false );
        theButtons[ 5 ].setEnabled( false );
        GuiMain.findFrame( version ).setCursor(null);
    }

    /**
     * Keeps Save's enabled state equal to the dirty flag each time the flag changes.
     */
    public void setDirty( boolean state ) {
        super.setDirty( state );
        saveButton.setEnabled( state );
    }

    /**
     * Returns curTemplate's filter set, or null when it is not set, after logging.
     */
    public FilterSet getFilters()
    {
       try
       {
           return curTemplate.getFilterSet();
       }
       catch ( AttributeNotSetException ex )
       {
           logger.error( GuiNewclientLocalizedMessages.getString( "DiscoveryCustomServerView.E.5" ), ex);
       }
       return null;
    }

    public boolean isAllCriteria()
    {
        return isAllCriteria;
    }

    /**
     * Copies the form into curTemplate and returns false at the first validation failure, after
     * showing its message. It needs at least one criterion row; with none it reports
     * no.filter.criteria.specified and returns false.
     */
    public boolean processInput()
    {
        Validate validate = null;
        // Only a new template, with editMode false, gets its name validated, set and enabled here.
        if ( !editMode )
        {
                validate = Validate.createStandardTextValueValidations
                        (nameTextField, GuiNewclientLocalizedMessages.getUIString( "template_name" ));
                if ( ! validate.validate() ) return false;
                curTemplate.setEnabled( true );
                curTemplate.setName( nameTextField.getText() );
        }
        if (criteriaList != null && criteriaList.size() > 0 )
        {
            try
            {
                // Each call installs a new FilterSetImpl, so filters from an earlier call are
                // dropped. The set stores 0 for all-criteria and 1 for any.
                curTemplate.setFilterSet( new FilterSetImpl() );
                if ( allCriteriaRadioButton.isSelected() ) 
                {
                    curTemplate.getFilterSet().setBoolExp( 0 );
                } 
                else 
                {
                    curTemplate.getFilterSet().setBoolExp( 1 );
                }
            }
            catch ( AttributeNotSetException ex )
            {
                logger.error( GuiNewclientLocalizedMessages.getString( "DiscoveryCustomServerView.E.5" ), ex);
            }

            Iterator it = criteriaList.iterator();
            while (it.hasNext())
            {
                System.out.println( GuiNewclientLocalizedMessages.getString( "DiscoveryCustomServerView.I.4" ) );
                CriterionPanel cp = (CriterionPanel)it.next();
                // Port rows validate the required operand through addValidation with the arguments
                // 6 and null. Environment rows validate both operands, the name and the value. Any
                // other part validates the required operand, labelled by the part itself.
                if ( cp.getPart() == "Port" ) 
                {
                    validate = new Validate();
                    validate.addValidation
                    (cp.getRequiredOperandField(), GuiNewclientLocalizedMessages.getUIString( "port" ),
                    6, null);
                    if (!validate.validate()) return false;
                }
                else if ( cp.getPart() == "Environment" )
                {
                    validate = Validate.createStandardTextValueValidations(
                    cp.getOptionalOperandField(),
                    GuiNewclientLocalizedMessages.getUIString( "environment_variable_name" ));
                    if ( ! validate.validate() ) return false;
                    validate = Validate.createStandardTextValueValidations(
                    cp.getRequiredOperandField(),
                    GuiNewclientLocalizedMessages.getUIString( "environment_variable_value" ));
                    if ( ! validate.validate() ) return false;
                }
                else {
                    System.out.println( GuiNewclientLocalizedMessages.getFormattedString( "DiscoveryCustomServerView.I.3", new Object[] { cp.getPart() } ));
                    validate = Validate.createStandardTextValueValidations(cp.getRequiredOperandField(), cp.getPart());
                    if ( !validate.validate() ) return false;
                }
                try
                {
	                // A FilterException shows its message and returns false; filters already added
	                // for earlier rows stay in curTemplate's filter set.
	                Filter filter = new FilterImpl( cp.getRequiredOperand(),
	                cp.getOptionalOperand(), cp.getPart(), cp.getOperator(), Locale.getDefault() );
                        try
                        {
                            ((FilterSetImpl)(curTemplate.getFilterSet())).add( filter );
                        }
                        catch ( AttributeNotSetException ex )
                        {
                            logger.error( GuiNewclientLocalizedMessages.getString( "DiscoveryCustomServerView.E.5" ), ex);
                        }
                }
                catch (FilterException fe)
                {
                    GuiUtil.showMessageDialog(getRootPane(), fe.getMessage(), JOptionPane.ERROR_MESSAGE );
                    return false;
                }

            }

            // Type and action are written only after every row has produced a filter.
            curTemplate.setType( (String) typeComboBox.getSelectedItem());
            if ( discoverRadioButton.isSelected() )
            {
                curTemplate.setAction(1);
            }
            else
            {
                curTemplate.setAction(0);
            }

            // File captures are replaced only when configFiles is non-empty; an empty list leaves
            // the template's list as it was.
            if (getConfigFiles() != null && getConfigFiles().size() > 0 )
            {
                curTemplate.setFileCaptureList( (FileCapture[]) getConfigFiles().toArray( new FileCapture[ 0 ] ));
            }
            // A selected item whose index is -1 is text that matches none of the loaded names.
            // Non-blank text of that kind is validated and sent to the server as a new application
            // definition; blank text is stored but nothing is added.
            String appName = (String)appDefComboBox.getSelectedItem();
            if ( appName != null)
            {
                curTemplate.setApplicationName( appName );
                if ( appDefComboBox.getSelectedIndex() == -1 && ! appName.trim().equals( "" ))
                {
                    validate = Validate.createStandardTextValueValidations( appDefComboBox,
                    GuiNewclientLocalizedMessages.getUIString( "business_application_name" ));
                    if ( ! validate.validate() ) return false;
                    addApplicationDef ( appName );
                }
            }
      // For a new template, a false addTemplate result means the name is taken, and the input is
      // rejected.
      if ( !editMode && ! addTemplate( curTemplate ) ) {
                GuiUtil.showMessageDialog
                    (this, CommonUtil.getMessages().getMessage(
"template.name.not.unique" ), JOptionPane.ERROR_MESSAGE );
                return false;
      } else
      return true;
        }
        else
        {
            GuiUtil.showMessageDialog(this, CommonUtil.getMessages().getMessage(
            "no.filter.criteria.specified"),JOptionPane.ERROR_MESSAGE );
            return false;
        }
    }
    /**
     * Sends a manual "addObject" request holding a new ApplicationDef with the given name. A
     * failure is only logged, so processInput continues as if it had succeeded.
     */
    public void addApplicationDef ( String appName )
    {
        try
        {
        	ModelObjectRequest modelObjectRequest = new ModelObjectRequest( "addObject" );
            ApplicationDef applicationDef = (ApplicationDef)ModelFactory.newInstance(ApplicationDef.class);
            applicationDef.setName( appName );
        	modelObjectRequest.setModelObject(applicationDef);
	        modelObjectRequest.setManual(true);
        	ServerFacade.getInstance().performAction(modelObjectRequest, version);
        	return;
        }
        catch (Exception ex)
        {
            logger.warning( GuiNewclientLocalizedMessages.getString( "DiscoveryCustomServerView.W.42" ), ex );
            ex.printStackTrace();
        }
    }
    /**
     * Returns the live row list, not a copy.
     */
    public List getCritieriaList()
    {
        return criteriaList;
    }

    /**
     * Takes the last component (the filler) off criteriaPanel, adds the row across the full width
     * with no vertical weight, and re-adds the filler below it. criteriaPanel must hold at least
     * the filler and use a GridBagLayout, as createTemplatePanel sets up.
     */
    public void layoutCriterionPanel( CriterionPanelHolder parent, CriterionPanel panel, int row ) {
        Component comp = criteriaPanel.getComponent(criteriaPanel.getComponentCount() - 1);
        criteriaPanel.remove(comp);
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(panel,criteriaPanel, (GridBagLayout)criteriaPanel.getLayout(), gbc);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(comp, criteriaPanel, (GridBagLayout)criteriaPanel.getLayout(), gbc);
        // Invalidating and then validating the group panel lays out the new row at once.
        idCriteriaPanel.invalidate();
        idCriteriaPanel.validate();
    }
    
    public JPanel getCriteriaPanel()
    {
    	return criteriaPanel;        
    }
    
    
    /**
     * Enables every selection-dependent button and then turns off the ones that do not apply. For
     * the last row Move Down is disabled. For row 0 Move Up is disabled. With a single row, only
     * the first check applies, so Move Up stays enabled. With no selection, row is -1 and none of
     * them are enabled. With anything other than exactly one row selected, Edit and
     * Copy are disabled.
     */
    public void valueChanged(ListSelectionEvent e) {
        // getSelectedRow gives the lowest selected index, so with several rows the move checks use
        // the first one. For example, with rows {0, 3} of 5 selected, Move Up is disabled and Move
        // Down stays enabled.
        int row = table.getSelectedRow();
        int[] selectedRows = table.getSelectedRows();
        // Starts at 1 so that Add, at index 0, is never touched.
        for ( int i = 1; i < theButtons.length; i++) {
            theButtons[i].setEnabled(row != -1);
        }
       
        if (row == model.getRowCount()-1) {
            // disable MOVE DOWN when last row is selected
            theButtons[5].setEnabled(false);
        } else if (row == 0) {
            // disable MOVE UP when first row is selected
            theButtons[4].setEnabled(false);
        }
        
        if (selectedRows.length != 1) {
            theButtons[1].setEnabled(false); // EDIT
            theButtons[2].setEnabled(false); // COPY
        }
       
    }
}
