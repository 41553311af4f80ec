package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.TableHeaderBorder;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.FontUIResource;

class GroupSetAddDialog extends BaseDialog implements ListSelectionListener
{
    private static final Logger logger = LogFactory.getSimpleLogger(GroupSetAddDialog.class.getSimpleName());

    private ScopeSetPanel scopeSetPanel;
    private JPanel centerPanel;

    /**
     * List of scope sets that are already assigned to the group.
     * Adding these sets is disabled in the dialog.
     */
    private List<String> existingScopes;
	
    /**
     * Constructor for GroupSetAddDialog.
     * @param owner JFrame
     * @param parentView DiscoveryViewController
     * @param version long
     */ 
    public GroupSetAddDialog(JFrame owner, DiscoveryViewController parentView, long version)
    {
        super(owner, GuiNewclientLocalizedMessages.getUIString("title_add_scope"));
        this.getOkButton().setText(GuiClientLocalizedMessages.getUIString("button_add"));
        this.setDialogType(0);

        // The panel shares the parent view's scope table model, so this dialog lists the same
        // sets. centerPanel already exists at this point because createMainPanel() runs inside the
        // super constructor.
        scopeSetPanel = new ScopeSetPanel(parentView.getTableModel(), version, false, false);
        centerPanel.add(scopeSetPanel, BorderLayout.CENTER);
    }

    protected JPanel createMainPanel()
    {
        JPanel windowPanel = new JPanel(new BorderLayout());
        centerPanel = new JPanel(new BorderLayout());
        centerPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
		
        windowPanel.add(APPUtilities.createLabel(
                GuiNewclientLocalizedMessages.getString("GroupSetAddDialog.I.0")), BorderLayout.NORTH);
        windowPanel.add(centerPanel, BorderLayout.CENTER);
	       
        // create label to act as header for scope set table
        JLabel headerLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_scope_sets"));
        // Font size comes from a system property, defaulting to 9. A value that is not an integer
        // throws NumberFormatException while the dialog is being built.
        int size = Integer.parseInt(System.getProperty("com.seldelor.gui.fontsize.small", "9"));
        headerLabel.setFont(new FontUIResource("SansSerif", Font.PLAIN, size));
        headerLabel.setHorizontalAlignment(SwingConstants.CENTER);
        headerLabel.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
        headerLabel.setOpaque(true);
        centerPanel.add(headerLabel, BorderLayout.NORTH);
         
        // set border for label
        headerLabel.setBorder(new TableHeaderBorder());
         
        windowPanel.add(APPUtilities.createLabel(
                                                 GuiNewclientLocalizedMessages.getString("GroupSetAddDialog.I.1")), BorderLayout.SOUTH);
        return windowPanel;
    }
	
    /**
     * @return List<String>
     */
    public List<String> getScopeSetNames()
    {
        // Returns an empty list, never null, when nothing is selected.
        List<String> result = new ArrayList<String>();
		
        // get array of scope set names selected in table
        Object [] returnTable = scopeSetPanel.getSelectedScopeSets();
        if (returnTable != null )
        {
            for (Object elem : returnTable)
                result.add((String)elem);
        }
        return result;
    }


    /**
     * @see com.seldelor.gui.newclient.BaseDialog#wantsDefaultSize()
     */
    public boolean wantsDefaultSize()
    {
        return false;
    }
    
    /**
     * Populate the DefaultListModel with the names (labels) of the scope sets that
     * are already attached to the group. Make sure the Add button is disabled for these.
     * @param existing
     */ 
    public void populateListModel(DefaultListModel<String> existing)
    {
        // Must be called before any selection event. valueChanged() reads existingScopes and would
        // throw a NullPointerException if this list were still null.
        existingScopes = new ArrayList<String>();
        logger.debug("number of already assigned scopes: "+existing.size());
        for (int i = 0; i < existing.size(); i++)
        {
        	logger.debug("assigned scope "+existing.get(i));
            existingScopes.add(existing.get(i));
        }
        
        // The initial OK state depends on the first row of the list. If the list model is empty,
        // OK stays disabled.
        getOkButton().setEnabled(scopeSetPanel.getScopeSetList().getModel().getSize() > 0
                && !(existingScopes.contains(scopeSetPanel.getScopeSetList().getModel().getElementAt(0))));
        // The listener is attached only after existingScopes is filled.
        scopeSetPanel.getScopeSetList().addListSelectionListener(this);        	
        scopeSetPanel.setScopeSetNames(existingScopes);
    }

    /**
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // When the selected item changes, making sure Ok button is disabled if the
        // selected item is on the list of assigned scope sets.
        JList source = (JList) e.getSource();
        Object[] selected = source.getSelectedValues();

        if (selected == null)
        {
            getOkButton().setEnabled(false);
            return;
        }
        
        // OK is enabled as soon as at least one selected set is not already assigned, so a mixed
        // selection can still be added. An empty selection leaves OK disabled.
        for (Object name : selected)
        {
            if (!existingScopes.contains(name))
            {
                getOkButton().setEnabled(true); 	           
                return;
            }
        }
        
        getOkButton().setEnabled(false);
    }
}
