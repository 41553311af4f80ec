/*
 * Shows the progress of one discovery run in two stacked groups: the discovered component count
 * and activity log on top, and the error count and error list below, split by a JSplitPane. The
 * constructors build the layout through createDetailsPanel, and the first paint posts a
 * SplitterRunnable once. The panel listens to the shared property change handler. Show and hide
 * events from its own two group panels move the divider according to which groups are visible.
 * updateInitialDiscoveryState fetches the run state from the server, and updateState clears and
 * refills the fields from it.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.visual.Constants;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Activity and error panel for a discovery run.
 */
public class DiscoveryDetails extends JPanel implements PropertyChangeListener {
	private static final Logger logger = LogFactory.getSimpleLogger(DiscoveryDetails.class.getSimpleName());
	private JLabel discoveredComponents;
	private JTextArea activityTextArea;
	private JLabel errorCount;
	private JTextArea errorsListTextArea;
	private JSplitPane splitter;
	private HideClosePanel activityPanel, errorPanel;
	/**
	 * Makes paint post the SplitterRunnable only once, after the first paint.
	 */
	private boolean firstPass = true;
	private long version;
	/**
	 * Construct the details panel with insets.
	 */
	public DiscoveryDetails(long version) {
		this.version = version;
		createDetailsPanel(true);
	}

	/**
	 * Construct the details panel.
	 * 
	 * @param wantsInsets a <code>boolean</code> value
	 * @param version the client version
	 */
	public DiscoveryDetails(boolean wantsInsets, long version) {
		this.version = version;
		createDetailsPanel(wantsInsets);
	}

	/*
	 * Getters for the GUI components within the panel.
	 */
	public JLabel getDiscoveredComponents() {
		return discoveredComponents;
	}

	public JLabel getErrorCount() {
		return errorCount;
	}

	public JTextArea getErrorTextArea() {
		return errorsListTextArea;
	}

	public JTextArea getActivityTextArea() {
		return activityTextArea;
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		if (firstPass) {
			SwingUtilities.invokeLater(new SplitterRunnable(splitter));
			firstPass = false;
		}
	}

	public void propertyChange(PropertyChangeEvent e) {
		// Events whose old value is a Long belonging to a different client version are ignored.
		// Other old values pass through.
		if(e.getOldValue() instanceof Long && ((Long)e.getOldValue()).longValue() != version)
    		return;
		String property = e.getPropertyName();
		// The divider location is the fraction of height given to the top activity group. If
		// activity is shown, it is 0.5 when errors are shown and 0.9 otherwise. If activity is
		// hidden, it is 0.1 when errors are shown and 0.5 otherwise. Any property other than
		// "showView" counts as hiding.
		if ((e.getSource() != null)  && ((e.getSource() == activityPanel) || (e.getSource() == errorPanel))) {
			if (e.getSource() == activityPanel) {
				if(property.equals("showView")) {
					if(errorPanel.getShowState())
						splitter.setDividerLocation(0.5);
					else
						splitter.setDividerLocation(0.9);
				} else {
					if(errorPanel.getShowState())
						splitter.setDividerLocation(0.1);
					else
						splitter.setDividerLocation(0.5);
				}
			} else  {
				if(property.equals("showView")) {
					// Showing errors: split evenly if activity is shown, otherwise give
					// errors 90% of the height.
					if(activityPanel.getShowState())
						splitter.setDividerLocation(0.5);
					else
						splitter.setDividerLocation(0.1);
				} else {
					// Errors hidden: activity takes 90% of the height if it is shown, otherwise
					// the split is even.
					if(activityPanel.getShowState())
						splitter.setDividerLocation(0.9);
					else
						splitter.setDividerLocation(0.5);
				}
			}
		}
	}

	/**
	 * Create the Discover Activity information panel.
	 * 
	 * @param wantsInsets a <code>boolean</code> value
	 */
	public void createDetailsPanel(boolean wantsInsets) {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		// Registered without a property name, so this receives every shared event; the version and
		// source checks in propertyChange filter them.
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this);
		setLayout(gbl);
		if (wantsInsets) {
			gbc.insets = new Insets(5, 5, 5, 5);
		} else {
			gbc.insets = new Insets(5, 0, 5, 0);
		}

		splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		APPUtilities.add(splitter, this, gbl, gbc);
		// A zero-width divider cannot be dragged, so only propertyChange and the SplitterRunnable
		// position it.
		splitter.setDividerSize(0);
		splitter.setTopComponent(createActivityFields(wantsInsets));
		splitter.setBottomComponent(createErrorFields(wantsInsets));
	}

	/*
	 * <code>createActivityFields</code> create the activity panel.
	 * 
	 * @param wantsInsets a <code>boolean</code> value
	 */
	public JPanel createActivityFields(boolean wantsInsets) {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel subPanel = new JPanel(gbl);
		if (wantsInsets) {
			gbc.insets = new Insets(5, 5, 5, 5);
		} else {
			gbc.insets = new Insets(5, 0, 5, 0);
		}
		
		// The array is sized to DiscoveryOverviewView.errorLabels. labels[0] is read back after
		// createCustomGroupContents, which is expected to fill it.
		JLabel[] labels = new JLabel[DiscoveryOverviewView.errorLabels.length];
		// Create area for discovery count, errors found.
		activityPanel = APPUtilities.createCustomGroupContents(GuiMain.getString("discovery.overview.activity.title"), subPanel, gbl, gbc, DiscoveryOverviewView.errorLabels, labels, true, version);
		discoveredComponents = labels[0];

		activityTextArea = new JTextArea();
		activityTextArea.setMaximumSize(new Dimension(10, 10));
		activityTextArea.setColumns(60);
		activityTextArea.setEditable(false);
		activityTextArea.setRows(10);
		JScrollPane activityScrollPane = new JScrollPane(activityTextArea);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		APPUtilities.add(activityScrollPane, activityPanel, gbl, gbc);
		return subPanel;
	}

	/*
	 * <code>createErrorFields</code> create the errors listing panel.
	 * 
	 * @param wantsInsets a <code>boolean</code> value 
	 */
	public JPanel createErrorFields(boolean wantsInsets) {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel subPanel = new JPanel(gbl);

		if (wantsInsets) {
			gbc.insets = new Insets(5, 5, 5, 5);
		} else {
			gbc.insets = new Insets(5, 0, 5, 0);
		}
		// data[0] is read back as the error count label after the group is built.
		JLabel[] data = new JLabel[2];
		errorPanel = APPUtilities.createCustomGroupContents(GuiMain.getString("discovery.overview.errors.title"), subPanel, gbl, gbc, DiscoveryOverviewView.activityLabels, data, true, version);
		errorCount = data[0];

		errorsListTextArea = new JTextArea();
		errorsListTextArea.setColumns(60);
		errorsListTextArea.setEditable(false);
		errorsListTextArea.setRows(10);
		JScrollPane errorsListScrollPane = new JScrollPane(errorsListTextArea);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		APPUtilities.add(errorsListScrollPane, errorPanel, gbl, gbc);
		return subPanel;
	}

	/**
	 * Get the state of the discovery request and display the appropriate
	 * progress.
	 * @param version the client version
	 */
	protected void updateInitialDiscoveryState(long version) {
		// A server failure is only logged, and the fields keep what they last showed.
		try {
            DiscoveryRequest request = new DiscoveryRequest(
                    "getDiscoveryRunState");
            DiscoveryRunWrapper state =
                (DiscoveryRunWrapper) ServerFacade.getInstance().performAction(request, version);

			updateState(state);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Display activity for the discovery run.
	 * 
	 * @param wrapper a <code>DiscoveryRunWrapper</code> value
	 */
	protected void updateState(DiscoveryRunWrapper wrapper) {
		// The wrapper must not be null. All four fields are cleared first, so a null run leaves
		// them empty.
		DiscoveryRun state = wrapper.getDiscoveryRun();
		String string;
		errorsListTextArea.setText("");
		errorCount.setText("");
		activityTextArea.setText("");
		discoveredComponents.setText("");
		try {
			if (state != null) {
				
				Collection progress = wrapper.getDiscoveryProgressLogs();
				if(progress != null) {
					Iterator it = progress.iterator();
					while (it.hasNext()) {
						string = (String) it.next();
						// The text from the first "-------" onward is formatted by GuiUtil.getTime
						// and appended before the message. The message is the text up to the
						// character just before the marker. For example, "Scanning subnet
						// -------…" has the marker at index 16, and the message is "Scanning
						// subnet". If the marker is at index 0, substring(0, -1) throws, the catch
						// logs it, and the remaining lines and the count are skipped. Lines
						// without the marker add only the separator.
						int index = string.indexOf("-------");
						String message = "";
						if (index != -1) {
							activityTextArea.append(GuiUtil.getTime(string.substring(index, string.length())));
							message = string.substring(0,index - 1);
							activityTextArea.append(message);
						}
						activityTextArea.append(Constants.SEPARATOR);
					}
				}
				// Set after the log loop, so an exception there leaves the count empty.
				discoveredComponents.setText(Integer.valueOf(wrapper.getComponentsFound()).toString());
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
