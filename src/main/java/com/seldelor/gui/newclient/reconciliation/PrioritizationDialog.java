/*
 * Builds a dialog that lets the user pick a component type from a combo box and see that type's
 * attributes in a table, with Edit, Apply, OK and Cancel controls. The combo box, Edit and Apply
 * send their events to actionPerformed, which reloads the table, opens an EditDialog, or clears
 * the dirty flag and disables Apply; OK and Cancel fall through to BaseDialog. The component
 * types, sources and attributes are fixed sample strings, and main opens the dialog from a button
 * in a test frame.
 */
package com.seldelor.gui.newclient.reconciliation;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.CheckBoxListModel;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.JCollationButton;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PrioritizationDialog extends BaseDialog
    implements ListSelectionListener {

  private JComboBox componentsBox;
  private DefaultListModel alistModel;
  private CheckBoxListModel listModel;
  private JList sourceList;
  private JList attributeList;
  private DefaultComboBoxModel componentsModel;
  private ArrayList sources;
  private JButton applyButton;
  private boolean dirty;
  private GenericTable attributeTable;
  private JButton editButton;

  /**
   * applyButton must already have been set by getButtons before this line runs, since the
   * constructor disables it here.
   */
  public PrioritizationDialog(JFrame frame, long version)
  {
    super(frame, "Attribute Prioritization");
    setDialogType(0);
    applyButton.setEnabled(false);
  }

  /**
   * The attribute table is created before getComponentTypes because, with this dialog already
   * listening, adding the first type to the empty combo model selects it, which fires an action
   * event and so calls getAttributes for "Component 1".
   */
  protected JPanel createMainPanel()
  {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    Insets insets = new Insets(5, 5, 5, 5);
    JPanel panel = new JPanel(gbl);
    gbc.insets = insets;
    this.componentsBox = APPUtilities.createLabelChoicePair(panel, "Component Types:", null, gbl, gbc);
    this.componentsBox.addActionListener(this);
    
    componentsModel = new DefaultComboBoxModel();
    componentsBox.setModel(componentsModel);
    attributeTable = new GenericTable(new PrioritizeDefinition());
    
    // The table fills both directions and takes all spare space, ending its row.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = insets;
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    APPUtilities.add(attributeTable, panel, gbl, gbc);
    
    editButton = new JCollationButton("Edit");
       
    // The gbc object is reused, so each field is reset here: the Edit button keeps its natural
    // size on its own row.
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = insets;
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    APPUtilities.add(editButton, panel, gbl, gbc);
    editButton.addActionListener(this);
    
    alistModel = new DefaultListModel();
    getComponentTypes();
    return panel;
  }

  /**
   * Cancel is built first because the Apply and OK overrides size themselves to its preferred
   * size, so all three buttons match; the array order Apply, OK, Cancel is the order handed back
   * to the caller.
   */
  public JButton[] getButtons()
  {
    JButton[] buttons = new JButton[3];
    this.cancelButton = new JCollationButton(ResourceUtil.getSharedInstance().getString("base.dialog.cancel.title", 0));
   
    this.applyButton = new JCollationButton("Apply") {

			public Dimension getPreferredSize() {
				return PrioritizationDialog.this.cancelButton.getPreferredSize();
			}

		};
		this.applyButton.addActionListener(this);
		buttons[0] = this.applyButton;
    
    this.okButton = new JCollationButton(ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)) {

      public Dimension getPreferredSize() {
        return PrioritizationDialog.this.cancelButton.getPreferredSize();
      }

    };
    this.okButton.addActionListener(this);
    buttons[1] = this.okButton;
    this.cancelButton.addActionListener(this);

    buttons[2] = this.cancelButton;
    return buttons;
  }
  

  public void getSources() {
    sources = new ArrayList();
    sources.add("source 1");
    sources.add("source 2");
    sources.add("source 3");
    for (int i = 0; i < sources.size(); i++)
    {
      listModel.addItem(new CheckBoxListData(false, sources.get(i)));
    }
  }
  public void getComponentTypes() {
    componentsModel.addElement("Component 1");
    componentsModel.addElement("Component 2");
    componentsModel.addElement("Component 3");
    componentsModel.addElement("Component 4");
  }

  /**
   * Requires attributeTable to be set beforehand. The type is not used, so every component type
   * gets the same three attributes.
   */
  public void getAttributes(String type) {
    // Each call first empties the table, so switching types replaces rows rather than appending;
    // the loop then adds "attribute 1" to "attribute 3", each with an empty second column.
    attributeTable.clear();
    for (int i = 1; i <= 3; i++) {
      ArrayList list = new ArrayList();
      list.add("attribute " + i);
      list.add("");
      attributeTable.addRow(list);
    }
  }
  /**
   * Test harness: a look-and-feel or theme failure is only printed and the frame still opens;
   * closing the frame exits the JVM, and each button click builds a new dialog with version 0.
   */
  public static void main(String[] args) {

    try {
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
      Class className = GuiMain.class;
      InputStream is = className.getResourceAsStream("/theme.xml");
      ThemeParser.init(is);
      is.close();

    }
    catch (Exception e) {
      e.printStackTrace();
    }
    final JFrame frame = new JFrame("test");
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    JButton button = new JButton("text");
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  PrioritizationDialog dlg = new PrioritizationDialog(frame, 0L);
        dlg.setVisible(true);
      }
    });

    frame.setSize(500, 500);
    frame.getContentPane().add(button);
    frame.setVisible(true);
  }
  /**
   * A selection change on sourceList marks the dialog as changed and enables Apply.
   */
  public void valueChanged(ListSelectionEvent e) {
    if (e.getSource() == this.sourceList) {
      applyButton.setEnabled(true);
      dirty = true;
    }
    else if (e.getSource() == componentsBox)
    {
      if (dirty) {
      }
    }
    
  }
  @Override
public void actionPerformed(ActionEvent e) {
    // The combo's current selected item is passed on as the type.
    if (e.getSource() == componentsBox) {
      getAttributes((String) componentsBox.getSelectedItem());
    }
    else if(e.getSource() == editButton) {
    	showEditDialog();
    }
    else if (e.getSource() == applyButton) {
      // Apply only clears the change flag and disables itself; nothing else is stored here.
      dirty = false;
      applyButton.setEnabled(false);
    }
    else {
      super.actionPerformed(e);
    }
  }

  private void showEditDialog() {
	// The cast requires this dialog's owner to be a JFrame.
	EditDialog dlg  = new EditDialog((JFrame)this.getOwner());
	dlg.setVisible(true);
    
  }
  
}
