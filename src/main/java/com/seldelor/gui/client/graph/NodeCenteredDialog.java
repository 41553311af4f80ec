/*
 * A two-page wizard dialog lets the user pick relationship types and then node types around one
 * view component, and finally asks the server for a graph built from those choices. init fills the
 * first page's tree with relationship types from the server. Next sends the selected relationships
 * to fetch node types for the second page. Finish sends the selected node types and broadcasts the
 * returned graph model through the shared property change handler. The isRelPage flag records
 * which page is showing, so the select, clear, expand and collapse handling reaches the right
 * tree. The constructor body sets text on labels that only getTitlePanel creates, so the title
 * panel must already be built when that body runs.
 */
package com.seldelor.gui.client.graph;

import com.seldelor.gui.client.BlankPanel;
import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.NCTSelectionTree;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.topology.BasicCreateWizard;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GraphRequest;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class NodeCenteredDialog extends BasicCreateWizard {

  /**
   * Tree of the first page, created in createFirstPanel and filled by getRelationshipObjects.
   */
  NCTSelectionTree relTree;
  
  /**
   * Tree of the second page, refilled by getNodeObjects each time Next is handled.
   */
  NCTSelectionTree nodeTree;
  
  /**
   * True while the relationship page is current; Back sets it true, and Next sets it false only
   * when relTree exists.
   */
  boolean isRelPage = true;
  
  JLabel type;
  JLabel explore;
  
  /**
   * Shown in place of the first page's content when the server's relationship tree has a root with
   * no children.
   */
  private BlankPanel noDataPanel = new BlankPanel(GuiClientLocalizedMessages.getUIString("no_relationship"));

  JPanel rel_outerPanel;
  
  /**
   * Compared only with EXTEND in getNCT; any other value makes Finish fire the show event rather
   * than the extend event.
   */
  int action = EXPLORE;
  
  private JButton rel_clearAll;
  private JButton rel_selectAll;
  private JButton rel_expandAll;
  private JButton rel_collapseAll;
  
  private JButton node_clearAll;
  private JButton node_selectAll;
  private JButton node_expandAll;
  private JButton node_collapseAll;
  
  private static final Logger   logger      = LogFactory.getSimpleLogger("NodeCenteredDialog");
  
  /**
   * These are not final, so getNCT compares against whatever values they hold when Finish is
   * pressed.
   */
  public static int   EXPLORE  = 1;
  public static int   EXTEND   = 2;
  
  ViewComponent vc;
  
  
  public NodeCenteredDialog(ViewComponent vc,long version, Frame frame,int action) {
    // The window title is the localized explore title with the component's display name appended,
    // and the wizard is built for two cards.
    super(frame,version,GuiClientLocalizedMessages.getUIString("title_Explore") + vc.getDisplayName(), 2);
    this.vc = vc;
    this.action = action;
    
    // icon for the left side of the title panel
    String iconName = GuiUtil.getDescriptiveIconName(vc.getClassName(), vc.getCollationSubType(), vc.getCollationType());

    setDialogType(1);
    // The icon file name is the descriptive name derived from class name and collation types, plus
    // ".png".
    iconLabel.setIcon(Icons.getInstance().getIcon(iconName + ".png"));
    
    // these values should be from the vc.
    type.setText("<html><B>" + GuiClientLocalizedMessages.getUIString("title_Type")+"</B>" + GuiUtil.getDescriptiveStringForClassName(vc.getClassName(), vc.getCollationSubType(), vc.getCollationType()) + "</html>");
    // Both labels use HTML so the localized prefix shows in bold and the value that follows in
    // plain text.
    explore.setText("<html><B>" + GuiClientLocalizedMessages.getUIString("title_Explore")+"</B>" + vc.getDisplayName()+"</html>");
  }
  
  /**
   * Must be called after construction to populate the first page; a failed server request is
   * rethrown to the caller.
   */
  public void init() throws Exception {
     getRelationshipObjects(vc.getGuid());
   
  }
  
  /**
   * Each page has its own four tree buttons, but all of them are routed through isRelPage rather
   * than by which page owns the button. The navigation buttons update page state first and then
   * hand the event to the superclass.
   */
  public void actionPerformed(ActionEvent e) {
    
    if(e.getSource()==rel_selectAll || e.getSource()==node_selectAll) {
      logger.debug("Action called is Select ALL");
      if(isRelPage)
        relTree.selectAll();
      else
        nodeTree.selectAll();
    }
    else if(e.getSource()==rel_clearAll || e.getSource()==node_clearAll) {
    	if(isRelPage)
    		relTree.clearAll();
    	else
    		nodeTree.clearAll();
    }
    else if(e.getSource()==rel_expandAll || e.getSource()==node_expandAll) {
    	if(isRelPage)
    		relTree.expandTree();
    	else
    		nodeTree.expandTree();
    }
    else if(e.getSource()==rel_collapseAll || e.getSource()==node_collapseAll) {
    	if(isRelPage)
    		relTree.collapseTree();
    	else
    		nodeTree.collapseTree();
    }
    else if (e.getSource() == nextButton) {
      // With only two pages, Next always moves to the last page, so Next is disabled and Back
      // enabled.
      nextButton.setEnabled(false);
      backButton.setEnabled(true);
      if(relTree !=null) {
       // The node types are fetched again on every Next, so going Back and changing the selection
       // refreshes the second page.
       ArrayList selectedRels = relTree.getSelectedRelationships(); 
       getNodeObjects(vc.getGuid(), selectedRels);
       isRelPage = false;
      }
      // The superclass still advances even when relTree is null, in which case isRelPage stays
      // true.
      super.actionPerformed(e);
    }
    else if (e.getSource() == backButton) {
      isRelPage = true;
      backButton.setEnabled(false);
      nextButton.setEnabled(true);
      super.actionPerformed(e);
    }
    else if (e.getSource() == finishButton) {
      // getNCT sends nothing for an empty selection, but the superclass Finish handling below
      // still runs.
      if(nodeTree != null) {
        ArrayList selectedNodes = nodeTree.getSelectedNodeTypes();
        getNCT(vc.getGuid(), selectedNodes);
      }
      super.actionPerformed(e);
    }
    else if (e.getSource() == cancelButton) {
      super.actionPerformed(e);
    }
  }
  
  /**
   * The icon sits in the left column; a nested panel stacks the explore label above the type
   * label. Each label takes a full row (REMAINDER) and stretches horizontally.
   */
  public JPanel getTitlePanel(int editMode) {
    titlePanel = new JPanel(new BorderLayout());
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(5,5,5,5);
    JPanel panel = new JPanel(gbl);
    panel.setOpaque(false);
    titlePanel.add(panel,BorderLayout.CENTER);
    
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0;
    gbc.weighty = 0;

    JPanel iconPanel = new JPanel();
    iconLabel = new JLabel();
    iconPanel.add(iconLabel);
    iconPanel.setOpaque(false);
    APPUtilities.add(iconPanel, panel, gbl, gbc);
    JPanel rightPanel = new JPanel(gbl);
    rightPanel.setOpaque(false);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;

    // These start as the bare localized titles; the constructor later replaces explore and type
    // with the full HTML text.
    explore = new JLabel(getCardTitles(0)[0]);
    titleOne = new JLabel(getCardTitles(0)[0]);
    APPUtilities.add(explore, rightPanel, gbl, gbc);
    type = new JLabel(getCardTitles(0)[1]);
    titleTwo = new JLabel(getCardTitles(0)[1]);
    APPUtilities.add(type, rightPanel, gbl, gbc);
    APPUtilities.add(rightPanel, panel, gbl, gbc);

    return titlePanel;
  }
  
  /**
   * The card index is ignored; every card gets the same two localized titles.
   */
  public String[] getCardTitles(int card) {
    String[] titles = new String[2]; 
    titles[0] = GuiClientLocalizedMessages.getUIString("title_Explore");
    titles[1] = GuiClientLocalizedMessages.getUIString("title_Type"); 
    return titles;
  }

  /**
   * Index 0 is the relationship page and index 1 the node page, which is the order isRelPage
   * assumes.
   */
  public JPanel[] getCards() {
    JPanel[] panels = new JPanel[2];
    panels[0] = createFirstPanel();
    panels[1] = createSecondPanel();
    return panels;
  }

  private JPanel createFirstPanel() 
  {
    	// this is a double parent panel for displaying the noDataPanel
    	rel_outerPanel = new JPanel(new BorderLayout());
    	
      // Preferred and minimum size are both fixed at 500 by 500, so the page size does not follow
      // the tree's content.
      JScrollPane sPanel = new JScrollPane() {
          public Dimension getPreferredSize() {
            return new Dimension(500, 500);
          }
          public Dimension getMinimumSize() {
            return getPreferredSize();
          }
        };
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.insets = new Insets(5,5,5,5);
      JPanel panel = new JPanel(gbl);

      gbc.fill = GridBagConstraints.NONE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 0;
      gbc.weighty = 0;

      JLabel label = new JLabel(GuiClientLocalizedMessages.getUIString("title_rel_types"));
      label.setFont(Constants.LABEL_FONT);
      APPUtilities.add(label, panel, gbl, gbc);
      label = new JLabel(GuiClientLocalizedMessages.getUIString("select_rel_types"));
      APPUtilities.add(label, panel, gbl, gbc);

      relTree = new NCTSelectionTree();
      // Hiding the root while showing handles makes each top-level child appear as its own
      // expandable entry.
      relTree.setRootVisible(false);
      relTree.setShowsRootHandles(true);
      JScrollPane scroller = new JScrollPane(relTree);
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 1;
      APPUtilities.add(scroller, panel, gbl, gbc);
      gbc.insets = new Insets(5,5,5,5);
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0;
  
      rel_selectAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_select_all"));
      buttonPanel.add(rel_selectAll);
      rel_selectAll.addActionListener(this);

      rel_clearAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_clear_all"));
      buttonPanel.add(rel_clearAll);
      rel_clearAll.addActionListener(this);

      rel_expandAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_expand_all"));
      buttonPanel.add(rel_expandAll);
      rel_expandAll.addActionListener(this);

      rel_collapseAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_collapse_all"));
      buttonPanel.add(rel_collapseAll);
      rel_collapseAll.addActionListener(this);

      JPanel mainPanel = new JPanel(new BorderLayout());
      mainPanel.add(panel, BorderLayout.CENTER);
      sPanel.setViewportView(mainPanel);

      // getRelationshipObjects may clear this outer panel and put the no-data message in, which is
      // why it is held in a field.
      rel_outerPanel.add(sPanel,BorderLayout.CENTER);
      rel_outerPanel.add(buttonPanel, BorderLayout.SOUTH);
      
      return rel_outerPanel;
  }

  private JPanel createSecondPanel() 
  {
	  JPanel outerPanel = new JPanel(new BorderLayout());
      // Same layout as the first page; this outer panel is kept only as a local because nothing
      // replaces its content later.
      JScrollPane sPanel = new JScrollPane() {
          public Dimension getPreferredSize() {
            return new Dimension(500, 500);
          }
          public Dimension getMinimumSize() {
            return getPreferredSize();
          }
        };
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.insets = new Insets(5,5,5,5);
      JPanel panel = new JPanel(gbl);

      gbc.fill = GridBagConstraints.NONE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 0;
      gbc.weighty = 0;

      JLabel label = new JLabel(GuiClientLocalizedMessages.getUIString("title_node_types"));
      label.setFont(Constants.LABEL_FONT);
      APPUtilities.add(label, panel, gbl, gbc);
      label = new JLabel(GuiClientLocalizedMessages.getUIString("select_node_types"));
      APPUtilities.add(label, panel, gbl, gbc);

      nodeTree = new NCTSelectionTree();
      nodeTree.setRootVisible(false);
      nodeTree.setShowsRootHandles(true);
      JScrollPane scroller = new JScrollPane(nodeTree);
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 1;
      APPUtilities.add(scroller, panel, gbl, gbc);
      gbc.insets = new Insets(5,5,5,5);
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0;
  
      node_selectAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_select_all"));
      buttonPanel.add(node_selectAll);
      node_selectAll.addActionListener(this);

      node_clearAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_clear_all"));
      buttonPanel.add(node_clearAll);
      node_clearAll.addActionListener(this);

      node_expandAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_expand_all"));
      buttonPanel.add(node_expandAll);
      node_expandAll.addActionListener(this);

      node_collapseAll = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_collapse_all"));
      buttonPanel.add(node_collapseAll);
      node_collapseAll.addActionListener(this);

      JPanel mainPanel = new JPanel(new BorderLayout());
      mainPanel.add(panel, BorderLayout.CENTER);
      sPanel.setViewportView(mainPanel);

      outerPanel.add(sPanel,BorderLayout.CENTER);
      outerPanel.add(buttonPanel, BorderLayout.SOUTH);
      
      return outerPanel;
  }

  /**
   * Every page permits moving forward.
   */
  public boolean allowNextAction(int index) {
	    return true;
	  }
  
  /**
   * A null model or null root leaves the page untouched. A root with children fills relTree. A
   * root with no children swaps in the no-data panel and hides Next. Any exception is logged and
   * rethrown to init's caller.
   */
  private void getRelationshipObjects(Guid guid)throws Exception {

	    GraphRequest request = new GraphRequest("getRelationshipTypes");
	    request.setLocale(Locale.getDefault());
	    request.setGuid(guid);
	    DefaultTreeModel relationshipModel = null;
	    try {
	      relationshipModel = (DefaultTreeModel) ServerFacade.getInstance()
	          .performAction(request, version);
	      if (relationshipModel != null) {
	        DefaultMutableTreeNode root = (DefaultMutableTreeNode) relationshipModel
	            .getRoot();
	        if (root != null) {
	          if (root.getChildCount() > 0) {
	            relTree.initTree(relationshipModel, NCTSelectionTree.RELATIONSHIP);
	            relTree.updateUI();
	            // Depth 1 means every child of the root is a leaf, for example three relationship
	            // types with nothing nested, so expand and collapse would have nothing to do.
	            if (root.getDepth() == 1) {
	              rel_expandAll.setVisible(false);
	              rel_collapseAll.setVisible(false);
	            }
	          }  
	          else {
	            // removeAll also removes the button row, so only the no-data message remains on
	            // this page.
	            rel_outerPanel.removeAll();
	            rel_outerPanel.add(noDataPanel, BorderLayout.CENTER);
	            nextButton.setVisible(false);
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.getMessage());
	      throw e;
	    }
	  }
  
  /**
   * Sends the selected relationship nodes as filters and fills nodeTree with the returned model. A
   * failure is logged at debug level only, and nodeTree is left as it was.
   */
  private void getNodeObjects(Guid guid, ArrayList<DefaultMutableTreeNode> selectedRels) {
    DefaultTreeModel nodeTypeModel = null;
    try {
      
      GraphRequest request = new GraphRequest("getNodeTypes");
      request.setLocale(Locale.getDefault());
      request.setGuid(guid);
      Iterator iter = selectedRels.iterator();
      // The array matches the list's size and iteration order; for example, two selected
      // relationships give a filter array of length 2.
      DefaultMutableTreeNode[] filters = new DefaultMutableTreeNode[selectedRels.size()];
      
      for(int i = 0; i < selectedRels.size(); i++) {
        filters[i] = (DefaultMutableTreeNode) iter.next();
      }
      
      request.setFilters(filters);

      nodeTypeModel = (DefaultTreeModel)ServerFacade.getInstance().performAction(request, version);
        nodeTree.initTree(nodeTypeModel, NCTSelectionTree.NODE);
        nodeTree.updateUI();
     
    }
    catch(Exception e) {
      logger.debug(e.getMessage());
    }
  }
  
  /**
   * Only a non-empty node selection sends a request. The returned topology model is broadcast as a
   * property change carrying the dialog's version. An empty selection sends nothing and fires no
   * event.
   */
  private void getNCT(Guid guid, ArrayList<DefaultMutableTreeNode> selectedNodes) {
    
    try {
      
      if(!selectedNodes.isEmpty()) {
        GraphRequest request = new GraphRequest("getDependencyNodeGraph");
        request.setLocale(Locale.getDefault());
        request.setGuid(guid);
        Iterator iter = selectedNodes.iterator();
        DefaultMutableTreeNode[] filters = new DefaultMutableTreeNode[selectedNodes.size()];
        
        for(int i = 0; i < selectedNodes.size(); i++) {
          filters[i] = (DefaultMutableTreeNode) iter.next();
        }
        
        request.setFilters(filters);
        TopologyGraphModel model = (TopologyGraphModel) ServerFacade.getInstance().performAction(request, version);
        // EXTEND fires "extendNCTGraph"; any other action value fires "showNCTGraph".
        if(this.action == EXTEND)
          PropertyChangeHandler.getSharedInstance().firePropertyChange("extendNCTGraph", new Long(version), model);
        else
          PropertyChangeHandler.getSharedInstance().firePropertyChange("showNCTGraph", new Long(version), model);
      }
    }
  catch(Exception e) {
     // Errors are only logged at debug level, so the dialog's Finish handling continues as if the
     // request had succeeded.
     logger.debug(e.getMessage());
    }
  }
}
