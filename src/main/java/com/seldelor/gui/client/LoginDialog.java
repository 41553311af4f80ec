package com.seldelor.gui.client;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.util.ServerNameExtractor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

/**
 * This class present the login dialog
 */
public class LoginDialog extends JFrame {

	private static Logger logger = LogFactory.getSimpleLogger("LoginDialog");

	/** A return status code - returned if Cancel button has been pressed */
	public static final int RET_CANCEL = 0;

	/** A return status code - returned if OK button has been pressed */
	public static final int RET_OK = 1;

	private ImageIcon backgroundIcon;

	private JCheckBox secureCheckBox;

	private JLabel serverLabel;

	private JTextField portTextField;

	private JButton okButton;

	private JTextField serverTextField;

	private JButton cancelButton;

	private JPanel loginPanel;

	private JPanel buttonPanel;

	private JLabel portLabel;

	private JPasswordField passwordPasswordField;

	private JLabel usernameLabel;

	private JLabel passwordLabel;

	private JTextField usernameTextField;
	
	private ActionListener okListener;

	private boolean okButtonPressed = false;

	/**
	 * Return the modal return status, either RET_OK or RET_CANCEL.
	 */
	private int returnStatus = RET_CANCEL;

	JFrame frame;

	public LoginDialog()
	{
		this(null);
	}

	/**
	 * Creates new form LoginDialog.
	 */
	public LoginDialog(ActionListener okListener) {
		this.okListener = okListener;
		// Closing the window does nothing by itself; the window listener added in initComponents
		// decides whether to exit.
		this.setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
		setIconImage(Icons.getInstance().getIcon("windowFrame").getImage());
		backgroundIcon = Icons.getInstance().getIcon("collationLogin");

		//check if product is pegasus or collation
		String product = System.getProperty("collationProduct");

		if(product!=null && product.equals("pegasus"))
		{
			//set pegasus specific login dialog

			setIconImage(Icons.getInstance().getIcon("pegasusWindowFrame").getImage());
			backgroundIcon = Icons.getInstance().getIcon("pegasusLogin");
		}

		setResizable(false);

		// Must run before the font, colour and detail steps below, because with a background the
		// component fields are replaced by the ones the layout helpers build.
		initComponents();

		usernameLabel.setFont(Constants.LABEL_FONT);
		usernameTextField.setFont(Constants.VALUE_FONT);

		passwordLabel.setFont(Constants.LABEL_FONT);
		passwordPasswordField.setFont(Constants.VALUE_FONT);

		serverLabel.setFont(Constants.LABEL_FONT);
		serverTextField.setFont(Constants.VALUE_FONT);

		portLabel.setFont(Constants.LABEL_FONT);
		portTextField.setFont(Constants.VALUE_FONT);

		// The panel paints its own white fill and background image, so it stays non-opaque and the
		// other controls are set to white to match.
		loginPanel.setOpaque(false);
		secureCheckBox.setBackground(Color.white);
		buttonPanel.setBackground(Color.white);
		okButton.setBackground(Color.white);
		cancelButton.setBackground(Color.white);
		// Runs after initComponents so the default user name and the enforced SSL state land on
		// the components that are actually shown.
		initDetails();
		initServerDetails();

		// Enter anywhere in the window triggers the same path as the login button, even when the
		// button is not part of the layout.
		loginPanel.registerKeyboardAction(new EnterListener(), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
		JComponent.WHEN_IN_FOCUSED_WINDOW);

		// A focused-component binding is consulted before the window-wide Enter binding, so Enter
		// on a focused Cancel cancels instead of logging in.
		cancelButton.registerKeyboardAction(new CancelListener(), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
		JComponent.WHEN_FOCUSED);

		// Packs after all components and texts are set so the window takes the size from the
		// panel's getPreferredSize override.
		pack();
		GuiUtil.centerOnScreen(this);

		getRootPane().setDefaultButton(okButton);
		((JCollationButton)okButton).setDefaultButton();
	}

