package com.seldelor.gui.client.customserver;

import com.seldelor.discover.template.FileCaptureImpl;
import com.seldelor.gui.client.BidiCEJextField;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.ModuleCapture;
import com.seldelor.platform.util.ModelFactory;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.NumberFormatter;

/**
 * This J Dialog is used to define a capture file. It holds the common info like
 * type, path and max size of the capture file being defined.
 */
public class CaptureFileDialog extends BaseDialog implements ActionListener {
	private static final Logger logger = LogFactory.getSimpleLogger("CaptureFileDialog");

	public static final int RET_CLOSE = 0;
	/*
	 * Edit/add mode flag.
	 */
	private boolean isEditMode = false;
	/*
	 * The file capture to edit - null if new mode.
	 */
	private FileCapture curConfigFile;
	/*
	 * The table model to add defined capture files or retrieve lists from.
	 */
	private CaptureFileTableModel configFileTableModel;
	/*
	 * the parent dialog
	 */
	private DefineTemplateDialog parent;
	/*
	 * combo user to choose the type of capture file.
	 */
	private JComboBox typeCombo;
	/*
	 * Model used by the combo to choose the type of capture file.
	 */
	private DefaultComboBoxModel<String> typeModel;

	/*
	 * Panel containing displayed controls.
	 */
	private JPanel topPanel;
	/*
	 * List of strings containing known file types.
	 */
	private String[] types;
	/*
	 * Flag used to show wether we allow app descriptor or not - eg if the class
	 * already has one.
	 */
	private boolean allowAppDesc = true;
	/*
	 * Set true if this config file is for a computer system template - in which
	 * case we only allow one type - config file.
	 */
	private boolean isCompSysTemplate = false;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JButton cancelButton;

	private javax.swing.JCheckBox getFileContentsCheckBox;

	private javax.swing.JLabel maxSizeBytesLabel;
	private javax.swing.JCheckBox maxSizeCheckBox;
	private javax.swing.JPanel maxSizePanel;
	private javax.swing.JTextField maxSizeTextField;
	private javax.swing.JButton okButton;
	private BidiCEJextField pathTextField;
	private javax.swing.JComboBox prefixComboBox;
	private javax.swing.JPanel searchPathBasePanel;
	private javax.swing.JPanel searchPathContentsPanel;
	private javax.swing.JLabel searchPathLabel;
	private javax.swing.JPanel searchPathLabelPanel;
	private javax.swing.JPanel searchPathPanel;
	private javax.swing.JPanel statsOnlyPanel;
	private javax.swing.JCheckBox recurseDirectoryField;
	JRadioButton fileRadio;
	JRadioButton directoryRadio;
	JCheckBox capFileContents;
	JCheckBox recursiveDir;
	JTextField fileSize;
	JTextField directorySize;
	JLabel dirSizeLabel;
	JLabel fileSizeLabel;

	/*
	 * Type id for refresh subsequent usage.
	 */
	public static final int REFRESH = 0;
	/*
	 * Type id for initial usage.
	 */
	public static final int INITIAL = 1;

	/**
	 * Constructor for capture file edit dialog - add or edit file capture.
	 * 
	 * @param parent
	 *            parent container - for call back
	 * @param configFileTableModel
	 *            table model used to extract lists - for edit mode and to add
	 *            results in add mode.
	 * @param row
	 *            row in the model or table to edit - ignored in add mode.
	 * @param version
	 *            encoded model version we are editing (aka window id)
	 * @param editMode
	 *            true = edit mode, false = add mode.
	 *
	 */

