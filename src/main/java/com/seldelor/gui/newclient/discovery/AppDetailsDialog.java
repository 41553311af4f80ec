/*
 * Dialog for creating or editing an application template, with a General tab for the name and
 * admin details and a Criteria tab that moves templates between an available list and a
 * selected-servers table. The constructor fills the available list from the server. In edit mode
 * it then moves the template's member groups into the table. The >> and << buttons move entries
 * between the list and the table and re-sort the side they change. On OK, each table row becomes a
 * TemplateGroup, and the template is added or saved on the server. Once the server yields a Guid,
 * the admin view is saved and new templates are appended to the caller's table model.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.BasicTableModel;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.gui.newclient.topology.CreateComponentAdminView;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.discovery.template.TemplateGroup;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

@SuppressWarnings("unchecked")
public class AppDetailsDialog extends BaseDialog {

	private static final Logger logger = LogFactory.getSimpleLogger(AppDetailsDialog.class.getSimpleName());

	private static final long serialVersionUID = 1L;

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n" +
	"(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013.\n" +
	"All Rights Reserved.\n"  + 
	"US Government Users Restricted Rights - Use, duplication \n" +
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

	//properties
	private JTextField nameField;
	/**
	 * Used to find the parent frame and sent with every ServerFacade request.
	 */
	private long version;

	/**
	 * Created with mode 2 and no id for a new template, or mode 1 with the template's Guid when
	 * editing; it is saved only after the template's Guid is known.
	 */
	private CreateComponentAdminView adminView;


	//tabs and buttons
	private CustomTab tabs;

	/**
	 * Holds TemplateData entries not yet selected; each move rebuilds it in TemplateDataComparator
	 * order.
	 */
	private DefaultListModel serverAddModel;

	private JList serverAddList;
	private JButton addButton;
	private JButton removeButton;

	/**
	 * A null value means create mode until onOk builds a new template; onOk sets it back to null
	 * if saving a new template yields no id.
	 */
	private ApplicationTemplate currentTemplate;
	/**
	 * The caller's table; onOk appends a row here only for newly created templates.
	 */
	private BasicTableModel templateModel;

	private JPanel adminPanel;

	/**
	 * Each row has three cells, and the last is always a TemplateData, which onOk and the <<
	 * button read back; cell 1 holds the group name that onOk stores.
	 */
	private GenericTable serverSelectTable;

	/**
	 * Constructs an Application Template Dialog.
	 */
	public AppDetailsDialog(long version, ApplicationTemplate template, BasicTableModel model) {
		// The parent frame is looked up from the version before any field is set.
		super(GuiMain.findFrame(version), GuiNewclientLocalizedMessages.getUIString("title_create_application_template"));
		this.version = version;
		this.templateModel = model;
		currentTemplate = template;

		//create main panel and buttons
		setDialogType(0);
		//add available templates to model
		getTemplates();

		// getTemplates and the edit branch below use serverAddModel, nameField and
		// serverSelectTable, so those widgets must exist once setDialogType returns.
		if(currentTemplate==null)
		{
			adminView = new CreateComponentAdminView(version, 2, null);
		}
		else
		{
			try
			{
				// getGuid or getName can throw AttributeNotSetException, which skips the rest of
				// this branch and is only logged.
				Guid id = template.getGuid();

				adminView = new CreateComponentAdminView(version, 1, id);

				setTitle(GuiNewclientLocalizedMessages.getFormattedUIString("title_edit_application_template_with_template_name", new Object[] {template.getName()}));
				TemplateGroup[] objs = currentTemplate.getMemberSet();
				// The name is shown but locked, because onOk sets the name only when creating a
				// template.
				nameField.setText(template.getName());
				nameField.setEnabled(false);

				//update table
				if(objs!=null )
				{
					for(int i =  0;i<objs.length;i++)
					{
						ArrayList list = new ArrayList();
						list.add(new TemplateData(objs[i]));
						list.add(objs[i].getName());
						list.add(new TemplateData(objs[i]));
						serverSelectTable.addRow(list);

						//find matching row in add list and remove it
						int count = serverAddModel.getSize();
						for(int j = 0;j<count;j++)
						{
							Template t = ((TemplateData)serverAddModel.get(j)).getTemplate();
							// Matching is by name and stops at the first hit, because removing an
							// element shifts the later indices of the list being walked.
							if(t.getName().equals(objs[i].getName()))
							{
								serverAddModel.removeElement(serverAddModel.get(j));
								break;
							}

						}
					}

					//resort
					ArrayList templateList = new ArrayList();
					// The rows are rebuilt in sorted order: collect the TemplateData in cell 2,
					// clear the table, sort, and add the rows back.
					int count = serverSelectTable.getTable().getRowCount();
					for(int i =0;i<count;i++)
					{
						templateList.add(serverSelectTable.getRow(i).get(2));
					}
					serverSelectTable.clear();
					Collections.sort(templateList, new TemplateDataComparator());
					for (int i = 0; i < templateList.size(); i++) {
						ArrayList list = new ArrayList();

						// A group whose hasTemplate is false is not added back, so after this
						// rebuild the table holds only groups that carry a template.
						if(((TemplateData)templateList.get(i)).getTemplateGroup().hasTemplate())
						{
							list.add(templateList.get(i));
							list.add(((TemplateData)templateList.get(i)).getTemplateGroup().getName());
							list.add(templateList.get(i));
							serverSelectTable.addRow(list);
						}
					}
				}
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}
		// adminPanel is built in createGeneralTab; the admin view can be placed only now that the
		// create or edit branch has chosen it.
		adminPanel.add(adminView.getPanel(), BorderLayout.CENTER);
	}

	/**
	 * Overrides method from BaseDialog to build the main panel.
	 */
	@Override
	protected JPanel createMainPanel() {
		JPanel panel = new JPanel(new BorderLayout());

		//add tabs
		tabs = new CustomTab(1, false, 1);
		panel.add(tabs, BorderLayout.CENTER);
		// General is added before Criteria, so it is the first tab.
		tabs.addTab(GuiNewclientLocalizedMessages.getUIString("tab_general"), createGeneralTab());
		tabs.addTab(GuiNewclientLocalizedMessages.getUIString("tab_criteria"), createCriteriaTab());
		return panel;
	}

	/**
	 * Creates the "General" tabbed page.
	 */
	private JPanel createGeneralTab() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		JPanel panel = new JPanel(gbl);

		// create Name label and text field
		Component[] comps = APPUtilities.createLabelTextPairs(panel, GuiNewclientLocalizedMessages.getUIString("label_name_with_colon"), gbl, gbc);
		// createLabelTextPairs returns the label at index 0 and the text field at index 1.
		nameField = (JTextField) comps[1];
		nameField.setDocument(new FixedDocument(192));
		JLabel label = (JLabel)comps[0];
		label.setFont(Constants.LABEL_FONT);

		adminPanel = APPUtilities.createGroupPanel(GuiNewclientLocalizedMessages.getUIString("title_admin_info"));
		// BorderLayout lets the admin view panel, added later in CENTER, fill the group box.
		adminPanel.setLayout(new BorderLayout());
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		// With REMAINDER and both weights set to 1, the admin group takes the rest of the row and
		// all spare height below the name.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		APPUtilities.add(adminPanel, panel, gbl, gbc);
		return(panel);
	}

	/**
	 * Creates the "Criteria" tabbed page.
	 */
	private JPanel createCriteriaTab() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel(gbl);
		// One GridBagLayout serves every container in this tab; GridBagLayout keeps constraints
		// per component, so this sharing works.
		JPanel panelOne = new JPanel(gbl);

		// left panel
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		// RELATIVE makes the left list panel the next-to-last cell in its row, so rightPanel,
		// added later, takes the rest.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		APPUtilities.add(panelOne, panel, gbl, gbc);

		// gbc is reused throughout, so each add inherits every field that was not reset before it.
		gbc.insets = new Insets(0, 5, 5, 5);

		JLabel label = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_available_servers"));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		APPUtilities.add(label, panelOne, gbl, gbc);

		serverAddModel = new DefaultListModel();
		serverAddList = new JList(serverAddModel);

		JScrollPane scroller = new JScrollPane(serverAddList);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		APPUtilities.add(scroller, panelOne, gbl, gbc);

		gbc.insets = new Insets(0, 0, 0, 0);

		// button panel
		JPanel rightPanel = new JPanel(gbl);
		// rightPanel gets the constraints left over from the scroller: fill BOTH, REMAINDER and
		// weights of 1.
		APPUtilities.add(rightPanel, panel, gbl, gbc);
		JPanel buttonPanel = new JPanel(gbl);
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		// weightx 0 keeps the button column narrow, while panelTwo, added after it, takes the
		// spare width.
		APPUtilities.add(buttonPanel, rightPanel, gbl, gbc);

		//add buttons
		gbc.insets = new Insets(0, 5, 5, 5);

		// Both buttons send their events to actionPerformed, which tells them apart by event
		// source.
		addButton = new JCollationButton(">>");
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weighty = 0;
		APPUtilities.add(addButton, buttonPanel, gbl, gbc);
		addButton.addActionListener(this);

		removeButton = new JCollationButton("<<");
		APPUtilities.add(removeButton, buttonPanel, gbl, gbc);
		removeButton.addActionListener(this);

		gbc.insets = new Insets(0, 0, 0, 0);

		// right panel
		JPanel panelTwo = new JPanel(gbl);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		APPUtilities.add(panelTwo, rightPanel, gbl, gbc);

		gbc.insets = new Insets(0, 5, 5, 5);

		label = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_selected_servers"));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		APPUtilities.add(label, panelTwo, gbl, gbc);

		//create generic table for Server Listings
		serverSelectTable = new GenericTable(new AppDetailsDefinition());

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		APPUtilities.add(serverSelectTable, panelTwo, gbl, gbc);		

		return panel;

	}


	/**
	 * Loads the available templates into the add list.
	 */
	public void getTemplates() {

		CustomServerRequest request = new CustomServerRequest("getTemplates");
		try {
			ArrayList templateList = (ArrayList)ServerFacade.getInstance().performAction(
					request,
					version);

			//remove computer system templates
			ArrayList removeList = new ArrayList();
			// Indices of ComputerSystemTemplate entries are collected first, then removed from the
			// end backward so earlier indices stay valid; for example, indices [1, 3] are removed
			// as 3, then 1.
			for(int i = 0;i<templateList.size();i++)
			{
				if(templateList.get(i) instanceof ComputerSystemTemplate)
				{ removeList.add(i);}
			}
			for(int i = removeList.size()-1;i>-1;i--)
			{
				Integer index = (Integer)removeList.get(i);
				// intValue() selects remove(int) rather than remove(Object), which would look for
				// an equal Integer element.
				templateList.remove(index.intValue());
			}

			Collections.sort(templateList, new TemplateDataComparator());
			for(int i = 0;i<templateList.size();i++)
			{
				Template temp = (Template)templateList.get(i);
				//add to available list
				if(temp.getAction()==1)
				{
					serverAddModel.addElement(new TemplateData(temp));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Event listener.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		//if add
		if (e.getSource() == addButton) {
			Object[] objs = serverAddList.getSelectedValues();
			for (int i = 0; i < objs.length; i++) {
				try {
					ArrayList rowData = new ArrayList();
					TemplateData data = (TemplateData)objs[i];
					// If getName throws, that item gets no row and stays in the available list.
					rowData.add(data.getTemplate().getName());
					rowData.add(data.getTemplate().getName());
					rowData.add(objs[i]);
					serverSelectTable.addRow(rowData);
					//remove from add list
					serverAddModel.removeElement(objs[i]);
				} catch (AttributeNotSetException e1) {
					//ignore
				}
			}

			//resort table
			ArrayList templateList = new ArrayList();
			// The table is rebuilt sorted from each row's last cell, so rows added as [name, name,
			// data] end up in the same [data, name, data] shape as the edit-mode rows.
			int count = serverSelectTable.getTable().getRowCount();
			for(int i =0;i<count;i++)
			{
				ArrayList list = serverSelectTable.getRow(i);
				templateList.add(list.get(list.size()-1));
			}
			serverSelectTable.clear();
			Collections.sort(templateList, new TemplateDataComparator());
			for (int i = 0; i < templateList.size(); i++) {
				try {
					ArrayList rowData = new ArrayList();
					TemplateData data = (TemplateData)templateList.get(i);
					rowData.add(data);
					// A TemplateData built from a group can have no template, so its toString()
					// supplies the name cell.
					if(data.getTemplate()!=null)
					{ rowData.add(data.getTemplate().getName());}
					else
					{ rowData.add(data.toString());}
					rowData.add(data);
					serverSelectTable.addRow(rowData);
				} catch (AttributeNotSetException e1) {
					//ignore
				}
			}
		} else if (e.getSource() == removeButton) {
			//otherwise, remove selected items
			int[] objs = serverSelectTable.getTable().getSelectedRows();
			for (int i = 0; i < objs.length; i++) {
				ArrayList list = serverSelectTable.getRow(objs[i]);
				serverAddModel.addElement(list.get(list.size() - 1));
			}
			for (int i = objs.length - 1; i >= 0; i--) {
				serverSelectTable.removeRow(objs[i]);
			}

			//re sort list
			ArrayList templateList = new ArrayList();
			// The list is re-sorted by copying it out, clearing it, sorting and adding everything
			// back.
			for (int i = 0; i < serverAddModel.size(); i++) {
				templateList.add(serverAddModel.get(i));
			}
			serverAddModel.removeAllElements();
			Collections.sort(templateList, new TemplateDataComparator());
			for (int i = 0; i < templateList.size(); i++) {
				serverAddModel.addElement(templateList.get(i));
			}

		} else {
			// Events from any other source go to BaseDialog.
			super.actionPerformed(e);
		}
	}

	/**
	 * Method is called when the OK button is pressed.
	 */
	@Override
	public void onOk() {

		// Stop any cell editing in the selected row.
		if ((serverSelectTable.getSelectedRow() != -1)) {
			// Stopping the editor on column 1 commits an in-progress name edit before the loop
			// below reads column 1 as the group name.
			TableCellEditor editor = serverSelectTable.getTable().getCellEditor(serverSelectTable.getSelectedRow(), 1);
			if (editor != null) {
				editor.stopCellEditing();
			}
		}

		// OK stays disabled and the cursor shows waiting while the dialog works; every exit path
		// below re-enables OK.
		okButton.setEnabled(false);
		//	    Show a wait cursor
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		//check name of template
		Validate validate = null;
		validate = Validate.createStandardTextWithSpacesValidations(
				nameField, GuiNewclientLocalizedMessages.getUIString("name"));

		try {			
			boolean isEdit = false;
			Guid id = null;
			// A failed name check restores the cursor and button, and the dialog stays open.
			if (!validate.validate()) {
				setCursor(null);
				okButton.setEnabled(true);
				return;
			}
			if(currentTemplate==null)
			{
				// A new template is built only on the first OK in create mode; a failed save
				// resets currentTemplate, so the next OK builds a fresh one.
				currentTemplate=ModelFactory.newInstance(ApplicationTemplate.class, true);
				currentTemplate.setName(nameField.getText());
			}
			else
			{
				id = currentTemplate.getGuid();
				isEdit = true;
			}				

			//templates and group names
			int count = serverSelectTable.getTable().getRowCount();
			// One TemplateGroup is built per row, in table order. It is named from cell 1 and
			// takes the template of the row's TemplateGroup when there is one, else the
			// TemplateData's own template.
			TemplateGroup[] groups = new TemplateGroup[count];
			for (int i = 0; i < count; i++) {
				groups[i] = ModelFactory.newInstance(TemplateGroup.class, true);
				//get row
				ArrayList list = serverSelectTable.getRow(i);
				TemplateData data = (TemplateData)list.get(list.size()-1);

				Template template = null;
				if(data.getTemplateGroup() != null){
					template= data.getTemplateGroup().getTemplate();
				}
				else{
					template= data.getTemplate();
				}

				groups[i].setName((String) list.get(1));
				groups[i].setTemplate(template);
			}

			currentTemplate.setMemberSet(groups);

			//save template, get id
			id = saveTemplate(id);
			if(id != null)
			{
				//save admin
				adminView.save(id);

				//add to model
				if(!isEdit)
				{
					// The row for the caller's model holds name, an empty cell, the admin notes
					// and the template itself.
					ArrayList row = new ArrayList();
					row.add(currentTemplate.getName());
					row.add("");
					row.add(adminView.getNotes());
					row.add(currentTemplate);
					templateModel.addRow(row);
				}
			}else {
				if(!isEdit)
				{ currentTemplate = null;}
			}

			okButton.setEnabled(true);
			//	    Reset the cursor
			setCursor(null);

			// The dialog finishes through BaseDialog only on success; otherwise it stays open for
			// another attempt.
			if(id != null)
			{ super.onOk();}

		} catch (Exception e) {
			okButton.setEnabled(true);
			setCursor(null);
			logger.error(e.toString(), e);
		}
		okButton.setEnabled(true);
	}

	/**
	 * Saves the template on the server.
	 */
	private Guid saveTemplate(Guid id) throws Exception {

		CustomServerRequest request = null;
		// A null id selects the add request, and an existing id selects the save request.
		if(id == null)
		{
			request = new CustomServerRequest("addApplicationTemplate");
		}
		else
		{
			request = new CustomServerRequest("saveApplicationTemplate");
		}
		request.setApplicationTemplate(currentTemplate);

		try {
			Object newid = ServerFacade.getInstance().performAction(request, version);
			// When the server returns no id, the Guid is looked up by the template's name instead.
			if(newid==null)
			{
				return getActualTemplate(currentTemplate.getName());
			}
			else
			{ return(Guid)newid; }

		} catch (Exception e) {
			logger.error(e.toString());
			// On failure the passed id is returned: null when adding, so onOk treats it as a
			// failure, but the existing Guid when editing, so onOk carries on as if saved.
			return id;
		}
	}

	/**
	 * Fetches all application templates and returns the Guid of the first one whose name equals
	 * name. It returns null when none matches or any exception occurs, including a null name.
	 */
	public Guid getActualTemplate(String name) {

		//send request to get application templates
		CustomServerRequest request = new CustomServerRequest("getApplicationTemplates");
		try {
			ArrayList templateList = (ArrayList)ServerFacade.getInstance().performAction(request, version);

			//get matching original row
			for(int i = 0;i<templateList.size();i++)
			{
				//get guid
				Guid id = ((ModelObject)templateList.get(i)).getGuid();
				ApplicationTemplate template = (ApplicationTemplate)templateList.get(i); 

				ArrayList row = new ArrayList();

				if(name.equals(template.getName()))
				{ return id;}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//could not find row
		return null;
	}

	@Override
	public void close() {
		super.close();
		// After BaseDialog's close, dispose releases the window's native resources.
		dispose();
	}

}