	/**
	 * Method to initialize all details.
	 */
	private void initDetails() {
		String user = System.getProperty("default.user.name");
		// Focus moves to the password field only when a user name is filled in from the property.
		if(user != null) {
			usernameTextField.setText(user);
			passwordPasswordField.requestFocus();
		}

		String ssl = System.getProperty("isSSLEnforced");
		// When SSL is enforced the box is ticked and locked so the user cannot turn it off.
		if(ssl != null && ssl.equals("true")) {
			secureCheckBox.setSelected(true);
			secureCheckBox.setEnabled(false);
		}
	}

	/**
	 * Method to initialize server details.
	 */
	private void initServerDetails()
	{
		try{
			// Server and port both come from the same naming provider URL; any failure is logged
			// and leaves the fields and title as initComponents set them.
			String server = ServerNameExtractor.extractServerName(System.getProperty("java.naming.provider.url"));
			String port = ServerNameExtractor.extractServerPort(System.getProperty("java.naming.provider.url"));
			serverTextField.setText(server);
			portTextField.setText(port);
			String loginText = GuiClientLocalizedMessages.getUIString("title_login");
			setTitle(server + " - " + loginText);
		}
		catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * @return the return status of this dialog - one of RET_OK or RET_CANCEL
	 */
	public int getReturnStatus() {
		return returnStatus;
	}

	/**
	 * Method to create a pair of label and text components.
	 *
	 * @param panel Panel to which the pair of components has to be added.
	 * @param title Title of the label component.
	 * @param gbl Layout manager of the panel.
	 * @param gbc Gridbag constraint of the panel.
	 * @param leftMargin Left margin.
	 * @param rightMargin Right margin.
	 * @return An array of 2 components where the first component is a label
	 * and the second is a text component.
	 */
	private Component[] createLabelTextPairsWithMargin(JPanel panel,
	String title,
	GridBagLayout gbl,
	GridBagConstraints gbc,
	int leftMargin,
	int rightMargin) {
		//intial insets will same as gridbag to start with.
		Insets insets = new Insets(gbc.insets.top,gbc.insets.left,gbc.insets.bottom,gbc.insets.right);
		Component[] comps = new Component[2];

		// Label: This will cover to extreme left.
		gbc.insets = new Insets(insets.top, insets.left + leftMargin, insets.bottom, insets.right );
		// The left margin is added to the label and the right margin to the field, so both margins
		// sit on the outer edges of the row.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		JLabel label = APPUtilities.createLabel(title);
		APPUtilities.add(label, panel, gbl, gbc);
		comps[0] = label;

		// TextField: This will cover to the extreme right.
		gbc.insets = new Insets(insets.top, insets.left, insets.bottom, insets.right + rightMargin);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JTextField value = new JTextField();
		APPUtilities.add(value, panel, gbl, gbc);
		comps[1] = value;
		//put back insets..
		gbc.insets = new Insets(insets.top,insets.left,insets.bottom,insets.right);

		return comps;
	}

	/**
	 * Method to create a label and password field component.
	 *
	 * @param panel Panel to which the components should be added.
	 * @param title Title of the label component.
	 * @param gbl Layout manager of the label component.
	 * @param gbc Gridbag constraint of the label component.
	 * @param leftMargin Left margin.
	 * @param rightMargin Right margin.
	 * @return An array of components of size 2 where first one will be a
	 * Label component and the second is a password field.
	 */
	private JComponent[] createLabelPasswordPairsWithMargin(JPanel panel,
	String title,
	GridBagLayout gbl,
	GridBagConstraints gbc,
	int leftMargin,
	int rightMargin) {
		//intial insets will same as gridbag to start with.
		Insets insets = new Insets(gbc.insets.top,gbc.insets.left,gbc.insets.bottom,gbc.insets.right);

		JComponent[] comps = new JComponent[2];

		// Label: This will cover to extreme left.
		gbc.insets = new Insets(insets.top, insets.left + leftMargin, insets.bottom, insets.right );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		comps[0] = APPUtilities.createLabel(title);
		APPUtilities.add(comps[0], panel, gbl, gbc);

		// TextField: This will cover to the extreme right.
		gbc.insets = new Insets(insets.top, insets.left, insets.bottom, insets.right + rightMargin);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		comps[1] = new JPasswordField();
		APPUtilities.add(comps[1], panel, gbl, gbc);
		//put back insets..
		gbc.insets = new Insets(insets.top,insets.left,insets.bottom,insets.right);

		return comps;
	}

	/**
	 * Method to check box and label pair of components.
	 *
	 * @param panel THe panel to use.
	 * @param title The title of the label.
	 * @param gbl The Gridbag Layout manager
	 * @param gbc The Gridbag constraints.
	 * @param leftMargin Left margin.
	 * @param rightMargin Right margin.
	 * @return Check box.
	 */
	private JCheckBox createLabelCheckPairWithMargin(JPanel panel,
	String title, String checkLabel,
	GridBagLayout gbl,
	GridBagConstraints gbc,
	int leftMargin,
	int rightMargin) {

		//intial insets will same as gridbag to start with.
		Insets insets = new Insets(gbc.insets.top,gbc.insets.left,gbc.insets.bottom,gbc.insets.right);

		// Label: This will cover to extreme left.
		gbc.insets = new Insets(insets.top, insets.left + leftMargin, insets.bottom, insets.right );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		JLabel label = APPUtilities.createLabel(title);
		APPUtilities.add(label, panel, gbl, gbc);

		// CheckBox: This will cover the rest of the row.
		gbc.insets = new Insets(insets.top - 3, insets.left / 2, insets.bottom, insets.right + rightMargin);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JCheckBox value = new JCheckBox(checkLabel);
		value.setOpaque(false);
		APPUtilities.add(value, panel, gbl, gbc);
		//put back insets..
		gbc.insets = new Insets(insets.top,insets.left,insets.bottom,insets.right);

		return value;
	}

	/**
	 * Method to create a label and a component.
	 *
	 * @param panel Panel to which the pair of components has to be added.
	 * @param title Tile of the label component.
	 * @param comp The component that should be used.
	 * @param gbl Layout manager of the panel
	 * @param gbc Gridbag constraint of the panel.
	 * @param leftMargin Left margin.
	 * @param rightMargin Right margin.
	 * @return An array of components where the first component is a
	 * label and the second is given component.
	 */
	private JComponent[] createLabelComponentMargin( JPanel panel,
	String title, JComponent comp,
	GridBagLayout gbl,
	GridBagConstraints gbc,
	int leftMargin,
	int rightMargin) {

		//intial insets will same as gridbag to start with.
		Insets insets = new Insets(gbc.insets.top,gbc.insets.left,gbc.insets.bottom,gbc.insets.right);
		JComponent[] comps = new JComponent[2];

		// Label: This will cover to extreme left.
		gbc.insets = new Insets(insets.top, insets.left + leftMargin, insets.bottom, insets.right );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		JLabel label = APPUtilities.createLabel(title);
		comps[0]= label;
		APPUtilities.add(label, panel, gbl, gbc);

		// Special Component: This will cover the rest of the row.
		gbc.insets = new Insets(insets.top - 3, insets.left / 2, insets.bottom, insets.right + rightMargin);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		comps[1]=comp;

		APPUtilities.add(comp, panel, gbl, gbc);

		//put back insets..
		gbc.insets = new Insets(insets.top,insets.left,insets.bottom,insets.right);

		return comps;
	}

	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */

	private void initComponents()
	{
		// The login panel draws a white fill and the background image at its own size before its
		// children, so the controls appear on top of the image.
		loginPanel = new JPanel() {
			@Override
			public void paint(Graphics g) {
				if (backgroundIcon != null) {
					Dimension dim = getSize();
					Color col = g.getColor();
					g.setColor(Color.WHITE);
					g.fillRect(0, 0, dim.width, dim.height);
					g.setColor(col);
					g.drawImage(backgroundIcon.getImage(), 0, 0, backgroundIcon.getIconWidth(), backgroundIcon.getIconHeight(), null);
				}
				super.paint(g);
			}

			@Override
			public Dimension getPreferredSize() {
				Dimension dim = super.getPreferredSize();
				// The panel is at least as large as the image; a missing or zero-sized image falls
				// back to 300 by 150.
				if( backgroundIcon != null &&
					backgroundIcon.getIconWidth() > 0 && backgroundIcon.getIconHeight() > 0 ) {
				  return new Dimension(Math.max(dim.width, backgroundIcon.getIconWidth()),
				          Math.max(dim.height, backgroundIcon.getIconHeight()));
				}
				return new Dimension(300, 150);
			}

			@Override
			public Dimension getMinimumSize() {
				// Minimum equals preferred so a layout cannot shrink the panel below the image.
				return getPreferredSize();
			}
		};

		usernameLabel = new javax.swing.JLabel();
		usernameTextField = new javax.swing.JTextField();
		passwordLabel = new javax.swing.JLabel();
		passwordPasswordField = new javax.swing.JPasswordField();
		serverLabel = new javax.swing.JLabel();
		serverTextField = new javax.swing.JTextField();
		portLabel = new javax.swing.JLabel();
		portTextField = new javax.swing.JTextField();
		secureCheckBox = new javax.swing.JCheckBox();
		buttonPanel = new javax.swing.JPanel();
		okButton = new JCollationButton();
		cancelButton = new JCollationButton();

		setTitle(GuiClientLocalizedMessages.getUIString("title_login"));
		addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent evt) {
				// After a successful login returnStatus is RET_OK, so closing the window no longer
				// exits the application.
				if(returnStatus == RET_CANCEL)
				closeDialog(evt);
			}
		});

		loginPanel.setLayout(new GridBagLayout());

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// An icon that failed to load has width or height of -1 or 0, so both sizes must be
		// positive to use the image layout.
		boolean hasBackground = (backgroundIcon != null && backgroundIcon.getIconWidth() > 0 && backgroundIcon.getIconHeight() > 0);
		FlowLayout buttonLayout = new FlowLayout( hasBackground ? FlowLayout.LEADING : FlowLayout.CENTER );
		buttonPanel.setLayout(buttonLayout);
		buttonPanel.setOpaque(false);

		// The login button is created and wired only in the image layout; otherwise only the Enter
		// key binding reaches okButtonActionPerformed.
		if(hasBackground) {
			okButton.setText(GuiClientLocalizedMessages.getUIString("button_login"));
			okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					okButtonActionPerformed(evt);
				}
			});
			buttonPanel.add(okButton);
		}

			cancelButton.setText(GuiClientLocalizedMessages.getUIString("button_cancel"));
		cancelButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cancelButtonActionPerformed(evt);
			}
		});
		buttonPanel.add(cancelButton);

		if(hasBackground) {
			JPanel versionPanel = new JPanel();
			versionPanel.setOpaque(false);
			// The large top border pushes the version and build labels down inside the image area.
			versionPanel.setBorder(new EmptyBorder(164, 46, 46, 46));
			versionPanel.setLayout(new GridLayout(2, 1, 5, 5));
			JLabel vers = new JLabel(GuiClientLocalizedMessages.getUIString("label_version_with_colon") +
				" " + System.getProperty("com.seldelor.version"));
			vers.setFont(Constants.LABEL_FONT);

			JLabel bld = new JLabel(GuiClientLocalizedMessages.getUIString("label_build_with_colon") +
				" " + System.getProperty("com.seldelor.buildnumber"));
			bld.setFont(Constants.LABEL_FONT);

			versionPanel.add(vers);
			versionPanel.add(bld);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx=1.0D;
			gridBagConstraints.weighty=0.0D;
			gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor=GridBagConstraints.CENTER;
			loginPanel.add(versionPanel,gridBagConstraints);

			JPanel mainPanel = new JPanel(gbl);
			mainPanel.setOpaque(false);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.weightx=1.0D;
			gridBagConstraints.weighty=1.0D;
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.anchor=GridBagConstraints.PAGE_START;
			loginPanel.add(mainPanel,gridBagConstraints);
			// Fresh constraints so the row settings for the form do not inherit gridx, gridy and
			// anchor from the two panels above.
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx=1.0D;
			gridBagConstraints.weighty=1.0D;
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.insets = new Insets(0,5,5,5);

			int leftMargin = 0;
			int rightMargin = 0;
			int columns = 30;

			Component[] comps = createLabelTextPairsWithMargin(mainPanel,
			GuiClientLocalizedMessages.getUIString("label_username_with_colon"), gbl, gridBagConstraints, leftMargin, rightMargin);
			usernameTextField = (JTextField) comps[1];
			usernameTextField.setColumns(columns);
			usernameLabel = (JLabel) comps[0];

			comps = createLabelPasswordPairsWithMargin(mainPanel,
			GuiClientLocalizedMessages.getUIString("label_password_with_colon"), gbl, gridBagConstraints, leftMargin, rightMargin);
			passwordPasswordField = (JPasswordField) comps[1];
			passwordPasswordField.setColumns(columns);
			passwordLabel = (JLabel) comps[0];

			comps = createLabelTextPairsWithMargin(mainPanel,
			GuiClientLocalizedMessages.getUIString("label_server_with_colon"), gbl, gridBagConstraints, leftMargin, rightMargin);
			serverTextField = (JTextField) comps[1];
			serverTextField.setColumns(columns);
			serverLabel = (JLabel) comps[0];

			// The port row is built by hand so the port field keeps 5 columns while an empty label
			// takes the remaining width.
			gridBagConstraints.insets = new Insets(0,leftMargin + 5,5,5);
			gridBagConstraints.anchor=GridBagConstraints.NORTHWEST;
			gridBagConstraints.gridwidth=GridBagConstraints.RELATIVE;
			gridBagConstraints.weightx=0.0D;
			gridBagConstraints.weighty=0.0D;
			gridBagConstraints.fill=GridBagConstraints.NONE;
			portLabel = new JLabel(GuiClientLocalizedMessages.getUIString("label_port_with_colon"));
			APPUtilities.add(portLabel, mainPanel, gbl, gridBagConstraints);
			gridBagConstraints.insets = new Insets(0,5,5,rightMargin + 5);
			JPanel tPanel = new JPanel(gbl);
			tPanel.setOpaque(false);
			gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx=1.0D;
			gridBagConstraints.weighty=0.0D;
			gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
			APPUtilities.add(tPanel, mainPanel, gbl, gridBagConstraints);
			gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx=0.0D;
			gridBagConstraints.weighty=0.0D;
			gridBagConstraints.fill=GridBagConstraints.NONE;
			gridBagConstraints.insets = new Insets(0,0,0,0);
			portTextField = new JTextField(5);
			APPUtilities.add(portTextField, tPanel, gbl, gridBagConstraints);
			gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx=1.0D;
			gridBagConstraints.weighty=0.0D;
			gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
			APPUtilities.add( new JLabel(), tPanel, gbl, gridBagConstraints);
			gridBagConstraints.insets = new Insets(0,5,5,5);

			boolean addSecureCheckBox = true;

			String enableSsl = System.getProperty("com.seldelor.security.enablesslforconsole");
			// The SSL checkbox is shown only when the property is exactly "true"; a missing or
			// other value hides it.
			if(!"true".equals(enableSsl)) {
				logger.debug("Don't enable SSL");
				addSecureCheckBox = false;
			}

			String wp = System.getProperty("com.ibm.cdb.service.web.port");
			// The web port is passed on as read, including null when the property is not set.
			ConnectionInfo.setWebPort(wp);

			// When the checkbox is not added, secureCheckBox stays the unattached instance from
			// above, so isSecure still reports whatever initDetails set on it.
			if(addSecureCheckBox) {
				secureCheckBox = createLabelCheckPairWithMargin(mainPanel,
				"", GuiClientLocalizedMessages.getUIString("chkbox_establish_a_secure_ssl_session"),
				gbl, gridBagConstraints, leftMargin, 0);
			}

			createLabelComponentMargin( mainPanel,
			"", buttonPanel, gbl, gridBagConstraints, leftMargin, 0);
		} else {
			// Without an image the form fields are never added; the panel shows a single message
			// and the button panel.
			JPanel aPanel = new JPanel(gbl);
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			aPanel.setOpaque(false);
			gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx=1.0D;
			gridBagConstraints.weighty=1.0D;
			gridBagConstraints.fill=GridBagConstraints.BOTH;
			loginPanel.add(aPanel,gridBagConstraints);
			JLabel label = new JLabel(GuiClientLocalizedMessages.getString("LoginDialog.E.19"));
			gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx=1.0D;
			gridBagConstraints.weighty=0.0D;
			gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
			aPanel.add(label, gridBagConstraints);

			gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx=1.0D;
			gridBagConstraints.weighty=0.0D;
			gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
			loginPanel.add( buttonPanel, gridBagConstraints);
		}

		getContentPane().setLayout(new java.awt.BorderLayout());
		getContentPane().add(loginPanel, java.awt.BorderLayout.CENTER);
	}

	/**
	 * Disabling the button also marks it as pressed, so Enter and clicks are ignored until the
	 * caller enables it again.
	 */
	public void enableOkButton(boolean enabled) {
		okButton.setEnabled(enabled);
		okButtonPressed = !enabled;
	}

	/**
	 * OK Button action performed method.
	 *
	 * @param evt The Action event.
	 */
	private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Guards against a second press, such as a repeated Enter, while a login is already being
		// handled.
		if(okButtonPressed)
			return;
		okButton.setEnabled(false);
		okButtonPressed = true;
		// On failed validation the button and guard are reset so the user can correct the input
		// and try again.
		if(!validateData()) {
			okButton.setEnabled(true);
			okButtonPressed = false;
			return;
		}
		// returnStatus is set before the listener runs so the listener and the window close
		// handler see RET_OK.
		returnStatus = RET_OK;
		if (okListener != null)
			okListener.actionPerformed(evt);
		// Only the guard is cleared here; the button stays disabled until enableOkButton(true) is
		// called.
		okButtonPressed = false;
	}

	/**
	 * Method to validate the user inputs.
	 */
	public boolean validateData() {
		// Read before validation; it is used only for the leading underscore check after all four
		// fields pass.
		String userName = usernameTextField.getText();

		Validate validate = new Validate();
		validate.addValidation(usernameTextField, GuiClientLocalizedMessages.getUIString("name"), 1, null);
		validate.addValidation(passwordPasswordField, GuiClientLocalizedMessages.getUIString("password"), 1, null);
		validate.addValidation(serverTextField, GuiClientLocalizedMessages.getUIString("server"), 1, null);
		validate.addValidation(portTextField, GuiClientLocalizedMessages.getUIString("port"), 1, null);

		if(!validate.validate())
		{
			return false;
		}

		// If the username starts with '_' then show error message
		if(userName.indexOf("_") == 0) {
			GuiUtil.showMessageDialog(this, GuiClientLocalizedMessages.getString("LoginDialog.E.27"), JOptionPane.ERROR_MESSAGE);
			return false;
		}

		return true;
	}

	/**
	 * Cancel Button Action Performed method.
	 *
	 * @param evt The Action event.
	 */
	private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Cancelling ends the whole application, not only this window.
		doClose(RET_CANCEL);
		System.exit(0);
	}

	/**
	 * Method to close the dialog.
	 *
	 * @param evt
	 */
	private void closeDialog(java.awt.event.WindowEvent evt) {
		doClose(RET_CANCEL);
		System.exit(0);
	}

	/**
	 * Method to close the dialog.
	 *
	 * @param retStatus
	 */
	private void doClose(int retStatus) {
		returnStatus = retStatus;
		setVisible(false);
	}

	/*
	 * @see java.awt.Window#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean b) {
		// Showing the window again resets the status so a previous RET_OK does not carry over.
		if(b)
			returnStatus = RET_CANCEL;
		super.setVisible(b);
	}

	private class EnterListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			okButtonActionPerformed(e);
		}
	}

	private class CancelListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			cancelButtonActionPerformed(e);
		}
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		new LoginDialog().setVisible(true);
	}

	/**
	 * Method to return a username.
	 *
	 * @return The username provided in the UI.
	 */
	public String getUsername()
	{
		return usernameTextField.getText();
	}

	/**
	 * Method to return a password.
	 *
	 * @return The password provided in the UI.
	 */
	public String getPassword()
	{
		// Builds a new String from the field's char array on every call.
		return new String(passwordPasswordField.getPassword());
	}

	/**
	 * Method to return a server.
	 *
	 * @return The server name provided in the UI.
	 */
	public String getServer()
	{
		return serverTextField.getText();
	}

	/**
	 * Method to return a port.
	 *
	 * @return The port provided in the UI.
	 */
	public String getPort()
	{
		return portTextField.getText();
	}

	/**
	 * Method to return a boolean value indicating if the secure check
	 * box has been checked or not.
	 *
	 * @return True if the secure check box has been checked; False otherwise.
	 */
	public boolean isSecure()
	{
		// Returns the state of whichever checkbox instance the field holds, shown or not.
		return secureCheckBox.isSelected();
	}
}