	public CaptureFileDialog(final DefineTemplateDialog parent, final CaptureFileTableModel configFileTableModel,
			final int row, final long version, final boolean editMode) {
		super(GuiMain.findFrame(version), "");
		this.configFileTableModel = configFileTableModel;
		this.version = version;
		this.isEditMode = editMode;
		this.parent = parent;
		setDialogType(0);
		/*
		 * count app descriptors - if its already got one then it cant have
		 * another.
		 */
		for (int i = 0; i < configFileTableModel.getRowCount(); i++) {
			FileCapture file = configFileTableModel.getConfigFile(i);
			if (file instanceof AppDescriptorCapture) {
				allowAppDesc = false;
			}
		}
		// Computer system templates get only the config file type, so index 0 is the only choice
		// there.
		isCompSysTemplate = (parent instanceof DefineComputerSystemDialog);
		if (isCompSysTemplate) {
			types = new String[1];
			types[0] = GuiClientLocalizedMessages.getUIString("config_file");

		} else {
			types = new String[3];
			types[0] = GuiClientLocalizedMessages.getUIString("config_file");
			types[1] = GuiClientLocalizedMessages.getUIString("software_module");
			types[2] = GuiClientLocalizedMessages.getUIString("application_descriptior_directory_file");
		}
		initComponents();
		initEnums();

		if (editMode) {
			typeCombo.setEnabled(false);
			typeCombo.setSelectedIndex(0);
			setTitle(GuiClientLocalizedMessages.getUIString("title_edit_capture_file"));
			curConfigFile = configFileTableModel.getConfigFile(row);
			if (!isCompSysTemplate) {
				if (curConfigFile instanceof ModuleCapture) {
					typeCombo.setSelectedIndex(1);
					setTitle(GuiClientLocalizedMessages.getUIString("title_edit_capture_module"));
				} else if (curConfigFile instanceof AppDescriptorCapture) {
					// When editing the existing descriptor, its type is added back to the combo
					// model, which configure() built without it, so that index 2 exists to select.
					allowAppDesc = true;
					typeModel.addElement(types[2]);
					typeCombo.setSelectedIndex(2);
					setTitle(GuiClientLocalizedMessages.getUIString("title_edit_caputure_descriptor"));
				}
			}

			try {
				pathTextField.setText(curConfigFile.getPathName());
				prefixComboBox.setSelectedItem(curConfigFile.getPathPrefix());

				// The contents box is set before the max size is read because
				// getFileContentsCheckBoxToggle() clears and disables the limit box when contents
				// are off.
				if (!curConfigFile.getStatOnly()) {
					getFileContentsCheckBox.setSelected(true);
				} else {
					getFileContentsCheckBox.setSelected(false);
				}
				getFileContentsCheckBoxToggle();
				int currMaxSize;
				try {
					// A missing or null max size is shown as 0 with the limit off, matching the
					// "no limit" value the toggle writes.
					currMaxSize = curConfigFile.getMaxSize();
					maxSizeCheckBox.setSelected(currMaxSize > 0);
				} catch (AttributeNotSetException ex) {
					currMaxSize = 0;
					maxSizeCheckBox.setSelected(false);
				} catch (NullPointerException npe) {
					currMaxSize = 0;
					maxSizeCheckBox.setSelected(false);
				}
				// The toggle runs before the text is set, so the stored size, not the "1" or "0"
				// the toggle writes, is what ends up shown.
				maxSizeCheckBoxToggle();
				maxSizeTextField.setText(String.valueOf(currMaxSize));
				recurseDirectoryField.setSelected(curConfigFile.getRecurseDirectory());
			} catch (AttributeNotSetException ex) {
				logger.error(ex.toString(), ex);
			}
		}

	}

	/**
	 * Create the main panel that holds the dialog controls.
	 *
	 */

	@Override
	protected JPanel createMainPanel() {
		topPanel = new JPanel(new BorderLayout());
		return topPanel;
	}

	/**
	 * Overriden method so the dialog does not use the default size.
	 * 
	 * @return false as do not want the default size
	 */
	@Override
	public boolean wantsDefaultSize() {
		return (false);
	}

	/**
	 * getter for the return value of the dialog - will be a defined constant.
	 * 
	 * @return dialogs return status flag.
	 *
	 */
	public int getReturnStatus() {
		return returnStatus;
	}

	/**
	 * Init the controls.
	 *
	 */
	private void initComponents() {
		searchPathBasePanel = new javax.swing.JPanel();
		searchPathLabelPanel = new javax.swing.JPanel();
		searchPathLabel = new javax.swing.JLabel();
		searchPathContentsPanel = new javax.swing.JPanel();
		searchPathPanel = new javax.swing.JPanel();
		prefixComboBox = new javax.swing.JComboBox<String>();
		prefixComboBox.setOpaque(false);
		pathTextField = new com.seldelor.gui.client.BidiCEJextField();
		pathTextField.setFormat("FILE_PATH");
		// Setting the text to itself on focus loss makes the field apply its own handling of the
		// typed text.
		pathTextField.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusLost(final java.awt.event.FocusEvent evt) {
				JTextField source = (JTextField) evt.getSource();
				source.setText(source.getText());
			}
		});

		statsOnlyPanel = new javax.swing.JPanel();
		getFileContentsCheckBox = new javax.swing.JCheckBox();
		getFileContentsCheckBox.setOpaque(false);
		maxSizePanel = new javax.swing.JPanel();
		maxSizeCheckBox = new javax.swing.JCheckBox();
		maxSizeCheckBox.setOpaque(false);
		// The formatter limits the field to whole numbers from 1 to Integer.MAX_VALUE; "0" is only
		// set in code to mean no limit, and only while the field is disabled.
		NumberFormat format = NumberFormat.getInstance();
		NumberFormatter formatter = new NumberFormatter(format);
		formatter.setValueClass(Integer.class);
		formatter.setMinimum(1);
		formatter.setMaximum(Integer.MAX_VALUE);
		formatter.setCommitsOnValidEdit(true); // updates value as user types.

		maxSizeTextField = new JFormattedTextField(formatter);
		maxSizeBytesLabel = new javax.swing.JLabel();
		recurseDirectoryField = new javax.swing.JCheckBox();

		setTitle(GuiClientLocalizedMessages.getUIString("title_serch_path_for_capture_file"));
		configure();

	}

	/**
	 * Method to layout the controls and wire them up.
	 *
	 */
	private void configure() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.insets = new java.awt.Insets(5, 5, 0, 5); // TRBL

		topPanel.setLayout(gbl);
		typeCombo = APPUtilities.createLabelChoicePair(topPanel, GuiClientLocalizedMessages.getUIString("label_type_with_colon"), types, gbl, gbc);
		typeModel = new DefaultComboBoxModel<String>();
		// A fresh model replaces the one built from all types, so the app descriptor entry can be
		// left out when it is not allowed.
		typeCombo.setModel(typeModel);
		for (int i = 0; i < types.length; i++) {
			// Index 2 is the app descriptor, added only while allowAppDesc holds; on a computer
			// system template the array has just one entry.
			if (allowAppDesc || i < 2) {
				typeModel.addElement(types[i]);
			}
		}

		typeCombo.addActionListener(this);

		searchPathLabel.setText(GuiClientLocalizedMessages.getUIString("label_serch_path_with_colon"));
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(searchPathLabel, topPanel, gbl, gbc);

		JPanel rightPanel = new JPanel(gbl);

		gbc.insets = new java.awt.Insets(0, 0, 0, 0); // TRBL
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(rightPanel, topPanel, gbl, gbc);
		gbc.insets = new java.awt.Insets(5, 5, 0, 5); // TRBL
		prefixComboBox.setEditable(true);
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(prefixComboBox, rightPanel, gbl, gbc);
		pathTextField.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final java.awt.event.ActionEvent evt) {
				pathTextFieldActionPerformed(evt);
			}
		});
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(pathTextField, rightPanel, gbl, gbc);

		getFileContentsCheckBox = APPUtilities.createLabelCheckPair(topPanel, "",
				GuiClientLocalizedMessages.getUIString("chkbox_capture_file_contents"), gbl, gbc);
		getFileContentsCheckBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final java.awt.event.ActionEvent evt) {
				getFileContentsCheckBoxActionPerformed(evt);
			}
		});

		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(new JPanel(), topPanel, gbl, gbc);
		maxSizePanel.setLayout(gbl);

		maxSizeCheckBox.setText(GuiClientLocalizedMessages.getUIString("chkbox_limit_size_of_caputer_file_to_with_colon"));
		maxSizeCheckBox.setEnabled(false);
		maxSizeCheckBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final java.awt.event.ActionEvent evt) {
				maxSizeCheckBoxActionPerformed(evt);
			}
		});

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 22, 0, 5);
		maxSizePanel.add(maxSizeCheckBox, gridBagConstraints);

		maxSizeTextField.setEnabled(false);
		maxSizeTextField.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final java.awt.event.ActionEvent evt) {
				maxSizeTextFieldActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.ipadx = 60;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		maxSizePanel.add(maxSizeTextField, gridBagConstraints);

		maxSizeBytesLabel.setText(GuiClientLocalizedMessages.getUIString("label_bytes"));
		maxSizeBytesLabel.setEnabled(false);
		gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		maxSizePanel.add(maxSizeBytesLabel, gridBagConstraints);
		gbc.insets = new java.awt.Insets(0, 0, 0, 0); // TRBL
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(maxSizePanel, topPanel, gbl, gbc);
		gbc.insets = new java.awt.Insets(5, 5, 5, 5); // TRBL
		recurseDirectoryField = APPUtilities.createLabelCheckPair(topPanel, "",
				GuiClientLocalizedMessages.getUIString("label_resource_directory_content"), gbl, gbc);

	}

	/**
	 * Handle user actions
	 * 
	 * @param e
	 */

	@Override
	public void actionPerformed(final ActionEvent e) {
		// Radio button events are ignored here; other sources go to the base dialog except the
		// type combo.
		if (e.getSource() != fileRadio && e.getSource() != directoryRadio) {
			if (e.getSource() == typeCombo) {
				// Indexes 0 and 1 are file style captures; the descriptor type disables recursion
				// and content capture, and the size controls are always reset to disabled.
				boolean visible = (typeCombo.getSelectedIndex() < 2);
				recurseDirectoryField.setEnabled(visible);
				getFileContentsCheckBox.setEnabled(visible);
				maxSizeTextField.setEnabled(false);
				maxSizeCheckBox.setEnabled(false);
				maxSizeBytesLabel.setEnabled(false);
				if (!visible) {
					getFileContentsCheckBox.setSelected(false);
				}
			} else {
				super.actionPerformed(e);
			}
		}
	}

	/**
	 * Create file/directory panel. This is the panel chosen if its a generic
	 * file or directory that is being captured.
	 * 
	 * @return the panel to display
	 *
	 */
	public JPanel createFileDirPanel() {
		GridBagLayout gbl = new GridBagLayout();
		JPanel panel = new JPanel(gbl);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new java.awt.Insets(5, 5, 5, 5); // TRBL

		searchPathLabel.setText(GuiClientLocalizedMessages.getUIString("label_serch_path_with_colon"));
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(searchPathLabel, panel, gbl, gbc);

		gbc.insets = new java.awt.Insets(0, 0, 0, 0); // TRBL
		JPanel pathPanel = new JPanel(gbl);
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(pathPanel, panel, gbl, gbc);
		gbc.insets = new java.awt.Insets(5, 5, 5, 5); // TRBL
		prefixComboBox.setEditable(true);
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(prefixComboBox, pathPanel, gbl, gbc);
		pathTextField.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final java.awt.event.ActionEvent evt) {
				pathTextFieldActionPerformed(evt);
			}
		});
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(pathTextField, pathPanel, gbl, gbc);

		ButtonGroup group = new ButtonGroup();

		fileRadio = new JRadioButton(GuiClientLocalizedMessages.getUIString("radio_file"), true);
		fileRadio.addActionListener(this);
		fileRadio.setOpaque(false);
		group.add(fileRadio);
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(fileRadio, panel, gbl, gbc);

		gbc.insets = new java.awt.Insets(0, 0, 0, 0); // TRBL
		JPanel filePanel = new JPanel(gbl);
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(filePanel, panel, gbl, gbc);
		gbc.insets = new java.awt.Insets(5, 5, 5, 5); // TRBL
		capFileContents = new JCheckBox(GuiClientLocalizedMessages.getUIString("label_capture_file_contents"));
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(capFileContents, filePanel, gbl, gbc);

		gbc.insets = new java.awt.Insets(0, 0, 0, 0); // TRBL
		JPanel sizePanel = new JPanel(gbl);
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(sizePanel, filePanel, gbl, gbc);
		gbc.insets = new java.awt.Insets(9, 5, 5, 5); // TRBL
		fileSizeLabel = new JLabel(GuiClientLocalizedMessages.getUIString("label_size_bytes_in_perenthesis_with_colon"));
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(fileSizeLabel, sizePanel, gbl, gbc);
		gbc.insets = new java.awt.Insets(5, 5, 5, 5); // TRBL
		fileSize = new JTextField(10);
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(fileSize, sizePanel, gbl, gbc);

		directoryRadio = new JRadioButton(GuiClientLocalizedMessages.getUIString("radio_directory"));
		directoryRadio.setOpaque(false);
		directoryRadio.addActionListener(this);
		group.add(directoryRadio);
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(directoryRadio, panel, gbl, gbc);

		gbc.insets = new java.awt.Insets(0, 0, 0, 0); // TRBL
		filePanel = new JPanel(gbl);
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(filePanel, panel, gbl, gbc);
		gbc.insets = new java.awt.Insets(5, 5, 5, 5); // TRBL
		recursiveDir = new JCheckBox(GuiClientLocalizedMessages.getUIString("label_resursive_capture"));
		recursiveDir.setEnabled(false);
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(recursiveDir, filePanel, gbl, gbc);

		gbc.insets = new java.awt.Insets(0, 0, 0, 0); // TRBL
		sizePanel = new JPanel(gbl);
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(sizePanel, filePanel, gbl, gbc);

		gbc.insets = new java.awt.Insets(9, 5, 5, 5); // TRBL
		dirSizeLabel = new JLabel(GuiClientLocalizedMessages.getUIString("label_size_bytes_in_perenthesis_with_colon"));
		dirSizeLabel.setEnabled(false);
		gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gbc.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		APPUtilities.add(dirSizeLabel, sizePanel, gbl, gbc);

		gbc.insets = new java.awt.Insets(5, 5, 5, 5); // TRBL
		directorySize = new JTextField(10);
		directorySize.setEnabled(false);
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(directorySize, sizePanel, gbl, gbc);

		return panel;
	}

	private void maxSizeTextFieldActionPerformed(final java.awt.event.ActionEvent evt) {
		onOk();
	}

	private void pathTextFieldActionPerformed(final java.awt.event.ActionEvent evt) {
		onOk();
	}

	private void maxSizeCheckBoxActionPerformed(final java.awt.event.ActionEvent evt) {
		maxSizeCheckBoxToggle();
	}

	private void maxSizeCheckBoxToggle() {
		if (maxSizeCheckBox.isSelected()) {
			maxSizeTextField.setEnabled(true);
			maxSizeBytesLabel.setEnabled(true);
			// Turning the limit on replaces "0" with "1" because the formatter rejects values
			// below 1.
			if (maxSizeTextField.getText().equals("0")) {
				maxSizeTextField.setText("1");
			}
		} else {
			// Turning the limit off writes "0", which processInput stores as the max size.
			maxSizeTextField.setText("0");
			maxSizeTextField.setEnabled(false);
			maxSizeBytesLabel.setEnabled(false);
		}
	}

	/**
	 * Toggle the capture controls based on the state of the "Capture file
	 * contents" control.
	 *
	 */

	private void getFileContentsCheckBoxToggle() {
		if (getFileContentsCheckBox.isSelected()) {
			maxSizeCheckBox.setEnabled(true);

		} else {
			// Clearing contents capture also clears the limit before the size controls are
			// refreshed, so no limit is kept without contents.
			maxSizeCheckBox.setEnabled(false);
			maxSizeCheckBox.setSelected(false);

		}
		maxSizeCheckBoxToggle();

	}

	private void getFileContentsCheckBoxActionPerformed(final java.awt.event.ActionEvent evt) {
		getFileContentsCheckBoxToggle();
	}

	void initEnums() {
		prefixComboBox.setModel(new javax.swing.DefaultComboBoxModel<String>(FileCaptureImpl.getFileCapturePrefixes()));
	}

	/*
	 * call through to process input.
	 */
	@Override
	public void onOk() {
		// The dialog closes only when processInput accepts and stores the input; on a validation
		// failure it stays open for correction.
		if (processInput()) {
			super.onOk();
		}
	}

	private void okButtonActionPerformed(final java.awt.event.ActionEvent evt) {
		processInput();
	}

	/**
	 * Method to simplify the path by de-duplicating the slashes.
	 * 
	 * @param path
	 * @param isWindows
	 * @return the path with duplicate slashes collapsed, or the path unchanged
	 *         if null or blank
	 *
	 */

	public static String deDuplicateSlashes(String path, boolean isWindows) {
		// Null and blank paths are returned as given, so callers still see the empty value and no
		// separator is invented.
		if (path == null || path.trim().equals("")) {
			return (path);
		} else {
			if (isWindows) {
				// On Windows every run of slashes of either kind becomes one backslash, e.g.
				// "a//b\\\c" becomes "a\b\c"; otherwise every run becomes one forward slash, e.g.
				// "a\\b//c" becomes "a/b/c".
				path = path.replaceAll("\\\\+", "\\\\");
				path = path.replaceAll("/+", "\\\\");
			} else {
				path = path.replaceAll("\\\\+", "/");
				path = path.replaceAll("/+", "/");
			}
			return (path);

		}
	}

	/**
	 * method to fix up the prefix - creates a leading slash if not have one and
	 * tells u if its windows or not.
	 * 
	 * @param prefix
	 *            the prefixs the uses has entered.
	 * @param isWindowsRef
	 *            use to return a boolean indicating if its a windows prefix or
	 *            not - must be non-null
	 * @return the modified prefix.
	 *
	 */
	public static String fixupPrefix(String prefix, boolean[] isWindowsRef) {
		/*
		 * Check if its a unix loike pat the windows - if not then assume unix
		 * and churn its leading slash.
		 */
		boolean isWindows;
		// A prefix starting with "/" or "$" is taken as Unix style; "%" or a drive letter such as
		// "D:" marks Windows. A leading backslash gets "C:" prepended, so "\opt" becomes "C:\opt".
		// Anything else gets a leading slash, so "etc" becomes "/etc". The caller must pass a
		// non-empty prefix, since an empty one falls through to "/" and a null one throws.
		if (prefix.startsWith("/") || prefix.startsWith("$")) {
			isWindows = false;
		} else if (prefix.startsWith("%")) {
			isWindows = true;
		} else if (prefix.startsWith("\\")) {
			isWindows = true;
			prefix = "C:" + prefix;
		} else if (prefix.length() > 1 && Character.isLetter(prefix.charAt(0)) && prefix.charAt(1) == ':') {
			isWindows = true;
		} else {
			isWindows = false;
			prefix = "/" + prefix;

		}
		// The Windows flag is returned through the one-element array because the method already
		// returns the rewritten prefix; the caller reads index 0 right after the call.
		isWindowsRef[0] = isWindows;
		return (prefix);

	}

	/*
	 * Validate and store the user input from the controls - either in the
	 * bundle being edited or a new bundle.
	 *
	 */

	protected boolean processInput() {

		// A new model object is created on every OK in add mode, so a failed validation leaves no
		// half-filled entry behind. With no matching index curConfigFile stays null and the
		// setters below would throw.
		if (!isEditMode) {
			if (typeCombo.getSelectedIndex() == 0) {
				curConfigFile = ModelFactory.newInstance(ConfigCapture.class, true);
			} else if (typeCombo.getSelectedIndex() == 1) {
				curConfigFile = ModelFactory.newInstance(ModuleCapture.class, true);
			} else if (typeCombo.getSelectedIndex() == 2) {
				curConfigFile = ModelFactory.newInstance(AppDescriptorCapture.class, true);
			}

		}
		Validate validate = Validate.createStandardTextValueValidationsWithSpaces(prefixComboBox, GuiClientLocalizedMessages.getUIString("prefix"));
		if (!validate.validate()) {
			return (false);
		}
		validate = Validate.createStandardTextWithSpacesValidations(pathTextField, GuiClientLocalizedMessages.getUIString("path"));
		if (!validate.validate()) {
			return (false);
		}
		boolean[] isWindowsRef = new boolean[1];

		// The prefix must be fixed up first because its style decides which separator both the
		// prefix and the path are collapsed to; reversing the order would normalise with the wrong
		// separator.
		String prefix = fixupPrefix(((String) prefixComboBox.getSelectedItem()), isWindowsRef);
		boolean isWindows = isWindowsRef[0];
		prefix = deDuplicateSlashes(prefix, isWindows);
		String name = deDuplicateSlashes(pathTextField.getText(), isWindows);
		// The combined check always joins with "/", even for Windows prefixes, so the validator
		// sees prefix and name as one path without the stored values being changed.
		validate = Validate.isValidConfigFilePath(prefix + "/" + name, GuiClientLocalizedMessages.getUIString("path"));
		if (!validate.validate()) {
			return (false);
		}

		if (getFileContentsCheckBox.isSelected()) {
			// The formatter shows a limit of a thousand or more with grouping separators.
			String maxSize = maxSizeTextField.getText().replace(
					String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator()), "");
			if (maxSizeCheckBox.isSelected()) {
				validate = new Validate();
				validate.addValidation(maxSize, GuiClientLocalizedMessages.getUIString("max_bytes"), 18, null);
				if (!validate.validate()) {
					return (false);
				}
			}
			// Max size is stored whenever contents are captured, even with the limit box clear;
			// the toggle keeps the field at "0" in that case, so a value of 0 means no limit.
			curConfigFile.setMaxSize(Integer.valueOf(maxSize));
			curConfigFile.setStatOnly(false);
		} else {
			curConfigFile.setStatOnly(true);
		}

		curConfigFile.setPathPrefix(prefix);
		curConfigFile.setPathName(name);
		curConfigFile.setRecurseDirectory(recurseDirectoryField.isSelected());
		// Only add mode appends to the table model; in edit mode the row's existing object was
		// changed in place above.
		if (!isEditMode) {
			configFileTableModel.addConfigFile(curConfigFile);
		}
		return (true);

	}

	private void cancelButtonActionPerformed(final java.awt.event.ActionEvent evt) {
		doClose(RET_CLOSE);
	}

	/** Closes the dialog */
	private void closeDialog(final java.awt.event.WindowEvent evt) {
		doClose(RET_CLOSE);
	}

	/**
	 * Method for closing the dialog - sets the return status then calls parent.
	 * 
	 * @param retStatus
	 *            the status of the dialog - eg cancelled, OK, etc
	 *
	 */

	public void doClose(final int retStatus) {
		returnStatus = retStatus;
		setVisible(false);
		// The parent is told before dispose so it can track that this child window has closed.
		parent.childWindowClosed();
		dispose();
	}

	/**
	 * Close the dialog.
	 *
	 */
	@Override
	public void close() {
		parent.childWindowClosed();
		super.close();
		dispose();
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(final String args[]) {
		try {
			InputStream is = GuiMain.class.getResourceAsStream("/theme.xml");
			ThemeParser.init(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		final JFrame frame = new JFrame("test");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		JButton button = new JButton("text");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A file to capture for a new custom server template, whose dialog (not shown) is
				// told when this one closes.
				DefineTemplateDialog parent = new DefineTemplateDialog(null, new TemplateListTableModel(0L,
						TemplateListTableModel.CUSTOM_SERVERS), -1, 0L, false);
				CaptureFileDialog dlg = new CaptureFileDialog(parent, new CaptureFileTableModel(parent.getTemplate()),
						-1, 0L, false);
				dlg.setVisible(true);
			}
		});
		frame.setSize(500, 500);
		frame.getContentPane().add(button);
		frame.setVisible(true);
	}

	/*
	 * Status of the dialog on return
	 */
	private int returnStatus = RET_CLOSE;
	/*
	 * encoded version and id of the appserver definition we are editing
	 */
	private long version;

}
